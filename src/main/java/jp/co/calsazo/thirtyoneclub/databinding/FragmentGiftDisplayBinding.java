/*
 * Holds typed references to the coupon image, icon background, coupon name and icon label views of
 * the fragment_gift_display layout, plus two bindable variables: a CouponViewModel and a
 * GiftDisplayFragment.ProxyClick. Inflating through the static overloads and binding an existing
 * view both go through the ViewDataBinding base, which returns the concrete subclass. That
 * subclass supplies the views to the protected constructor and implements the abstract setters,
 * while the getters here return the stored values.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.GiftDisplayFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel;

public abstract class FragmentGiftDisplayBinding extends ViewDataBinding {
  /**
   * Final and set once, so each view field stays tied to the tree this binding was built from.
   */
  @NonNull
  public final ShapeableImageView ivCoupon;

  @NonNull
  public final RelativeLayout rlIconBg;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final TextView tvIconLabel;

  /**
   * Typed as CouponViewModel, so setViewModel accepts only that type or null.
   */
  @Bindable
  protected CouponViewModel mViewModel;

  @Bindable
  protected GiftDisplayFragment.ProxyClick mClick;

  /**
   * The first three arguments go to the base class, and the four views follow in field order.
   */
  protected FragmentGiftDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCoupon, RelativeLayout rlIconBg, AppCompatTextView tvCouponName,
      TextView tvIconLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.rlIconBg = rlIconBg;
    this.tvCouponName = tvCouponName;
    this.tvIconLabel = tvIconLabel;
  }

  /**
   * Left abstract so the subclass decides how storing a view model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable GiftDisplayFragment.ProxyClick click);

  @Nullable
  public GiftDisplayFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentGiftDisplayBinding>inflateInternal(inflater, R.layout.fragment_gift_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root.
    return ViewDataBinding.<FragmentGiftDisplayBinding>inflateInternal(inflater, R.layout.fragment_gift_display, null, false, component);
  }

  public static FragmentGiftDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base lookup by layout id returns the general binding type.
    return (FragmentGiftDisplayBinding)bind(component, view, R.layout.fragment_gift_display);
  }
}
