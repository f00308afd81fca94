/*
 * Declares the binding type for the list_empty_coupon layout. It keeps a CouponListItemViewModel
 * in mVm, leaves setVm to a subclass, and offers static inflate and bind factories that pass that
 * layout id to ViewDataBinding and cast the result to this type.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel;

public abstract class ListEmptyCouponBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setVm can assign it; getVm returns whatever was last stored,
     * which is null before any set.
     */
    @Bindable
    protected CouponListItemViewModel mVm;

    protected ListEmptyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable CouponListItemViewModel vm);

    @Nullable
    public CouponListItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ListEmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so both
        // paths share one implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListEmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListEmptyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_empty_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ListEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListEmptyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (ListEmptyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_empty_coupon, null, false, component);
    }

    public static ListEmptyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListEmptyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from list_empty_coupon elsewhere.
        return (ListEmptyCouponBinding)bind(component, view, R.layout.list_empty_coupon);
    }

}
