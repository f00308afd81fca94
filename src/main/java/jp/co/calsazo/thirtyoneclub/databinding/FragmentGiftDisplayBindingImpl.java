/*
 * Shows the current coupon's name in tvCouponName and hands button taps to the click proxy. Each
 * setter stores its variable, ORs in a dirty bit, notifies its id and schedules a pass.
 * executeBindings then takes and clears the bits under the lock, reads viewModel.coupon, moves the
 * observer registration onto that ObservableField as local field 0 and writes the name. A later
 * set on that field reaches onFieldChange, which raises bit 0x1 so the next pass rewrites the
 * name. Taps go through mCallback28 into _internalCallbackOnClick, which reads the proxy and view
 * model as they are at tap time.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon;
import jp.co.calsazo.thirtyoneclub.ui.fragment.GiftDisplayFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel;

/**
 * Binds the eGift display screen. The gift name follows viewModel.coupon, and the button opens
 * the coupon's eGift url through the click proxy. The icon, its label and the image are set by
 * the fragment.
 */
public class FragmentGiftDisplayBindingImpl extends FragmentGiftDisplayBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. Slots 1 and 2 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings; the constructor casts slot 3 to the
        // RelativeLayout, 4 to the label TextView and 5 to the ShapeableImageView.
        sViewsWithIds.put(R.id.rl_icon_bg, 3);
        sViewsWithIds.put(R.id.tv_icon_label, 4);
        sViewsWithIds.put(R.id.iv_coupon, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Built once in the constructor with this as listener and id 1; the id is not checked in
     * _internalCallbackOnClick because the layout has one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    // 0x1: viewModel.coupon, 0x2: viewModel, 0x4: click, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public FragmentGiftDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound views at 1 and 2, and the three id-only views at
        // 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGiftDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: local field 0 is viewModel.coupon.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views by their binding tags; once a view is found, its tag is cleared
        // so it is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCouponName.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        mCallback28 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 is in both masks of executeBindings, so it alone makes
                // the first pass write the name and attach the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 1 are the ids that setViewModel and setClick pass to notifyPropertyChanged.
        if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.GiftDisplayFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch coupon from the new view model and move the
            // registration; a null view model clears the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules executeBindings, so several setters called in a row lead to
        // one pass.
        super.requestRebind();
    }
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.GiftDisplayFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings: the listener reads mClick when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the coupon ObservableField registered in executeBindings; fieldId 0 is
        // the all-properties id that ObservableField sends on set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits under the lock means a setter that runs during this pass raises bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponViewModel viewModel = mViewModel;
        String viewModelCouponName = null;

        // 0xb = coupon 0x1 | viewModel 0x2 | initial 0x8. Click 0x4 is left out.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<Coupon> viewModelCoupon = null;
            if (viewModel != null) {
                viewModelCoupon = viewModel.getCoupon();
            }
            // If the coupon field object differs from the one watched before, the old one is
            // unregistered and the new one watched; null just unregisters.
            updateRegistration(0, viewModelCoupon);
            Coupon viewModelCouponGet = viewModelCoupon != null ? viewModelCoupon.get() : null;
            if (viewModelCouponGet != null) {
                viewModelCouponName = viewModelCouponGet.getName();
            }
            TextViewBindingAdapter.setText(this.tvCouponName, viewModelCouponName);
        }
        // Set on the initial pass only; the listener never needs rebinding because it reads the
        // variables when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback28);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        GiftDisplayFragment.ProxyClick click = mClick;
        CouponViewModel viewModel = mViewModel;
        // The browser opens only when the proxy, view model, coupon and its url are all present.
        if (click != null && viewModel != null) {
            ObservableField<Coupon> viewModelCoupon = viewModel.getCoupon();
            Coupon viewModelCouponGet = viewModelCoupon != null ? viewModelCoupon.get() : null;
            // A coupon with a null url makes the tap do nothing.
            if (viewModelCouponGet != null && viewModelCouponGet.getUrl() != null) {
                click.openBrowserForEGift(viewModelCouponGet.getUrl());
            }
        }
    }
}
