/*
 * Declares the menu screen's binding with one view, the version TextView, plus @Bindable slots for
 * a click handler and a view model whose setters a subclass implements. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_menu, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView version;

  /**
   * Protected so the subclass setters can store them. The getters return null until a setter runs.
   */
  @Bindable
  @Nullable
  protected MenuFragment.ProxyClick mClick;

  @Bindable
  @Nullable
  protected MenuViewModel mViewModel;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView version) {
    // The base class records the root view and the count of observable fields, and version is
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.version = version;
  }

  @Nullable
  public MenuFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable MenuFragment.ProxyClick Click);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MenuViewModel ViewModel);

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated menu layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_menu on an existing view and casts it to this type.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
