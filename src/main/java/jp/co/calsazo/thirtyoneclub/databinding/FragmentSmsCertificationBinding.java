/*
 * Declares the SMS certification layout's four views (the cellphone EditText, the ivAppbarLeft
 * image, the step RegisterStepView and the tvLoginBreak TextView) and its bindable
 * SMSCertificationFragment.ProxyClick and SMSCertificationViewModel. setClick and setViewModel are
 * left to a concrete subclass. Every static inflate and bind method resolves to
 * R.layout.fragment_sms_certification, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment;
import jp.co.calsazo.thirtyoneclub.ui.widget.RegisterStepView;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel;

public abstract class FragmentSmsCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText cellphone;

  @NonNull
  public final AppCompatImageView ivAppbarLeft;

  @NonNull
  public final RegisterStepView step;

  @NonNull
  public final TextView tvLoginBreak;

  @Bindable
  protected SMSCertificationFragment.ProxyClick mClick;

  @Bindable
  protected SMSCertificationViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views arrive already resolved
   * and are final, so they stay the same for the life of the binding.
   */
  protected FragmentSmsCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cellphone, AppCompatImageView ivAppbarLeft,
      RegisterStepView step, TextView tvLoginBreak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellphone = cellphone;
    this.ivAppbarLeft = ivAppbarLeft;
    this.step = step;
    this.tvLoginBreak = tvLoginBreak;
  }

  public abstract void setClick(@Nullable SMSCertificationFragment.ProxyClick click);

  /**
   * Returns the last value given to setViewModel, which is null until one is set.
   */
  @Nullable
  public SMSCertificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the last handler given to setClick, which is null until one is set.
   */
  @Nullable
  public SMSCertificationFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SMSCertificationViewModel viewModel);

  @NonNull
  public static FragmentSmsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater ignores attachToRoot when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsCertificationBinding>inflateInternal(inflater, R.layout.fragment_sms_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view where it is
    // needed.
    return ViewDataBinding.<FragmentSmsCertificationBinding>inflateInternal(inflater, R.layout.fragment_sms_certification, null, false, component);
  }

  /**
   * Uses the default component, and the view must be the root of a fragment_sms_certification
   * layout.
   */
  public static FragmentSmsCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentSmsCertificationBinding)bind(component, view, R.layout.fragment_sms_certification);
  }
}
