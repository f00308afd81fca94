/*
 * Declares the typed binding for the main screen's layout. The static inflate and bind methods
 * create it through ViewDataBinding and DataBindingUtil, with the concrete subclass supplied by
 * the data binding mapper. The subclass passes the located views into the protected constructor,
 * which keeps them in final fields for the activity to use directly. The click proxy is set
 * through the abstract setClick and read back with getClick.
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
 * Base binding for activity_main. It holds the app bar views, the bottom tab bar and the
 * ProxyClick variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final jp.co.calsazo.thirtyoneclub.ui.widget.MorphBottomNavigationView bottomNavigationView;
    @NonNull
    public final android.widget.ImageView imvLike;
    @NonNull
    public final android.widget.ImageView ivAppbarLeft;
    @NonNull
    public final android.widget.ImageView ivAppbarRight;
    @NonNull
    public final android.widget.ImageView ivAppbarRightShare;
    @NonNull
    public final android.widget.ImageView ivAppbarTitleImage;
    @NonNull
    public final android.widget.RelativeLayout rlAppbarContainer;
    @NonNull
    public final android.widget.TextView tvAppbarRight;
    @NonNull
    public final android.widget.TextView tvAppbarTitle;
    @NonNull
    public final android.widget.TextView tvWebviewTitle;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity.ProxyClick mClick;

    // Static methods for DataBinding
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil; with attachToRoot true, the inflated
        // views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the mapper maps activity_main to an ActivityMainBinding subclass.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated layout is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
    // Binding Impl
    protected ActivityMainBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull jp.co.calsazo.thirtyoneclub.ui.widget.MorphBottomNavigationView bottomNavigationView
        , @NonNull android.widget.ImageView imvLike
        , @NonNull android.widget.ImageView ivAppbarLeft
        , @NonNull android.widget.ImageView ivAppbarRight
        , @NonNull android.widget.ImageView ivAppbarRightShare
        , @NonNull android.widget.ImageView ivAppbarTitleImage
        , @NonNull android.widget.RelativeLayout rlAppbarContainer
        , @NonNull android.widget.TextView tvAppbarRight
        , @NonNull android.widget.TextView tvAppbarTitle
        , @NonNull android.widget.TextView tvWebviewTitle
    ) {
        // localFieldCount, chosen by the subclass, sizes the slots ViewDataBinding uses for
        // observed values.
        super(_bindingComponent, root, localFieldCount);
        // Views are assigned strictly by parameter position. Seven of the parameters share the
        // ImageView or TextView types, so a subclass that passed two of them in swapped order
        // would still compile but bind the wrong views.
        this.bottomNavigationView = bottomNavigationView;
        this.imvLike = imvLike;
        this.ivAppbarLeft = ivAppbarLeft;
        this.ivAppbarRight = ivAppbarRight;
        this.ivAppbarRightShare = ivAppbarRightShare;
        this.ivAppbarTitleImage = ivAppbarTitleImage;
        this.rlAppbarContainer = rlAppbarContainer;
        this.tvAppbarRight = tvAppbarRight;
        this.tvAppbarTitle = tvAppbarTitle;
        this.tvWebviewTitle = tvWebviewTitle;
    }
    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity.ProxyClick Click);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity.ProxyClick getClick() {
        // Returns the stored proxy, which is null until setClick has been called.
        return mClick;
    }
}
