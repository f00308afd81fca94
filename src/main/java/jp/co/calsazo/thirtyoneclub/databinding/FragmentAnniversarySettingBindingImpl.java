/*
 * Binds the anniversary-setting screen to an AnniversarySettingViewModel and a ProxyClick handler.
 * Five observable fields of the view model feed the title, the date, two error texts and the
 * enabled state of a button, and edits in four text views flow back into the matching fields. A
 * change to the view model, the click handler or one of the five observed fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. Clicks on three views arrive through one
 * shared callback keyed by a source id and go to the click handler as it is at click time.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Implements the callback listener so that the three click wrappers built in the constructor route
 * back into _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class FragmentAnniversarySettingBindingImpl extends FragmentAnniversarySettingBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three views looked up by id their slots 8, 9 and 10 in the bindings array; the
     * other bound views fill slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_container, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shows viewModel.errorNameDescription, and its visibility is computed from that same text.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shows viewModel.errorDateDescription, and its visibility is computed from that same text.
     */
    @Nullable
    private final android.widget.TextView mboundView3;
    /**
     * A click on this container opens the date picker through callback source id 1.
     */
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * The enabled state of this button follows viewModel.buttonEnable, and a click on it goes to
     * ProxyClick.commit through source id 2.
     */
    @Nullable
    private final android.widget.Button mboundView6;
    /**
     * A click on this text passes viewModel.remark to clickHereForDetails through source id 3.
     */
    @Nullable
    private final android.widget.TextView mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The digits in these names do not match the source ids: the constructor gives mCallback13 id
     * 1, mCallback14 id 2 and mCallback15 id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener birthdayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the birthday view's text changes and copies the text into
        // viewModel.dateText. Nothing is written when the view model or its dateText is null, and
        // the edit then stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.get()
            //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthday);
            // localize variables for thread safety
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateText != null
            boolean viewModelDateTextJavaLangObjectNull = false;
            // viewModel.dateText
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelDateText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.getDateText();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x4 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText leaves
                    // the view untouched when the text is equal, so the round trip ends there.
                    viewModelDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of mboundView1 back into viewModel.errorNameDescription with the same two null
     * guards; the write sets dirty bit 0x1.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorNameDescription.get()
            //         is viewModel.errorNameDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.errorNameDescription != null
            boolean viewModelErrorNameDescriptionJavaLangObjectNull = false;
            // viewModel.errorNameDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorNameDescription = null;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorNameDescription = viewModel.getErrorNameDescription();

                viewModelErrorNameDescriptionJavaLangObjectNull = (viewModelErrorNameDescription) != (null);
                if (viewModelErrorNameDescriptionJavaLangObjectNull) {




                    viewModelErrorNameDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of mboundView3 back into viewModel.errorDateDescription with the same null
     * guards; the write sets dirty bit 0x8.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorDateDescription.get()
            //         is viewModel.errorDateDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.errorDateDescription
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorDateDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorDateDescription != null
            boolean viewModelErrorDateDescriptionJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorDateDescription = viewModel.getErrorDateDescription();

                viewModelErrorDateDescriptionJavaLangObjectNull = (viewModelErrorDateDescription) != (null);
                if (viewModelErrorDateDescriptionJavaLangObjectNull) {




                    viewModelErrorDateDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of tvAnniversaryTitle back into viewModel.name with the same null guards; the
     * write sets dirty bit 0x10.
     */
    private InverseBindingListener tvAnniversaryTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAnniversaryTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root and collects 11 views into an array indexed 0 to 10, and the
     * private constructor then casts those views into fields.
     */
    public FragmentAnniversarySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAnniversarySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each local field id 0 to 4 used by
        // updateRegistration and onFieldChange. Slots 5, 10, 8, 2 and 9 go to the superclass in
        // the order its constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // birthday and tvAnniversaryTitle are set by the superclass constructor, so they can be
        // used only after super returns.
        this.birthday.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAnniversaryTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback13 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback14 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x80, so the first executeBindings reads every field and also attaches the
        // text watchers and click listeners, which later partial rebinds skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x80 alone is enough because every
                // mask tested in executeBindings includes it, e.g. 0xc4 = 0x80 | 0x40 | 0x4.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings to clear it, including the click
            // bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 1 sets the click handler and 6 sets the view model. Any other id
     * returns false and changes nothing, and a non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversarySettingFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which no view update tests because the outer mask 0xdf leaves it out. The
     * handler is read only when a click arrives, so the rebind just clears the bit.
     */
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversarySettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which every field mask includes, so the next rebind re-reads all five
     * observables of the new view model and moves each registration to them.
     */
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot id given to updateRegistration: 0 errorNameDescription, 1
     * buttonEnable, 2 dateText, 3 errorDateDescription, 4 name. Returning true tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorNameDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDateText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelErrorDateDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelErrorNameDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorNameDescription, int fieldId) {
        // Each handler owns one bit: 0x1 name error, 0x2 button, 0x4 date, 0x8 date error, 0x10
        // name. A nonzero fieldId names a sub-property, which no view here uses, so it returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDateDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelErrorDateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelName, int fieldId) {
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
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // being updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversarySettingFragment.ProxyClick click = mClick;
        // viewModel
        jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel viewModel = mViewModel;
        // viewModel.errorNameDescription
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorNameDescription = null;
        // viewModel.buttonEnable
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        // viewModel.dateText
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelDateText = null;
        // viewModel.errorDateDescription
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelErrorDateDescription = null;
        // viewModel.name
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelName = null;
        // visibility of the name error: shown unless its description is empty
        boolean viewModelErrorNameVisible = false;
        // viewModel.errorDateDescription.get()
        java.lang.String viewModelErrorDateDescriptionGet = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // visibility of the date error: shown unless its description is empty
        boolean viewModelErrorDateVisible = false;
        // viewModel.errorNameDescription.get()
        java.lang.String viewModelErrorNameDescriptionGet = null;
        // viewModel.buttonEnable.get()
        boolean viewModelButtonEnableGet = false;
        // viewModel.dateText.get()
        java.lang.String viewModelDateTextGet = null;

        // 0xdf covers every bit except 0x20, so when only the click handler changed, no view-model
        // value is read.
        if (((dirtyFlags & 0xdfL) != 0)) {


                // Each observable is read when its own bit, the view-model bit 0x40 or the
                // full-rebind bit 0x80 is set.
                if (((dirtyFlags & 0xc1L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.errorNameDescription
                            viewModelErrorNameDescription = viewModel.getErrorNameDescription();
                        }
                    // Runs even when viewModel is null. A null observable drops the old listener
                    // in slot 0, so a replaced view model stops driving this view.
                    updateRegistration(0, viewModelErrorNameDescription);

                    if (viewModelErrorNameDescription != null) {
                        // read viewModel.errorNameDescription.get()
                        viewModelErrorNameDescriptionGet = viewModelErrorNameDescription.get();
                    }

                    // Trace: null gives !(false) = true, an empty text gives false and any
                    // non-empty text gives true, so a null description still makes the view
                    // visible.
                    viewModelErrorNameVisible = !(viewModelErrorNameDescriptionGet != null ? viewModelErrorNameDescriptionGet.isEmpty() : false);
                }
                if (((dirtyFlags & 0xc2L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.buttonEnable
                            viewModelButtonEnable = viewModel.getButtonEnable();
                        }
                    updateRegistration(1, viewModelButtonEnable);

                    // If viewModel or buttonEnable is null, the value stays false and the button
                    // is disabled.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.get()
                        viewModelButtonEnableGet = viewModelButtonEnable.get();
                    }
                }
                if (((dirtyFlags & 0xc4L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.dateText
                            viewModelDateText = viewModel.getDateText();
                        }
                    updateRegistration(2, viewModelDateText);

                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
                }
                if (((dirtyFlags & 0xc8L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.errorDateDescription
                            viewModelErrorDateDescription = viewModel.getErrorDateDescription();
                        }
                    updateRegistration(3, viewModelErrorDateDescription);

                    if (viewModelErrorDateDescription != null) {
                        // read viewModel.errorDateDescription.get()
                        viewModelErrorDateDescriptionGet = viewModelErrorDateDescription.get();
                    }

                    viewModelErrorDateVisible = !(viewModelErrorDateDescriptionGet != null ? viewModelErrorDateDescriptionGet.isEmpty() : false);
                }
                if (((dirtyFlags & 0xd0L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
            }

        // View writes use the same masks as the reads above. A view is written only when its value
        // was just read, because otherwise the locals still hold their null or false defaults.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelDateTextGet);
        }
        // Watchers and listeners are attached only on a full rebind. They read mViewModel and
        // mClick when they fire, so a later setViewModel or setClick needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAnniversaryTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAnniversaryTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorNameDescriptionGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView1, viewModelErrorNameVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setEnabled(viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorDateDescriptionGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView3, viewModelErrorDateVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnniversaryTitle, viewModelNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversarySettingFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel viewModel = mViewModel;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet = null;
        // viewModel.remark
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelRemark = null;
        // viewModel.remark != null
        boolean viewModelRemarkJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 is the date container mboundView4, 2 is the
        // button mboundView6 and 3 is the text mboundView7. An unknown id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no click handler set, the click is dropped.
                if (clickJavaLangObjectNull) {




                    click.openDatePicker();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.commit();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 3 needs both handlers. If either is null, or the remark field is null,
                // clickHereForDetails is not called, while a field that holds null still passes
                // null through.
                if (clickJavaLangObjectNull && viewModelJavaLangObjectNull) {




                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();

                    viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                    if (viewModelRemarkJavaLangObjectNull) {



                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();

                        click.clickHereForDetails(viewModelRemarkGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
