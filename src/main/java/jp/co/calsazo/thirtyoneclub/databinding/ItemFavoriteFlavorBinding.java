/*
 * Binds the item_favorite_flavor layout, whose root is a CardView, exposing three
 * AppCompatImageViews and one AppCompatTextView. inflate inflates the layout detached, attaches it
 * to the parent only when requested, and passes the root to bind. bind resolves each child by ID
 * in a fixed order and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFavoriteFlavorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView deleteFavoriteFlavor;

  @NonNull
  public final AppCompatImageView flavorLimitedPic;

  @NonNull
  public final AppCompatTextView flavorName;

  @NonNull
  public final AppCompatImageView flavorPic;

  private ItemFavoriteFlavorBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView deleteFavoriteFlavor,
      @NonNull AppCompatImageView flavorLimitedPic, @NonNull AppCompatTextView flavorName,
      @NonNull AppCompatImageView flavorPic) {
    this.rootView = rootView;
    this.deleteFavoriteFlavor = deleteFavoriteFlavor;
    this.flavorLimitedPic = flavorLimitedPic;
    this.flavorName = flavorName;
    this.flavorPic = flavorPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The root is typed as CardView, so callers get card methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemFavoriteFlavorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_favorite_flavor, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteFlavorBinding bind(@NonNull View rootView) {
    int id;
    // If flavor_limited_pic and flavor_pic were both absent, the message would name
    // flavor_limited_pic, since it is looked up first and the block exits there.
    missingId: {
      id = R.id.delete_favorite_flavor;
      AppCompatImageView deleteFavoriteFlavor = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavoriteFlavor == null) {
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

      id = R.id.flavor_pic;
      AppCompatImageView flavorPic = ViewBindings.findChildViewById(rootView, id);
      if (flavorPic == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's CardView root; a different root type raises
      // ClassCastException.
      return new ItemFavoriteFlavorBinding((CardView) rootView, deleteFavoriteFlavor,
          flavorLimitedPic, flavorName, flavorPic);
    }
    // getResourceName converts the failed numeric ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
