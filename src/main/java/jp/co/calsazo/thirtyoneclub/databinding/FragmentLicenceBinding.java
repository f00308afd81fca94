/*
 * Gives typed access to fragment_licence's LicenceRecyclerView and its LicenceViewModel variable.
 * The overloads without a component add DataBindingUtil's default component, and the others hand
 * the fragment_licence layout id to ViewDataBinding and cast what comes back.
 * FragmentLicenceBindingImpl maps the list view into the protected constructor and implements
 * setViewModel, which fills mViewModel for getViewModel.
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
 * Base binding for fragment_licence. It holds the licence list and the LicenceViewModel variable.
 */
public abstract class FragmentLicenceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final jp.co.calsazo.thirtyoneclub.ui.view.LicenceRecyclerView licenceRecyclerView;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.viewmodel.state.LicenceViewModel mViewModel;

    // Static methods for DataBinding
    public static FragmentLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLicenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licence, root, attachToRoot, component);
    }
    public static FragmentLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root is not attached; the caller adds it to a container.
        return (FragmentLicenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licence, null, false, component);
    }
    public static FragmentLicenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_licence.
        return (FragmentLicenceBinding)bind(component, view, R.layout.fragment_licence);
    }
    // Binding Impl
    protected FragmentLicenceBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull jp.co.calsazo.thirtyoneclub.ui.view.LicenceRecyclerView licenceRecyclerView
    ) {
        // localFieldCount sizes the base class's table of observed fields;
        // FragmentLicenceBindingImpl passes 0.
        super(_bindingComponent, root, localFieldCount);
        this.licenceRecyclerView = licenceRecyclerView;
    }
    /**
     * Abstract so that the implementing class stores the value, raises a dirty bit and notifies id
     * 6 together.
     */
    public abstract void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.LicenceViewModel ViewModel);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.viewmodel.state.LicenceViewModel getViewModel() {
        // Null until setViewModel has stored a view model.
        return mViewModel;
    }
}
