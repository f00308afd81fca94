/*
 * Holds the flavor-detail layout's views, the included bottom-menu binding and the bindable
 * FlavorDetailViewModel, which a subclass sets through the abstract setVm. The static inflate
 * overloads create the layout R.layout.fragment_flavor_detail, and the bind overloads attach to a
 * view that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel;

public abstract class FragmentFlavorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageView imageFlavor;

  @NonNull
  public final RelativeLayout imageFlavorTitle;

  @NonNull
  public final ImageView imageIconAllergy;

  @NonNull
  public final ImageView imageIconCalorie;

  @NonNull
  public final ImageView imageIconIce;

  @NonNull
  public final LinearLayout llAllergy;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final IncWidgetBottomMenuBinding menu;

  @NonNull
  public final TextView textFooterDescription;

  /**
   * Stays null until setVm assigns it; getVm only returns the field.
   */
  @Bindable
  protected FlavorDetailViewModel mVm;

  protected FragmentFlavorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFavorite, ImageView imageFlavor, RelativeLayout imageFlavorTitle,
      ImageView imageIconAllergy, ImageView imageIconCalorie, ImageView imageIconIce,
      LinearLayout llAllergy, LinearLayout llCalorie, IncWidgetBottomMenuBinding menu,
      TextView textFooterDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.imageFlavor = imageFlavor;
    this.imageFlavorTitle = imageFlavorTitle;
    this.imageIconAllergy = imageIconAllergy;
    this.imageIconCalorie = imageIconCalorie;
    this.imageIconIce = imageIconIce;
    this.llAllergy = llAllergy;
    this.llCalorie = llCalorie;
    this.menu = menu;
    // Marks menu as contained in this binding, so the included layout is handled as part of it
    // rather than as a separate root.
    setContainedBinding(this.menu);
    this.textFooterDescription = textFooterDescription;
  }

  public abstract void setVm(@Nullable FlavorDetailViewModel vm);

  @Nullable
  public FlavorDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFlavorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed to this class.
    return ViewDataBinding.<FragmentFlavorDetailBinding>inflateInternal(inflater, R.layout.fragment_flavor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlavorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root view has no parent.
    return ViewDataBinding.<FragmentFlavorDetailBinding>inflateInternal(inflater, R.layout.fragment_flavor_detail, null, false, component);
  }

  public static FragmentFlavorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_flavor_detail.
    return (FragmentFlavorDetailBinding)bind(component, view, R.layout.fragment_flavor_detail);
  }
}
