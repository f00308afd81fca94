/*
 * Binds the item_stamp_campaign_stamp layout: a LinearLayoutCompat root with an AppCompatTextView
 * date and an AppCompatImageView image. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the two children by id in that order and returns the binding, or throws
 * a NullPointerException naming the first id it could not find.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemStampCampaignStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView stampCampaignStampDate;

  @NonNull
  public final AppCompatImageView stampCampaignStampImage;

  private ItemStampCampaignStampBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView stampCampaignStampDate,
      @NonNull AppCompatImageView stampCampaignStampImage) {
    this.rootView = rootView;
    this.stampCampaignStampDate = stampCampaignStampDate;
    this.stampCampaignStampImage = stampCampaignStampImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampCampaignStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampCampaignStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but attaching is done below, because inflate with
    // attachToRoot true would return the parent instead of this root.
    View root = inflater.inflate(R.layout.item_stamp_campaign_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampCampaignStampBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to the failing id. If the date view exists but the
    // image does not, the message names stamp_campaign_stamp_image.
    missingId: {
      id = R.id.stamp_campaign_stamp_date;
      AppCompatTextView stampCampaignStampDate = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignStampDate == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_stamp_image;
      AppCompatImageView stampCampaignStampImage = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignStampImage == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayoutCompat or the cast throws.
      return new ItemStampCampaignStampBinding((LinearLayoutCompat) rootView, stampCampaignStampDate,
          stampCampaignStampImage);
    }
    // getResourceName supplies the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
