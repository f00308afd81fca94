/*
 * Keeps the coupon name and shop name views in step with a CouponViewModel. executeBindings reads
 * viewModel.coupon and viewModel.couponShop, registers them as local fields 0 and 1, and writes
 * only the views whose dirty bits are set. A later set on either field comes back through
 * onFieldChange as bit 0x1 or 0x2 and triggers another pass, while setViewModel sets 0x4, which
 * both branches test. The setters, onFieldChange and executeBindings take the instance lock around
 * the flags.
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
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel;

/**
 * Binds the coupon use finish screen. The coupon name follows viewModel.coupon and the shop name
 * follows viewModel.couponShop; the image and the remaining count are set by the fragment.
 */
public class FragmentCouponUseFinishBindingImpl extends FragmentCouponUseFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expressions go to slots 3 and 4; slots 1 and 2 hold the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon, 3);
        sViewsWithIds.put(R.id.tv_remaining_count, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // 0x1: viewModel.coupon, 0x2: viewModel.couponShop, 0x4: viewModel, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public FragmentCouponUseFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two bound text views, and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCouponUseFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are watched: local field 0 is viewModel.coupon and 1 is
        // viewModel.couponShop.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x8 lies in both masks 0xd and 0xe, so the first pass reads both
                // fields and writes both views.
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
        // Only variable id 6, the view model, exists in this layout; other ids return false.
        if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd and 0x4 & 0xe are both 0x4, so a new view model rereads both fields and
            // rewrites both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed; any other id is
        // ignored here.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Example: viewModel.coupon.set(c) lands here as local field 0 and sets 0x1; the next
            // pass sees 0x1 & 0xd nonzero and 0x1 & 0xe zero, so only the coupon name is
            // rewritten.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // A local field id other than 0 or 1 is not watched, so it marks nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both branches use the same view model even if setViewModel runs during the
        // pass.
        CouponViewModel viewModel = mViewModel;
        String viewModelCouponName = null;
        String viewModelCouponShopName = null;
        // 0 equals View.VISIBLE; the value is applied only when the shop branch runs.
        int couponShopVisibility = 0;

        // 0xd = coupon 0x1 | viewModel 0x4 | initial 0x8
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Coupon> viewModelCoupon = null;
            if (viewModel != null) {
                viewModelCoupon = viewModel.getCoupon();
            }
            // This re-registers on every pass, so the watched field follows the current view
            // model.
            updateRegistration(0, viewModelCoupon);
            // A null view model, field or coupon leaves the name null, and the text view then
            // shows nothing.
            Coupon viewModelCouponGet = viewModelCoupon != null ? viewModelCoupon.get() : null;
            if (viewModelCouponGet != null) {
                viewModelCouponName = viewModelCouponGet.getName();
            }
        }
        // 0xe = shop 0x2 | viewModel 0x4 | initial 0x8
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<CouponShop> viewModelCouponShop = null;
            if (viewModel != null) {
                viewModelCouponShop = viewModel.getCouponShop();
            }
            // With a null view model this passes null, which drops the watch on the old view
            // model's shop field.
            updateRegistration(1, viewModelCouponShop);
            CouponShop viewModelCouponShopGet = viewModelCouponShop != null ? viewModelCouponShop.get() : null;
            if (viewModelCouponShopGet != null) {
                viewModelCouponShopName = viewModelCouponShopGet.getName();
            }
            // A missing shop hides the shop name view instead of leaving an empty line.
            couponShopVisibility = viewModelCouponShopGet != null ? View.VISIBLE : View.GONE;
        }
        // Views are written only after all reads, and the same masks decide which views change.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCouponName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCouponShopName);
            // GONE also removes the view's space from the layout, unlike INVISIBLE.
            this.mboundView2.setVisibility(couponShopVisibility);
        }
    }
}
