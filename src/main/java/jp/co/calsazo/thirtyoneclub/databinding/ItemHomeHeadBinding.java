/*
 * Wraps the item_home_head layout, a LinearLayoutCompat whose eighteen required children include
 * two BannerViewPager views, barcode images and texts, point views with a CircleProgress, and
 * guest-related views. Callers get a binding from inflate or bind; bind resolves each child once,
 * in alphabetical field order, and the private constructor stores them so later code reads fields
 * instead of searching the tree. No child is optional: if the layout lacks any of the ids, bind
 * throws and no partial binding is returned.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.widget.CircleProgress;

public final class ItemHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * banner and topics share the BannerViewPager type and are told apart only by their ids, so
   * swapping those ids in the layout would swap what each field refers to without any error.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView barcodeId;

  @NonNull
  public final ImageView barcodePic;

  @NonNull
  public final AppCompatImageView classPic;

  @NonNull
  public final AppCompatTextView emergencyMessage;

  @NonNull
  public final AppCompatButton guestButton;

  @NonNull
  public final AppCompatTextView guestDate;

  /**
   * Though its name suggests text, guestMessage is a LinearLayoutCompat, so it offers no setText.
   */
  @NonNull
  public final LinearLayoutCompat guestMessage;

  @NonNull
  public final AppCompatImageView ivIcemaile;

  @NonNull
  public final LinearLayoutCompat llBarcodeContainer;

  @NonNull
  public final LinearLayoutCompat llGuestBarcodeContainer;

  @NonNull
  public final AppCompatTextView memberBarcodeId;

  @NonNull
  public final ImageView memberBarcodePic;

  @NonNull
  public final AppCompatTextView point;

  @NonNull
  public final LinearLayoutCompat pointGuest;

  @NonNull
  public final LinearLayoutCompat pointMember;

  /**
   * pointProcess is typed as the app's CircleProgress, so the view under point_process must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgress pointProcess;

  @NonNull
  public final BannerViewPager topics;

  /**
   * Private so that every instance comes from bind, which only calls it after all eighteen lookups
   * have returned non-null views under the same root.
   */
  private ItemHomeHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BannerViewPager banner, @NonNull TextView barcodeId,
      @NonNull ImageView barcodePic, @NonNull AppCompatImageView classPic,
      @NonNull AppCompatTextView emergencyMessage, @NonNull AppCompatButton guestButton,
      @NonNull AppCompatTextView guestDate, @NonNull LinearLayoutCompat guestMessage,
      @NonNull AppCompatImageView ivIcemaile, @NonNull LinearLayoutCompat llBarcodeContainer,
      @NonNull LinearLayoutCompat llGuestBarcodeContainer,
      @NonNull AppCompatTextView memberBarcodeId, @NonNull ImageView memberBarcodePic,
      @NonNull AppCompatTextView point, @NonNull LinearLayoutCompat pointGuest,
      @NonNull LinearLayoutCompat pointMember, @NonNull CircleProgress pointProcess,
      @NonNull BannerViewPager topics) {
    this.rootView = rootView;
    this.banner = banner;
    this.barcodeId = barcodeId;
    this.barcodePic = barcodePic;
    this.classPic = classPic;
    this.emergencyMessage = emergencyMessage;
    this.guestButton = guestButton;
    this.guestDate = guestDate;
    this.guestMessage = guestMessage;
    this.ivIcemaile = ivIcemaile;
    this.llBarcodeContainer = llBarcodeContainer;
    this.llGuestBarcodeContainer = llGuestBarcodeContainer;
    this.memberBarcodeId = memberBarcodeId;
    this.memberBarcodePic = memberBarcodePic;
    this.point = point;
    this.pointGuest = pointGuest;
    this.pointMember = pointMember;
    this.pointProcess = pointProcess;
    this.topics = topics;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by hand below, and
    // attachToParent true with a null parent throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.item_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search and lookups stop at the first miss, so with both
    // guest_date and topics absent, only guest_date is reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment;
      // a view of an incompatible class throws ClassCastException here instead of reaching the
      // missing-id message.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barcode_id;
      TextView barcodeId = ViewBindings.findChildViewById(rootView, id);
      if (barcodeId == null) {
        break missingId;
      }

      id = R.id.barcode_pic;
      ImageView barcodePic = ViewBindings.findChildViewById(rootView, id);
      if (barcodePic == null) {
        break missingId;
      }

      id = R.id.class_pic;
      AppCompatImageView classPic = ViewBindings.findChildViewById(rootView, id);
      if (classPic == null) {
        break missingId;
      }

      id = R.id.emergency_message;
      AppCompatTextView emergencyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emergencyMessage == null) {
        break missingId;
      }

      id = R.id.guest_button;
      AppCompatButton guestButton = ViewBindings.findChildViewById(rootView, id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.guest_date;
      AppCompatTextView guestDate = ViewBindings.findChildViewById(rootView, id);
      if (guestDate == null) {
        break missingId;
      }

      id = R.id.guest_message;
      LinearLayoutCompat guestMessage = ViewBindings.findChildViewById(rootView, id);
      if (guestMessage == null) {
        break missingId;
      }

      id = R.id.iv_icemaile;
      AppCompatImageView ivIcemaile = ViewBindings.findChildViewById(rootView, id);
      if (ivIcemaile == null) {
        break missingId;
      }

      id = R.id.ll_barcode_container;
      LinearLayoutCompat llBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_guest_barcode_container;
      LinearLayoutCompat llGuestBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGuestBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.member_barcode_id;
      AppCompatTextView memberBarcodeId = ViewBindings.findChildViewById(rootView, id);
      if (memberBarcodeId == null) {
        break missingId;
      }

      id = R.id.member_barcode_pic;
      ImageView memberBarcodePic = ViewBindings.findChildViewById(rootView, id);
      if (memberBarcodePic == null) {
        break missingId;
      }

      id = R.id.point;
      AppCompatTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_guest;
      LinearLayoutCompat pointGuest = ViewBindings.findChildViewById(rootView, id);
      if (pointGuest == null) {
        break missingId;
      }

      id = R.id.point_member;
      LinearLayoutCompat pointMember = ViewBindings.findChildViewById(rootView, id);
      if (pointMember == null) {
        break missingId;
      }

      id = R.id.point_process;
      CircleProgress pointProcess = ViewBindings.findChildViewById(rootView, id);
      if (pointProcess == null) {
        break missingId;
      }

      id = R.id.topics;
      BannerViewPager topics = ViewBindings.findChildViewById(rootView, id);
      if (topics == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbouring
      // parameters share a type, such as pointGuest and pointMember, so a swapped pair would still
      // compile and bind the wrong views.
      return new ItemHomeHeadBinding((LinearLayoutCompat) rootView, banner, barcodeId, barcodePic,
          classPic, emergencyMessage, guestButton, guestDate, guestMessage, ivIcemaile,
          llBarcodeContainer, llGuestBarcodeContainer, memberBarcodeId, memberBarcodePic, point,
          pointGuest, pointMember, pointProcess, topics);
    }
    // Builds the message from the resource name of the first failed id, for example one ending in
    // id/banner when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
