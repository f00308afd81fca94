/*
 * Base binding for the coupon list layout. It exposes the bottom menu include, the recycler view
 * and the swipe refresh container, and it holds the view model that subclasses bind into them.
 * Every static inflate and bind method resolves the fragment_coupon_list layout through
 * ViewDataBinding. The overloads without a component argument pass the default binding component.
 * The concrete subclass supplies setVm and the rebinding logic.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.CouponListViewModel;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final IncWidgetBottomMenuBinding menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Marked bindable so property-change notifications can be raised for the view model. The
   * subclass's setVm writes it and getVm returns it.
   */
  @Bindable
  protected CouponListViewModel mVm;

  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncWidgetBottomMenuBinding menu, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    // Registers the included menu binding as a child, so it shares this binding's lifecycle and
    // pending-binding handling.
    setContainedBinding(this.menu);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable CouponListViewModel vm);

  @Nullable
  public CouponListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view should come
   * from fragment_coupon_list, because the result is cast to this type.
   */
  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
