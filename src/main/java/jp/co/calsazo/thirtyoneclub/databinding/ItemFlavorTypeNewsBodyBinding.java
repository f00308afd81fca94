/*
 * Binds the item_flavor_type_news_body layout, a LinearLayoutCompat root with price, title and
 * value text views. inflate loads the layout, optionally adds it to a parent, and calls bind on
 * the root; bind finds the three text views by id and builds the binding only when all are
 * present. A missing view stops construction with a NullPointerException naming that id, so every
 * field of a returned binding is non-null.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeNewsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView newsBodyPrice;

  @NonNull
  public final AppCompatTextView newsBodyTitle;

  @NonNull
  public final AppCompatTextView newsBodyValue;

  private ItemFlavorTypeNewsBodyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView newsBodyPrice, @NonNull AppCompatTextView newsBodyTitle,
      @NonNull AppCompatTextView newsBodyValue) {
    this.rootView = rootView;
    this.newsBodyPrice = newsBodyPrice;
    this.newsBodyTitle = newsBodyTitle;
    this.newsBodyValue = newsBodyValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeNewsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeNewsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so that root is the layout root and bind can cast it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_flavor_type_news_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeNewsBodyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the three lookups, so on a break it holds the first missing
    // one; if only news_body_value is absent, price and title are found first and the message
    // names news_body_value.
    missingId: {
      id = R.id.news_body_price;
      AppCompatTextView newsBodyPrice = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyPrice == null) {
        break missingId;
      }

      id = R.id.news_body_title;
      AppCompatTextView newsBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyTitle == null) {
        break missingId;
      }

      id = R.id.news_body_value;
      AppCompatTextView newsBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyValue == null) {
        break missingId;
      }

      // Reached only after price, title and value were all found; the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemFlavorTypeNewsBodyBinding((LinearLayoutCompat) rootView, newsBodyPrice,
          newsBodyTitle, newsBodyValue);
    }
    // Builds the error text from the resource name of whichever id broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
