/*
 * Binds the item_flavor_type_varity_box layout, a LinearLayout root with a container, an image, a
 * title and two price text views named min and max. inflate loads the layout and hands its root to
 * bind, which resolves the five views by id in a fixed order. A binding is built only when every
 * view was found, so all fields are non-null; otherwise bind throws a NullPointerException naming
 * the first missing id. Ids such as container, title and news_pic also appear in other layouts,
 * but each lookup searches only under this binding's own root.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeVarityBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView maxPrice;

  @NonNull
  public final AppCompatTextView minPrice;

  @NonNull
  public final AppCompatImageView newsPic;

  @NonNull
  public final TextView title;

  private ItemFlavorTypeVarityBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView maxPrice,
      @NonNull AppCompatTextView minPrice, @NonNull AppCompatImageView newsPic,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.newsPic = newsPic;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeVarityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeVarityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view instead of parent, which bind relies
    // on for its cast.
    View root = inflater.inflate(R.layout.item_flavor_type_varity_box, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeVarityBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, max_price, min_price, news_pic, title, with id set before each; if
    // only min_price is absent, container and max_price succeed, the third lookup breaks, and the
    // message names min_price.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.max_price;
      AppCompatTextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      AppCompatTextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.news_pic;
      AppCompatImageView newsPic = ViewBindings.findChildViewById(rootView, id);
      if (newsPic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast requires the root to be a framework
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemFlavorTypeVarityBoxBinding((LinearLayout) rootView, container, maxPrice,
          minPrice, newsPic, title);
    }
    // The resource name of the id that broke the block goes into the message so the missing view
    // can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
