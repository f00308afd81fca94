/*
 * Declares the typed binding for the fragment_anniversary_coupon_list layout: a
 * SwipeRefreshLayout, a RecyclerView and one bindable view-model variable. The class is abstract,
 * and setViewModel is left to a subclass such as FragmentAnniversaryCouponListBindingImpl. Every
 * inflate and bind overload ends in a ViewDataBinding static call that takes this layout id. The
 * non-deprecated overloads pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryCouponListViewModel;

public abstract class FragmentAnniversaryCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The subclass setter writes this field. getViewModel returns whatever was stored last, or null
   * before any call.
   */
  @Bindable
  protected AnniversaryCouponListViewModel mViewModel;

  /**
   * Fills the two view fields from views the subclass has already located, after the superclass
   * has set up the root and local field count.
   */
  protected FragmentAnniversaryCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCouponList, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponList = rvCouponList;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable AnniversaryCouponListViewModel viewModel);

  @Nullable
  public AnniversaryCouponListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static FragmentAnniversaryCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversaryCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnniversaryCouponListBinding>inflateInternal(inflater, R.layout.fragment_anniversary_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnniversaryCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversaryCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentAnniversaryCouponListBinding>inflateInternal(inflater, R.layout.fragment_anniversary_coupon_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component, the same way the
   * inflate overloads do.
   */
  public static FragmentAnniversaryCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnniversaryCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_anniversary_coupon_list, since
    // the layout id passed here selects the binding.
    return (FragmentAnniversaryCouponListBinding)bind(component, view, R.layout.fragment_anniversary_coupon_list);
  }
}
