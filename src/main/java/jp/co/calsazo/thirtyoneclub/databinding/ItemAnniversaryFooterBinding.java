/*
 * Declares the data-binding type for the item_anniversary_footer layout: four TextView references
 * plus two bindable variables, an AnniversaryListViewModel and an
 * AnniversaryListFragment.ProxyClick. The concrete subclass implements the setters, while this
 * class only reads the stored values back. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or the base bind with this layout's ID, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers obtain an instance
 * this way and then set the variables through setViewModel and setClick.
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
import jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversaryListFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryListViewModel;

public abstract class ItemAnniversaryFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAboutAnniversaryCoupon;

  @NonNull
  public final TextView tvMaxCouponCount;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvThisYear;

  /**
   * Stays null until the subclass setter stores a value; getViewModel only reads it.
   */
  @Bindable
  protected AnniversaryListViewModel mViewModel;

  /**
   * Read by getClick; like mViewModel, it is written only by the subclass setter.
   */
  @Bindable
  protected AnniversaryListFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemAnniversaryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAboutAnniversaryCoupon, TextView tvMaxCouponCount, TextView tvRemainingCount,
      TextView tvThisYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutAnniversaryCoupon = tvAboutAnniversaryCoupon;
    this.tvMaxCouponCount = tvMaxCouponCount;
    this.tvRemainingCount = tvRemainingCount;
    this.tvThisYear = tvThisYear;
  }

  public abstract void setViewModel(@Nullable AnniversaryListViewModel viewModel);

  @Nullable
  public AnniversaryListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable AnniversaryListFragment.ProxyClick click);

  @Nullable
  public AnniversaryListFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAnniversaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in the default component, so every inflate path ends
    // in inflateInternal with R.layout.item_anniversary_footer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnniversaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnniversaryFooterBinding>inflateInternal(inflater, R.layout.item_anniversary_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnniversaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnniversaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemAnniversaryFooterBinding>inflateInternal(inflater, R.layout.item_anniversary_footer, null, false, component);
  }

  @NonNull
  public static ItemAnniversaryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnniversaryFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the view for this layout ID into a binding instance, which is then
    // cast to this type.
    return (ItemAnniversaryFooterBinding)bind(component, view, R.layout.item_anniversary_footer);
  }
}
