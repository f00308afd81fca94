/*
 * Declares the data-binding holder for the item_flavor_details_pic layout, exposing its image,
 * season container and season icon views as public final fields. The class is abstract, so every
 * inflate and bind entry point goes through ViewDataBinding, which builds the concrete binding for
 * that layout id. The non-deprecated overloads supply DataBindingUtil's default component and then
 * delegate to the deprecated ones that take the component as an Object.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public abstract class ItemFlavorDetailsPicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView flavorDetailsPic;

  @NonNull
  public final RelativeLayout flavorDetailsSeason;

  @NonNull
  public final FrameLayout seasonIcon;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this layout. The
   * concrete subclass passes zero.
   */
  protected ItemFlavorDetailsPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView flavorDetailsPic, RelativeLayout flavorDetailsSeason,
      FrameLayout seasonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavorDetailsPic = flavorDetailsPic;
    this.flavorDetailsSeason = flavorDetailsSeason;
    this.seasonIcon = seasonIcon;
  }

  @NonNull
  public static ItemFlavorDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFlavorDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the optional attach to root are both left to ViewDataBinding here, keyed by
    // this layout id, with the given component or null.
    return ViewDataBinding.<ItemFlavorDetailsPicBinding>inflateInternal(inflater, R.layout.item_flavor_details_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlavorDetailsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFlavorDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlavorDetailsPicBinding>inflateInternal(inflater, R.layout.item_flavor_details_pic, null, false, component);
  }

  @NonNull
  public static ItemFlavorDetailsPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFlavorDetailsPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, so the view must come from item_flavor_details_pic
    // for the cast to this type to hold.
    return (ItemFlavorDetailsPicBinding)bind(component, view, R.layout.item_flavor_details_pic);
  }
}
