/*
 * Holds direct references to the views of one anniversary coupon list item, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the item layout and pass its root to bind.
 * bind looks up nine required children by id and builds the binding only when all of them are
 * found; the first missing one ends the lookup with an exception that names its id.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemAnniversaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final AppCompatImageView ivCouponLine;

  @NonNull
  public final LinearLayoutCompat llChangeContent;

  @NonNull
  public final RelativeLayout rlIconBg;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final TextView tvIconLabel;

  @NonNull
  public final AppCompatTextView tvValidityTermText;

  private ItemAnniversaryBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnUseCoupon,
      @NonNull AppCompatImageView imvDelete, @NonNull AppCompatImageView ivCouponLine,
      @NonNull LinearLayoutCompat llChangeContent, @NonNull RelativeLayout rlIconBg,
      @NonNull AppCompatTextView tvCouponName, @NonNull AppCompatTextView tvDateTime,
      @NonNull TextView tvIconLabel, @NonNull AppCompatTextView tvValidityTermText) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.imvDelete = imvDelete;
    this.ivCouponLine = ivCouponLine;
    this.llChangeContent = llChangeContent;
    this.rlIconBg = rlIconBg;
    this.tvCouponName = tvCouponName;
    this.tvDateTime = tvDateTime;
    this.tvIconLabel = tvIconLabel;
    this.tvValidityTermText = tvValidityTermText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent
    // supply layout parameters, and bind receives the item's own root rather than the parent.
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnniversaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing, break missingId
    // leaves the block with id still naming that view. Lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn_use_coupon;
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.iv_coupon_line;
      AppCompatImageView ivCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLine == null) {
        break missingId;
      }

      id = R.id.ll_change_content;
      LinearLayoutCompat llChangeContent = ViewBindings.findChildViewById(rootView, id);
      if (llChangeContent == null) {
        break missingId;
      }

      id = R.id.rl_icon_bg;
      RelativeLayout rlIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rlIconBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_icon_label;
      TextView tvIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLabel == null) {
        break missingId;
      }

      id = R.id.tv_validity_term_text;
      AppCompatTextView tvValidityTermText = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTermText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ItemAnniversaryBinding((LinearLayoutCompat) rootView, btnUseCoupon, imvDelete,
          ivCouponLine, llChangeContent, rlIconBg, tvCouponName, tvDateTime, tvIconLabel,
          tvValidityTermText);
    }
    // getResourceName turns the missing id into its full resource name for the message, and the
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
