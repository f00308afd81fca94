/*
 * Declares the member-management screen's binding: public final fields for thirteen views, plus a
 * click handler and a view model marked @Bindable. Construction only stores the views, and a
 * subclass supplies setViewModel and setClick. Every static inflate and bind method funnels into
 * ViewDataBinding with R.layout.fragment_management_member. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel;

public abstract class FragmentManagementMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordCheck;

  @NonNull
  public final EditText postcode;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioSendEmailOff;

  @NonNull
  public final RadioButton radioSendEmailOn;

  @NonNull
  public final RadioGroup sendsEmail;

  @Bindable
  @Nullable
  protected ManagementMemberFragment.ProxyClick mClick;

  @Bindable
  @Nullable
  protected ManagementMemberViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored as given.
   */
  protected FragmentManagementMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, EditText email, RadioGroup gender, NestedScrollView nsvContainer,
      EditText password, EditText passwordCheck, EditText postcode, RadioButton radioFemale,
      RadioButton radioMale, RadioButton radioOther, RadioButton radioSendEmailOff,
      RadioButton radioSendEmailOn, RadioGroup sendsEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.email = email;
    this.gender = gender;
    this.nsvContainer = nsvContainer;
    this.password = password;
    this.passwordCheck = passwordCheck;
    this.postcode = postcode;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.radioSendEmailOff = radioSendEmailOff;
    this.radioSendEmailOn = radioSendEmailOn;
    this.sendsEmail = sendsEmail;
  }

  @Nullable
  public ManagementMemberViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ManagementMemberViewModel ViewModel);

  @Nullable
  public ManagementMemberFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable ManagementMemberFragment.ProxyClick Click);

  @NonNull
  public static FragmentManagementMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagementMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_management_member and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentManagementMemberBinding>inflateInternal(inflater, R.layout.fragment_management_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagementMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagementMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentManagementMemberBinding>inflateInternal(inflater, R.layout.fragment_management_member, null, false, component);
  }

  public static FragmentManagementMemberBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentManagementMemberBinding)bind(component, view, R.layout.fragment_management_member);
  }
}
