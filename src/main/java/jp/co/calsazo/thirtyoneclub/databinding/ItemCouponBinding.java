/*
 * Gives typed access to fifteen required child views of the item_coupon layout under a
 * LinearLayoutCompat root: buttons, containers, images and text views, including two parallel sets
 * of end-on texts and expired containers. Both inflate overloads inflate the layout detached,
 * attach it to the parent only when asked, and then call bind. bind looks up every child by ID in
 * a fixed order and stops at the first absent one, throwing a NullPointerException that carries
 * that view's resource name. Adding or removing an ID in the layout therefore needs the matching
 * field, constructor argument and lookup changed together.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final Button btnUseMobileOrder;

  @NonNull
  public final LinearLayoutCompat couponContainer;

  /**
   * Required alongside expiredContainerDefault; bind throws if either ID is absent from the
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat expiredContainer;

  @NonNull
  public final LinearLayoutCompat expiredContainerDefault;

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

  /**
   * tvEndOn, tvEndOn2 and their Default counterparts are four distinct views, each bound through
   * its own ID.
   */
  @NonNull
  public final AppCompatTextView tvEndOn;

  @NonNull
  public final AppCompatTextView tvEndOn2;

  @NonNull
  public final AppCompatTextView tvEndOn2Default;

  @NonNull
  public final AppCompatTextView tvEndOnDefault;

  @NonNull
  public final TextView tvIconLabel;

  /**
   * Private so instances come only from bind, which guarantees every argument was found.
   */
  private ItemCouponBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnUseCoupon,
      @NonNull Button btnUseMobileOrder, @NonNull LinearLayoutCompat couponContainer,
      @NonNull LinearLayoutCompat expiredContainer,
      @NonNull LinearLayoutCompat expiredContainerDefault,
      @NonNull AppCompatImageView ivCouponLine, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView rlIconBg, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponTerms, @NonNull AppCompatTextView tvEndOn,
      @NonNull AppCompatTextView tvEndOn2, @NonNull AppCompatTextView tvEndOn2Default,
      @NonNull AppCompatTextView tvEndOnDefault, @NonNull TextView tvIconLabel) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.btnUseMobileOrder = btnUseMobileOrder;
    this.couponContainer = couponContainer;
    this.expiredContainer = expiredContainer;
    this.expiredContainerDefault = expiredContainerDefault;
    this.ivCouponLine = ivCouponLine;
    this.ivImage = ivImage;
    this.rlIconBg = rlIconBg;
    this.tvCouponName = tvCouponName;
    this.tvCouponTerms = tvCouponTerms;
    this.tvEndOn = tvEndOn;
    this.tvEndOn2 = tvEndOn2;
    this.tvEndOn2Default = tvEndOn2Default;
    this.tvEndOnDefault = tvEndOnDefault;
    this.tvIconLabel = tvIconLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item's root; attaching happens
    // in the next step instead.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path with id holding the ID that failed, so
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_use_coupon;
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.btn_use_mobile_order;
      Button btnUseMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUseMobileOrder == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayoutCompat couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both expired_container and tv_end_on were
      // absent, the exception would name expired_container because it is checked first.
      id = R.id.expired_container;
      LinearLayoutCompat expiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiredContainer == null) {
        break missingId;
      }

      id = R.id.expired_container_default;
      LinearLayoutCompat expiredContainerDefault = ViewBindings.findChildViewById(rootView, id);
      if (expiredContainerDefault == null) {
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

      id = R.id.tv_end_on;
      AppCompatTextView tvEndOn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOn == null) {
        break missingId;
      }

      id = R.id.tv_end_on2;
      AppCompatTextView tvEndOn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOn2 == null) {
        break missingId;
      }

      // tv_end_on2_default is checked before tv_end_on_default, following the field order rather
      // than the pairing.
      id = R.id.tv_end_on2_default;
      AppCompatTextView tvEndOn2Default = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOn2Default == null) {
        break missingId;
      }

      id = R.id.tv_end_on_default;
      AppCompatTextView tvEndOnDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOnDefault == null) {
        break missingId;
      }

      id = R.id.tv_icon_label;
      TextView tvIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayoutCompat root; another view type
      // raises ClassCastException.
      return new ItemCouponBinding((LinearLayoutCompat) rootView, btnUseCoupon, btnUseMobileOrder,
          couponContainer, expiredContainer, expiredContainerDefault, ivCouponLine, ivImage,
          rlIconBg, tvCouponName, tvCouponTerms, tvEndOn, tvEndOn2, tvEndOn2Default, tvEndOnDefault,
          tvIconLabel);
    }
    // getResourceName maps the failed numeric ID to its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
