/*
 * Declares the binding for fragment_points_history. It exposes a TabLayout and a
 * PointHistoryRecyclerView as final fields, plus two bindable variables: a
 * PointsIndexFragment.ProxyClick and a PointsHistoryViewModel. The variables live in protected
 * fields that the getters return, and setting them is abstract, so a subclass decides what a
 * change triggers, such as marking views for a rebind. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or
 * the inherited bind with R.layout.fragment_points_history.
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

import com.google.android.material.tabs.TabLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointsIndexFragment;
import jp.co.calsazo.thirtyoneclub.ui.view.PointHistoryRecyclerView;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsHistoryViewModel;

public abstract class FragmentPointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mileToggleSwitchTabLayout;

  @NonNull
  public final PointHistoryRecyclerView pointHistoryRecyclerView;

  @Bindable
  protected PointsIndexFragment.ProxyClick mClick;

  @Bindable
  protected PointsHistoryViewModel mViewModel;

  protected FragmentPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mileToggleSwitchTabLayout, PointHistoryRecyclerView pointHistoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mileToggleSwitchTabLayout = mileToggleSwitchTabLayout;
    this.pointHistoryRecyclerView = pointHistoryRecyclerView;
  }

  public abstract void setClick(@Nullable PointsIndexFragment.ProxyClick click);

  @Nullable
  public PointsIndexFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Side effects are up to the implementation: FragmentPointsHistoryBindingImpl stores the model,
   * flags a rebind and notifies property 6.
   */
  public abstract void setViewModel(@Nullable PointsHistoryViewModel viewModel);

  @Nullable
  public PointsHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsHistoryBinding>inflateInternal(inflater, R.layout.fragment_points_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentPointsHistoryBinding>inflateInternal(inflater, R.layout.fragment_points_history, null, false, component);
  }

  public static FragmentPointsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointsHistoryBinding)bind(component, view, R.layout.fragment_points_history);
  }
}
