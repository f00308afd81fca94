/*
 * Wraps the item_home_shop_empty layout, whose root is itself a single AppCompatImageView; bind
 * performs no child search and only checks and casts that root.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemHomeShopEmptyBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as the root: the layout's only view is exposed both through getRoot and as
   * homeToShops, and unlike the field of that name in ItemHomeTitleBinding it is an image view.
   */
  @NonNull
  public final AppCompatImageView homeToShops;

  private ItemHomeShopEmptyBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView homeToShops) {
    this.rootView = rootView;
    this.homeToShops = homeToShops;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_shop_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShopEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is the parameter name,
    // since @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A lookup by id searches beneath the root and would not find the root itself, so the root is
    // cast directly; a view of another type throws ClassCastException.
    AppCompatImageView homeToShops = (AppCompatImageView) rootView;

    return new ItemHomeShopEmptyBinding((AppCompatImageView) rootView, homeToShops);
  }
}
