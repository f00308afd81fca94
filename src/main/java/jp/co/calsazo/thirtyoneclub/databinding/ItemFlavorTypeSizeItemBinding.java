/*
 * Binds the item_flavor_type_size_item layout, a plain LinearLayout root with a name text view and
 * a size image. inflate loads the layout, attaches it only when asked, and calls bind, which finds
 * both views by id and builds the binding or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemFlavorTypeSizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ImageView sizeImage;

  private ItemFlavorTypeSizeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTitle, @NonNull ImageView sizeImage) {
    this.rootView = rootView;
    this.nameTitle = nameTitle;
    this.sizeImage = sizeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout root; parent, if present, only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_flavor_type_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // name_title is checked before size_image, and id is set before each lookup, so if both are
    // absent the error names name_title.
    missingId: {
      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.size_image;
      ImageView sizeImage = ViewBindings.findChildViewById(rootView, id);
      if (sizeImage == null) {
        break missingId;
      }

      // Root is cast to the framework LinearLayout, not LinearLayoutCompat as in most sibling
      // bindings; a different root type throws ClassCastException.
      return new ItemFlavorTypeSizeItemBinding((LinearLayout) rootView, nameTitle, sizeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
