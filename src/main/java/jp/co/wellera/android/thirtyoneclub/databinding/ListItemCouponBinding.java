/*
 * Declares the binding type for list_item_coupon. It exposes one view, iconIceContainer, as a
 * final field set by the constructor, and keeps the CouponListItemViewModel in mVm for a subclass
 * whose setVm decides how the views react. Its static inflate and bind factories pass the
 * list_item_coupon layout id to ViewDataBinding and cast the result to this type.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel;

public abstract class ListItemCouponBinding extends ViewDataBinding {

    @Bindable
    protected CouponListItemViewModel mVm;
    /**
     * Assigned once in the constructor from the view that the subclass located.
     */
    @NonNull
    public final ImageView iconIceContainer;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots that the
     * subclass uses.
     */
    protected ListItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconIceContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIceContainer = iconIceContainer;
    }

    /**
     * The subclass defines whether storing a model also schedules a rebind.
     */
    public abstract void setVm(@Nullable CouponListItemViewModel vm);

    @Nullable
    public CouponListItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Factories without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent; the caller places the returned root.
        return (ListItemCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_coupon, null, false, component);
    }

    public static ListItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from list_item_coupon.
        return (ListItemCouponBinding)bind(component, view, R.layout.list_item_coupon);
    }

}
