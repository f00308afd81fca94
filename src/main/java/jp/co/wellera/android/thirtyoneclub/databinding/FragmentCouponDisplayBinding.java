/*
 * Abstract data-binding class for the fragment_coupon_display layout. It exposes the four views
 * that have ids as public fields and holds the CouponDisplayViewModel that drives the rest of the
 * layout. Its static inflate and bind factories create an instance or attach one through
 * ViewDataBinding, which returns the concrete subclass. setVm is left to that subclass.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel;
import jp.co.wellera.android.thirtyoneclub.widget.NumberPickerView;

public abstract class FragmentCouponDisplayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final RelativeLayout rlNumberPicker;

  @NonNull
  public final TextView textCouponCount;

  /**
   * Written by the subclass's setVm and read back by getVm; stays null until a model is assigned.
   */
  @Bindable
  protected CouponDisplayViewModel mVm;

  protected FragmentCouponDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUseCoupon, NumberPickerView numberPickerView, RelativeLayout rlNumberPicker,
      TextView textCouponCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseCoupon = btnUseCoupon;
    this.numberPickerView = numberPickerView;
    this.rlNumberPicker = rlNumberPicker;
    this.textCouponCount = textCouponCount;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setVm(@Nullable CouponDisplayViewModel vm);

  @Nullable
  public CouponDisplayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCouponDisplayBinding>inflateInternal(inflater, R.layout.fragment_coupon_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentCouponDisplayBinding>inflateInternal(inflater, R.layout.fragment_coupon_display, null, false, component);
  }

  public static FragmentCouponDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (FragmentCouponDisplayBinding)bind(component, view, R.layout.fragment_coupon_display);
  }
}
