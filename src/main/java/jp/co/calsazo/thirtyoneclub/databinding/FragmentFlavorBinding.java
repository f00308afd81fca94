/*
 * Declares the typed holder for fragment_flavor: inflate builds the view tree from the layout,
 * bind wraps an existing tree, and overloads without a component fall back to DataBindingUtil's
 * default component. The constructor keeps the TabLayout and ViewPager2 fields. Two bindable
 * variables, the FlavorViewModel and the FlavorFragment click proxy, are stored by the subclass's
 * setters and returned by the getters.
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
 * Base binding for fragment_flavor. It holds the tab row and the pager of flavor pages.
 */
public abstract class FragmentFlavorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager2;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorViewModel mViewModel;
    /**
     * Null until set through setClick or setVariable.
     */
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorFragment.ProxyClick mClick;

    // Static methods for DataBinding
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; when it is false but root is
        // non-null, root still supplies the layout params.
        return (FragmentFlavorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor, root, attachToRoot, component);
    }
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the tree comes back detached.
        return (FragmentFlavorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flavor, null, false, component);
    }
    public static FragmentFlavorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_flavor.
        return (FragmentFlavorBinding)bind(component, view, R.layout.fragment_flavor);
    }
    // Binding Impl
    protected FragmentFlavorBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.google.android.material.tabs.TabLayout tab
        , @NonNull androidx.viewpager2.widget.ViewPager2 viewpager2
    ) {
        // localFieldCount is the number of observable fields the subclass watches;
        // FragmentFlavorBindingImpl passes 0.
        super(_bindingComponent, root, localFieldCount);
        this.tab = tab;
        this.viewpager2 = viewpager2;
    }
    /**
     * The subclass setter also sets a dirty bit and requests a rebind, which a direct write to
     * mViewModel would skip.
     */
    public abstract void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorViewModel ViewModel);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the subclass with the same dirty-bit and rebind steps as setViewModel.
     */
    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorFragment.ProxyClick Click);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorFragment.ProxyClick getClick() {
        return mClick;
    }
}
