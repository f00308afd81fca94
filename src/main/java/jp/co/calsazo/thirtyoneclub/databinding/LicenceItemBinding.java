/*
 * Declares the data-binding contract for the licence_item layout: two bindable variables, an item
 * of type LicenceBean and an Integer position. Subclasses supply the setters. The getters return
 * the stored fields. The inflate and bind overloads create the view tree, or attach to an existing
 * one, through ViewDataBinding. Without an explicit component, they use
 * DataBindingUtil.getDefaultComponent.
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
import jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean;

public abstract class LicenceItemBinding extends ViewDataBinding {
  /**
   * Read through getItem. It is assigned by the subclass's setItem, which may also schedule the
   * views to refresh.
   */
  @Nullable
  @Bindable
  protected LicenceBean mItem;

  @Nullable
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LicenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LicenceBean item);

  @Nullable
  public LicenceBean getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.licence_item and returns the binding tied to it.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LicenceItemBinding>inflateInternal(inflater, R.layout.licence_item, root, attachToRoot, component);
  }

  @NonNull
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but always without a parent and without attaching.
    return ViewDataBinding.<LicenceItemBinding>inflateInternal(inflater, R.layout.licence_item, null, false, component);
  }

  @NonNull
  public static LicenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind associates the existing view with the licence_item layout. The result
    // is cast to this type.
    return (LicenceItemBinding)bind(component, view, R.layout.licence_item);
  }
}
