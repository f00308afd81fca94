/*
 * Declares the typed binding for the fragment_main layout. It exposes an ImageView, a
 * RecyclerView, a SwipeRefreshLayout and the binding of an included bottom menu layout, and holds
 * the MainViewModel bound to them. Instances come from the inflate overloads, which all reach
 * inflateInternal with this layout id, or from bind on a view already built from that layout. The
 * concrete subclass supplies the views to the constructor and implements setVm.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flavor;

    /**
     * Binding for the included menu layout rather than a plain view, with its own variables and
     * rebinding.
     */
    @NonNull
    public final IncWidgetBottomMenuBinding menu;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Model used by the subclass's bindings; null until setVm is called.
     */
    @Bindable
    protected MainViewModel mVm;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView flavor, IncWidgetBottomMenuBinding menu, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flavor = flavor;
        this.menu = menu;
        // Registering the menu as contained ties its rebinding to this binding, so its pending
        // bindings run when this one executes.
        setContainedBinding(this.menu);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow LayoutInflater semantics.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view built from fragment_main instead of inflating a new one.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}
