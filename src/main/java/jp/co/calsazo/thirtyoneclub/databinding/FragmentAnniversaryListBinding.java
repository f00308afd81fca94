/*
 * Declares the typed binding for the fragment_anniversary_list layout. It exposes the
 * SwipeRefreshLayout and the RecyclerView holding anniversaries, plus a bindable
 * AnniversaryListViewModel that a subclass such as FragmentAnniversaryListBindingImpl stores. The
 * inflate and bind overloads all reduce to ViewDataBinding static calls with this layout id. The
 * non-deprecated ones supply DataBindingUtil's default component.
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
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryListViewModel;

public abstract class FragmentAnniversaryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnniversaryList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written only by the subclass implementation of setViewModel. It stays null until that is
   * called.
   */
  @Bindable
  protected AnniversaryListViewModel mViewModel;

  /**
   * Receives already located views from the subclass and forwards the root and local field count
   * to ViewDataBinding.
   */
  protected FragmentAnniversaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAnniversaryList, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnniversaryList = rvAnniversaryList;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable AnniversaryListViewModel viewModel);

  @Nullable
  public AnniversaryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the root is added to the given parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentAnniversaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnniversaryListBinding>inflateInternal(inflater, R.layout.fragment_anniversary_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnniversaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FragmentAnniversaryListBinding>inflateInternal(inflater, R.layout.fragment_anniversary_list, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component, mirroring the inflate
   * overloads.
   */
  public static FragmentAnniversaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnniversaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from fragment_anniversary_list, because that
    // layout id decides which binding comes back.
    return (FragmentAnniversaryListBinding)bind(component, view, R.layout.fragment_anniversary_list);
  }
}
