/*
 * Declares the binding for the terms layout: four public views taken from it and a bindable click
 * handler. Static factories inflate that layout or bind an existing view, then cast the result to
 * this type. The concrete subclass supplies setClick and the logic that updates the views.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public abstract class FragmentTermsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.webkit.WebView rules;
    @NonNull
    public final Button signupConsentButton;
    @NonNull
    public final android.widget.TextView signupTermsTitle;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick mClick;

    // Static methods for DataBinding
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads that take a component are marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_terms and returns its binding, which is cast
        // to this type.
        return (FragmentTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
    }
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
    }
    public static FragmentTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_terms.
        return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
    }
    // Binding Impl
    protected FragmentTermsBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.webkit.WebView rules
        , @NonNull Button signupConsentButton
        , @NonNull android.widget.TextView signupTermsTitle
        , @NonNull android.widget.TextView title
    ) {
        // localFieldCount sets how many observable fields the subclass can register.
        super(_bindingComponent, root, localFieldCount);
        this.rules = rules;
        this.signupConsentButton = signupConsentButton;
        this.signupTermsTitle = signupTermsTitle;
        this.title = title;
    }
    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick Click);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick getClick() {
        // Returns the last value passed to setClick, or null before any was set.
        return mClick;
    }
}
