/*
 * Binds the SMS verification screen's views to an SMSVerificationViewModel and a ProxyClick
 * handler. Four EditTexts are two-way bound to the view model's ver1 to ver4 string fields.
 * executeBindings pushes field values into the views, and four inverse listeners write typed text
 * back. The view model's buttonEnable flag drives the button through CustomBindAdapter, and six
 * click listeners forward taps to the handler by source id. Setters and observable callbacks set
 * bits in mDirtyFlags under the instance lock and then request a rebind; executeBindings takes and
 * clears those bits and refreshes only the views whose bits were set.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter;

/**
 * Serves as the Listener for every generated OnClickListener it creates, so all six taps arrive at
 * _internalCallbackOnClick.
 */
public class FragmentSmsVerificationBindingImpl extends FragmentSmsVerificationBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The step view has no binding expression, but mapBindings still collects it by id into
        // array slot 11 so the base class can expose it.
        sViewsWithIds.put(R.id.step, 11);
    }
    // listeners
    private InverseBindingListener ver1androidTextAttrChanged = new InverseBindingListener() {
        // Invoked by the text watcher that executeBindings installs on ver1; reads the current
        // text and stores it in viewModel.ver1.
        @Override
        public void onChange() {
            // Inverse of viewModel.ver1
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ver1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ver1
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer1 = null;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel viewModel = mViewModel;



            // A null view model or a null ver1 field drops the edit: the EditText keeps its text
            // but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVer1 = viewModel.getVer1();

                boolean viewModelVer1JavaLangObjectNull = (viewModelVer1) != (null);
                if (viewModelVer1JavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelVer1, which sets bit 0x10 and
                    // causes a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so this does not loop.
                    viewModelVer1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the ver1 listener, but copies ver2's text into viewModel.ver2, whose change then
     * sets bit 0x2.
     */
    private InverseBindingListener ver2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ver2
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ver2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel viewModel = mViewModel;
            // viewModel.ver2
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer2 = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVer2 = viewModel.getVer2();

                boolean viewModelVer2JavaLangObjectNull = (viewModelVer2) != (null);
                if (viewModelVer2JavaLangObjectNull) {




                    viewModelVer2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the ver1 listener, but copies ver3's text into viewModel.ver3, whose change then
     * sets bit 0x1.
     */
    private InverseBindingListener ver3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ver3
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ver3);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ver3
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer3 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVer3 = viewModel.getVer3();

                boolean viewModelVer3JavaLangObjectNull = (viewModelVer3) != (null);
                if (viewModelVer3JavaLangObjectNull) {




                    viewModelVer3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the ver1 listener, but copies ver4's text into viewModel.ver4, whose change then
     * sets bit 0x4.
     */
    private InverseBindingListener ver4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ver4
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ver4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ver4
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer4 = null;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVer4 = viewModel.getVer4();

                boolean viewModelVer4JavaLangObjectNull = (viewModelVer4) != (null);
                if (viewModelVer4JavaLangObjectNull) {




                    viewModelVer4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 ver3, 0x2 ver2, 0x4 ver4, 0x8 buttonEnable, 0x10 ver1, 0x20 click,
     * 0x40 viewModel, 0x80 full rebind. Every access is guarded by synchronized(this), and the
     * constructor's invalidateAll replaces the -1 start value with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that have binding expressions but no id are held here: the root, the button at slot 6
     * and the text views at slots 7 to 9.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener is built with a source id (84→5, 82→3, 80→1, 85→6, 83→4, 81→2), and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    public FragmentSmsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 12 views indexed by binding slot: slots 0 to 10 come from the layout's
        // binding tags, and slot 11 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange. Array slots 1, 11, 10 and 2 to 5 become the base class's public view
        // fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (jp.co.calsazo.thirtyoneclub.ui.widget.RegisterStepView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the binding tags once the views have been collected into the array.
        this.ivAppbarLeft.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLoginBreak.setTag(null);
        this.ver1.setTag(null);
        this.ver2.setTag(null);
        this.ver3.setTag(null);
        this.ver4.setTag(null);
        // Ties this binding to root so that a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback84 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        // The listeners are final and built once; executeBindings attaches these same objects
        // whenever it runs the 0x80 block.
        mCallback82 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback80 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback85 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 6);
        mCallback83 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback81 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x80 so the first executeBindings pass attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because every mask that executeBindings tests
        // includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending, including a bare 0x20 that leads to no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1 and 6 are click and viewModel. Any other id returns false, which tells
        // the caller this layout has no such variable.
        boolean variableSet = true;
        // 1: click
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment.ProxyClick) variable);
        }
        // 6: viewModel
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No update in executeBindings tests bit 0x20, because clicks read mClick at tap time;
            // a new handler takes effect without redrawing anything.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask (0xc1 to 0xd0) includes 0x40, so a new view model re-reads all five
            // observables and moves their registrations off the old ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 ver3, 1 ver2, 2 ver4, 3
        // buttonEnable, 4 ver1. Returns true when the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVer3(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
            case 1 :
                return onChangeViewModelVer2(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
            case 2 :
                return onChangeViewModelVer4(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
            case 3 :
                return onChangeViewModelButtonEnable(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeViewModelVer1(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVer3(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelVer3, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets bit 0x1; other property ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVer2(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelVer2, int fieldId) {
        // Slot 1 sets bit 0x2 under the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVer4(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelVer4, int fieldId) {
        // Slot 2 sets bit 0x4 under the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
        // Slot 3 sets bit 0x8, which re-reads buttonEnable and updates the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVer1(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelVer1, int fieldId) {
        // Slot 4 sets bit 0x10 under the same fieldId 0 rule.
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
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change that arrives while the
        // views are being set leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean viewModelButtonEnableBoolean = false;
        java.lang.String viewModelVer3Get = null;
        java.lang.String viewModelVer2Get = null;
        java.lang.String viewModelVer4Get = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer3 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer2 = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer4 = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        java.lang.String viewModelVer1Get = null;
        jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVer1 = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel viewModel = mViewModel;

        // The mask 0xdf covers every bit except 0x20, so a click-handler change alone skips
        // reading the view model.
        if ((dirtyFlags & 0xdfL) != 0) {



                // Example: after ver3 changes, dirtyFlags is 0x1, and 0x1 & 0xc1 is nonzero; only
                // ver3 is re-read and its text set, while the other four blocks are skipped.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ver3
                            viewModelVer3 = viewModel.getVer3();
                        }
                        // Registers slot 0 on the current field, or clears the slot when the field
                        // is null, so later changes call onFieldChange(0, ...).
                        updateRegistration(0, viewModelVer3);


                        if (viewModelVer3 != null) {
                            // read viewModel.ver3.get()
                            viewModelVer3Get = viewModelVer3.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ver2
                            viewModelVer2 = viewModel.getVer2();
                        }
                        updateRegistration(1, viewModelVer2);


                        if (viewModelVer2 != null) {
                            // read viewModel.ver2.get()
                            viewModelVer2Get = viewModelVer2.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ver4
                            viewModelVer4 = viewModel.getVer4();
                        }
                        updateRegistration(2, viewModelVer4);


                        if (viewModelVer4 != null) {
                            // read viewModel.ver4.get()
                            viewModelVer4Get = viewModelVer4.get();
                        }
                }
                // The button-state block runs on 0x8, 0x40 or 0x80 and registers slot 3.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonEnable
                            viewModelButtonEnable = viewModel.getButtonEnable();
                        }
                        updateRegistration(3, viewModelButtonEnable);


                        if (viewModelButtonEnable != null) {
                            // read viewModel.buttonEnable.get()
                            viewModelButtonEnableBoolean = viewModelButtonEnable.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ver1
                            viewModelVer1 = viewModel.getVer1();
                        }
                        updateRegistration(4, viewModelVer1);


                        if (viewModelVer1 != null) {
                            // read viewModel.ver1.get()
                            viewModelVer1Get = viewModelVer1.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Bit 0x80 is set only by invalidateAll, so the listeners are attached on the first
            // pass and again after any later invalidateAll.
            this.ivAppbarLeft.setOnClickListener(mCallback80);
            this.mboundView6.setOnClickListener(mCallback81);
            this.mboundView7.setOnClickListener(mCallback82);
            this.mboundView8.setOnClickListener(mCallback83);
            this.mboundView9.setOnClickListener(mCallback84);
            this.tvLoginBreak.setOnClickListener(mCallback85);
            // Only the after-change callback is given, so each edit runs the matching inverse
            // listener, which writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ver1, null, null, null, ver1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ver2, null, null, null, ver2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ver3, null, null, null, ver3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ver4, null, null, null, ver4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Enables or disables the button at slot 6 through the project's adapter, passing
            // false when the view model or its flag is null.
            CustomBindAdapter.buttonEnable(this.mboundView6, viewModelButtonEnableBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // This runs on bit 0x10, 0x40 or 0x80; with no ver1 field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ver1, viewModelVer1Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ver2, viewModelVer2Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ver3, viewModelVer3Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ver4, viewModelVer4Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment.ProxyClick click = mClick;


        // sourceId is the number each listener was built with: 1 back arrow, 2 button, 3 to 5 the
        // text views at slots 7 to 9, and 6 tvLoginBreak. A tap does nothing while no click
        // handler is set.
        switch(sourceId) {
            case 5: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openBrowser();
                }
                break;
            }
            case 3: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSMS();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.back();
                }
                break;
            }
            case 6: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.terminateRegister();
                }
                break;
            }
            case 4: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toTelCertification();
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
        }
    }
}
