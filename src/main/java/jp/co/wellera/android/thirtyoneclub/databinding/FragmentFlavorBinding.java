/*
 * Holds typed references to the views of the fragment_flavor layout, including a ViewPager and an
 * included bottom-menu binding, along with the bindable view model. It also offers inflate and
 * bind entry points for that layout. A subclass supplies the located views through the protected
 * constructor and implements setVm, and getVm reads back what it stored.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel;

public abstract class FragmentFlavorBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnFavoriteFlavor;

    @NonNull
    public final RelativeLayout btnUpdateList;

    @NonNull
    public final ImageView buttonFlavorMonth;

    @NonNull
    public final ImageView buttonFlavorSeason;

    @NonNull
    public final ImageView buttonFlavorStandard;

    @NonNull
    public final View dividerHeader;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final ImageView imageFlavorRegistration;

    @NonNull
    public final ImageView imageUpdateList;

    /**
     * This is the binding of an included layout, not a plain view. The constructor registers it as
     * a contained binding.
     */
    @NonNull
    public final IncWidgetBottomMenuBinding menu;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected FlavorViewModel mVm;
    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views arrive
     * already located in the inflated tree.
     */
    protected FragmentFlavorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btnFavoriteFlavor
        , RelativeLayout btnUpdateList
        , ImageView buttonFlavorMonth
        , ImageView buttonFlavorSeason
        , ImageView buttonFlavorStandard
        , View dividerHeader
        , View dividerMiddle
        , ImageView imageFlavorRegistration
        , ImageView imageUpdateList
        , IncWidgetBottomMenuBinding menu
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavoriteFlavor = btnFavoriteFlavor;
        this.btnUpdateList = btnUpdateList;
        this.buttonFlavorMonth = buttonFlavorMonth;
        this.buttonFlavorSeason = buttonFlavorSeason;
        this.buttonFlavorStandard = buttonFlavorStandard;
        this.dividerHeader = dividerHeader;
        this.dividerMiddle = dividerMiddle;
        this.imageFlavorRegistration = imageFlavorRegistration;
        this.imageUpdateList = imageUpdateList;
        this.menu = menu;
        // Makes this binding the container of the menu binding, so rebind requests from the
        // included layout go through this binding.
        setContainedBinding(this.menu);
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the subclass. getVm returns whatever that implementation stores in mVm.
     */
    public abstract void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel vm);

    @Nullable
    public FlavorViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the view tree from fragment_flavor and returns its binding. With attachToRoot
        // true, the new tree is added to root.
        return ViewDataBinding.<FragmentFlavorBinding>inflateInternal(inflater, jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is created detached.
        return ViewDataBinding.<FragmentFlavorBinding>inflateInternal(inflater, jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor, null, false, component);
    }
    public static FragmentFlavorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlavorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_flavor.
        return (FragmentFlavorBinding)bind(component, view, jp.co.wellera.android.thirtyoneclub.R.layout.fragment_flavor);
    }
}
