/*
 * Binds the login screen's views to a LoginViewModel and a LoginFragment.ProxyClick handler.
 * Setting either variable, or a change in any of four observed view-model fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they touch. Text typed into the email and password fields
 * flows back into the view model through two inverse listeners. The five clickable views share one
 * dispatcher, _internalCallbackOnClick, keyed by a small source id, and all reads and writes of
 * mDirtyFlags happen inside synchronized(this).
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Implements OnClickListener.Listener so each click callback created in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no bound expressions to fixed slots 9 to 12 of the bindings
        // array that mapBindings fills, so the constructor can hand those views to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 9);
        sViewsWithIds.put(R.id.forget_password, 10);
        sViewsWithIds.put(R.id.change_password, 11);
        sViewsWithIds.put(R.id.help, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Checkbox in slot 4; its checked-change listener comes from the click handler, not from the
     * view model.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    /**
     * Text views in slots 6, 7 and 8 trigger the password-reset, email-reset and QA actions
     * through mCallback8, mCallback9 and mCallback10.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The source ids are: mCallback6 is 1 (register), mCallback7 is 2 (login), mCallback8 is 3,
     * mCallback9 is 4 and mCallback10 is 5. They must match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes. It reads the current text and stores it in
        // viewModel.username, and does nothing when the view model or its username field is null.
        // Because ObservableField.set notifies only on a real change, a new value then reaches
        // onChangeViewModelUsername, which marks flag 0x2 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUsername = null;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                boolean viewModelUsernameJavaLangObjectNull = false;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the password field into viewModel.password. After a real change,
        // onChangeViewModelPassword marks flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree into a 13-slot array. It places tagged views by their
     * tag index and id-only views by sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, as used by onFieldChange and
        // updateRegistration. The array slots passed here become the superclass's public view
        // fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.email.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.password.setTag(null);
        this.register.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback6 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback10 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        mCallback9 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback7 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Comes after every callback is assigned, because the full bind it requests installs those
        // callbacks on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x40, yet every mask tested in executeBindings (0x50, 0x61, 0x62,
                // 0x64, 0x68, 0x6f) includes 0x40, so this one bit refreshes every view. For
                // example, 0x40 & 0x61 is nonzero, so the show-password state is read and applied.
                // Assigning instead of OR-ing is fine because a full rebind covers all other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, a rebind was requested but executeBindings has
            // not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 6 are the binding ids for click and viewModel. Any other id leaves the binding
        // untouched and returns false, so the caller knows the variable was not accepted.
        boolean variableSet = true;
        // 1: click
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick) variable);
        }
        // 6: viewModel
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x10 lies in mask 0x50, so the next executeBindings re-reads the checked-change
            // listener from the new handler. Click callbacks need no rebind, because they read
            // mClick at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 lies in every view-model mask (0x61, 0x62, 0x64, 0x68). Swapping the view
            // model therefore re-reads all four fields and moves each observer registration to the
            // new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is isShowPwd, 1
        // is username, 2 is buttonEnable and 3 is password. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 only when fieldId is 0, meaning the observable's value as a whole changed.
     * Returning true tells the base class a rebind is needed, and any other property id returns
     * false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwd = null;
        boolean viewModelIsShowPwdGet = false;
        boolean viewModelButtonEnableGet = false;
        jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelUsername = null;
        java.lang.String viewModelPasswordGet1 = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChange = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUsernameGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;

        // Mask 0x50 covers a new click handler (0x10) or a full rebind (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            if (click != null) {
                // read click::onCheckedChange
                clickOnCheckedChange = click.getOnCheckedChangeListener();
            }
        }
        // 0x6f is the union of the four field masks below, so this block runs when any field, the
        // view model, or a full rebind is dirty.
        if ((dirtyFlags & 0x6fL) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowPwd
                            viewModelIsShowPwd = viewModel.isShowPwd();
                        }
                        // updateRegistration moves the listener for local field 0 onto the current
                        // observable, or drops it when the value is null, so later isShowPwd
                        // changes reach onFieldChange.
                        updateRegistration(0, viewModelIsShowPwd);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                        }
                        // Same registration for username under id 1. A null view model or field
                        // leaves viewModelUsernameGet null, and that null is what the email field
                        // receives.
                        updateRegistration(1, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonEnable
                            viewModelButtonEnable = viewModel.getButtonEnable();
                        }
                        updateRegistration(2, viewModelButtonEnable);


                        if (viewModelButtonEnable != null) {
                            // read viewModel.buttonEnable.get()
                            viewModelButtonEnableGet = viewModelButtonEnable.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet1 = viewModelPassword.get();
                        }
                }


                // safeUnbox turns a null Boolean, from a null view model or field, into false, so
                // showPwd always receives a primitive.
                if ((dirtyFlags & 0x61L) != 0) {

                    // read safeUnbox(viewModel.isShowPwd.get())
                    viewModelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelUsernameGet);
        }
        // The text watchers and click listeners never change, so they are attached only on a full
        // rebind (flag 0x40), not on every field update.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.register.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: after buttonEnable changes only flag 0x4 is set. Since 0x4 & 0x64 is
            // nonzero, only the login button's enabled state is updated, while the email, password
            // and show-password masks all test zero.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.buttonEnable(this.login, viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // checkChange receives null when no click handler has been set.
            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.checkChange(this.mboundView4, clickOnCheckedChange);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.showPwd(this.password, viewModelIsShowPwdGet);
        }
    }
    /**
     * Shared target of the five click callbacks. sourceId picks which ProxyClick method runs; a
     * null handler or an id outside 1 to 5 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.openBrowserForPasswordReset()
                    click.openBrowserForPasswordReset();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.register()
                    click.register();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.openBrowserForQA()
                    click.openBrowserForQA();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.openBrowserForEmailReset()
                    click.openBrowserForEmailReset();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.login()
                    click.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowPwd
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.buttonEnable
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
