/*
 * Declares the contract for an update row. It exposes a divider, an image, a recommend label, and
 * body and title texts as public fields, plus an UpdateItemViewModel in mVm whose setVm the
 * concrete subclass supplies. The static inflate overloads create R.layout.item_update, optionally
 * under a parent, while bind attaches to a view already inflated from that layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel;

public abstract class ItemUpdateBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageUpdate;

  @NonNull
  public final TextView labelRecommend;

  @NonNull
  public final TextView textUpdateBody;

  @NonNull
  public final TextView textUpdateTitle;

  @Bindable
  protected UpdateItemViewModel mVm;

  /**
   * The subclass locates the views and passes them in, and they are stored as final fields, so
   * they stay fixed for the life of this binding.
   */
  protected ItemUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageUpdate, TextView labelRecommend, TextView textUpdateBody,
      TextView textUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageUpdate = imageUpdate;
    this.labelRecommend = labelRecommend;
    this.textUpdateBody = textUpdateBody;
    this.textUpdateTitle = textUpdateTitle;
  }

  public abstract void setVm(@Nullable UpdateItemViewModel Vm);

  @Nullable
  public UpdateItemViewModel getVm() {
    return mVm;
  }

  /**
   * This passes the default component, which keeps a single inflation path.
   */
  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemUpdateBinding)inflateInternal(inflater, R.layout.item_update, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller decides where the
    // root goes.
    return (ItemUpdateBinding)inflateInternal(inflater, R.layout.item_update, null, false, bindingComponent);
  }

  public static ItemUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, which relies on the view coming from item_update.
    return (ItemUpdateBinding)bind(bindingComponent, view, R.layout.item_update);
  }
}
