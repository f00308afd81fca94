/*
 * Inflates or wraps the item_flavor_type_flavors layout and exposes its LinearLayout root together
 * with seven children: a ConstraintLayout, a FrameLayout, three image views and two text views.
 * Both inflate overloads lead into bind. bind resolves the ids in a fixed order and aborts at the
 * first one absent, so a returned binding always has all seven fields set. Throwing, rather than
 * returning a partial binding, means a layout that lacks any of these ids fails at bind time, not
 * later when a field is used.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flavorContainer;

  @NonNull
  public final AppCompatImageView flavorFavoriteIcon;

  @NonNull
  public final AppCompatImageView flavorLimitedPic;

  @NonNull
  public final AppCompatTextView flavorName;

  @NonNull
  public final FrameLayout flavorParent;

  @NonNull
  public final AppCompatImageView flavorPic;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Private; bind calls it with every view already checked against null.
   */
  private ItemFlavorTypeFlavorsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flavorContainer, @NonNull AppCompatImageView flavorFavoriteIcon,
      @NonNull AppCompatImageView flavorLimitedPic, @NonNull AppCompatTextView flavorName,
      @NonNull FrameLayout flavorParent, @NonNull AppCompatImageView flavorPic,
      @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.flavorContainer = flavorContainer;
    this.flavorFavoriteIcon = flavorFavoriteIcon;
    this.flavorLimitedPic = flavorLimitedPic;
    this.flavorName = flavorName;
    this.flavorParent = flavorParent;
    this.flavorPic = flavorPic;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the root is not attached, and its XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root, which bind casts; the
    // parent, if any, is only attached below.
    View root = inflater.inflate(R.layout.item_flavor_type_flavors, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.flavor_container;
      ConstraintLayout flavorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flavorContainer == null) {
        break missingId;
      }

      id = R.id.flavor_favorite_icon;
      AppCompatImageView flavorFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (flavorFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.flavor_limited_pic;
      AppCompatImageView flavorLimitedPic = ViewBindings.findChildViewById(rootView, id);
      if (flavorLimitedPic == null) {
        break missingId;
      }

      id = R.id.flavor_name;
      AppCompatTextView flavorName = ViewBindings.findChildViewById(rootView, id);
      if (flavorName == null) {
        break missingId;
      }

      // flavor_parent is checked fifth; if it is absent, flavor_pic and price are never looked up,
      // and the error names flavor_parent.
      id = R.id.flavor_parent;
      FrameLayout flavorParent = ViewBindings.findChildViewById(rootView, id);
      if (flavorParent == null) {
        break missingId;
      }

      id = R.id.flavor_pic;
      AppCompatImageView flavorPic = ViewBindings.findChildViewById(rootView, id);
      if (flavorPic == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemFlavorTypeFlavorsBinding((LinearLayout) rootView, flavorContainer,
          flavorFavoriteIcon, flavorLimitedPic, flavorName, flavorParent, flavorPic, price);
    }
    // id holds the lookup that failed; for example, with both flavor_pic and price absent,
    // flavor_pic is reported, because its earlier lookup leaves the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
