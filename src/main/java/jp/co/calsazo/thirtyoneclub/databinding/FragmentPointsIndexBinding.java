/*
 * Declares the binding for fragment_points_index. It exposes seven views as final fields, among
 * them a CircleProgress, a NestedScrollView and a SwipeRefreshLayout, plus bindable
 * PointsIndexFragment.ProxyClick and PointsViewModel variables. The constructor only stores the
 * views its caller located. The variables live in protected fields that the getters return, and
 * setting them is abstract, so the concrete binding decides whether a change marks views for a
 * rebind. Overloads without a component supply DataBindingUtil.getDefaultComponent(), and every
 * path ends in inflateInternal or the inherited bind with R.layout.fragment_points_index.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointsIndexFragment;
import jp.co.calsazo.thirtyoneclub.ui.widget.CircleProgress;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsViewModel;

public abstract class FragmentPointsIndexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView classId;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatTextView effectivePoint;

  @NonNull
  public final AppCompatTextView pointNextClass;

  @NonNull
  public final CircleProgress process;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Uses the same ProxyClick type as the points history binding, so one click handler object can
   * be set on both layouts.
   */
  @Bindable
  protected PointsIndexFragment.ProxyClick mClick;

  /**
   * Protected, so only this class and its subclasses assign it; outside code reads it through
   * getViewModel and replaces it through setViewModel.
   */
  @Bindable
  protected PointsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * with it; the views are stored as given.
   */
  protected FragmentPointsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView classId, AppCompatImageView copy, AppCompatTextView effectivePoint,
      AppCompatTextView pointNextClass, CircleProgress process, NestedScrollView scrollView,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classId = classId;
    this.copy = copy;
    this.effectivePoint = effectivePoint;
    this.pointNextClass = pointNextClass;
    this.process = process;
    this.scrollView = scrollView;
    this.swipe = swipe;
  }

  public abstract void setClick(@Nullable PointsIndexFragment.ProxyClick click);

  @Nullable
  public PointsIndexFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable PointsViewModel viewModel);

  @Nullable
  public PointsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsIndexBinding>inflateInternal(inflater, R.layout.fragment_points_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the new root to a hierarchy itself.
    return ViewDataBinding.<FragmentPointsIndexBinding>inflateInternal(inflater, R.layout.fragment_points_index, null, false, component);
  }

  public static FragmentPointsIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_points_index, since bind looks up the
    // binding class by that layout id.
    return (FragmentPointsIndexBinding)bind(component, view, R.layout.fragment_points_index);
  }
}
