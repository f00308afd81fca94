/*
 * Base binding for the coupon thanks layout. It exposes the barcode image view and holds a
 * CouponUsedViewModel as its bindable variable. Subclasses implement setVm, and getVm returns the
 * last stored value. The static inflate and bind methods all resolve fragment_coupon_thanks
 * through ViewDataBinding, passing the default binding component unless one is given.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel;

public abstract class FragmentCouponThanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBarcode;

  /**
   * Marked bindable so property-change notifications can be raised for it. It stays null until a
   * subclass stores a value through setVm.
   */
  @Bindable
  protected CouponUsedViewModel mVm;

  protected FragmentCouponThanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBarcode = imageBarcode;
  }

  public abstract void setVm(@Nullable CouponUsedViewModel vm);

  @Nullable
  public CouponUsedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponThanksBinding>inflateInternal(inflater, R.layout.fragment_coupon_thanks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCouponThanksBinding>inflateInternal(inflater, R.layout.fragment_coupon_thanks, null, false, component);
  }

  public static FragmentCouponThanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponThanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentCouponThanksBinding)bind(component, view, R.layout.fragment_coupon_thanks);
  }
}
