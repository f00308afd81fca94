/*
 * Inflates or wraps the item_flavor_share_sns layout and keeps typed references to its
 * LinearLayoutCompat root and four child views. Both inflate overloads end in bind. bind resolves
 * every child by id, then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. The fields are final, so a binding stays tied to the
 * views it was built from, and a freshly inflated layout needs a new binding.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorShareSnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout flavorContainer;

  @NonNull
  public final AppCompatImageView flavorLogo;

  @NonNull
  public final AppCompatTextView flavorName;

  @NonNull
  public final AppCompatImageView flavorPic;

  /**
   * Private, so the only way to get an instance is bind, after every child view has been checked
   * to be non-null.
   */
  private ItemFlavorShareSnsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout flavorContainer, @NonNull AppCompatImageView flavorLogo,
      @NonNull AppCompatTextView flavorName, @NonNull AppCompatImageView flavorPic) {
    this.rootView = rootView;
    this.flavorContainer = flavorContainer;
    this.flavorLogo = flavorLogo;
    this.flavorName = flavorName;
    this.flavorPic = flavorPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorShareSnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not turned into params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorShareSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; bind needs that root to cast it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_flavor_share_sns, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorShareSnsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.flavor_container;
      ConstraintLayout flavorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flavorContainer == null) {
        break missingId;
      }

      id = R.id.flavor_logo;
      AppCompatImageView flavorLogo = ViewBindings.findChildViewById(rootView, id);
      if (flavorLogo == null) {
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

      // The cast runs only after all four children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException here instead.
      return new ItemFlavorShareSnsBinding((LinearLayoutCompat) rootView, flavorContainer,
          flavorLogo, flavorName, flavorPic);
    }
    // id still holds the last id tried, the one whose lookup came back null; for example, if
    // flavor_container is found but flavor_logo is not, the message carries flavor_logo's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
