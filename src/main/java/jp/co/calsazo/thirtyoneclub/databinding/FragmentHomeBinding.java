/*
 * Gives typed access to fragment_home's SwipeRefreshLayout, its RecyclerView and the
 * HomeFragment.ProxyClick variable. The inflate and bind overloads without a component add
 * DataBindingUtil's default component, and the others pass the fragment_home layout id to
 * ViewDataBinding and cast the result. FragmentHomeBindingImpl maps the views, passes them to the
 * protected constructor and implements setClick, which fills the mClick field that getClick reads
 * back.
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
 * Base binding for fragment_home. It holds the pull-to-refresh container, its list and the
 * ProxyClick variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment.ProxyClick mClick;

    // Static methods for DataBinding
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root; it gets no layout
        // params from a container.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
    // Binding Impl
    protected FragmentHomeBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recycler
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe
    ) {
        // localFieldCount sizes the base class's table of observed fields; FragmentHomeBindingImpl
        // passes 0.
        super(_bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.swipe = swipe;
    }
    /**
     * Abstract so that the implementing class stores the proxy, raises its dirty bit and notifies
     * listeners together.
     */
    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment.ProxyClick Click);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment.ProxyClick getClick() {
        // Null until setClick has stored a proxy.
        return mClick;
    }
}
