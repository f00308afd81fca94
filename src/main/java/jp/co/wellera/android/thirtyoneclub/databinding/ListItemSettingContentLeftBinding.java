/*
 * Declares the binding type for the list_item_setting_content_left layout, holding the
 * SettingListItemViewModel variable that the concrete binding turns into view updates. Every
 * inflate overload ends in inflateInternal with that layout id. The overloads without a component
 * pass the default component from DataBindingUtil. bind wraps an already inflated view of the same
 * layout. setVm is left to the subclass, which also watches the model and refreshes the views.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSettingContentLeftBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel mVm;

    // methods
    protected ListItemSettingContentLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass registers objects in.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel Vm);

    @Nullable
    public jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel getVm() {
        return mVm;
    }
    // static methods
    @NonNull
    public static ListItemSettingContentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new view joins root follows attachToRoot, and root may be null when there is
        // no parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     *             {@link #inflate(LayoutInflater)} as appropriate.
     *             This {@code Object bindingComponent} parameter is deprecated.
     */
    @Deprecated
    @NonNull
    public static ListItemSettingContentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal picks the binding class from the layout id passed
        // here.
        return (ListItemSettingContentLeftBinding)androidx.databinding.ViewDataBinding.<ListItemSettingContentLeftBinding>inflateInternal(inflater, jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_left, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSettingContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned view is detached and has no
        // parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     *             This {@code Object bindingComponent} parameter is deprecated.
     */
    @Deprecated
    @NonNull
    public static ListItemSettingContentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemSettingContentLeftBinding)androidx.databinding.ViewDataBinding.<ListItemSettingContentLeftBinding>inflateInternal(inflater, jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_left, null, false, component);
    }

    /**
     * The view must come from list_item_setting_content_left, because the layout id chooses which
     * binding class is built.
     */
    public static ListItemSettingContentLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}.
     *             This {@code Object bindingComponent} parameter is deprecated.
     */
    @Deprecated
    public static ListItemSettingContentLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's id and casts the result to this type.
        return (ListItemSettingContentLeftBinding)bind(component, view, jp.co.wellera.android.thirtyoneclub.R.layout.list_item_setting_content_left);
    }

}
