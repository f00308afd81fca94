/*
 * Gives typed access to the fragment_setting_list layout by holding its RecyclerView and
 * logout-reminder TextView. It also offers static factories that inflate the layout or bind an
 * existing view. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those in turn call ViewDataBinding's inflateInternal or bind
 * with the layout id.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.wellera.android.thirtyoneclub.R;

public abstract class FragmentSettingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLogoutReminder;

  protected FragmentSettingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvLogoutReminder) {
    // _localFieldCount is how many observables the subclass can register; it is passed to the base
    // class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLogoutReminder = tvLogoutReminder;
  }

  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingListBinding>inflateInternal(inflater, R.layout.fragment_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentSettingListBinding>inflateInternal(inflater, R.layout.fragment_setting_list, null, false, component);
  }

  public static FragmentSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSettingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class bind returns, so the cast matches it.
    return (FragmentSettingListBinding)bind(component, view, R.layout.fragment_setting_list);
  }
}
