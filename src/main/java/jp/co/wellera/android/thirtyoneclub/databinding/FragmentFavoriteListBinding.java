/*
 * Declares the favorite-list layout's RecyclerView and bindable view model, plus the static ways
 * to get a binding: inflate a new view tree, or bind an existing view. Each way goes through the
 * data binding library with the fragment_favorite_list resource id. setVm and the rebind logic
 * live in a subclass, whose constructor hands the located RecyclerView to this one.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel;

public abstract class FragmentFavoriteListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerFavorite;

    @Bindable
    protected FavoriteListViewModel mVm;
    protected FragmentFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerFavorite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFavorite = recyclerFavorite;
    }
    public abstract void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel vm);

    @Nullable
    public FavoriteListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavoriteListBinding>inflateInternal(inflater, jp.co.wellera.android.thirtyoneclub.R.layout.fragment_favorite_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is created detached and no parent
        // layout params apply.
        return ViewDataBinding.<FragmentFavoriteListBinding>inflateInternal(inflater, jp.co.wellera.android.thirtyoneclub.R.layout.fragment_favorite_list, null, false, component);
    }
    public static FragmentFavoriteListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoriteListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_favorite_list.
        return (FragmentFavoriteListBinding)bind(component, view, jp.co.wellera.android.thirtyoneclub.R.layout.fragment_favorite_list);
    }
}
