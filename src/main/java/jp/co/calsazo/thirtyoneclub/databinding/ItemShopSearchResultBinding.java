/*
 * Holds typed references to the views of the item_shop_search_result layout: a CardView root, an
 * AppCompatImageView add button and six TextView fields. Both inflate overloads inflate the layout
 * and pass its root to bind, which finds each child by id and builds the immutable binding. A
 * missing child makes bind throw a NullPointerException naming that id, so no partially filled
 * binding is ever returned.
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

public final class ItemShopSearchResultBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView buttonAdd;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopOpeningHours;

  @NonNull
  public final TextView shopTelephone;

  @NonNull
  public final TextView shopZipcode;

  private ItemShopSearchResultBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView buttonAdd, @NonNull TextView distance,
      @NonNull TextView shopAddress, @NonNull TextView shopName,
      @NonNull TextView shopOpeningHours, @NonNull TextView shopTelephone,
      @NonNull TextView shopZipcode) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.distance = distance;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.shopOpeningHours = shopOpeningHours;
    this.shopTelephone = shopTelephone;
    this.shopZipcode = shopZipcode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so attaching is done here with
    // addView and bind gets the card root. The parent is still passed so that the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.item_shop_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, keeping id at the failing id. If the
    // first six views exist but shop_zipcode does not, the message names shop_zipcode.
    missingId: {
      id = R.id.button_add;
      AppCompatImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_opening_hours;
      TextView shopOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningHours == null) {
        break missingId;
      }

      id = R.id.shop_telephone;
      TextView shopTelephone = ViewBindings.findChildViewById(rootView, id);
      if (shopTelephone == null) {
        break missingId;
      }

      id = R.id.shop_zipcode;
      TextView shopZipcode = ViewBindings.findChildViewById(rootView, id);
      if (shopZipcode == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The layout root must be a CardView or the cast
      // throws ClassCastException.
      return new ItemShopSearchResultBinding((CardView) rootView, buttonAdd, distance, shopAddress,
          shopName, shopOpeningHours, shopTelephone, shopZipcode);
    }
    // Converts the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
