/*
 * Binds a member-management form layout to a ManagementMemberViewModel and a
 * ManagementMemberFragment.ProxyClick handler. The constructor resolves the views, wraps five
 * click targets in OnClickListener objects and schedules a full pass. After that, setViewModel,
 * setClick and whole-object notifications from twelve observed view-model fields each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, refreshes only the views whose bits are set, and re-registers each field it reads. Nine
 * InverseBindingListener objects copy typed text back into view-model fields, and
 * _internalCallbackOnClick routes clicks by source id to the click handler.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.BR;

/**
 * Implementing the callback Listener interface lets each OnClickListener built in the constructor
 * hold this binding plus a small integer id, so every click lands in _internalCallbackOnClick,
 * which switches on that id.
 */
public class FragmentManagementMemberBindingImpl extends FragmentManagementMemberBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by this table at fixed slots (18
     * to 22) of the bindings array, so the private constructor can pass them to the superclass by
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; the slot numbers here must stay below the array size
        // of 23 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.calsazo.thirtyoneclub.R.id.nsv_container, 18);
        sViewsWithIds.put(jp.co.calsazo.thirtyoneclub.R.id.birthday, 19);
        sViewsWithIds.put(jp.co.calsazo.thirtyoneclub.R.id.gender, 20);
        sViewsWithIds.put(jp.co.calsazo.thirtyoneclub.R.id.radio_sendEmail_on, 21);
        sViewsWithIds.put(jp.co.calsazo.thirtyoneclub.R.id.radio_sendEmail_off, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN field holds a view with bindings but no id, and N is its slot in the
     * bindings array, so this one is bindings[1]. It shows viewModel.errorEmailDescription and is
     * hidden or shown according to whether that text is empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shows viewModel.errorBirthdayDescription, and typed text also flows back into that field
     * through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows viewModel.errorPostcodeDescription, with the same two-way text wiring and empty-text
     * visibility rule as the other error labels.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Button whose click goes through mCallback53 (source id 5) and ends in click.commit().
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Image whose visibility is the raw int from viewModel.emailClearButton and whose click goes
     * through mCallback49 (source id 1) to click.clear().
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows viewModel.errorPwdDescription; visibility follows whether that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Check box that receives the click handler's password-change listener through
     * CustomBindAdapter.checkChange.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    /**
     * Shows viewModel.errorPwdCheckDescription; visibility follows whether that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Check box that receives the click handler's password-check listener, the counterpart of
     * mboundView6.
     */
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 3, set on radioFemale; like ids 2 and 4 it ends in click.onClickGenderButton with
     * the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 1, set on mboundView3 and dispatched to click.clear().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 4, set on radioOther.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 5, set on mboundView17 and dispatched to click.commit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes. It reads the current text as a String and
        // stores it in viewModel.email, so the view model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // With no view model attached yet the typed text is dropped; nothing is queued for a
            // later view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies observers, which marks bit 0x10 and schedules
                    // setText on email; TextViewBindingAdapter.setText returns early when the text
                    // is unchanged, so this round trip does not loop.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The email error label is bound two-way too: if anything rewrites its text, the new text is
     * written back into viewModel.errorEmailDescription.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorEmailDescription.get()
            //         is viewModel.errorEmailDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorEmailDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorEmailDescription = null;
            // viewModel.errorEmailDescription != null
            boolean viewModelErrorEmailDescriptionJavaLangObjectNull = false;



            // Either reference may be null between setViewModel and the view model's own setup, so
            // both are checked before the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.errorEmailDescription
                viewModelErrorEmailDescription = viewModel.getErrorEmailDescription();

                viewModelErrorEmailDescriptionJavaLangObjectNull = (viewModelErrorEmailDescription) != (null);
                if (viewModelErrorEmailDescriptionJavaLangObjectNull) {




                    // Writing here raises bit 0x40 and, in the next pass, re-applies both the text
                    // and the empty-text visibility of mboundView1.
                    viewModelErrorEmailDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries text changes on mboundView10 back into viewModel.errorBirthdayDescription.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorBirthdayDescription.get()
            //         is viewModel.errorBirthdayDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorBirthdayDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorBirthdayDescription = null;
            // viewModel.errorBirthdayDescription != null
            boolean viewModelErrorBirthdayDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.errorBirthdayDescription
                viewModelErrorBirthdayDescription = viewModel.getErrorBirthdayDescription();

                viewModelErrorBirthdayDescriptionJavaLangObjectNull = (viewModelErrorBirthdayDescription) != (null);
                if (viewModelErrorBirthdayDescriptionJavaLangObjectNull) {




                    // The resulting notification sets bit 0x20, which refreshes this label's
                    // visibility from the new text.
                    viewModelErrorBirthdayDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries text changes on mboundView14 back into viewModel.errorPostcodeDescription.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorPostcodeDescription.get()
            //         is viewModel.errorPostcodeDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorPostcodeDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPostcodeDescription = null;
            // viewModel.errorPostcodeDescription != null
            boolean viewModelErrorPostcodeDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.errorPostcodeDescription
                viewModelErrorPostcodeDescription = viewModel.getErrorPostcodeDescription();

                viewModelErrorPostcodeDescriptionJavaLangObjectNull = (viewModelErrorPostcodeDescription) != (null);
                if (viewModelErrorPostcodeDescriptionJavaLangObjectNull) {




                    // The resulting notification sets bit 0x100.
                    viewModelErrorPostcodeDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries text changes on mboundView4 back into viewModel.errorPwdDescription.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorPwdDescription.get()
            //         is viewModel.errorPwdDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorPwdDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdDescription = null;
            // viewModel.errorPwdDescription != null
            boolean viewModelErrorPwdDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.errorPwdDescription
                viewModelErrorPwdDescription = viewModel.getErrorPwdDescription();

                viewModelErrorPwdDescriptionJavaLangObjectNull = (viewModelErrorPwdDescription) != (null);
                if (viewModelErrorPwdDescriptionJavaLangObjectNull) {




                    // The resulting notification sets bit 0x400.
                    viewModelErrorPwdDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries text changes on mboundView7 back into viewModel.errorPwdCheckDescription.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorPwdCheckDescription.get()
            //         is viewModel.errorPwdCheckDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorPwdCheckDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdCheckDescription = null;
            // viewModel.errorPwdCheckDescription != null
            boolean viewModelErrorPwdCheckDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.errorPwdCheckDescription
                viewModelErrorPwdCheckDescription = viewModel.getErrorPwdCheckDescription();

                viewModelErrorPwdCheckDescriptionJavaLangObjectNull = (viewModelErrorPwdCheckDescription) != (null);
                if (viewModelErrorPwdCheckDescriptionJavaLangObjectNull) {




                    // The resulting notification sets bit 0x200.
                    viewModelErrorPwdCheckDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the password field into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The field change sets bit 0x80, whose pass only calls setText on password;
                    // showPwd runs only on bit 0x8.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the passwordCheck field into viewModel.passwordCheck.
     */
    private androidx.databinding.InverseBindingListener passwordCheckandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordCheck.get()
            //         is viewModel.passwordCheck.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordCheck);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordCheck
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordCheck = null;
            // viewModel.passwordCheck != null
            boolean viewModelPasswordCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordCheck = viewModel.getPasswordCheck();

                viewModelPasswordCheckJavaLangObjectNull = (viewModelPasswordCheck) != (null);
                if (viewModelPasswordCheckJavaLangObjectNull) {




                    // The field change sets bit 0x2 and leads to setText on passwordCheck in the
                    // next pass.
                    viewModelPasswordCheck.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the postcode field into viewModel.postcode.
     */
    private androidx.databinding.InverseBindingListener postcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode.get()
            //         is viewModel.postcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postcode);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postcode
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPostcode = null;
            // viewModel.postcode != null
            boolean viewModelPostcodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostcode = viewModel.getPostcode();

                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {




                    // The field change sets bit 0x1, the narrowest mask in executeBindings, which
                    // only re-reads postcode.
                    viewModelPostcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag bits: 0x1-0x800 observable fields, 0x1000 click, 0x2000 viewModel, 0x4000 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree and returns an array of 23 slots, one for every bound or
     * id-bearing view, indexed as the private constructor reads them.
     */
    public FragmentManagementMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The count 12 passed to the superclass is the number of observable slots, matching
     * localFieldId 0 to 11 in onFieldChange and updateRegistration.
     */
    private FragmentManagementMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[16]
            );
        // Clearing the tags removes the lookup markers mapBindings used to find these views,
        // leaving each view's tag free.
        this.email.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.password.setTag(null);
        this.passwordCheck.setTag(null);
        this.postcode.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.radioOther.setTag(null);
        this.sendsEmail.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback50 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Ids 2, 3 and 4 go to the three gender radio buttons; the ids are what
        // _internalCallbackOnClick switches on, so each must stay unique and match a case there.
        mCallback51 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback49 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback52 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback53 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        // mDirtyFlags starts with every bit set; this call replaces that with the full-rebind bit
        // alone and requests the first pass.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough because every mask tested in executeBindings
     * includes 0x4000, so this one bit refreshes every view and installs the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind runs outside the lock so the scheduled pass can take the lock itself.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. The flags are cleared only at the start of
     * executeBindings, so this stays true until a pass begins.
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
     * Variable id 1 is the click handler and id 6 is the view model, the same ids these setters
     * pass to notifyPropertyChanged. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the click handler changes the three checked-change listeners, so it raises bit
     * 0x1000; executeBindings tests it through mask 0x5000. Click listeners need no rebind because
     * _internalCallbackOnClick reads mClick on each click.
     */
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding itself that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A new view model may hold different field objects, so bit 0x2000 is part of every field mask
     * (0x6xxx). The next pass re-reads all twelve fields and moves each registration onto the new
     * objects.
     */
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        // Passing null is allowed; the next pass then reads nothing, unregisters all twelve slots
        // and writes defaults such as null text and false flags.
        super.requestRebind();
    }

    /**
     * Maps each registration slot to its handler. The slot numbers must match the first argument
     * of the updateRegistration calls in executeBindings, for example slot 0 for postcode and slot
     * 11 for isShowPwdCheck.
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
                return onChangeViewModelErrorPwdDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowPwdCheck((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        // A slot outside 0 to 11 is not registered here, so nothing is marked and no rebind is
        // asked for.
        return false;
    }
    /**
     * Only the whole-object notification (BR._all) counts, which is what an observable field
     * raises from set(); returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelPostcode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPostcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordCheck(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPasswordCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * emailClearButton is an ObservableInt whose value is later used directly as a View visibility
     * constant.
     */
    private boolean onChangeViewModelEmailClearButton(androidx.databinding.ObservableInt ViewModelEmailClearButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only showPwd on the password field, not its text.
     */
    private boolean onChangeViewModelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to setText on email; that setText skips identical text, so echoes from
     * emailandroidTextAttrChanged stop there.
     */
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorBirthdayDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorBirthdayDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEmailDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorEmailDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorPostcodeDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorPostcodeDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorPwdCheckDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorPwdCheckDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorPwdDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorPwdDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit (0x800); bits 0x1000 and up are reserved for click, viewModel and full
     * rebind, so a new field would need its own bit and wider masks.
     */
    private boolean onChangeViewModelIsShowPwdCheck(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwdCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass requested by requestRebind. Each field block is entered when its own bit, the
     * viewModel bit or the full-rebind bit is set, and the view updates further down are guarded
     * by the same masks. Locals keep their defaults when a block is skipped and are then never
     * written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means any change that arrives during the
        // pass sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick and mViewModel are read once so a setter running on another thread cannot swap
        // them mid-pass.
        jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick click = mClick;
        java.lang.String viewModelPostcodeGet = null;
        boolean viewModelErrorBirthdayDescriptionGetIsEmpty = false;
        boolean viewModelIsShowPwdGet = false;
        java.lang.String viewModelErrorPwdDescriptionGet = null;
        boolean viewModelIsShowPwdCheckGet = false;
        java.lang.String viewModelPasswordGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwdCheck = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelErrorEmailDescriptionGet = null;
        java.lang.String viewModelErrorPwdCheckDescriptionGet = null;
        java.lang.String viewModelErrorPostcodeDescriptionGet = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel viewModel = mViewModel;
        boolean viewModelErrorEmailDescriptionGetIsEmpty = false;
        androidx.databinding.ObservableInt viewModelEmailClearButton = null;
        int viewModelEmailClearButtonGet = 0;
        boolean viewModelErrorPostcodeDescriptionGetIsEmpty = false;
        boolean viewModelErrorPostcodeDescriptionGetIsEmpty1 = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorBirthdayDescription = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorEmailDescription = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        boolean viewModelErrorPwdDescriptionGetIsEmpty = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPostcodeDescription = null;
        boolean viewModelErrorPwdCheckDescriptionGetIsEmpty = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdCheckDescription = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorPwdDescription = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwd = null;
        java.lang.String viewModelErrorBirthdayDescriptionGet = null;
        java.lang.String viewModelPasswordCheckGet = null;
        boolean viewModelErrorPwdCheckDescriptionGetIsEmpty1 = false;
        boolean viewModelErrorPwdDescriptionGetIsEmpty1 = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordCheck = null;
        android.widget.RadioGroup.OnCheckedChangeListener androidViewViewGroupOnCheckedChangeListenerCheckedChange = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPostcode = null;
        android.widget.CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonOnCheckedChangeListenerCheckedChange = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        android.widget.CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonOnCheckedChangeListenerCheckedChange1 = null;
        boolean viewModelErrorEmailDescriptionGetIsEmpty1 = false;
        boolean viewModelErrorBirthdayDescriptionGetIsEmpty1 = false;

        // 0x6fff covers all twelve field bits plus the viewModel and full-rebind bits; the click
        // bit alone skips every view-model read.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Example: a postcode change sets only 0x1, so of the field blocks only this one runs
            // (0x1 & 0x6001 != 0), and at the end only postcode gets setText.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postcode
                        viewModelPostcode = viewModel.getPostcode();
                    }
                    // Registering under slot 0 before reading means later postcode changes reach
                    // onFieldChange case 0; a null field clears that slot's registration.
                    updateRegistration(0, viewModelPostcode);


                    if (viewModelPostcode != null) {
                        // read viewModel.postcode.get()
                        viewModelPostcodeGet = viewModelPostcode.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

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
            if ((dirtyFlags & 0x6004L) != 0) {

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
            // isShowPwd is a Boolean field; safeUnbox turns a null value into false, so a missing
            // value renders as the hidden-password state.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    updateRegistration(3, viewModelIsShowPwd);


                    if (viewModelIsShowPwd != null) {
                        // read viewModel.isShowPwd.get()
                        viewModelIsShowPwdGet = ViewDataBinding.safeUnbox(viewModelIsShowPwd.get());
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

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
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorBirthdayDescription
                        viewModelErrorBirthdayDescription = viewModel.getErrorBirthdayDescription();
                    }
                    updateRegistration(5, viewModelErrorBirthdayDescription);


                    if (viewModelErrorBirthdayDescription != null) {
                        // read viewModel.errorBirthdayDescription.get()
                        viewModelErrorBirthdayDescriptionGet = viewModelErrorBirthdayDescription.get();
                    }

                // When the error text is null, the isEmpty result keeps its default false, so the
                // negation below is true. Text "" gives true then false, and "Bad date" gives
                // false then true. The negated flag is what goes to ViewKt.visible.
                if(viewModelErrorBirthdayDescriptionGet != null) {
                    // read viewModel.errorBirthdayDescription.get().isEmpty()
                    viewModelErrorBirthdayDescriptionGetIsEmpty = viewModelErrorBirthdayDescriptionGet.isEmpty();
                }
                    // read !viewModel.errorBirthdayDescription.get().isEmpty()
                    viewModelErrorBirthdayDescriptionGetIsEmpty1 = !viewModelErrorBirthdayDescriptionGetIsEmpty;
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEmailDescription
                        viewModelErrorEmailDescription = viewModel.getErrorEmailDescription();
                    }
                    updateRegistration(6, viewModelErrorEmailDescription);


                    if (viewModelErrorEmailDescription != null) {
                        // read viewModel.errorEmailDescription.get()
                        viewModelErrorEmailDescriptionGet = viewModelErrorEmailDescription.get();
                    }

                // Same rule for the email error: a null or non-empty string yields true for the
                // visibility call, and only "" yields false.
                if(viewModelErrorEmailDescriptionGet != null) {
                    // read viewModel.errorEmailDescription.get().isEmpty()
                    viewModelErrorEmailDescriptionGetIsEmpty = viewModelErrorEmailDescriptionGet.isEmpty();
                }
                    // read !viewModel.errorEmailDescription.get().isEmpty()
                    viewModelErrorEmailDescriptionGetIsEmpty1 = !viewModelErrorEmailDescriptionGetIsEmpty;
            }
            if ((dirtyFlags & 0x6080L) != 0) {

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
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPostcodeDescription
                        viewModelErrorPostcodeDescription = viewModel.getErrorPostcodeDescription();
                    }
                    updateRegistration(8, viewModelErrorPostcodeDescription);


                    if (viewModelErrorPostcodeDescription != null) {
                        // read viewModel.errorPostcodeDescription.get()
                        viewModelErrorPostcodeDescriptionGet = viewModelErrorPostcodeDescription.get();
                    }

                // Same null and empty rule for the postcode error label.
                if(viewModelErrorPostcodeDescriptionGet != null) {
                    // read viewModel.errorPostcodeDescription.get().isEmpty()
                    viewModelErrorPostcodeDescriptionGetIsEmpty = viewModelErrorPostcodeDescriptionGet.isEmpty();
                }
                    // read !viewModel.errorPostcodeDescription.get().isEmpty()
                    viewModelErrorPostcodeDescriptionGetIsEmpty1 = !viewModelErrorPostcodeDescriptionGetIsEmpty;
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPwdCheckDescription
                        viewModelErrorPwdCheckDescription = viewModel.getErrorPwdCheckDescription();
                    }
                    updateRegistration(9, viewModelErrorPwdCheckDescription);


                    if (viewModelErrorPwdCheckDescription != null) {
                        // read viewModel.errorPwdCheckDescription.get()
                        viewModelErrorPwdCheckDescriptionGet = viewModelErrorPwdCheckDescription.get();
                    }

                // Same null and empty rule for the password-check error label.
                if(viewModelErrorPwdCheckDescriptionGet != null) {
                    // read viewModel.errorPwdCheckDescription.get().isEmpty()
                    viewModelErrorPwdCheckDescriptionGetIsEmpty = viewModelErrorPwdCheckDescriptionGet.isEmpty();
                }
                    // read !viewModel.errorPwdCheckDescription.get().isEmpty()
                    viewModelErrorPwdCheckDescriptionGetIsEmpty1 = !viewModelErrorPwdCheckDescriptionGetIsEmpty;
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPwdDescription
                        viewModelErrorPwdDescription = viewModel.getErrorPwdDescription();
                    }
                    updateRegistration(10, viewModelErrorPwdDescription);


                    if (viewModelErrorPwdDescription != null) {
                        // read viewModel.errorPwdDescription.get()
                        viewModelErrorPwdDescriptionGet = viewModelErrorPwdDescription.get();
                    }

                // Same null and empty rule for the password error label.
                if(viewModelErrorPwdDescriptionGet != null) {
                    // read viewModel.errorPwdDescription.get().isEmpty()
                    viewModelErrorPwdDescriptionGetIsEmpty = viewModelErrorPwdDescriptionGet.isEmpty();
                }
                    // read !viewModel.errorPwdDescription.get().isEmpty()
                    viewModelErrorPwdDescriptionGetIsEmpty1 = !viewModelErrorPwdDescriptionGetIsEmpty;
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwdCheck
                        viewModelIsShowPwdCheck = viewModel.isShowPwdCheck();
                    }
                    updateRegistration(11, viewModelIsShowPwdCheck);


                    // A null Boolean in isShowPwdCheck unboxes to false here as well.
                    if (viewModelIsShowPwdCheck != null) {
                        // read viewModel.isShowPwdCheck.get()
                        viewModelIsShowPwdCheckGet = ViewDataBinding.safeUnbox(viewModelIsShowPwdCheck.get());
                    }
            }
        }
        // 0x5000 is click or full rebind. With a null click handler all three listeners stay null
        // and are passed on as null to CustomBindAdapter.
        if ((dirtyFlags & 0x5000L) != 0) {

            // Listener objects are taken from the handler's getters during the pass, so a handler
            // whose getters would return new objects only takes effect after setClick or a full
            // rebind.
            if (click != null) {
                // read click::onCheckedPasswordCheckChange
                androidWidgetCompoundButtonOnCheckedChangeListenerCheckedChange1 = click.getOnCheckedPasswordCheckChangeListener();
                // read click::onCheckedPasswordChange
                androidWidgetCompoundButtonOnCheckedChangeListenerCheckedChange = click.getOnCheckedPasswordChangeListener();
                // read click::onCheckedSendsEmailRadioChange
                androidViewViewGroupOnCheckedChangeListenerCheckedChange = click.getOnCheckedSendsEmailRadioChangeListener();
            }
        }
        // The error label's visibility and text are set together, so they always come from the
        // same snapshot of the field.
        if ((dirtyFlags & 0x6040L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView1, viewModelErrorEmailDescriptionGetIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorEmailDescriptionGet);
        }
        // Runs only on the full-rebind bit, from the constructor or invalidateAll. Text watchers
        // and click listeners are fixed objects owned by this binding, so they are installed once,
        // not on every field change.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The three null arguments mean only the inverse-binding listener is attached, called
            // once the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // The button's click reaches click.commit() through source id 5.
            this.mboundView17.setOnClickListener(mCallback53);
            // The image's click reaches click.clear() through source id 1.
            this.mboundView3.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordCheck, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordCheckandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postcodeandroidTextAttrChanged);
            // Ids 3, 2 and 4 all call click.onClickGenderButton with the clicked view, so the
            // handler tells the radio buttons apart by the view it is given.
            this.radioFemale.setOnClickListener(mCallback51);
            this.radioMale.setOnClickListener(mCallback50);
            this.radioOther.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The int goes straight to setVisibility. When viewModel or emailClearButton is null
            // the default 0 is used, which equals View.VISIBLE.
            this.mboundView3.setVisibility(viewModelEmailClearButtonGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The negated isEmpty flag from the birthday block above is passed in.
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView10, viewModelErrorBirthdayDescriptionGetIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelErrorBirthdayDescriptionGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView14, viewModelErrorPostcodeDescriptionGetIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelErrorPostcodeDescriptionGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView7, viewModelErrorPwdCheckDescriptionGetIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelErrorPwdCheckDescriptionGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView4, viewModelErrorPwdDescriptionGetIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorPwdDescriptionGet);
        }
        // Shares the 0x5000 mask with the lookups above, so the listeners read there are always
        // the ones applied here.
        if ((dirtyFlags & 0x5000L) != 0) {

            // mboundView6 receives the password-change listener and mboundView9 the password-check
            // listener; swapping the two arguments would cross the two toggles.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.checkChange(this.mboundView6, androidWidgetCompoundButtonOnCheckedChangeListenerCheckedChange);
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.checkChange(this.mboundView9, androidWidgetCompoundButtonOnCheckedChangeListenerCheckedChange1);
            // The radio-group listener goes to sendsEmail, the group that holds the two send-email
            // radio buttons.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.radioChange(this.sendsEmail, androidViewViewGroupOnCheckedChangeListenerCheckedChange);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Text and masking are set by separate blocks, so a password text change never
            // re-applies showPwd, and the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Applies the unboxed isShowPwd flag, false when missing, to the password field.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.showPwd(this.password, viewModelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordCheck, viewModelPasswordCheckGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Applies the passwordCheck masking flag independently of the password field's flag.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.showPwd(this.passwordCheck, viewModelIsShowPwdCheckGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Null text from a missing view model or field is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, viewModelPostcodeGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Email text is written last in the pass, after the full-rebind block has attached its
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 clears, 2 to 4
        // are gender buttons, 5 commits. An id with no case is ignored.
        switch(sourceId) {
            // Each case re-reads mClick at click time, so a handler set after the last pass still
            // receives the click. A null handler makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the image mboundView3.
                    click.clear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Passes the clicked radio button itself so the handler can tell which gender
                    // was picked.
                    click.onClickGenderButton(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Same call as case 2 for radioFemale; the view argument is what tells them
                    // apart.
                    click.onClickGenderButton(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Same call for radioOther.
                    click.onClickGenderButton(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the button mboundView17; no form values are passed, so the
                    // handler works from whatever the view model holds after the two-way text
                    // bindings.
                    click.commit();
                }
                break;
            }
        }
    }
}
