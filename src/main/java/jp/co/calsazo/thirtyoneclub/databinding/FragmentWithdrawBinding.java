/*
 * Declares the binding type for the withdrawal screen. It exposes the password EditText and holds
 * two bindable values, a view model and a click handler. Their abstract setters are implemented in
 * FragmentWithdrawBindingImpl, where setting a value also marks the binding dirty and schedules a
 * rebind. The static inflate and bind overloads all resolve the fragment_withdraw layout through
 * the base class helpers, using the default component from DataBindingUtil when none is given.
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
import jp.co.calsazo.thirtyoneclub.ui.fragment.WithdrawalFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.WithdrawalViewModel;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText password;

  /**
   * Source of the password text, the show-password state and the button enabled state; while it is
   * null, the bindings apply null text and false to those views.
   */
  @Bindable
  protected WithdrawalViewModel mViewModel;

  /**
   * Supplies the checkbox's checked-change listener and the two click actions; while it is null,
   * both clicks do nothing.
   */
  @Bindable
  protected WithdrawalFragment.ProxyClick mClick;

  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
  }

  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable WithdrawalFragment.ProxyClick click);

  @Nullable
  public WithdrawalFragment.ProxyClick getClick() {
    // Returns the value last passed to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
