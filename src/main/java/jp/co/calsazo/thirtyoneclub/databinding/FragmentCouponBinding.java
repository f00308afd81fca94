/*
 * Declares the binding for the fragment_coupon layout. It exposes a TabLayout and a ViewPager2 and
 * holds a CouponViewModel in mViewModel. Subclasses implement setViewModel, while getViewModel
 * returns the stored value, which is null until one is set. The static inflate and bind overloads
 * mirror each other: those without a component use DataBindingUtil.getDefaultComponent(), and the
 * forms that take a component are deprecated.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabCoupon;

  @NonNull
  public final ViewPager2 vp2Coupon;

  @Bindable
  protected CouponViewModel mViewModel;

  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabCoupon, ViewPager2 vp2Coupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCoupon = tabCoupon;
    this.vp2Coupon = vp2Coupon;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_coupon layout id on an existing view and casts it to
    // this type.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
