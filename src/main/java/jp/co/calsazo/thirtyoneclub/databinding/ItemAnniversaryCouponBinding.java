/*
 * Gives typed access to the child views of the item_anniversary_coupon layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each required child by ID, in a fixed
 * order, and builds the instance through the private constructor. It fails fast with a
 * NullPointerException naming the first ID it cannot find, so the layout's IDs and view types must
 * match the field types declared here.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemAnniversaryCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final LinearLayoutCompat couponContainer;

  @NonNull
  public final AppCompatImageView ivCouponLine;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView rlIconBg;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponTerms;

  @NonNull
  public final TextView tvIconLabel;

  private ItemAnniversaryCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnUseCoupon, @NonNull LinearLayoutCompat couponContainer,
      @NonNull AppCompatImageView ivCouponLine, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView rlIconBg, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponTerms, @NonNull TextView tvIconLabel) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.couponContainer = couponContainer;
    this.ivCouponLine = ivCouponLine;
    this.ivImage = ivImage;
    this.rlIconBg = rlIconBg;
    this.tvCouponName = tvCouponName;
    this.tvCouponTerms = tvCouponTerms;
    this.tvIconLabel = tvIconLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnniversaryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent-supplied layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnniversaryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, so bind receives the right view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_anniversary_coupon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnniversaryCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path, with id still
    // holding the ID that failed; later lookups are skipped, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_use_coupon;
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayoutCompat couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.iv_coupon_line;
      AppCompatImageView ivCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLine == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_icon_bg;
      AppCompatImageView rlIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rlIconBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_terms;
      AppCompatTextView tvCouponTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTerms == null) {
        break missingId;
      }

      id = R.id.tv_icon_label;
      TextView tvIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLabel == null) {
        break missingId;
      }

      // The cast requires bind to be given the layout's LinearLayoutCompat root; any other view
      // type raises ClassCastException.
      return new ItemAnniversaryCouponBinding((LinearLayoutCompat) rootView, btnUseCoupon,
          couponContainer, ivCouponLine, ivImage, rlIconBg, tvCouponName, tvCouponTerms,
          tvIconLabel);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
