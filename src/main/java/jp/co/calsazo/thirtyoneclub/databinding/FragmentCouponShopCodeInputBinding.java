/*
 * Declares the binding for fragment_coupon_shop_code_input. It exposes the EditText etShopCode and
 * holds two @Bindable variables: a click proxy from CouponShopCodeInputFragment and a
 * CouponListViewModel, the same view model type the coupon list binding uses. An implementation
 * supplies both abstract setters. Callers create an instance with inflate, or attach to an
 * existing view with bind, and then set the variables.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponShopCodeInputFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponListViewModel;

public abstract class FragmentCouponShopCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShopCode;

  @Bindable
  protected CouponShopCodeInputFragment.ProxyClick mClick;

  @Bindable
  protected CouponListViewModel mViewModel;

  /**
   * Only one view is kept as a field; the implementation resolves it and passes the number of
   * observable slots it watches.
   */
  protected FragmentCouponShopCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etShopCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShopCode = etShopCode;
  }

  /**
   * Abstract so each implementation decides what setting the proxy triggers; getClick only returns
   * the stored field.
   */
  public abstract void setClick(@Nullable CouponShopCodeInputFragment.ProxyClick click);

  @Nullable
  public CouponShopCodeInputFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

  @Nullable
  public CouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponShopCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponShopCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponShopCodeInputBinding>inflateInternal(inflater, R.layout.fragment_coupon_shop_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponShopCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponShopCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the three-argument overload but with no parent, so the caller must attach the
    // returned view.
    return ViewDataBinding.<FragmentCouponShopCodeInputBinding>inflateInternal(inflater, R.layout.fragment_coupon_shop_code_input, null, false, component);
  }

  public static FragmentCouponShopCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponShopCodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view through the given component and casts it to this
    // layout's type.
    return (FragmentCouponShopCodeInputBinding)bind(component, view, R.layout.fragment_coupon_shop_code_input);
  }
}
