/*
 * Gives typed access to the fragment_shop_stamp layout: the close button, the header, the
 * StampViewGroup and the stamp-count text. It also holds the bound ShopStampViewModel, and
 * subclasses must implement setVm while getVm returns the field as last stored. The static inflate
 * and bind overloads load the layout or attach to an existing view. The non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.membership.ShopStampViewModel;
import jp.co.wellera.android.thirtyoneclub.widget.StampViewGroup;

public abstract class FragmentShopStampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final StampViewGroup stampViewGroup;

  @NonNull
  public final TextView textStampCount;

  @Bindable
  protected ShopStampViewModel mVm;

  protected FragmentShopStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout llHeader, StampViewGroup stampViewGroup,
      TextView textStampCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llHeader = llHeader;
    this.stampViewGroup = stampViewGroup;
    this.textStampCount = textStampCount;
  }

  /**
   * FragmentShopStampBindingImpl stores the model in mVm, observes it and schedules a rebind.
   */
  public abstract void setVm(@Nullable ShopStampViewModel vm);

  @Nullable
  public ShopStampViewModel getVm() {
    // Null until setVm is called with a model, or after null is set.
    return mVm;
  }

  @NonNull
  public static FragmentShopStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentShopStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopStampBinding>inflateInternal(inflater, R.layout.fragment_shop_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentShopStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<FragmentShopStampBinding>inflateInternal(inflater, R.layout.fragment_shop_stamp, null, false, component);
  }

  public static FragmentShopStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShopStampBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding class, so the cast matches it.
    return (FragmentShopStampBinding)bind(component, view, R.layout.fragment_shop_stamp);
  }
}
