/*
 * Declares the binding for the item_flavor_other layout: a flavor image, a flavor text and a
 * FlavorItemViewModel variable. The concrete subclass supplies setVm. The static factories inflate
 * the layout or bind an existing view, passing DataBindingUtil's default component when none is
 * given.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;

public abstract class ItemFlavorOtherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageFlavor;
    @NonNull
    public final TextView textFlavor;
    /**
     * Holds the current view model. setVm in the subclass writes it, and getVm and the binding
     * logic read it.
     */
    @Bindable
    protected jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel mVm;

    protected ItemFlavorOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFlavor
        , TextView textFlavor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFlavor = imageFlavor;
        this.textFlavor = textFlavor;
    }
    /**
     * The subclass stores the value in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel vm);
    @Nullable
    public jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel getVm() {
        // Returns the last value given to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static ItemFlavorOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFlavorOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The item_flavor_other layout id selects which binding class inflateInternal builds.
        return ViewDataBinding.<ItemFlavorOtherBinding>inflateInternal(inflater, R.layout.item_flavor_other, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFlavorOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFlavorOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result unattached.
        return ViewDataBinding.<ItemFlavorOtherBinding>inflateInternal(inflater, R.layout.item_flavor_other, null, false, component);
    }
    public static ItemFlavorOtherBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFlavorOtherBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from item_flavor_other, and casts the result to this type.
      return (ItemFlavorOtherBinding)bind(component, view, R.layout.item_flavor_other);
    }
}
