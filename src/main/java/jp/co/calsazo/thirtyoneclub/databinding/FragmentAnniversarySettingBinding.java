/*
 * Declares the typed binding for the fragment_anniversary_setting layout. It exposes a TextView
 * for the birthday, a plain divider View, a NestedScrollView container, an editable title field
 * and a delete text view. It also declares two bindable variables: an AnniversarySettingViewModel
 * and an AnniversarySettingFragment.ProxyClick, each with a getter here and an abstract setter a
 * subclass implements. Every inflate and bind overload ends in a ViewDataBinding static call with
 * this layout id, and the non-deprecated ones use DataBindingUtil's default component.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversarySettingFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel;

public abstract class FragmentAnniversarySettingBinding extends ViewDataBinding {
  /**
   * The birthday field is a plain TextView, not an input widget, so it only displays text.
   */
  @NonNull
  public final TextView birthday;

  /**
   * Typed only as View, so no subclass behaviour can be assumed for the line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Despite the tv prefix this is an EditText, so the user can change the title text.
   */
  @NonNull
  public final EditText tvAnniversaryTitle;

  @NonNull
  public final AppCompatTextView tvDelete;

  @Bindable
  protected AnniversarySettingViewModel mViewModel;

  /**
   * Holds the click handler object for the layout. getClick returns null until setClick has been
   * called on the subclass.
   */
  @Bindable
  protected AnniversarySettingFragment.ProxyClick mClick;

  /**
   * Takes the five located views from the subclass and forwards the root and local field count to
   * ViewDataBinding.
   */
  protected FragmentAnniversarySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthday, View line, NestedScrollView nsvContainer,
      EditText tvAnniversaryTitle, AppCompatTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.line = line;
    this.nsvContainer = nsvContainer;
    this.tvAnniversaryTitle = tvAnniversaryTitle;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable AnniversarySettingViewModel viewModel);

  @Nullable
  public AnniversarySettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, so the concrete subclass decides whether setting the handler also
   * triggers a rebind.
   */
  public abstract void setClick(@Nullable AnniversarySettingFragment.ProxyClick click);

  @Nullable
  public AnniversarySettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAnniversarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and adds the root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnniversarySettingBinding>inflateInternal(inflater, R.layout.fragment_anniversary_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnniversarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return ViewDataBinding.<FragmentAnniversarySettingBinding>inflateInternal(inflater, R.layout.fragment_anniversary_setting, null, false, component);
  }

  public static FragmentAnniversarySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnniversarySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_anniversary_setting, since this layout
    // id picks the binding.
    return (FragmentAnniversarySettingBinding)bind(component, view, R.layout.fragment_anniversary_setting);
  }
}
