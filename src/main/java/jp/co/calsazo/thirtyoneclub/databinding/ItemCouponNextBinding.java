/*
 * Binds the item_coupon_next layout: a LinearLayoutCompat root with three required children, a
 * RelativeLayout icon background and two text views. inflate produces the detached root, adds it
 * to the parent when asked, and passes it to bind, which looks up each child in turn and throws a
 * NullPointerException naming the first missing ID.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemCouponNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * In this layout rl_icon_bg is a RelativeLayout, whereas ItemCouponBinding and
   * ItemAnniversaryCouponBinding type the same ID as AppCompatImageView; each binding's field type
   * must match the view in its own layout.
   */
  @NonNull
  public final RelativeLayout rlIconBg;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final TextView tvIconLabel;

  private ItemCouponNextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlIconBg, @NonNull AppCompatTextView tvCouponName,
      @NonNull TextView tvIconLabel) {
    this.rootView = rootView;
    this.rlIconBg = rlIconBg;
    this.tvCouponName = tvCouponName;
    this.tvIconLabel = tvIconLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_coupon_next, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first absent one breaks to the error path, so if tv_coupon_name
    // and tv_icon_label were both missing only tv_coupon_name would be reported.
    missingId: {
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

      id = R.id.tv_icon_label;
      TextView tvIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLabel == null) {
        break missingId;
      }

      // The cast requires the layout's LinearLayoutCompat root; any other root type raises
      // ClassCastException.
      return new ItemCouponNextBinding((LinearLayoutCompat) rootView, rlIconBg, tvCouponName,
          tvIconLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
