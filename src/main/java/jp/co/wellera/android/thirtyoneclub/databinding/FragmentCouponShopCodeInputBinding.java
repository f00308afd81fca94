/*
 * Base binding for the shop code input layout. It exposes the content text view and the check
 * button, and it holds three bindable variables: a click handler, the owning fragment, and the
 * Shop whose code is edited. The subclass implements the three setters and the binding logic, and
 * the getters return whatever was last stored. The inflate and bind factories resolve
 * fragment_coupon_shop_code_input through ViewDataBinding, and the shorter overloads pass the
 * default binding component.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment;
import jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop;

public abstract class FragmentCouponShopCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponContent;

  @NonNull
  public final Button couponShopCodeCheckButton;

  /**
   * Target of the button and link click callbacks in the subclass, which read it at click time.
   */
  @Bindable
  protected CouponShopCodeInputFragment.Handler mHandler;

  @Bindable
  protected CouponShopCodeInputFragment mFragment;

  /**
   * Source and sink of the edited code: its code fills the input field, and edits to the field are
   * written back to it.
   */
  @Bindable
  protected Shop mShop;

  protected FragmentCouponShopCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponContent, Button couponShopCodeCheckButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContent = couponContent;
    this.couponShopCodeCheckButton = couponShopCodeCheckButton;
  }

  public abstract void setHandler(@Nullable CouponShopCodeInputFragment.Handler handler);

  @Nullable
  public CouponShopCodeInputFragment.Handler getHandler() {
    return mHandler;
  }

  public abstract void setFragment(@Nullable CouponShopCodeInputFragment fragment);

  @Nullable
  public CouponShopCodeInputFragment getFragment() {
    return mFragment;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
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
    // root and attachToRoot follow LayoutInflater. root supplies layout parameters and, when
    // attachToRoot is true, receives the inflated view.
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
    return ViewDataBinding.<FragmentCouponShopCodeInputBinding>inflateInternal(inflater, R.layout.fragment_coupon_shop_code_input, null, false, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating a new one.
   */
  public static FragmentCouponShopCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponShopCodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponShopCodeInputBinding)bind(component, view, R.layout.fragment_coupon_shop_code_input);
  }
}
