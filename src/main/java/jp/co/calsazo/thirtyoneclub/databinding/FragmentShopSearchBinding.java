/*
 * Abstract binding for the shop-search layout. It holds the five id'd views (location image, map,
 * search bar, shop list and title) as final fields, along with a bindable view model and click
 * handler. Static inflate and bind methods create or attach the concrete binding for
 * R.layout.fragment_shop_search. Subclasses must implement setViewModel and setClick to store
 * these variables and request view updates.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public abstract class FragmentShopSearchBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed on unchanged to ViewDataBinding and gives the number of
     * observable fields the subclass tracks.
     */
    protected FragmentShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView location, @NonNull com.google.android.gms.maps.MapView map, @NonNull androidx.appcompat.widget.LinearLayoutCompat search, @NonNull androidx.recyclerview.widget.RecyclerView shop, @NonNull android.widget.RelativeLayout title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.location = location;
        this.map = map;
        this.search = search;
        this.shop = shop;
        this.title = title;
    }

    public jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel getViewModel() {
        return mViewModel;
    }

    public jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel ViewModel);

    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick Click);

    /**
     * Protected, so that the subclass setters assign it directly; the getters above return it as
     * stored, null until a setter runs.
     */
    @Bindable
    protected  jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel mViewModel;

    @Bindable
    protected  jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick mClick;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView location;

    @NonNull
    public final com.google.android.gms.maps.MapView map;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat search;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shop;

    @NonNull
    public final android.widget.RelativeLayout title;

    /**
     * Uses the default DataBindingComponent, which is also what the two-argument and bind
     * overloads pass on.
     */
    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only if attachToRoot is true, and returns the
        // binding created for that layout.
        return ViewDataBinding.<FragmentShopSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<FragmentShopSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_search, null, false, component);
    }

    public static FragmentShopSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a fragment_shop_search layout, or the cast to this type
        // fails.
        return (FragmentShopSearchBinding)bind(component, view, R.layout.fragment_shop_search);
    }
}
