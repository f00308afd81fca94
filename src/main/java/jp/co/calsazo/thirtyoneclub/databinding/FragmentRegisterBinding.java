/*
 * Holds typed references to the registration form's views (birthday, email, gender and
 * mail-preference radio groups, password and confirmation, postcode, two notes) plus two binding
 * variables, a RegisterViewModel and a RegisterFragment.ProxyClick. Callers get an instance from
 * one of the static inflate or bind methods, each of which hands R.layout.fragment_register to
 * ViewDataBinding, and then supply the variables through setViewModel and setClick. The setters
 * are abstract, so a concrete subclass stores the values and refreshes the views; the getters here
 * only read back the protected fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatTextView tvNewNote;

  @NonNull
  public final TextView tvOldNote;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Target of the layout's click expressions; like mViewModel, it is read back by getClick and is
   * null until setClick runs.
   */
  @Bindable
  protected RegisterFragment.ProxyClick mClick;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, EditText email, RadioGroup gender, NestedScrollView nsvContainer,
      EditText password, EditText passwordCheck, EditText postcode, RadioButton radioFemale,
      RadioButton radioMale, RadioButton radioOther, RadioButton radioSendEmailOff,
      RadioButton radioSendEmailOn, RadioGroup sendsEmail, AppCompatTextView tvNewNote,
      TextView tvOldNote) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored as passed into a final field, so these references cannot be
    // swapped later; a new binding is needed for a new view tree.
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
    this.tvNewNote = tvNewNote;
    this.tvOldNote = tvOldNote;
  }

  /**
   * The concrete subclass assigns mViewModel here, so getViewModel returns whatever this call last
   * stored, including null.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable RegisterFragment.ProxyClick click);

  @Nullable
  public RegisterFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, so this overload matches the
    // deprecated one called with that default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters and the caller adds the
    // root view itself; with true the root is added to parent during inflation.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; the view should be the root
    // of fragment_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding chosen by the layout id, hence the cast
    // to this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
