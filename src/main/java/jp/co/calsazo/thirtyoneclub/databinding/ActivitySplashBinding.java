/*
 * Declares the typed view holder for activity_splash and the static ways to obtain one: inflate
 * builds the tree from the layout, bind wraps a tree that already exists. Overloads without a
 * component pass DataBindingUtil's default component, and every result is cast to this type.
 * Subclass constructors hand over the splash view, which welcomeBaseview keeps.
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
 * Base binding for activity_splash. It holds the view the splash animation fades; the layout has
 * no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout welcomeBaseview;

    // Static methods for DataBinding
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a tree attached to nothing; the caller
        // adds it to a window or container.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
    // Binding Impl
    protected ActivitySplashBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.RelativeLayout welcomeBaseview
    ) {
        // localFieldCount tells the base class how many observable fields the subclass watches;
        // ActivitySplashBindingImpl passes 0.
        super(_bindingComponent, root, localFieldCount);
        this.welcomeBaseview = welcomeBaseview;
    }
}
