/*
 * Declares the typed holder for fragment_coupon_use_finish and the static ways to obtain one:
 * inflate builds the view tree from the layout, bind wraps an existing tree, and overloads without
 * a component fall back to DataBindingUtil's default component. The constructor keeps the coupon
 * image and remaining-count views, which no binding expression writes. The view model sits in
 * mViewModel, written by the subclass's setViewModel and read back by getViewModel.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Base binding for fragment_coupon_use_finish. It holds the coupon image, the remaining-count
 * text and the CouponViewModel variable.
 */
public abstract class FragmentCouponUseFinishBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivCoupon;
    @NonNull
    public final android.widget.TextView tvRemainingCount;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel mViewModel;

    // Static methods for DataBinding
    public static FragmentCouponUseFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCouponUseFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCouponUseFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_use_finish, root, attachToRoot, component);
    }
    public static FragmentCouponUseFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCouponUseFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree unattached for the caller to
        // place.
        return (FragmentCouponUseFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_use_finish, null, false, component);
    }
    public static FragmentCouponUseFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCouponUseFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_coupon_use_finish.
        return (FragmentCouponUseFinishBinding)bind(component, view, R.layout.fragment_coupon_use_finish);
    }
    // Binding Impl
    protected FragmentCouponUseFinishBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivCoupon
        , @NonNull android.widget.TextView tvRemainingCount
    ) {
        // localFieldCount is how many observable fields the subclass watches;
        // FragmentCouponUseFinishBindingImpl passes 2.
        super(_bindingComponent, root, localFieldCount);
        this.ivCoupon = ivCoupon;
        this.tvRemainingCount = tvRemainingCount;
    }
    /**
     * The subclass implementation marks a dirty bit and requests a rebind; writing mViewModel
     * directly would skip both and leave the views stale.
     */
    public abstract void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel ViewModel);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel getViewModel() {
        // Returns the stored view model, or null before one is set.
        return mViewModel;
    }
}
