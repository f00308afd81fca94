/*
 * Gives typed access to the views of the fragment_message layout: a StateFrameLayout, a
 * RecyclerView and a SwipeRefreshLayout, each held in a final field that the constructor fills
 * once. The static inflate overloads create the layout and return its binding, while the bind
 * overloads attach a binding to a view that was inflated elsewhere. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one. Every path ends in
 * inflateInternal or the inherited bind with R.layout.fragment_message.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.widget.state.StateFrameLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final StateFrameLayout containerState;

  @NonNull
  public final RecyclerView message;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Subclasses pass in the views they located in the inflated hierarchy; because the fields are
   * final, they refer to the same view objects for the binding's whole life.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateFrameLayout containerState, RecyclerView message, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerState = containerState;
    this.message = message;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false creates the root without a parent's layout params and leaves
    // adding it to a hierarchy to the caller.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_message, since bind picks the binding
    // class by that layout id.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
