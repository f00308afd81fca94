/*
 * Declares the abstract binding for the fragment_points_stamp layout. It holds the
 * PointStampRecyclerView and two bindable variables, a PointStampFragment.ProxyClick handler and a
 * PointsStampViewModel. Subclasses implement the two setters. The static inflate and bind methods
 * create an instance from the layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointStampFragment;
import jp.co.calsazo.thirtyoneclub.ui.view.PointStampRecyclerView;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsStampViewModel;

public abstract class FragmentPointsStampBinding extends ViewDataBinding {
  @NonNull
  public final PointStampRecyclerView pointStampRecyclerView;

  @Bindable
  protected PointStampFragment.ProxyClick mClick;

  @Bindable
  protected PointsStampViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The recycler view
   * arrives already found in the layout.
   */
  protected FragmentPointsStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointStampRecyclerView pointStampRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointStampRecyclerView = pointStampRecyclerView;
  }

  /**
   * The getter returns whatever an implementation stored in mClick, and null before any call.
   */
  public abstract void setClick(@Nullable PointStampFragment.ProxyClick Click);

  @Nullable
  public PointStampFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable PointsStampViewModel ViewModel);

  @Nullable
  public PointsStampViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointsStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal together with the layout id.
    return ViewDataBinding.<FragmentPointsStampBinding>inflateInternal(inflater, R.layout.fragment_points_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPointsStampBinding>inflateInternal(inflater, R.layout.fragment_points_stamp, null, false, component);
  }

  @NonNull
  public static FragmentPointsStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsStampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_points_stamp layout.
    return (FragmentPointsStampBinding)bind(component, view, R.layout.fragment_points_stamp);
  }
}
