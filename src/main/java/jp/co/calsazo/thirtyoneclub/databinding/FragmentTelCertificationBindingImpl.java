/*
 * Keeps the phone-certification screen in step with a TelCertificationViewModel and a ProxyClick
 * handler. Setting either variable, or a change in one of the five observed view-model fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object lock and reads just the fields whose bits are set. It re-registers those
 * fields as observed local fields 0 to 4 and pushes their values into the views. Two inverse
 * listeners copy text from the phone field and the error text view back into the view model. Five
 * click listeners, numbered 1 to 5, route back into _internalCallbackOnClick, which calls the
 * matching ProxyClick method when a handler is set.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the OnClickListener callback Listener so that each view's listener can pass its
 * number back into this object rather than holding its own handler.
 */
public class FragmentTelCertificationBindingImpl extends FragmentTelCertificationBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds the eight views by their
        // binding tags alone, and those tags fix the array indexes used in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cellphoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of the cellphone field changes and stores the new text in
        // viewModel.cellphone. If either the view model or its cellphone field is null, the edit
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.cellphone.get()
            //         is viewModel.cellphone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cellphone);
            // viewModel.cellphone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCellphone = null;
            boolean viewModelCellphoneJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel viewModel = mViewModel;



            // The same flag is reused, first for the view model and then for its field, so the set
            // happens only when both are present.
            viewModelCellphoneJavaLangObjectNull = (viewModel != null);
            if (viewModelCellphoneJavaLangObjectNull) {


                viewModelCellphone = viewModel.getCellphone();

                viewModelCellphoneJavaLangObjectNull = (viewModelCellphone != null);
                if (viewModelCellphoneJavaLangObjectNull) {




                    // When the field is registered and its value changes, the change comes back
                    // through onFieldChange as local field 3 and marks bit 0x8. The next
                    // executeBindings then writes the value into the same EditText.
                    viewModelCellphone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the cellphone listener for the error text view: text in mboundView1 is copied
        // into viewModel.errorDescription. Nothing is stored while the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorDescription.get()
            //         is viewModel.errorDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.errorDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorDescription = null;
            boolean viewModelErrorDescriptionJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel viewModel = mViewModel;



            viewModelErrorDescriptionJavaLangObjectNull = (viewModel != null);
            if (viewModelErrorDescriptionJavaLangObjectNull) {




                viewModelErrorDescription = viewModel.getErrorDescription();

                viewModelErrorDescriptionJavaLangObjectNull = (viewModelErrorDescription != null);
                if (viewModelErrorDescriptionJavaLangObjectNull) {




                    viewModelErrorDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the eight views under root into an array indexed by binding tag, then hands that array
     * to the private constructor.
     */
    public FragmentTelCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTelCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observable local fields, ids 0 to 4, which must match the cases in
        // onFieldChange and the ids passed to updateRegistration. The EditText at index 2 becomes
        // the inherited cellphone field.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            );
        this.cellphone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Each of the five click listeners created below carries the number that
        // _internalCallbackOnClick switches on, so mCallback1 reports 1 and mCallback5 reports 5.
        setRootTag(root);
        // listeners
        mCallback4 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback2 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback5 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        mCallback3 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback1 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run with bit 0x80 set, which reads every view-model
        // field and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone. Because every mask in executeBindings includes
     * 0x80, this one bit is enough to refresh all views and re-attach the text watchers and click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as a pending binding, including one set only by setClick.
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
     * Variable ids 1 and 6 are the click handler and the view model. Any other id returns false,
     * so the caller can tell that the layout has no such variable; a value of the wrong type fails
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment.ProxyClick Click) {
        // Bit 0x20 is set, but no mask in executeBindings includes 0x20, so a new handler changes
        // no view. Clicks read mClick at the moment they happen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel ViewModel) {
        // Bit 0x40 appears in all five field masks, so after a new view model every field is read
        // from it and registration moves to its fields. With a null view model, the text views are
        // set to null and each buttonEnable call receives false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 buttonEnable1,
        // 1 buttonEnable3, 2 buttonEnable2, 3 cellphone, 4 errorDescription. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnable3((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnable2((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelCellphone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelErrorDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1; any other property id returns false
     * and leaves the views as they are. The four methods below follow the same pattern with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelButtonEnable1(androidx.databinding.ObservableBoolean ViewModelButtonEnable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable3(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelButtonEnable3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable2(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelButtonEnable2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellphone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCellphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and schedules another pass rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment.ProxyClick click = mClick;
        androidx.databinding.ObservableBoolean viewModelButtonEnable1 = null;
        boolean viewModelButtonEnable1Get = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelButtonEnable2 = null;
        java.lang.Boolean viewModelButtonEnable2Get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnable2 = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelButtonEnable3 = null;
        java.lang.Boolean viewModelButtonEnable3Get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnable3 = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCellphone = null;
        java.lang.String viewModelCellphoneGet = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorDescription = null;
        java.lang.String viewModelErrorDescriptionGet = null;
        boolean viewModelErrorDescriptionGetIsEmpty = false;
        boolean viewModelErrorDescriptionVisible = false;

        // 0xdf is every bit except 0x20, so a pass caused only by setClick skips all view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask pairs a field's own bit with 0x40 (new view model) and 0x80 (full
            // invalidate). For example, dirtyFlags 0x04 matches 0xc4 but not 0xc1, so only
            // buttonEnable2 is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnable1
                        viewModelButtonEnable1 = viewModel.getButtonEnable1();
                    }
                    // Registers the field under local id 0 each time it is re-read, so later
                    // changes to it reach onFieldChange case 0 and set bit 0x1.
                    updateRegistration(0, viewModelButtonEnable1);


                    if (viewModelButtonEnable1 != null) {
                        // read viewModel.buttonEnable1.get()
                        viewModelButtonEnable1Get = viewModelButtonEnable1.get();
                    }
            }
            // buttonEnable3 holds a boxed Boolean, so its value goes through safeUnbox, which
            // turns a null read into false before it reaches the button.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnable3
                        viewModelButtonEnable3 = viewModel.getButtonEnable3();
                    }
                    updateRegistration(1, viewModelButtonEnable3);


                    if (viewModelButtonEnable3 != null) {
                        // read viewModel.buttonEnable3.get()
                        viewModelButtonEnable3Get = viewModelButtonEnable3.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable3.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnable3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable3Get);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnable2
                        viewModelButtonEnable2 = viewModel.getButtonEnable2();
                    }
                    updateRegistration(2, viewModelButtonEnable2);


                    if (viewModelButtonEnable2 != null) {
                        // read viewModel.buttonEnable2.get()
                        viewModelButtonEnable2Get = viewModelButtonEnable2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable2.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnable2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable2Get);
            }
            // A null field or view model leaves viewModelCellphoneGet null, and that null is what
            // gets passed to setText.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cellphone
                        viewModelCellphone = viewModel.getCellphone();
                    }
                    updateRegistration(3, viewModelCellphone);


                    if (viewModelCellphone != null) {
                        // read viewModel.cellphone.get()
                        viewModelCellphoneGet = viewModelCellphone.get();
                    }
            }
            // Bit 0x10 drives both the text and the visibility of mboundView1, so the two are
            // recomputed together.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorDescription
                        viewModelErrorDescription = viewModel.getErrorDescription();
                    }
                    updateRegistration(4, viewModelErrorDescription);


                    if (viewModelErrorDescription != null) {
                        // read viewModel.errorDescription.get()
                        viewModelErrorDescriptionGet = viewModelErrorDescription.get();
                    }


                    if (viewModelErrorDescriptionGet != null) {
                        // read viewModel.errorDescription.get().isEmpty()
                        viewModelErrorDescriptionGetIsEmpty = viewModelErrorDescriptionGet.isEmpty();
                    }

                    // the error text is shown unless it is empty
                    viewModelErrorDescriptionVisible = !(viewModelErrorDescriptionGetIsEmpty);
            }
        }
        // From here values are applied. These masks repeat the read masks, so a view is written
        // only when the value feeding it was just read.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellphone, viewModelCellphoneGet);
        }
        // Watchers and click listeners are attached only when bit 0x80 is set, that is, after
        // invalidateAll. Other passes leave them in place because the listener objects are final
        // and do not change.
        if ((dirtyFlags & 0x80L) != 0) {

            // With the three text callbacks null, the only work a text change does here is to call
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellphoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mboundView3 through mboundView7 get callbacks 1 through 5 in order: requestRegister,
            // tel, requestResult, openBrowser and toSMS.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorDescriptionGet);
            // Visibility follows viewModelErrorDescriptionVisible, so an empty description hides
            // the view while its text is still set.
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView1, viewModelErrorDescriptionVisible);
        }
        // Each button's enabled state comes from one field: mboundView3 from buttonEnable1,
        // mboundView4 from buttonEnable2 and mboundView5 from buttonEnable3. Bits 0x2 and 0x4 are
        // numbered the other way round.
        if ((dirtyFlags & 0xc1L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.buttonEnable(this.mboundView3, viewModelButtonEnable1Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.buttonEnable(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnable2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter.buttonEnable(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnable3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment.ProxyClick click = mClick;



        // Reads mClick at click time, so a handler set after binding is used without re-attaching
        // listeners, and with no handler the click does nothing. Numbers outside 1 to 5 match no
        // case.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.openBrowser()
                    click.openBrowser();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.tel()
                    click.tel();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.toSMS()
                    click.toSMS();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.requestResult()
                    click.requestResult();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.requestRegister()
                    click.requestRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.ButtonEnable1
        flag 1 (0x2L): mViewModel.ButtonEnable3
        flag 2 (0x4L): mViewModel.ButtonEnable2
        flag 3 (0x8L): mViewModel.Cellphone
        flag 4 (0x10L): mViewModel.ErrorDescription
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
