/*
 * Wraps the item_shop_search_empty layout, whose LinearLayoutCompat root has no child views bound
 * by id. Each inflate overload inflates the layout and hands the root to bind. bind only checks
 * the root for null and casts it, so getRoot is the only view this binding exposes.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemShopSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemShopSearchEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches by hand, so bind receives the layout root
   * and not the parent.
   */
  @NonNull
  public static ItemShopSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchEmptyBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new ItemShopSearchEmptyBinding((LinearLayoutCompat) rootView);
  }
}
