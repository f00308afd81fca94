/*
 * Keeps the withdrawal screen's views in step with its view model and click handler. Each setter,
 * each observable-field change and each full invalidation sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * bits are set, re-registering on the three observable fields it reads so that their changes
 * trigger a later pass. A text listener on the password field writes typed text back into the view
 * model, which makes that field two-way. Clicks on two views arrive through
 * _internalCallbackOnClick, which forwards them to the click handler.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: every bound view carries a binding tag, and mapBindings puts each
        // one in the slot its tag names.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Source id 2, attached to the button; it calls withdrawal on the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 1, attached to the text view; it calls openBrowserForPasswordReset on the click
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password text changes. It reads the EditText's text and stores it in
        // viewModel.password, and skips the write when the view model or its field is null. The
        // field's change notice then sets bit 0x2 and writes the text back to the EditText, where
        // TextViewBindingAdapter.setText ignores unchanged text, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.WithdrawalViewModel viewModel = mViewModel;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four tagged child views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each binding tag is cleared once the view is mapped so it is not mapped again;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Each callback passes its source id back to this object, and _internalCallbackOnClick
        // uses that id to pick the action. Both must exist before invalidateAll, because the first
        // pass attaches them.
        mCallback22 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // assigning it instead of OR-ing loses no work. It is also the only bit that
                // attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the click handler and id 6 the view model; any other id changes nothing and
        // returns false to signal that the layout has no such variable.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.WithdrawalFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.WithdrawalFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 reaches only the checkbox listener update, through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.WithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model makes the next
            // pass re-read all three fields and move the registrations from the old model's fields
            // to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for isShowPwd, 1
        // for password, 2 for buttonEnable. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPwd((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        // fieldId 0 is the whole-object change an observable field reports when its value changes.
        // Only that case sets the show-password bit 0x1, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        // Bit 0x2 selects only the password text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
        // Bit 0x4 selects only the button enabled update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.WithdrawalFragment.ProxyClick click = mClick;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.WithdrawalViewModel viewModel = mViewModel;
        boolean viewModelIsShowPwdJavaLangObjectNull = false;
        boolean viewModelButtonEnableGet = false;
        // Combines the click bit 0x8 with the full-refresh bit 0x20.
        long dirtyFlagsAndBrClick = dirtyFlags & 0x28L;
        boolean viewModelIsShowPwdGet = false;
        java.lang.String viewModelPasswordGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsShowPwd = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;

        // 0x37 is the union of the three field masks, so when only setClick has run (flags 0x8),
        // no view model value is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 holds the show-password, view model and full-refresh bits. After setViewModel,
            // for example, the flags are 0x10, and 0x10 & 0x31 = 0x10, so isShowPwd is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    viewModelIsShowPwdJavaLangObjectNull = (viewModel) != (null);
                if (viewModelIsShowPwdJavaLangObjectNull) {


                    // read viewModel.isShowPwd()
                    viewModelIsShowPwd = viewModel.isShowPwd();
                }
                // Registration runs even when the field is null, so a listener left on a previous
                // model's field in slot 0 is dropped.
                updateRegistration(0, viewModelIsShowPwd);


                // read viewModel.isShowPwd().get()
                viewModelIsShowPwdGet = ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    viewModelIsShowPwdJavaLangObjectNull = (viewModel) != (null);
                if (viewModelIsShowPwdJavaLangObjectNull) {


                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 1 tracks the password field; a change there sets bit 0x2.
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    viewModelIsShowPwdJavaLangObjectNull = (viewModel) != (null);
                if (viewModelIsShowPwdJavaLangObjectNull) {


                    // read viewModel.buttonEnable
                    viewModelButtonEnable = viewModel.getButtonEnable();
                }
                // Slot 2 tracks buttonEnable; when it is null, the button is given false.
                updateRegistration(2, viewModelButtonEnable);


                if (viewModelButtonEnable != null) {
                    // read viewModel.buttonEnable.get()
                    viewModelButtonEnableGet = viewModelButtonEnable.get();
                }
            }
        }
        // The listener comes from the click handler; a null handler passes a null listener to
        // checkChange.
        if ((dirtyFlagsAndBrClick) != 0) {

            if (click != null) {
                clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
            }
        }
        if ((dirtyFlagsAndBrClick) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.checkChange(this.mboundView2, clickOnCheckedChangeListener);
        }
        // Listeners are attached only on a full refresh. They read mClick or mViewModel when they
        // fire, so a later setter needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            // Installs passwordandroidTextAttrChanged as the after-change hook so typed text flows
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.buttonEnable(this.mboundView4, viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.showPwd(this.password, viewModelIsShowPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.WithdrawalFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the id given when mCallback22 (1) or mCallback23 (2) was created. Any other
        // id does nothing, and a null click handler turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openBrowserForPasswordReset();
                }
                break;
            }
            case 2: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.withdrawal();
                }
                break;
            }
        }
    }
}
