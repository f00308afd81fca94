/*
 * Binds a coupon and its shop from CouponViewModel onto the coupon display views, and routes two
 * clicks back to the fragment's click proxy. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits and recomputes only the groups whose inputs changed: coupon views under mask
 * 0x19 and the shop view under 0x1a. The coupon and shop fields are watched through slots 0 and 1,
 * which are re-registered on each pass so a replaced view model is followed.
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
import jp.co.calsazo.thirtyoneclub.app.util.DateUtil;
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon;
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop;
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponDisplayFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel;

public class FragmentCouponDisplayBindingImpl extends FragmentCouponDisplayBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 10 to 13; slots 0 to 9 hold
        // the views the constructor casts as bound views, so mapBindings is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flash_dot, 10);
        sViewsWithIds.put(R.id.rl_icon_bg, 11);
        sViewsWithIds.put(R.id.tv_icon_label, 12);
        sViewsWithIds.put(R.id.iv_coupon, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    // 0x1: viewModel.coupon, 0x2: viewModel.couponShop, 0x4: click, 0x8: viewModel, 0x10: initial binding
    private long mDirtyFlags = -1L;

    public FragmentCouponDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCouponDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout's binding tag, which only served to find this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponTerms.setTag(null);
        this.tvEndOn.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Source id 2 goes to the terms text and id 1 to the use button; the ids, not the field
        // names, choose the branch in _internalCallbackOnClick.
        mCallback21 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback20 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist because the first pass (bit 0x10) attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also overwrites the field's starting value of
                // -1. Bit 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1b),
                // so this one bit redraws all views and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the click bit 0x4, even though that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 6 are the ids setClick and setViewModel report through notifyPropertyChanged.
        // Any other id returns false so the caller learns this layout has no such variable; a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.CouponDisplayFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.CouponDisplayFragment.ProxyClick Click) {
        // Only 0x4 is set, and no mask in executeBindings includes it, so the rebind changes no
        // view. The new proxy takes effect at the next click because the callback reads mClick
        // then.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel ViewModel) {
        // Bit 0x8 makes the next pass recompute both the coupon and shop groups and move the field
        // observers to the new model's fields. Null is accepted and binds the defaults declared at
        // the top of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // coupon field and 1 is the shop field. Returning true tells the library a rebind
                // is needed.
                return onChangeViewModelCoupon((androidx.databinding.ObservableField<jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponShop((androidx.databinding.ObservableField<jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.databinding.ObservableField<jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon> ViewModelCoupon, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponShop(androidx.databinding.ObservableField<jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop> ViewModelCouponShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives while this pass runs
            // leaves fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a field or its value is
        // null: no text, not preferred, level 0 and the shop line hidden.
        Coupon viewModelCouponGet = null;
        String viewModelCouponName = null;
        String viewModelCouponCode = null;
        boolean viewModelCouponIsPreferredCoupon = false;
        int viewModelCouponLevel = 0;
        String endOnLabelText = null;
        String showScreenText = null;
        int useButtonVisibility = 0;
        String viewModelCouponShopName = null;
        int couponShopVisibility = 0;
        String endOnText = null;

        // 0x1b is 0x10|0x8|0x2|0x1, meaning any input except the click proxy. For example,
        // setClick alone leaves dirtyFlags at 0x4, so nothing in this block runs.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Coupon> viewModelCoupon = null;
                if (viewModel != null) {
                    viewModelCoupon = viewModel.getCoupon();
                }
                // Points slot 0 at the current coupon field, or at nothing when it is null, so a
                // new view model swaps the observer instead of keeping the old one.
                updateRegistration(0, viewModelCoupon);
                if (viewModelCoupon != null) {
                    viewModelCouponGet = viewModelCoupon.get();
                }
                if (viewModelCouponGet != null) {
                    viewModelCouponName = viewModelCouponGet.getName();
                    viewModelCouponCode = viewModelCouponGet.getCode();
                    viewModelCouponIsPreferredCoupon = viewModelCouponGet.isPreferredCoupon();
                    viewModelCouponLevel = viewModelCouponGet.getLevel();
                }

                // Bits above 0x10 only record which branch this pass took; of them, only 0x800
                // (not preferred) is read later.
                if (viewModelCouponIsPreferredCoupon) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }

                endOnLabelText = mboundView7.getResources().getString(viewModelCouponIsPreferredCoupon ? R.string.class_benefits_end_on2 : R.string.coupon_end_on2);

                // Level 0, which includes a null coupon, hides the use button and picks
                // coupon_show_this_screen. For example, level 2 makes the button VISIBLE and picks
                // coupon_show_this_screen_and_press_the_button.
                boolean viewModelCouponHasLevel = viewModelCouponLevel != 0;
                if (viewModelCouponHasLevel) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                useButtonVisibility = viewModelCouponHasLevel ? View.VISIBLE : View.GONE;
                showScreenText = viewModelCouponHasLevel
                        ? mboundView4.getResources().getString(R.string.coupon_show_this_screen_and_press_the_button)
                        : mboundView4.getResources().getString(R.string.coupon_show_this_screen);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<CouponShop> viewModelCouponShop = null;
                if (viewModel != null) {
                    viewModelCouponShop = viewModel.getCouponShop();
                }
                updateRegistration(1, viewModelCouponShop);
                CouponShop viewModelCouponShopGet = null;
                if (viewModelCouponShop != null) {
                    viewModelCouponShopGet = viewModelCouponShop.get();
                }
                if (viewModelCouponShopGet != null) {
                    viewModelCouponShopName = viewModelCouponShopGet.getName();
                }

                // A missing shop value hides the shop name view (GONE) rather than showing empty
                // text; any non-null shop shows it, even when its name is null.
                if (viewModelCouponShopGet != null) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                couponShopVisibility = viewModelCouponShopGet != null ? View.VISIBLE : View.GONE;
            }
        }
        // the formatted end date is only needed for non-preferred coupons
        if ((dirtyFlags & 0x800L) != 0) {
            // Reached only on a pass that ran the coupon group with a non-preferred coupon. A null
            // coupon passes a null end date to DateUtil, with common_api_date_format and
            // coupon_list_end_date_format as its two patterns.
            endOnText = DateUtil.changeDateFormat(viewModelCouponGet != null ? viewModelCouponGet.getEndOn() : null,
                    tvEndOn.getResources().getString(R.string.common_api_date_format),
                    tvEndOn.getResources().getString(R.string.coupon_list_end_date_format));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Preferred coupons show the fixed class_benefits_end_on1 text instead of a date, with
            // class_benefits_end_on2 as the label. When the coupon group did not run, endOnText is
            // nulled but tvEndOn is left alone, since its setText sits under the same 0x19 test.
            if (viewModelCouponIsPreferredCoupon) {
                endOnText = tvEndOn.getResources().getString(R.string.class_benefits_end_on1);
            }
        }
        else {
            endOnText = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the first pass or after invalidateAll, so the displayed time is the
            // moment of binding and is not refreshed when the coupon changes.
            TextViewBindingAdapter.setText(this.mboundView1,
                    DateUtil.now(this.mboundView1.getResources().getString(R.string.coupon_show_datetime_format)));
            // Listeners are attached once; they read mClick and mViewModel at click time, so later
            // variable changes need no re-attachment.
            this.mboundView3.setOnClickListener(mCallback20);
            this.tvCouponTerms.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(useButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, showScreenText);
            TextViewBindingAdapter.setText(this.mboundView7, endOnLabelText);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCouponCode);
            TextViewBindingAdapter.setText(this.tvCouponName, viewModelCouponName);
            TextViewBindingAdapter.setText(this.tvEndOn, endOnText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCouponShopName);
            this.mboundView8.setVisibility(couponShopVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The use button needs only the proxy; with no proxy set, the click is dropped.
                CouponDisplayFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.useCoupon();
                }
                break;
            }
            case 2: {
                CouponDisplayFragment.ProxyClick click = mClick;
                CouponViewModel viewModel = mViewModel;
                // The terms click is dropped unless the proxy, the view model, the coupon field
                // and its value are all present; the View argument is not used.
                if (click != null && viewModel != null) {
                    ObservableField<Coupon> viewModelCoupon = viewModel.getCoupon();
                    if (viewModelCoupon != null) {
                        Coupon viewModelCouponGet = viewModelCoupon.get();
                        if (viewModelCouponGet != null) {
                            click.showCouponDialog(viewModelCouponGet.getContent());
                        }
                    }
                }
                break;
            }
        }
    }
}
