/*
 * Binds the item_stamp_campaign_history layout: a LinearLayoutCompat root holding two
 * AppCompatTextView children, a date and a title. The inflate overloads inflate the layout and
 * delegate to bind, which finds both children by id and builds the binding. If either child is
 * missing, bind throws a NullPointerException naming the first missing id.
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

public final class ItemStampCampaignHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView incentiveHistoryDate;

  @NonNull
  public final AppCompatTextView incentiveHistoryTitle;

  private ItemStampCampaignHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView incentiveHistoryDate,
      @NonNull AppCompatTextView incentiveHistoryTitle) {
    this.rootView = rootView;
    this.incentiveHistoryDate = incentiveHistoryDate;
    this.incentiveHistoryTitle = incentiveHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampCampaignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampCampaignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens via addView so that bind receives
    // this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_stamp_campaign_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampCampaignHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The date is looked up first, so if both children are absent the message names
    // incentive_history_date.
    missingId: {
      id = R.id.incentive_history_date;
      AppCompatTextView incentiveHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (incentiveHistoryDate == null) {
        break missingId;
      }

      id = R.id.incentive_history_title;
      AppCompatTextView incentiveHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (incentiveHistoryTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new ItemStampCampaignHistoryBinding((LinearLayoutCompat) rootView, incentiveHistoryDate,
          incentiveHistoryTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
