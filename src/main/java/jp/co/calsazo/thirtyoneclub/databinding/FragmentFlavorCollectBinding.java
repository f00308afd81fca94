/*
 * Creates the typed binding for the favourite flavor layout, either by inflating it or by wrapping
 * a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. Those hand the layout id to
 * ViewDataBinding and cast the result. The protected constructor, called by
 * FragmentFlavorCollectBindingImpl, passes the component, root and observed-field count to the
 * base class and keeps the list view.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Base binding for fragment_flavor_collect. It holds the favourite flavor list; the layout has no
 * variables.
 */
public abstract class FragmentFlavorCollectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favoriteFlavors;

    // Static methods for DataBinding
    public static FragmentFlavorCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFlavorCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor_collect, root, attachToRoot, component);
    }
    public static FragmentFlavorCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root gets no layout params from a container and the
        // caller must attach it.
        return (FragmentFlavorCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor_collect, null, false, component);
    }
    public static FragmentFlavorCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_flavor_collect.
        return (FragmentFlavorCollectBinding)bind(component, view, R.layout.fragment_flavor_collect);
    }
    // Binding Impl
    protected FragmentFlavorCollectBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView favoriteFlavors
    ) {
        // localFieldCount sizes the base class's table of observed fields;
        // FragmentFlavorCollectBindingImpl passes 0.
        super(_bindingComponent, root, localFieldCount);
        this.favoriteFlavors = favoriteFlavors;
    }
}
