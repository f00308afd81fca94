/*
 * Declares the contract for a point-history row: three views exposed as public fields and a
 * PointItemViewModel held in mVm, with setVm left to the concrete subclass. The static inflate
 * overloads inflate R.layout.item_point_history, optionally into a parent, and bind wraps a view
 * that is already inflated. The overloads that take no component fall back to DataBindingUtil's
 * default component.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel;

public abstract class ItemPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textIceMile;

  @NonNull
  public final View viewFooter;

  @Bindable
  protected PointItemViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass locates
   * the views and passes them in.
   */
  protected ItemPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate, TextView textIceMile, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
    this.textIceMile = textIceMile;
    this.viewFooter = viewFooter;
  }

  public abstract void setVm(@Nullable PointItemViewModel Vm);

  @Nullable
  public PointItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component so that both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPointHistoryBinding)inflateInternal(inflater, R.layout.item_point_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root gets no layout params from a
    // container.
    return (ItemPointHistoryBinding)inflateInternal(inflater, R.layout.item_point_history, null, false, bindingComponent);
  }

  public static ItemPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, which holds only for a view inflated from
    // item_point_history.
    return (ItemPointHistoryBinding)bind(bindingComponent, view, R.layout.item_point_history);
  }
}
