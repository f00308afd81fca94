/*
 * Wraps the item_home_news layout, a LinearLayoutCompat holding a CardView picContainer and a
 * ShapeableImageView pic. Both inflate overloads end in bind, which finds pic first and then
 * pic_container, and throws naming whichever is missing first.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView pic;

  /**
   * picContainer and pic are each looked up from the root, so the binding does not check that pic
   * sits inside picContainer.
   */
  @NonNull
  public final CardView picContainer;

  private ItemHomeNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView pic, @NonNull CardView picContainer) {
    this.rootView = rootView;
    this.pic = pic;
    this.picContainer = picContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent while
    // the returned view stays the inflated root.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic;
      ShapeableImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pic_container;
      CardView picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if bind is handed a view
      // of another type.
      return new ItemHomeNewsBinding((LinearLayoutCompat) rootView, pic, picContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
