/*
 * Exposes the shop-details screen's views (add and delete my-shop containers, an order divider and
 * RecyclerView, and text for information, distance, opening hours and order title) along with a
 * ShopDetailsViewModel and a ShopDetailsFragment.ProxyClick as bindable variables. Instances come
 * from the static inflate and bind factories, which pass R.layout.fragment_shop_details to
 * ViewDataBinding. Afterwards setViewModel and setClick, implemented by a concrete subclass,
 * attach the variables the layout reads, and the getters return those stored values.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.ShopDetailsFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel;

public abstract class FragmentShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addMyshop;

  @NonNull
  public final LinearLayoutCompat deleteMyshop;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final RecyclerView rcvOrder;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMyDistance;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @Bindable
  protected ShopDetailsViewModel mViewModel;

  /**
   * Click handler the layout's expressions call into; getClick returns it and it stays null until
   * setClick runs.
   */
  @Bindable
  protected ShopDetailsFragment.ProxyClick mClick;

  protected FragmentShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addMyshop, LinearLayoutCompat deleteMyshop, View lineOrder,
      RecyclerView rcvOrder, TextView tvInformation, TextView tvMyDistance, TextView tvOpeningHours,
      AppCompatTextView tvOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMyshop = addMyshop;
    this.deleteMyshop = deleteMyshop;
    this.lineOrder = lineOrder;
    this.rcvOrder = rcvOrder;
    this.tvInformation = tvInformation;
    this.tvMyDistance = tvMyDistance;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOrderTitle = tvOrderTitle;
  }

  /**
   * Left abstract so the concrete subclass can store the model in mViewModel and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ShopDetailsViewModel viewModel);

  @Nullable
  public ShopDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ShopDetailsFragment.ProxyClick click);

  @Nullable
  public ShopDetailsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the default component from DataBindingUtil, so callers never pass one themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent at once; when false parent
    // only shapes its layout parameters.
    return ViewDataBinding.<FragmentShopDetailsBinding>inflateInternal(inflater, R.layout.fragment_shop_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FragmentShopDetailsBinding>inflateInternal(inflater, R.layout.fragment_shop_details, null, false, component);
  }

  public static FragmentShopDetailsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_shop_details rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding by layout id and returns the base type, so it is
    // cast here.
    return (FragmentShopDetailsBinding)bind(component, view, R.layout.fragment_shop_details);
  }
}
