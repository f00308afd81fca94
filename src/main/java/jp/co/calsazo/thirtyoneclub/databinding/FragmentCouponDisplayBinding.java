/*
 * Declares the binding for the fragment_coupon_display layout. It keeps the seven views that have
 * ids as public final fields, plus two @Bindable variables that the layout's expressions read: a
 * click proxy from CouponDisplayFragment and a CouponViewModel. A concrete subclass implements
 * both setters and does the binding work. Callers get an instance through the static inflate or
 * bind methods, set both variables, and let the data binding library rebind when they change.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponDisplayFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel;

public abstract class FragmentCouponDisplayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivFlashDot;

  @NonNull
  public final RelativeLayout rlIconBg;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponTerms;

  @NonNull
  public final AppCompatTextView tvEndOn;

  @NonNull
  public final TextView tvIconLabel;

  /**
   * Read only when one of the layout's clickable views is tapped, not while values are bound, so
   * it can be set before or after the view model.
   */
  @Bindable
  protected CouponDisplayFragment.ProxyClick mClick;

  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * The subclass resolves the views from the layout and passes them in this fixed order;
   * _localFieldCount is how many observable slots the subclass watches.
   */
  protected FragmentCouponDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCoupon, AppCompatImageView ivFlashDot, RelativeLayout rlIconBg,
      AppCompatTextView tvCouponName, AppCompatTextView tvCouponTerms,
      AppCompatTextView tvEndOn, TextView tvIconLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.ivFlashDot = ivFlashDot;
    this.rlIconBg = rlIconBg;
    this.tvCouponName = tvCouponName;
    this.tvCouponTerms = tvCouponTerms;
    this.tvEndOn = tvEndOn;
    this.tvIconLabel = tvIconLabel;
  }

  /**
   * Abstract so each implementation decides what setting it triggers; getClick below only returns
   * the stored field.
   */
  public abstract void setClick(@Nullable CouponDisplayFragment.ProxyClick click);

  @Nullable
  public CouponDisplayFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component on to the four-argument overload, which
    // inflates fragment_coupon_display into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDisplayBinding>inflateInternal(inflater, R.layout.fragment_coupon_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false), so its root
    // layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDisplayBinding>inflateInternal(inflater, R.layout.fragment_coupon_display, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_coupon_display instead of inflating a new
   * one.
   */
  public static FragmentCouponDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponDisplayBinding)bind(component, view, R.layout.fragment_coupon_display);
  }
}
