/*
 * Gives typed access to the views of the fragment_frequented_shops layout, among them a confirm
 * button, a shop list, a RegisterStepView and three text views. It also holds two bindable
 * variables: a FrequentedShopsViewModel and a FrequentedShopsFragment.ProxyClick. The static
 * inflate and bind overloads rely on the ViewDataBinding base to produce the concrete subclass.
 * That subclass fills the final view fields through the protected constructor and implements the
 * two abstract setters.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment;
import jp.co.calsazo.thirtyoneclub.ui.widget.RegisterStepView;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FrequentedShopsViewModel;

public abstract class FragmentFrequentedShopsBinding extends ViewDataBinding {
  /**
   * btnOk is the one view in this layout that the subclass wires to a click listener.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView shop;

  @NonNull
  public final TextView shopCollectRemark;

  @NonNull
  public final RegisterStepView step;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected FrequentedShopsViewModel mViewModel;

  /**
   * The subclass reads this field on every tap of btnOk, so replacing it changes the handler
   * without registering a new listener.
   */
  @Bindable
  protected FrequentedShopsFragment.ProxyClick mClick;

  /**
   * View arguments arrive in field order, not layout order; the subclass picks each one from its
   * own array index.
   */
  protected FragmentFrequentedShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, RecyclerView shop, TextView shopCollectRemark, RegisterStepView step,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.shop = shop;
    this.shopCollectRemark = shopCollectRemark;
    this.step = step;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FrequentedShopsViewModel viewModel);

  @Nullable
  public FrequentedShopsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FrequentedShopsFragment.ProxyClick click);

  @Nullable
  public FrequentedShopsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFrequentedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrequentedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only supplies layout parameters unless attachToRoot is true, in which case the new tree
    // is added to it.
    return ViewDataBinding.<FragmentFrequentedShopsBinding>inflateInternal(inflater, R.layout.fragment_frequented_shops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrequentedShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrequentedShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the caller must add the root view.
    return ViewDataBinding.<FragmentFrequentedShopsBinding>inflateInternal(inflater, R.layout.fragment_frequented_shops, null, false, component);
  }

  public static FragmentFrequentedShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrequentedShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup by layout id returns the general binding type.
    return (FragmentFrequentedShopsBinding)bind(component, view, R.layout.fragment_frequented_shops);
  }
}
