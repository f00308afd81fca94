/*
 * Binds the item_home_topic layout to typed fields: a LinearLayoutCompat root holding a
 * ShapeableImageView, a CardView and a plain View. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and builds the object only once all three are found. A
 * missing child stops the lookup and turns into a NullPointerException naming that id.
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

public final class ItemHomeTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView topicImage;

  @NonNull
  public final CardView topicImageContainer;

  @NonNull
  public final View topicIndicator;

  private ItemHomeTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView topicImage, @NonNull CardView topicImageContainer,
      @NonNull View topicIndicator) {
    this.rootView = rootView;
    this.topicImage = topicImage;
    this.topicImageContainer = topicImageContainer;
    this.topicIndicator = topicIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root's layout parameters resolve against parent while
    // still returning the item's own view; attaching here would make inflate return parent
    // instead.
    View root = inflater.inflate(R.layout.item_home_topic, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.topic_image;
      ShapeableImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_image_container;
      CardView topicImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicImageContainer == null) {
        break missingId;
      }

      id = R.id.topic_indicator;
      View topicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topicIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemHomeTopicBinding((LinearLayoutCompat) rootView, topicImage,
          topicImageContainer, topicIndicator);
    }
    // Example: if topic_image is found but topic_image_container is not, id still holds
    // topic_image_container here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
