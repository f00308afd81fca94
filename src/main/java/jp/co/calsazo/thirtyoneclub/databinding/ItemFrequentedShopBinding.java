/*
 * Wraps the item_frequented_shop layout, a CardView holding a clear button and a shop name text,
 * so callers get typed references instead of repeated lookups. Either inflate overload creates the
 * view and hands it to bind, and bind also accepts an already inflated view; bind resolves both
 * children once and either returns a complete binding or throws.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFrequentedShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final TextView shopName;

  private ItemFrequentedShopBinding(@NonNull CardView rootView, @NonNull AppCompatImageView clearButton,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequentedShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it; attaching is done by hand
    // below, so bind always receives the inflated root rather than the parent. Passing
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_frequented_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentedShopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries out the id of the first missing child,
    // checked in the order clear_button then shop_name.
    missingId: {
      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new ItemFrequentedShopBinding((CardView) rootView, clearButton, shopName);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
