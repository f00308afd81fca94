package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel;

/**
 * Base binding for item_favorite: a flavor image and title, a delete label, clear and update
 * buttons, and a divider, all driven by a FavoriteItemViewModel.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDeleteFavorite;
    @NonNull
    public final Button buttonClearFavorite;
    @NonNull
    public final Button buttonUpdateFavorite;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageFlavor;
    @NonNull
    public final LinearLayout lnRight;
    @NonNull
    public final TextView textFlavorTitle;
    @Bindable
    protected FavoriteItemViewModel mVm;

    /**
     * The view fields come from the layout in order and are final, so they stay fixed for the life
     * of this binding.
     */
    protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDeleteFavorite, Button buttonClearFavorite, Button buttonUpdateFavorite,
        View divider, ImageView imageFlavor, LinearLayout lnRight, TextView textFlavorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteFavorite = btnDeleteFavorite;
        this.buttonClearFavorite = buttonClearFavorite;
        this.buttonUpdateFavorite = buttonUpdateFavorite;
        this.divider = divider;
        this.imageFlavor = imageFlavor;
        this.lnRight = lnRight;
        this.textFlavorTitle = textFlavorTitle;
    }
    /**
     * The subclass must also schedule a rebind, so a new vm shows up on the next frame.
     */
    public abstract void setVm(@Nullable FavoriteItemViewModel Vm);
    @Nullable
    public FavoriteItemViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * This method is slow and creates a full binding for the resource. Prefer
     * creating a re-usable ViewCache and binding once.
     */
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component; pass a parent with attachToRoot false
        // inside an adapter so the row is not added twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * Prefer creating a re-usable ViewCache and binding once.
     */
    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_favorite and returns the binding typed for that layout.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * This method is slow and creates a full binding for the resource. Prefer
     * creating a re-usable ViewCache and binding once.
     */
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * Prefer creating a re-usable ViewCache and binding once.
     */
    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, layout parameters from the item's root are not resolved until it is
        // attached.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, bindingComponent);
    }

    /**
     * Generates a binding based on the provided View. These Views must be previously
     * populated from the layout bound to this DataBinding.
     * This method is slow and creates a full binding for the resource. Prefer
     * creating a re-usable ViewCache and binding once.
     */
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates a binding based on the provided View. These Views must be previously
     * populated from the layout bound to this DataBinding.
     * Prefer creating a re-usable ViewCache and binding once.
     */
    @Deprecated
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_favorite, or the cast to this binding type
        // fails.
        return (ItemFavoriteBinding)bind(bindingComponent, view, R.layout.item_favorite);
    }

}
