/*
 * Exposes the recycler list and swipe-to-refresh container of the fragment_flavor_top layout,
 * together with two bindable variables: a FlavorTypeViewModel and a FlavorTypeFragment.ProxyClick.
 * The inflate and bind overloads all go through the ViewDataBinding base, which builds the
 * concrete subclass. The setters are left abstract for that subclass, while the getters here
 * simply return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorTypeFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorTypeViewModel;

public abstract class FragmentFlavorTopBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once, so they always point into the tree this binding was
   * created for.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Null until setViewModel stores a value; getViewModel hands it back as is.
   */
  @Bindable
  protected FlavorTypeViewModel mViewModel;

  @Bindable
  protected FlavorTypeFragment.ProxyClick mClick;

  protected FragmentFlavorTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipe = swipe;
  }

  /**
   * Left abstract so the subclass controls whether a change is recorded as pending work.
   */
  public abstract void setViewModel(@Nullable FlavorTypeViewModel viewModel);

  @Nullable
  public FlavorTypeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FlavorTypeFragment.ProxyClick click);

  @Nullable
  public FlavorTypeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFlavorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every instance to fragment_flavor_top; attachToRoot decides whether
    // root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<FragmentFlavorTopBinding>inflateInternal(inflater, R.layout.fragment_flavor_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root for the caller to place.
    return ViewDataBinding.<FragmentFlavorTopBinding>inflateInternal(inflater, R.layout.fragment_flavor_top, null, false, component);
  }

  public static FragmentFlavorTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorTopBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base lookup by layout id returns the general binding type.
    return (FragmentFlavorTopBinding)bind(component, view, R.layout.fragment_flavor_top);
  }
}
