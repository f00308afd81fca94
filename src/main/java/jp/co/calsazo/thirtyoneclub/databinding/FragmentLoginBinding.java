/*
 * Gives typed fields for the login form: the email and password EditTexts, the login and register
 * Buttons, the change-password, forget-password and help rows, and their LinearLayoutCompat
 * container, plus the LoginFragment.ProxyClick and LoginViewModel variables. The overloads without
 * a component add DataBindingUtil's default component, and the others pass the fragment_login
 * layout id to ViewDataBinding and cast the result. A subclass maps the eight views into the
 * protected constructor and implements the two abstract setters, whose stored values the getters
 * read back.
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
 * Base binding for fragment_login. It holds the form views, the links and the two variables;
 * FragmentLoginBindingImpl implements the setters.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat changePassword;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat forgetPassword;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat help;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContainer;
    @NonNull
    public final android.widget.Button login;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.Button register;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick mClick;
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel mViewModel;

    // Static methods for DataBinding
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_login.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
    // Binding Impl
    protected FragmentLoginBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat changePassword
        , @NonNull android.widget.EditText email
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat forgetPassword
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat help
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat llContainer
        , @NonNull android.widget.Button login
        , @NonNull android.widget.EditText password
        , @NonNull android.widget.Button register
    ) {
        // Each argument must be the view of that name from the inflated tree, in this order;
        // swapping two views of one type, such as email and password, still compiles but binds the
        // wrong field.
        super(_bindingComponent, root, localFieldCount);
        this.changePassword = changePassword;
        this.email = email;
        this.forgetPassword = forgetPassword;
        this.help = help;
        this.llContainer = llContainer;
        this.login = login;
        this.password = password;
        this.register = register;
    }
    /**
     * Abstract so that the subclass stores the proxy and triggers whatever rebind it needs;
     * getClick only reads mClick.
     */
    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick Click);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick getClick() {
        // Null until setClick has stored a proxy.
        return mClick;
    }
    public abstract void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel ViewModel);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel getViewModel() {
        // Null until setViewModel has stored a view model.
        return mViewModel;
    }
}
