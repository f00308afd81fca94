/*
 * Declares the typed binding for the fragment_flavor_list layout. It exposes the layout's
 * RecyclerView and SwipeRefreshLayout as fields and holds the FlavorListViewModel that drives
 * them. Callers get an instance from one of the inflate overloads, which all end in
 * inflateInternal with the same layout id, or from bind on a view already inflated from that
 * layout. They then pass a model to setVm, whose body lives in the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.FlavorListViewModel;

public abstract class FragmentFlavorListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerFlavor;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Current model, read by the subclass on every rebind and returned unchanged by getVm. It
     * stays null until setVm is called.
     */
    @Bindable
    protected FlavorListViewModel mVm;

    /**
     * Receives views the subclass has already located. The local field count tells the base class
     * how many observable objects it may register.
     */
    protected FragmentFlavorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerFlavor, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFlavor = recyclerFlavor;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setVm(@Nullable FlavorListViewModel vm);

    @Nullable
    public FlavorListViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. As in LayoutInflater.inflate, root supplies layout
     * parameters and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static FragmentFlavorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlavorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFlavorListBinding>inflateInternal(inflater, R.layout.fragment_flavor_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view has no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentFlavorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlavorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFlavorListBinding>inflateInternal(inflater, R.layout.fragment_flavor_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_flavor_list instead of inflating a new one.
     */
    public static FragmentFlavorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlavorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFlavorListBinding)bind(bindingComponent, view, R.layout.fragment_flavor_list);
    }
}
