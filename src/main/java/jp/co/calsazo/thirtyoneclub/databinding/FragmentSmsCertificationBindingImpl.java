/*
 * Keeps the cellphone entry screen in sync with its view model and routes its taps to a click
 * handler. The phone EditText and an error text view are two-way bound to the view model's
 * cellphone and errorDescription fields. The error view is shown only when its text is non-empty.
 * Four clickable views forward to back, commit, toTelCertification and terminateRegister on the
 * click object. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears those bits and pushes fresh values to the views for just the
 * parts whose bits were set.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;

public class FragmentSmsCertificationBindingImpl extends FragmentSmsCertificationBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The step view has no binding tag, so it is found by its id and put in binding slot 7,
        // which the private constructor casts as bindings[7].
        sViewsWithIds.put(R.id.step, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // listeners
    private androidx.databinding.InverseBindingListener cellphoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text typed into the cellphone field back into viewModel.cellphone; if the
        // view model or its field is null the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModelCellphone.get()
            //         is viewModelCellphone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cellphone);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel viewModel = mViewModel;
            // viewModel.cellphone != null
            boolean viewModelCellphoneJavaLangObjectNull = false;
            // viewModel.cellphone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCellphone = null;



            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelCellphoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCellphoneJavaLangObjectNull) {


                viewModelCellphone = viewModel.getCellphone();

                viewModelCellphoneJavaLangObjectNull = (viewModelCellphone) != (null);
                if (viewModelCellphoneJavaLangObjectNull) {




                    // Because the field is registered in slot 0, this set triggers
                    // onChangeViewModelCellphone, which marks flag 0x1 and schedules a rebind that
                    // writes the value back to the view.
                    viewModelCellphone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the error text view: its text is copied into
     * viewModel.errorDescription when both the view model and that field are non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelErrorDescription.get()
            //         is viewModelErrorDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelErrorDescriptionJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel viewModel = mViewModel;
            // viewModel.errorDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorDescription = null;
            // viewModel.errorDescription != null
            boolean viewModelErrorDescriptionJavaLangObjectNull1 = false;



            viewModelErrorDescriptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelErrorDescriptionJavaLangObjectNull) {


                viewModelErrorDescription = viewModel.getErrorDescription();

                viewModelErrorDescriptionJavaLangObjectNull1 = (viewModelErrorDescription) != (null);
                if (viewModelErrorDescriptionJavaLangObjectNull1) {




                    viewModelErrorDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSmsCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 view slots, indices 0 to 7, from the inflated tree; sIncludes is null, so no
        // included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmsCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 holds viewModel.cellphone and slot 1
        // holds viewModel.errorDescription, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (jp.co.calsazo.thirtyoneclub.ui.widget.RegisterStepView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no
        // leftover binding tags.
        this.cellphone.setTag(null);
        this.ivAppbarLeft.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLoginBreak.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is back,
        // 2 is commit, 3 is toTelCertification and 4 is terminateRegister.
        mCallback56 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback57 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback55 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Forces a complete first bind, which is the only point at which the text watchers and
        // click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 alone is enough because every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts as all ones, so a new instance
            // always reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the same ids that setClick and setViewModel pass to
        // notifyPropertyChanged; any other id returns false to signal that this layout has no such
        // variable.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new click object changes no
            // view; it takes effect because the click handler reads mClick at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new view model makes both fields be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCellphone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelErrorDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCellphone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCellphone, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock, so a change arriving during this pass
        // sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment.ProxyClick click = mClick;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorDescriptionGet = null;
        java.lang.String viewModelCellphoneGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCellphone = null;
        boolean viewModelErrorDescriptionNullViewModelErrorDescriptionGetIsEmpty = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorDescription = null;
        boolean viewModelErrorDescriptionNull = false;

        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 is cellphone (0x1), viewModel (0x8) and invalidateAll (0x10); for example a
                // fresh setViewModel gives 0x8 & 0x19 = 0x8, so this branch runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cellphone
                            viewModelCellphone = viewModel.getCellphone();
                        }
                        // Runs even when the field is null, so a listener left on a previous view
                        // model's field is dropped when the view model changes.
                        updateRegistration(0, viewModelCellphone);


                        if (viewModelCellphone != null) {
                            // read viewModel.cellphone.get()
                            viewModelCellphoneGet = viewModelCellphone.get();
                        }
                }
                // 0x1a is errorDescription (0x2), viewModel (0x8) and invalidateAll (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorDescription
                        viewModelErrorDescription = viewModel.getErrorDescription();
                    }
                    updateRegistration(1, viewModelErrorDescription);


                    if (viewModelErrorDescription != null) {
                        // read viewModel.errorDescription.get()
                        viewModelErrorDescriptionGet = viewModelErrorDescription.get();
                    }


                    // read viewModel.errorDescription.get() != null
                    viewModelErrorDescriptionNull = (viewModelErrorDescriptionGet) != (null);
                    // Worked cases: "" gives isEmpty true and then false after negation; "abc"
                    // gives true; null skips the isEmpty call, leaves false and then negates it to
                    // true.
                    if (viewModelErrorDescriptionNull) {


                        // read viewModel.errorDescription.get().isEmpty()
                        viewModelErrorDescriptionNullViewModelErrorDescriptionGetIsEmpty = viewModelErrorDescriptionGet.isEmpty();
                    }
                    // read !viewModel.errorDescription.get().isEmpty()
                    viewModelErrorDescriptionNullViewModelErrorDescriptionGetIsEmpty = !viewModelErrorDescriptionNullViewModelErrorDescriptionGetIsEmpty;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no field, the null value here is passed to setText on the
            // cellphone view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellphone, viewModelCellphoneGet);
        }
        // The watchers and click listeners do not depend on any variable, so they are attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellphoneandroidTextAttrChanged);
            this.ivAppbarLeft.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback56);
            this.mboundView5.setOnClickListener(mCallback57);
            this.tvLoginBreak.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorDescriptionGet);
            // Passes the negated flag computed above to the visible extension for the error view.
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView2, viewModelErrorDescriptionNullViewModelErrorDescriptionGetIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each case re-checks the click object captured at tap time; with a null click object a
        // tap does nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.commit();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toTelCertification();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.terminateRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cellphone
        flag 1 (0x2L): viewModel.errorDescription
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
