/*
 * Declares the binding contract for one point-history row. The row's PointHistory, an invalid flag
 * and a position are held as bindable fields and exposed through getters, while the setters are
 * left abstract for a subclass that turns a set into a view refresh. Every static inflate and bind
 * overload resolves to the point_history_item layout. The short forms fill in DataBindingUtil's
 * default component before delegating.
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
import jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory;

public abstract class PointHistoryItemBinding extends ViewDataBinding {
  /**
   * Backing field for getItem. It is null until the subclass setter stores a row.
   */
  @Bindable
  protected PointHistory mItem;

  @Bindable
  protected Boolean mInvalid;

  @Bindable
  protected Integer mPosition;

  protected PointHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PointHistory item);

  @Nullable
  public PointHistory getItem() {
    return mItem;
  }

  public abstract void setInvalid(@Nullable Boolean invalid);

  @Nullable
  public Boolean getInvalid() {
    return mInvalid;
  }

  /**
   * Like the other setters this is abstract, so the subclass decides whether storing a position
   * also refreshes any views.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PointHistoryItemBinding>inflateInternal(inflater, R.layout.point_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and takes no layout
    // parameters from a container.
    return ViewDataBinding.<PointHistoryItemBinding>inflateInternal(inflater, R.layout.point_history_item, null, false, component);
  }

  @NonNull
  public static PointHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from point_history_item.
    return (PointHistoryItemBinding)bind(component, view, R.layout.point_history_item);
  }
}
