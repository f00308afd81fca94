/*
 * Gives typed access to the fragment_update_list layout: the recyclerUpdate RecyclerView plus an
 * UpdateListViewModel held in mVm. Subclasses implement setVm, and getVm returns the stored value.
 * The static inflate and bind overloads load the layout or attach to an existing view. The
 * non-deprecated ones pass DataBindingUtil's default component to the deprecated ones.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel;

public abstract class FragmentUpdateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerUpdate;

  @Bindable
  protected UpdateListViewModel mVm;

  protected FragmentUpdateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerUpdate = recyclerUpdate;
  }

  /**
   * An implementation must store the model in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable UpdateListViewModel vm);

  @Nullable
  public UpdateListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the returned view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateListBinding>inflateInternal(inflater, R.layout.fragment_update_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentUpdateListBinding>inflateInternal(inflater, R.layout.fragment_update_list, null, false, component);
  }

  public static FragmentUpdateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentUpdateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding class, so the cast matches it.
    return (FragmentUpdateListBinding)bind(component, view, R.layout.fragment_update_list);
  }
}
