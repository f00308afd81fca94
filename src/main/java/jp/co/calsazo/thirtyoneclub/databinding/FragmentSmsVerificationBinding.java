/*
 * Declares the binding for the SMS verification layout. It holds final fields for the layout's
 * views: a back image, a step view, a text view and four EditTexts. It also holds holders for a
 * click object and a view model. Every inflate and bind factory resolves to ViewDataBinding using
 * R.layout.fragment_sms_verification. The variable setters are left abstract for a subclass to
 * implement.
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
import jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment;
import jp.co.calsazo.thirtyoneclub.ui.widget.RegisterStepView;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel;

public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAppbarLeft;

  @NonNull
  public final RegisterStepView step;

  @NonNull
  public final TextView tvLoginBreak;

  @NonNull
  public final EditText ver1;

  @NonNull
  public final EditText ver2;

  @NonNull
  public final EditText ver3;

  @NonNull
  public final EditText ver4;

  /**
   * Read by getClick and getViewModel; the abstract setters are what assign these fields.
   */
  @Bindable
  protected SMSVerificationFragment.ProxyClick mClick;

  @Bindable
  protected SMSVerificationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAppbarLeft, RegisterStepView step, TextView tvLoginBreak, EditText ver1,
      EditText ver2, EditText ver3, EditText ver4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppbarLeft = ivAppbarLeft;
    this.step = step;
    this.tvLoginBreak = tvLoginBreak;
    this.ver1 = ver1;
    this.ver2 = ver2;
    this.ver3 = ver3;
    this.ver4 = ver4;
  }

  public abstract void setClick(@Nullable SMSVerificationFragment.ProxyClick Click);

  public abstract void setViewModel(@Nullable SMSVerificationViewModel ViewModel);

  @Nullable
  public SMSVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SMSVerificationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the new view is added to root or only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, null, false, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout to a binding; the cast is needed because the
    // base method returns ViewDataBinding.
    return (FragmentSmsVerificationBinding)bind(component, view, R.layout.fragment_sms_verification);
  }
}
