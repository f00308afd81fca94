/*
 * Declares the binding for the item_flavor_footer layout, which exposes its one TextView. The
 * static factories either inflate the layout or bind an existing view; when no component is given
 * they pass DataBindingUtil's default component.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;

public abstract class ItemFlavorFooterBinding extends ViewDataBinding {
    /**
     * The description text view. The constructor sets it and it is never null.
     */
    @NonNull
    public final TextView textFooterDescription;

    protected ItemFlavorFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textFooterDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFooterDescription = textFooterDescription;
    }
    /**
     * Uses the default component; root and attachToRoot work as in LayoutInflater.inflate.
     */
    @NonNull
    public static ItemFlavorFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFlavorFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal builds for the inflated view.
        return ViewDataBinding.<ItemFlavorFooterBinding>inflateInternal(inflater, R.layout.item_flavor_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFlavorFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFlavorFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result unattached.
        return ViewDataBinding.<ItemFlavorFooterBinding>inflateInternal(inflater, R.layout.item_flavor_footer, null, false, component);
    }
    public static ItemFlavorFooterBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFlavorFooterBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view that has already been inflated from item_flavor_footer, and casts the result
      // to this type.
      return (ItemFlavorFooterBinding)bind(component, view, R.layout.item_flavor_footer);
    }
}
