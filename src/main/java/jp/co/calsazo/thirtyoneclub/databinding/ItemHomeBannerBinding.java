/*
 * Wraps the item_home_banner layout: a CardView root with one ShapeableImageView for the banner
 * picture. Both inflate overloads inflate the layout and delegate to bind, which looks up the
 * picture and throws if the layout lacks it.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView bannerPic;

  private ItemHomeBannerBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView bannerPic) {
    this.rootView = rootView;
    this.bannerPic = bannerPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labelled block is left early only when banner_pic is
    // absent, and id then still holds that id for the message.
    missingId: {
      id = R.id.banner_pic;
      ShapeableImageView bannerPic = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic == null) {
        break missingId;
      }

      // The root is cast to CardView; a view of another type throws ClassCastException here rather
      // than the missing-id error.
      return new ItemHomeBannerBinding((CardView) rootView, bannerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
