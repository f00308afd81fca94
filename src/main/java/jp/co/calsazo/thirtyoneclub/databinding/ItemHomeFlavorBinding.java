/*
 * Wraps the item_home_flavor layout, a CardView whose children include a ConstraintLayout
 * container, a flavor picture, a limited-flavor picture and a name text. bind resolves the
 * children in a fixed order and returns a binding only when all are found; otherwise it throws,
 * naming the first missing id. Two fields, rootView and flavorLayoutContainer, hold the same
 * CardView.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemHomeFlavorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout flavorContainer;

  /**
   * The same object as rootView: the binding fills it from the root itself rather than through a
   * child lookup.
   */
  @NonNull
  public final CardView flavorLayoutContainer;

  @NonNull
  public final AppCompatImageView flavorLimitedPic;

  @NonNull
  public final AppCompatTextView flavorName;

  @NonNull
  public final AppCompatImageView flavorPic;

  private ItemHomeFlavorBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout flavorContainer, @NonNull CardView flavorLayoutContainer,
      @NonNull AppCompatImageView flavorLimitedPic, @NonNull AppCompatTextView flavorName,
      @NonNull AppCompatImageView flavorPic) {
    this.rootView = rootView;
    this.flavorContainer = flavorContainer;
    this.flavorLayoutContainer = flavorLayoutContainer;
    this.flavorLimitedPic = flavorLimitedPic;
    this.flavorName = flavorName;
    this.flavorPic = flavorPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_flavor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlavorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flavor_container, flavor_limited_pic, flavor_name, flavor_pic; the block is left
    // at the first failure, so if both flavor_name and flavor_pic were missing the message would
    // name flavor_name.
    missingId: {
      id = R.id.flavor_container;
      ConstraintLayout flavorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flavorContainer == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so this field is taken
      // by casting the root; a root that is not a CardView throws ClassCastException here.
      CardView flavorLayoutContainer = (CardView) rootView;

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

      id = R.id.flavor_pic;
      AppCompatImageView flavorPic = ViewBindings.findChildViewById(rootView, id);
      if (flavorPic == null) {
        break missingId;
      }

      return new ItemHomeFlavorBinding((CardView) rootView, flavorContainer, flavorLayoutContainer,
          flavorLimitedPic, flavorName, flavorPic);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
