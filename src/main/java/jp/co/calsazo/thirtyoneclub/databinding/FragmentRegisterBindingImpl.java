/*
 * Keeps a registration form's views and a RegisterViewModel in sync in both directions, and
 * forwards the form's clicks to a RegisterFragment.ProxyClick handler. Each observable field of
 * the view model has one bit in mDirtyFlags. A change in a field sets its bit through
 * onFieldChange and asks for a rebind. executeBindings later takes the whole bitmask at once and
 * updates only the views whose bits are set. In the other direction, text watchers push edited
 * text back into the matching StringObservableField, and one shared callback method routes seven
 * click sources by source id. Setting the click handler or view model marks their own bits, and
 * invalidateAll marks everything.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one method handles every click on this
 * form.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings can still put them into
     * the bindings array at fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 26 sit above the expression-bound slots 0 to 20, which is why the
        // constructor asks for an array of 27 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_container, 21);
        // Slot 22 (gender) and slot 21 (nsv_container) are passed to the base class as a
        // RadioGroup and a NestedScrollView in the private constructor.
        sViewsWithIds.put(R.id.gender, 22);
        sViewsWithIds.put(R.id.radio_sendEmail_on, 23);
        sViewsWithIds.put(R.id.radio_sendEmail_off, 24);
        sViewsWithIds.put(R.id.tvOldNote, 25);
        sViewsWithIds.put(R.id.tvNewNote, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * These private views exist only on this class; each is read from a fixed slot of the bindings
     * array in the private constructor, and several get text watchers or click listeners in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView errorEmailText;
    @NonNull
    private final android.widget.TextView errorBirthdayText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat birthdayLayout;
    @NonNull
    private final android.widget.TextView errorPostcodeText;
    @NonNull
    private final android.widget.Button commitButton;
    @NonNull
    private final android.widget.TextView terminateText;
    @NonNull
    private final android.widget.ImageView clearEmailButton;
    @NonNull
    private final android.widget.TextView errorPwdText;
    @NonNull
    private final android.widget.CheckBox showPwdCheckBox;
    @NonNull
    private final android.widget.TextView errorPwdCheckText;
    @NonNull
    private final android.widget.CheckBox showPwdCheckCheckBox;
    /**
     * Source id 4, attached to radioFemale; _internalCallbackOnClick sends it to
     * onClickGenderButton together with the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 7, attached to terminateText; a click calls terminateRegister on the click
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 5, attached to radioOther; it shares onClickGenderButton with ids 3 and 4, so the
     * handler tells the buttons apart by the view argument.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 1, attached to clearEmailButton; a click calls clear on the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 2, attached to birthdayLayout rather than to the birthday field itself; a click
     * calls openDatePicker.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 6, attached to commitButton; a click calls commit on the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 3, attached to radioMale; like ids 4 and 5 it reaches onClickGenderButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private InverseBindingListener birthdayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the birthday view's text changes, and copies the new text into
        // viewModel.birthdayDisplay. The forward direction is applied in executeBindings under
        // flag 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayDisplay.get()
            //         is viewModel.birthdayDisplay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthday);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayDisplay != null
            boolean viewModelBirthdayDisplayJavaLangObjectNull = false;
            // viewModel.birthdayDisplay
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelBirthdayDisplay = null;



            // The view model and its field can both be null, for example before setViewModel is
            // called. In that case the edit is dropped silently instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayDisplay = viewModel.getBirthdayDisplay();

                viewModelBirthdayDisplayJavaLangObjectNull = (viewModelBirthdayDisplay) != (null);
                if (viewModelBirthdayDisplayJavaLangObjectNull) {




                    // Setting the field makes the observable notify, which marks flag 0x400 and
                    // later writes the same text back into the view.
                    viewModelBirthdayDisplay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edited email text into viewModel.email. The reverse path, under flag 0x10, is set up
     * in executeBindings after this watcher is attached.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches the email error label, not an input, so any text written into errorEmailText is
     * copied back into viewModel.errorEmailDescription. This includes text set by executeBindings
     * itself.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorEmailDescription.get()
            //         is viewModel.errorEmailDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorEmailText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorEmailDescription != null
            boolean viewModelErrorEmailDescriptionJavaLangObjectNull = false;
            // viewModel.errorEmailDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorEmailDescription = null;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;



            // Same null guard as the other inverse listeners: with no view model or no field, the
            // label's text stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorEmailDescription = viewModel.getErrorEmailDescription();

                viewModelErrorEmailDescriptionJavaLangObjectNull = (viewModelErrorEmailDescription) != (null);
                if (viewModelErrorEmailDescriptionJavaLangObjectNull) {




                    viewModelErrorEmailDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the birthday error label's text back into viewModel.errorBirthdayDescription,
     * mirroring the forward binding under flag 0x20.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorBirthdayDescription.get()
            //         is viewModel.errorBirthdayDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorBirthdayText);
            // localize variables for thread safety
            // viewModel.errorBirthdayDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorBirthdayDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
            // viewModel.errorBirthdayDescription != null
            boolean viewModelErrorBirthdayDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorBirthdayDescription = viewModel.getErrorBirthdayDescription();

                viewModelErrorBirthdayDescriptionJavaLangObjectNull = (viewModelErrorBirthdayDescription) != (null);
                if (viewModelErrorBirthdayDescriptionJavaLangObjectNull) {




                    viewModelErrorBirthdayDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the postcode error label's text back into viewModel.errorPostcodeDescription,
     * mirroring the forward binding under flag 0x100.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorPostcodeDescription.get()
            //         is viewModel.errorPostcodeDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorPostcodeText);
            // localize variables for thread safety
            // viewModel.errorPostcodeDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPostcodeDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorPostcodeDescription != null
            boolean viewModelErrorPostcodeDescriptionJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorPostcodeDescription = viewModel.getErrorPostcodeDescription();

                viewModelErrorPostcodeDescriptionJavaLangObjectNull = (viewModelErrorPostcodeDescription) != (null);
                if (viewModelErrorPostcodeDescriptionJavaLangObjectNull) {




                    viewModelErrorPostcodeDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password error label's text back into viewModel.errorPwdDescription, mirroring
     * the forward binding under flag 0x800.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorPwdDescription.get()
            //         is viewModel.errorPwdDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorPwdText);
            // localize variables for thread safety
            // viewModel.errorPwdDescription != null
            boolean viewModelErrorPwdDescriptionJavaLangObjectNull = false;
            // viewModel.errorPwdDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorPwdDescription = viewModel.getErrorPwdDescription();

                viewModelErrorPwdDescriptionJavaLangObjectNull = (viewModelErrorPwdDescription) != (null);
                if (viewModelErrorPwdDescriptionJavaLangObjectNull) {




                    viewModelErrorPwdDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password-confirmation error label's text back into
     * viewModel.errorPwdCheckDescription, mirroring the forward binding under flag 0x200.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorPwdCheckDescription.get()
            //         is viewModel.errorPwdCheckDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorPwdCheckText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
            // viewModel.errorPwdCheckDescription != null
            boolean viewModelErrorPwdCheckDescriptionJavaLangObjectNull = false;
            // viewModel.errorPwdCheckDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdCheckDescription = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorPwdCheckDescription = viewModel.getErrorPwdCheckDescription();

                viewModelErrorPwdCheckDescriptionJavaLangObjectNull = (viewModelErrorPwdCheckDescription) != (null);
                if (viewModelErrorPwdCheckDescriptionJavaLangObjectNull) {




                    viewModelErrorPwdCheckDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies typed password text into viewModel.password. The forward binding under flag 0x80
     * writes it back, and the visibility toggle comes from isShowPwd.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies typed confirmation text into viewModel.passwordCheck, paired with the forward binding
     * under flag 0x2.
     */
    private InverseBindingListener passwordCheckandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordCheck.get()
            //         is viewModel.passwordCheck.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordCheck);
            // localize variables for thread safety
            // viewModel.passwordCheck != null
            boolean viewModelPasswordCheckJavaLangObjectNull = false;
            // viewModel.passwordCheck
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordCheck = viewModel.getPasswordCheck();

                viewModelPasswordCheckJavaLangObjectNull = (viewModelPasswordCheck) != (null);
                if (viewModelPasswordCheckJavaLangObjectNull) {




                    viewModelPasswordCheck.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies typed postcode text into viewModel.postcode, paired with the forward binding under
     * flag 0x1.
     */
    private InverseBindingListener postcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode.get()
            //         is viewModel.postcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postcode);
            // localize variables for thread safety
            // viewModel.postcode != null
            boolean viewModelPostcodeJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postcode
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPostcode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostcode = viewModel.getPostcode();

                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {




                    viewModelPostcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.postcode
        flag 1 (0x2L): viewModel.passwordCheck
        flag 2 (0x4L): viewModel.emailClearButton
        flag 3 (0x8L): viewModel.isShowPwd
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.errorBirthdayDescription
        flag 6 (0x40L): viewModel.errorEmailDescription
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel.errorPostcodeDescription
        flag 9 (0x200L): viewModel.errorPwdCheckDescription
        flag 10 (0x400L): viewModel.birthdayDisplay
        flag 11 (0x800L): viewModel.errorPwdDescription
        flag 12 (0x1000L): viewModel.isShowPwdCheck
        flag 13 (0x2000L): click
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 27 slots, indices 0 to 26: expression-bound views fill 0 to 20 and
        // the id-only views from sViewsWithIds fill 21 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids, which matches cases 0 to 12 in
        // onFieldChange and the ids passed to updateRegistration. The fifteen views that follow
        // are typed casts of their slots and are stored by the base class.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it,
        // leaving the tag free for other uses.
        this.birthday.setTag(null);
        this.email.setTag(null);
        // Slot 0 is the layout root; the other private views below come from slots 1 to 20 as
        // well.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.errorEmailText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.errorEmailText.setTag(null);
        this.errorBirthdayText = (android.widget.TextView) bindings[10];
        this.errorBirthdayText.setTag(null);
        this.birthdayLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.birthdayLayout.setTag(null);
        this.errorPostcodeText = (android.widget.TextView) bindings[16];
        this.errorPostcodeText.setTag(null);
        this.commitButton = (android.widget.Button) bindings[19];
        this.commitButton.setTag(null);
        this.terminateText = (android.widget.TextView) bindings[20];
        this.terminateText.setTag(null);
        this.clearEmailButton = (android.widget.ImageView) bindings[3];
        this.clearEmailButton.setTag(null);
        this.errorPwdText = (android.widget.TextView) bindings[4];
        this.errorPwdText.setTag(null);
        this.showPwdCheckBox = (android.widget.CheckBox) bindings[6];
        this.showPwdCheckBox.setTag(null);
        this.errorPwdCheckText = (android.widget.TextView) bindings[7];
        this.errorPwdCheckText.setTag(null);
        this.showPwdCheckCheckBox = (android.widget.CheckBox) bindings[9];
        this.showPwdCheckCheckBox.setTag(null);
        this.password.setTag(null);
        this.passwordCheck.setTag(null);
        this.postcode.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.radioOther.setTag(null);
        this.sendsEmail.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback12 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        // All seven callbacks wrap this same object and differ only in the source id, which
        // _internalCallbackOnClick switches on.
        mCallback16 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 7);
        mCallback10 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        mCallback6 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback4 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback8 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 6);
        mCallback14 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        // Must come last: it marks every binding dirty and schedules the first executeBindings,
        // after all views and callbacks exist.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, because 0x8000 alone already makes every block
     * in executeBindings run. Each mask tested there includes 0x8000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial mDirtyFlags of -1L has every bit set, so hasPendingBindings reports
                // true even before this first reset to 0x8000.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; with no included layouts there are no child
     * bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by id to the typed setter. Ids other than 1 and 6 return false, and
     * nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 = click, 6 = viewModel
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel) variable);
        }
        else {
            // Reporting false lets the caller know this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the click handler. Only flag 0x2000 is marked, so the next pass re-reads the three
     * checked-change listeners and none of the view-model bindings.
     */
    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that property 1 (click) changed; the rebind request
        // that follows then applies the new listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Replaces the view model and marks flag 0x4000. Every view-model block in executeBindings
     * tests 0x4000, so all thirteen fields are re-read and re-registered on the new instance.
     */
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables notifies. localFieldId is the id given to
     * updateRegistration, and each id N maps to dirty bit 1 shifted left by N. For example, id 5
     * marks 0x20 (errorBirthdayDescription).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostcode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordCheck((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmailClearButton((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelErrorBirthdayDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelErrorEmailDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelErrorPostcodeDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelErrorPwdCheckDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelBirthdayDisplay((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelErrorPwdDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowPwdCheck((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        // An id outside 0 to 12 marks nothing, and returning false means no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelPostcode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for passwordCheck, bit 0x2; returning true tells the caller to request a
     * rebind.
     */
    private boolean onChangeViewModelPasswordCheck(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPasswordCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The email clear button state is an ObservableInt whose value is later passed straight to
     * setVisibility; a change marks bit 0x4.
     */
    private boolean onChangeViewModelEmailClearButton(androidx.databinding.ObservableInt ViewModelEmailClearButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 when the password visibility flag changes, which later reaches
     * CustomBindAdapter.showPwd for the password field.
     */
    private boolean onChangeViewModelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for email, which causes executeBindings to rewrite the email text.
     */
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the birthday error text, which refreshes both the label's text and its
     * visibility.
     */
    private boolean onChangeViewModelErrorBirthdayDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorBirthdayDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the email error text, which refreshes the label and its visibility
     * together.
     */
    private boolean onChangeViewModelErrorEmailDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorEmailDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for the password text.
     */
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the postcode error text and its visibility.
     */
    private boolean onChangeViewModelErrorPostcodeDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorPostcodeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for the confirmation error text and its visibility.
     */
    private boolean onChangeViewModelErrorPwdCheckDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorPwdCheckDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for the birthday text shown in the birthday field.
     */
    private boolean onChangeViewModelBirthdayDisplay(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBirthdayDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 for the password error text and its visibility.
     */
    private boolean onChangeViewModelErrorPwdDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorPwdDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 for the confirmation visibility flag, which later reaches
     * CustomBindAdapter.showPwd for passwordCheck.
     */
    private boolean onChangeViewModelIsShowPwdCheck(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwdCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It first reads values for each dirty bit,
     * re-registering observables as it goes, and then writes to the views under the same masks.
     * Each mask is the field's own bit OR 0x4000 (view model replaced) OR 0x8000 (invalidate all).
     */
    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock makes any change that arrives during
        // this pass set fresh bits and schedule another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostcodeGet = null;
        boolean viewModelErrorPwdDescriptionIsEmpty = false;
        boolean viewModelErrorEmailDescriptionIsEmpty = false;
        boolean viewModelErrorPostcodeDescriptionIsEmpty = false;
        java.lang.String viewModelErrorPwdDescriptionGet = null;
        java.lang.String viewModelErrorEmailDescriptionGet = null;
        java.lang.String viewModelBirthdayDisplayGet = null;
        java.lang.String viewModelEmailGet = null;
        // Reading mViewModel and mClick once into locals means a setter running on another thread
        // cannot swap them halfway through this pass.
        jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwdCheck = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordCheck = null;
        java.lang.String viewModelErrorBirthdayDescriptionGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedPasswordChangeListener = null;
        java.lang.String viewModelErrorPwdCheckDescriptionGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedPasswordCheckChangeListener = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwd = null;
        android.widget.RadioGroup.OnCheckedChangeListener clickOnCheckedSendsEmailRadioChangeListener = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPostcodeDescription = null;
        jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorBirthdayDescription = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdCheckDescription = null;
        java.lang.String viewModelErrorPostcodeDescriptionGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorEmailDescription = null;
        boolean viewModelErrorPwdCheckDescriptionIsEmpty = false;
        androidx.databinding.ObservableInt viewModelEmailClearButton = null;
        java.lang.String viewModelPasswordGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPostcode = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordCheckGet = null;
        boolean viewModelErrorBirthdayDescriptionIsEmpty = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdDescription = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelBirthdayDisplay = null;
        int viewModelEmailClearButtonGet = 0;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        java.lang.Boolean viewModelIsShowPwdGet = null;
        boolean viewModelIsShowPwdGetSafeUnbox = false;
        java.lang.Boolean viewModelIsShowPwdCheckGet = null;
        boolean viewModelIsShowPwdCheckGetSafeUnbox = false;

        // 0xa000 is invalidate-all (0x8000) or click changed (0x2000). A null click leaves all
        // three listeners null, and null is what the custom adapters receive.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (click != null) {
                    // read click.onCheckedPasswordChangeListener
                    clickOnCheckedPasswordChangeListener = click.getOnCheckedPasswordChangeListener();
                    // read click.onCheckedPasswordCheckChangeListener
                    clickOnCheckedPasswordCheckChangeListener = click.getOnCheckedPasswordCheckChangeListener();
                    // read click.onCheckedSendsEmailRadioChangeListener
                    clickOnCheckedSendsEmailRadioChangeListener = click.getOnCheckedSendsEmailRadioChangeListener();
                }
        }
        // 0xdfff is every bit except 0x2000, so a click-only change skips all view-model reads
        // below.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // 0xc001 combines invalidate-all, view-model-changed and postcode. For example, flags
            // 0x4000 after setViewModel pass this test and every similar test below.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postcode
                        viewModelPostcode = viewModel.getPostcode();
                    }
                    // Points local id 0 at the current postcode field so later set calls route to
                    // onFieldChange case 0. When the field or view model is null it registers
                    // nothing for that id.
                    updateRegistration(0, viewModelPostcode);


                    // A null field leaves the text null, which setText then writes into the view.
                    if (viewModelPostcode != null) {
                        // read viewModel.postcode.get()
                        viewModelPostcodeGet = viewModelPostcode.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordCheck
                        viewModelPasswordCheck = viewModel.getPasswordCheck();
                    }
                    updateRegistration(1, viewModelPasswordCheck);


                    if (viewModelPasswordCheck != null) {
                        // read viewModel.passwordCheck.get()
                        viewModelPasswordCheckGet = viewModelPasswordCheck.get();
                    }
            }
            // With no view model or field, viewModelEmailClearButtonGet stays 0. That equals
            // View.VISIBLE, so the clear button shows by default.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailClearButton
                        viewModelEmailClearButton = viewModel.getEmailClearButton();
                    }
                    updateRegistration(2, viewModelEmailClearButton);


                    if (viewModelEmailClearButton != null) {
                        // read viewModel.emailClearButton.get()
                        viewModelEmailClearButtonGet = viewModelEmailClearButton.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing isShowPwd value is handed to
            // showPwd as false.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    updateRegistration(3, viewModelIsShowPwd);


                    if (viewModelIsShowPwd != null) {
                        // read viewModel.isShowPwd.get()
                        viewModelIsShowPwdGet = viewModelIsShowPwd.get();
                    }


                    // read safeUnbox(viewModel.isShowPwd.get())
                    viewModelIsShowPwdGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwdGet);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The flag named IsEmpty ends up holding the opposite: it is true when the text is
            // non-empty or null, and false only for an empty string. For example, "" gives false
            // and "bad date" gives true. This value is passed to ViewKt.visible.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorBirthdayDescription
                        viewModelErrorBirthdayDescription = viewModel.getErrorBirthdayDescription();
                    }
                    updateRegistration(5, viewModelErrorBirthdayDescription);


                    if (viewModelErrorBirthdayDescription != null) {
                        // read viewModel.errorBirthdayDescription.get()
                        viewModelErrorBirthdayDescriptionGet = viewModelErrorBirthdayDescription.get();
                    }


                    // read (viewModel.errorBirthdayDescription.get()).empty
                    viewModelErrorBirthdayDescriptionIsEmpty = viewModelErrorBirthdayDescriptionGet != null && viewModelErrorBirthdayDescriptionGet.isEmpty();
                    // read !(viewModel.errorBirthdayDescription.get()).empty
                    viewModelErrorBirthdayDescriptionIsEmpty = !viewModelErrorBirthdayDescriptionIsEmpty;
            }
            // Same inverted-empty rule for the email error; its text and flag are applied together
            // under 0xc040.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEmailDescription
                        viewModelErrorEmailDescription = viewModel.getErrorEmailDescription();
                    }
                    updateRegistration(6, viewModelErrorEmailDescription);


                    if (viewModelErrorEmailDescription != null) {
                        // read viewModel.errorEmailDescription.get()
                        viewModelErrorEmailDescriptionGet = viewModelErrorEmailDescription.get();
                    }


                    // read (viewModel.errorEmailDescription.get()).empty
                    viewModelErrorEmailDescriptionIsEmpty = viewModelErrorEmailDescriptionGet != null && viewModelErrorEmailDescriptionGet.isEmpty();
                    // read !(viewModel.errorEmailDescription.get()).empty
                    viewModelErrorEmailDescriptionIsEmpty = !viewModelErrorEmailDescriptionIsEmpty;
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(7, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPostcodeDescription
                        viewModelErrorPostcodeDescription = viewModel.getErrorPostcodeDescription();
                    }
                    updateRegistration(8, viewModelErrorPostcodeDescription);


                    if (viewModelErrorPostcodeDescription != null) {
                        // read viewModel.errorPostcodeDescription.get()
                        viewModelErrorPostcodeDescriptionGet = viewModelErrorPostcodeDescription.get();
                    }


                    // read (viewModel.errorPostcodeDescription.get()).empty
                    viewModelErrorPostcodeDescriptionIsEmpty = viewModelErrorPostcodeDescriptionGet != null && viewModelErrorPostcodeDescriptionGet.isEmpty();
                    // read !(viewModel.errorPostcodeDescription.get()).empty
                    viewModelErrorPostcodeDescriptionIsEmpty = !viewModelErrorPostcodeDescriptionIsEmpty;
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPwdCheckDescription
                        viewModelErrorPwdCheckDescription = viewModel.getErrorPwdCheckDescription();
                    }
                    updateRegistration(9, viewModelErrorPwdCheckDescription);


                    if (viewModelErrorPwdCheckDescription != null) {
                        // read viewModel.errorPwdCheckDescription.get()
                        viewModelErrorPwdCheckDescriptionGet = viewModelErrorPwdCheckDescription.get();
                    }


                    // read (viewModel.errorPwdCheckDescription.get()).empty
                    viewModelErrorPwdCheckDescriptionIsEmpty = viewModelErrorPwdCheckDescriptionGet != null && viewModelErrorPwdCheckDescriptionGet.isEmpty();
                    // read !(viewModel.errorPwdCheckDescription.get()).empty
                    viewModelErrorPwdCheckDescriptionIsEmpty = !viewModelErrorPwdCheckDescriptionIsEmpty;
            }
            // Reads birthdayDisplay under 0xc400 for the birthday view; this is the forward half
            // of birthdayandroidTextAttrChanged.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayDisplay
                        viewModelBirthdayDisplay = viewModel.getBirthdayDisplay();
                    }
                    updateRegistration(10, viewModelBirthdayDisplay);


                    if (viewModelBirthdayDisplay != null) {
                        // read viewModel.birthdayDisplay.get()
                        viewModelBirthdayDisplayGet = viewModelBirthdayDisplay.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPwdDescription
                        viewModelErrorPwdDescription = viewModel.getErrorPwdDescription();
                    }
                    updateRegistration(11, viewModelErrorPwdDescription);


                    if (viewModelErrorPwdDescription != null) {
                        // read viewModel.errorPwdDescription.get()
                        viewModelErrorPwdDescriptionGet = viewModelErrorPwdDescription.get();
                    }


                    // read (viewModel.errorPwdDescription.get()).empty
                    viewModelErrorPwdDescriptionIsEmpty = viewModelErrorPwdDescriptionGet != null && viewModelErrorPwdDescriptionGet.isEmpty();
                    // read !(viewModel.errorPwdDescription.get()).empty
                    viewModelErrorPwdDescriptionIsEmpty = !viewModelErrorPwdDescriptionIsEmpty;
            }
            // 0xd000 is invalidate-all, view-model-changed and isShowPwdCheck (0x1000). Unlike the
            // others, this mask reads as d rather than c because bit 12 falls in the same hex
            // digit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwdCheck
                        viewModelIsShowPwdCheck = viewModel.isShowPwdCheck();
                    }
                    updateRegistration(12, viewModelIsShowPwdCheck);


                    if (viewModelIsShowPwdCheck != null) {
                        // read viewModel.isShowPwdCheck.get()
                        viewModelIsShowPwdCheckGet = viewModelIsShowPwdCheck.get();
                    }


                    // read safeUnbox(viewModel.isShowPwdCheck.get())
                    viewModelIsShowPwdCheckGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwdCheckGet);
            }
        }
        // On the first pass the birthday text is set before its watcher is attached just below, so
        // that first write does not go back through the inverse listener.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelBirthdayDisplayGet);
        }
        // Only a full invalidation attaches watchers and click listeners. They are fixed objects
        // owned by this binding, so they need attaching once and never depend on the view model or
        // click handler.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorBirthdayText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // The click listener goes on the layout around the birthday field, so tapping that
            // area opens the date picker via source id 2.
            this.birthdayLayout.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorPostcodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.commitButton.setOnClickListener(mCallback8);
            this.terminateText.setOnClickListener(mCallback16);
            this.clearEmailButton.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorPwdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorPwdCheckText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordCheck, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordCheckandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postcodeandroidTextAttrChanged);
            this.radioFemale.setOnClickListener(mCallback12);
            this.radioMale.setOnClickListener(mCallback14);
            this.radioOther.setOnClickListener(mCallback10);
        }
        // By this point the email watcher is attached, so this write also reaches
        // emailandroidTextAttrChanged and sets the field to the same text.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorEmailText, viewModelErrorEmailDescriptionGet);
            // Receives the inverted flag computed above, true unless the description is an empty
            // string.
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.errorEmailText, viewModelErrorEmailDescriptionIsEmpty);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorBirthdayText, viewModelErrorBirthdayDescriptionGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.errorBirthdayText, viewModelErrorBirthdayDescriptionIsEmpty);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorPostcodeText, viewModelErrorPostcodeDescriptionGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.errorPostcodeText, viewModelErrorPostcodeDescriptionIsEmpty);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Passes the ObservableInt value directly as a visibility constant, so the view model
            // must hold one of View's visibility values.
            this.clearEmailButton.setVisibility(viewModelEmailClearButtonGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorPwdText, viewModelErrorPwdDescriptionGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.errorPwdText, viewModelErrorPwdDescriptionIsEmpty);
        }
        // Re-applied whenever the click handler or everything changes; a null handler passes null
        // listeners to the custom adapters.
        if ((dirtyFlags & 0xa000L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.checkChange(this.showPwdCheckBox, clickOnCheckedPasswordChangeListener);
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.checkChange(this.showPwdCheckCheckBox, clickOnCheckedPasswordCheckChangeListener);
            // The email opt-in radio group gets its listener from the click handler rather than a
            // per-button callback; only the gender buttons use source ids.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.radioChange(this.sendsEmail, clickOnCheckedSendsEmailRadioChangeListener);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorPwdCheckText, viewModelErrorPwdCheckDescriptionGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.errorPwdCheckText, viewModelErrorPwdCheckDescriptionIsEmpty);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Runs after the password text is set in the same pass, under its own mask 0xc008, so
            // a visibility change alone does not rewrite the text.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.showPwd(this.password, viewModelIsShowPwdGetSafeUnbox);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordCheck, viewModelPasswordCheckGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Uses the 0xd000 mask to match the block that read isShowPwdCheck.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.showPwd(this.passwordCheck, viewModelIsShowPwdCheckGetSafeUnbox);
        }
        // Postcode is the last view written; the order of these view updates has no dependencies
        // among themselves apart from the text-then-visibility pairs noted above.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, viewModelPostcodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Every case reads the same snapshot of mClick, and a null handler makes any click do
        // nothing. Ids 3, 4 and 5 (male, female, other) all go to onClickGenderButton with the
        // clicked view.
        switch(sourceId) {
            // Id 1 comes from clearEmailButton.
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clear();
                }
                break;
            }
            // Id 2 comes from the birthday layout and takes no view argument.
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openDatePicker();
                }
                break;
            }
            // Id 3 is radioMale; passing the view lets the handler tell which gender button was
            // tapped.
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickGenderButton(callbackArg_0);
                }
                break;
            }
            // Id 4 is radioFemale.
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickGenderButton(callbackArg_0);
                }
                break;
            }
            // Id 5 is radioOther.
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClickGenderButton(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from commitButton.
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.commit();
                }
                break;
            }
            // Id 7 comes from terminateText; an id with no case falls through the switch and
            // nothing happens.
            case 7: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.terminateRegister();
                }
                break;
            }
        }
    }
}
