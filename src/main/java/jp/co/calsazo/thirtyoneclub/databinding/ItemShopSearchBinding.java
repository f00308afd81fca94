/*
 * Holds typed references to the views of the item_shop_search layout: a CardView root, two
 * AppCompatTextView buttons and six TextView fields. Callers either inflate the layout with one of
 * the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by id and builds the immutable binding. If any child id is absent from the
 * tree, bind throws a NullPointerException naming that resource rather than returning a partial
 * binding.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemShopSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView buttonAdd;

  @NonNull
  public final AppCompatTextView buttonDelete;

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

  private ItemShopSearchBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView buttonAdd, @NonNull AppCompatTextView buttonDelete,
      @NonNull TextView distance, @NonNull TextView shopAddress, @NonNull TextView shopName,
      @NonNull TextView shopOpeningHours, @NonNull TextView shopTelephone,
      @NonNull TextView shopZipcode) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonDelete = buttonDelete;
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
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // stays false and is done below with addView, because inflating with attachToRoot true returns
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_shop_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labeled block each failed lookup breaks out to the throw below, with id still
    // holding the id that failed. The message therefore names the first missing view in lookup
    // order. For example, if button_add is found but button_delete is not, the message names
    // button_delete.
    missingId: {
      id = R.id.button_add;
      AppCompatTextView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_delete;
      AppCompatTextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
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

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // CardView and throws ClassCastException otherwise.
      return new ItemShopSearchBinding((CardView) rootView, buttonAdd, buttonDelete, distance,
          shopAddress, shopName, shopOpeningHours, shopTelephone, shopZipcode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
