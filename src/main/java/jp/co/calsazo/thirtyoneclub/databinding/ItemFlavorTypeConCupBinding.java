/*
 * Inflates or wraps the item_flavor_type_con_cup layout and exposes its LinearLayout root, three
 * image and text pairs, and a priceSaleOff text view as typed final fields. inflate delegates to
 * bind. bind checks seven child ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name rather than returning a partial binding. After a
 * successful bind every field is non-null, so callers can set images and text without null checks.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeConCupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView priceSaleOff;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  /**
   * Private; bind calls it only once all seven views have been resolved.
   */
  private ItemFlavorTypeConCupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView firstText, @NonNull TextView priceSaleOff,
      @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull ImageView thirdImage,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.priceSaleOff = priceSaleOff;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeConCupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeConCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the returned view is the layout root
    // that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_flavor_type_con_cup, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeConCupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // price_sale_off is checked third, between first_text and second_image; if it and
      // second_image are both absent, the error names price_sale_off.
      id = R.id.price_sale_off;
      TextView priceSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (priceSaleOff == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ItemFlavorTypeConCupBinding((LinearLayout) rootView, firstImage, firstText,
          priceSaleOff, secondImage, secondText, thirdImage, thirdText);
    }
    // id holds the failed lookup's id, and getResourceName turns it into the package-qualified
    // name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
