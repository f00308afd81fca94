/*
 * Declares the shop search result layout's views and its two bindable variables, a
 * ShopSearchResultFragment.ProxyClick and a ShopSearchViewModel, and leaves setClick and
 * setViewModel to a concrete subclass. All the static inflate and bind methods resolve to
 * R.layout.fragment_shop_search_result, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchResultFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel;

public abstract class FragmentShopSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView shops;

  @NonNull
  public final LinearLayoutCompat title;

  @Bindable
  protected ShopSearchResultFragment.ProxyClick mClick;

  @Bindable
  protected ShopSearchViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three views arrive already
   * resolved and are final, so they stay the same for the life of the binding.
   */
  protected FragmentShopSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keyword, RecyclerView shops, LinearLayoutCompat title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
    this.shops = shops;
    this.title = title;
  }

  public abstract void setClick(@Nullable ShopSearchResultFragment.ProxyClick click);

  /**
   * Returns the last value given to setViewModel, which is null until one is set.
   */
  @Nullable
  public ShopSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the last handler given to setClick, which is null until one is set.
   */
  @Nullable
  public ShopSearchResultFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ShopSearchViewModel viewModel);

  @NonNull
  public static FragmentShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater ignores attachToRoot when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSearchResultBinding>inflateInternal(inflater, R.layout.fragment_shop_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is not attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentShopSearchResultBinding>inflateInternal(inflater, R.layout.fragment_shop_search_result, null, false, component);
  }

  public static FragmentShopSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the fragment_shop_search_result layout.
    return (FragmentShopSearchResultBinding)bind(component, view, R.layout.fragment_shop_search_result);
  }
}
