/*
 * Connects a flavor-details screen's views to a FlavorDetailsViewModel and a
 * FlavorDetailsFragment.ProxyClick through AndroidX data binding. Changes arrive through
 * setViewModel, setClick and onFieldChange. Each of these only sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes a snapshot of those bits, clears them, rereads only
 * the affected view-model fields and pushes text and visibility flags onto the views. Five views
 * also write user-edited text back into the view model through InverseBindingListener objects, and
 * three views send clicks through _internalCallbackOnClick to whatever click handler is current;
 * every read or write of mDirtyFlags holds this object's lock.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.calsazo.thirtyoneclub.BR;
import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener;
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorDetailsFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implements the OnClickListener.Listener callback so that each OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own fixed source id.
 */
public class FragmentFlavorDetailsBindingImpl extends FragmentFlavorDetailsBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings must find by view id instead of by binding tag. Unlike the
     * other slots, they receive no setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four view ids into array slots 18 to 21, just after the 18 tagged slots 0 to 17,
        // for the 22 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.pic_box, 19);
        sViewsWithIds.put(R.id.pic, 20);
        sViewsWithIds.put(R.id.ll_rgb_2, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views that have no field in the superclass. Each one is cast from its bindings slot in the
     * constructor and is never reassigned, so executeBindings and the inverse listeners can use
     * them without null checks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final View mboundView10;
    /**
     * The only view that receives bound text, a click listener and a visibility flag. These come
     * from urlText, mCallback21 and urlButtonVisible.
     */
    @NonNull
    private final AppCompatButton mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    /**
     * Shares its visibility flag with flavorPriceTitle, and that flag is the negation of
     * viewModel.isFromTop.
     */
    @NonNull
    private final View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each of these wraps this binding with a fixed source id: mCallback19 uses 1, mCallback20
     * uses 2 and mCallback21 uses 3. These ids select the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    // writes the text of mboundView1 back to viewModel.name
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String. The write below is dropped when no view
            // model is set or its name field is null, so an edit made before setViewModel is not
            // stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Copies mViewModel to a local so the null check and the getter call use the same
            // reference even if setViewModel runs in between.
            FlavorDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    // writes the text of mboundView13 back to viewModel.urlText
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView13 is a button, but its text still flows back into urlText just like the
            // other text views.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            FlavorDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelUrlText = viewModel.getUrlText();
                if (viewModelUrlText != null) {
                    viewModelUrlText.set(callbackArg_0);
                }
            }
        }
    };
    // writes the text of mboundView15 back to viewModel.commonRemark
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same read-and-store pattern as the name listener. A null view model or a null
            // commonRemark field silently drops the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            FlavorDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelCommonRemark = viewModel.getCommonRemark();
                if (viewModelCommonRemark != null) {
                    viewModelCommonRemark.set(callbackArg_0);
                }
            }
        }
    };
    // writes the text of mboundView17 back to viewModel.exBody
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null view model or a null exBody field silently drops the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            FlavorDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelExBody = viewModel.getExBody();
                if (viewModelExBody != null) {
                    viewModelExBody.set(callbackArg_0);
                }
            }
        }
    };
    // writes the text of mboundView2 back to viewModel.description
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null view model or a null description field silently drops the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            FlavorDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    viewModelDescription.set(callbackArg_0);
                }
            }
        }
    };

    // bits 0..14: observable fields, 0x8000: click, 0x10000: viewModel, 0x20000: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills 22 slots. Slots 0 to 17 are the tagged views and
     * slots 18 to 21 come from sViewsWithIds. Those indices are the ones cast below.
     */
    public FragmentFlavorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base class how many observable local field ids to track, 0 through 14.
        // These match the updateRegistration calls in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each view, so the binding marker stays on
        // no view once it has been captured.
        this.flavorAllergies.setTag(null);
        this.flavorAllergiesTitle.setTag(null);
        this.flavorCalories.setTag(null);
        this.flavorCaloriesTitle.setTag(null);
        this.flavorPriceTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.viewLine.setTag(null);
        // Links the root view to this binding so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Schedules the first pass. Because every read block and every listener block tests
        // 0x20000, that pass reads all fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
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
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorDetailsFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorDetailsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryBottomLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelCommonRemark((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelExBody((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelTopBottomLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelExBodyLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHasAllergies((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelUrlText((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelCommonRemarkLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHasCalories((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelUrlButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelDeleteButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelIsFromTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which signals a whole-value change. Any other field id returns false
     * and leaves the flags as they were. Every handler below follows this same rule with its own
     * bit.
     */
    private boolean onChangeViewModelCategoryBottomLineVisible(androidx.databinding.ObservableBoolean ViewModelCategoryBottomLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddButtonVisible(androidx.databinding.ObservableBoolean ViewModelAddButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonRemark(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCommonRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExBody(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelExBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopBottomLineVisible(androidx.databinding.ObservableBoolean ViewModelTopBottomLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExBodyLineVisible(androidx.databinding.ObservableBoolean ViewModelExBodyLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The BooleanObservableField handlers (ids 7, 10 and 14) follow the same BR._all rule as the
     * ObservableBoolean and StringObservableField ones.
     */
    private boolean onChangeViewModelHasAllergies(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelHasAllergies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlText(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelUrlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonRemarkLineVisible(androidx.databinding.ObservableBoolean ViewModelCommonRemarkLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCalories(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelHasCalories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlButtonVisible(androidx.databinding.ObservableBoolean ViewModelUrlButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteButtonVisible(androidx.databinding.ObservableBoolean ViewModelDeleteButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFromTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsFromTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that arrives while this
        // pass is running sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text and false flags) are what the views receive whenever the view
        // model, or one of its fields, is null.
        java.lang.String viewModelExBodyGet = null;
        java.lang.String viewModelUrlTextGet = null;
        java.lang.String viewModelCommonRemarkGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelExBodyLineVisibleGet = false;
        boolean viewModelCategoryBottomLineVisibleGet = false;
        boolean viewModelTopBottomLineVisibleGet = false;
        boolean viewModelUrlButtonVisibleGet = false;
        boolean viewModelAddButtonVisibleGet = false;
        boolean viewModelDeleteButtonVisibleGet = false;
        boolean viewModelCommonRemarkLineVisibleGet = false;
        boolean viewModelCommonRemarkVisibility = false;
        boolean viewModelExBodyVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAllergies = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCalories = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromTopGetBoolean = false;
        // Reads mViewModel once, so every block in this pass works against the same model even if
        // setViewModel runs during the pass.
        jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelCategoryBottomLineVisible = null;
        ObservableBoolean viewModelAddButtonVisible = null;
        ObservableBoolean viewModelTopBottomLineVisible = null;
        ObservableBoolean viewModelExBodyLineVisible = null;
        ObservableBoolean viewModelCommonRemarkLineVisible = null;
        ObservableBoolean viewModelUrlButtonVisible = null;
        ObservableBoolean viewModelDeleteButtonVisible = null;
        StringObservableField viewModelDescription = null;
        StringObservableField viewModelCommonRemark = null;
        StringObservableField viewModelExBody = null;
        StringObservableField viewModelUrlText = null;
        StringObservableField viewModelName = null;
        BooleanObservableField viewModelHasAllergies = null;
        BooleanObservableField viewModelHasCalories = null;
        BooleanObservableField viewModelIsFromTop = null;

        // 0x37fff covers bits 0 to 14 plus 0x10000 and 0x20000, but not 0x8000. A pass triggered
        // only by setClick therefore reads nothing: 0x8000 & 0x37fff is 0.
        if ((dirtyFlags & 0x37fffL) != 0) {


            // Each block tests its own bit together with 0x30000. Here, dirty values of 0x1,
            // 0x10000 or 0x20000 each run the block, while 0x2 alone does not.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryBottomLineVisible
                        viewModelCategoryBottomLineVisible = viewModel.getCategoryBottomLineVisible();
                    }
                    // Called even when the field is null, so any listener on an observable from an
                    // older view model is dropped and slot 0 follows whatever the current model
                    // returns.
                    updateRegistration(0, viewModelCategoryBottomLineVisible);


                    if (viewModelCategoryBottomLineVisible != null) {
                        // read viewModel.categoryBottomLineVisible.get()
                        viewModelCategoryBottomLineVisibleGet = viewModelCategoryBottomLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addButtonVisible
                        viewModelAddButtonVisible = viewModel.getAddButtonVisible();
                    }
                    updateRegistration(1, viewModelAddButtonVisible);


                    if (viewModelAddButtonVisible != null) {
                        // read viewModel.addButtonVisible.get()
                        viewModelAddButtonVisibleGet = viewModelAddButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonRemark
                        viewModelCommonRemark = viewModel.getCommonRemark();
                    }
                    updateRegistration(3, viewModelCommonRemark);


                    if (viewModelCommonRemark != null) {
                        // read viewModel.commonRemark.get()
                        viewModelCommonRemarkGet = viewModelCommonRemark.get();
                    }


                    // read !viewModel.commonRemark.get().isEmpty()
                    viewModelCommonRemarkVisibility = !(viewModelCommonRemarkGet != null ? viewModelCommonRemarkGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exBody
                        viewModelExBody = viewModel.getExBody();
                    }
                    updateRegistration(4, viewModelExBody);


                    if (viewModelExBody != null) {
                        // read viewModel.exBody.get()
                        viewModelExBodyGet = viewModelExBody.get();
                    }


                    // read !viewModel.exBody.get().isEmpty()
                    viewModelExBodyVisibility = !(viewModelExBodyGet != null ? viewModelExBodyGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topBottomLineVisible
                        viewModelTopBottomLineVisible = viewModel.getTopBottomLineVisible();
                    }
                    updateRegistration(5, viewModelTopBottomLineVisible);


                    if (viewModelTopBottomLineVisible != null) {
                        // read viewModel.topBottomLineVisible.get()
                        viewModelTopBottomLineVisibleGet = viewModelTopBottomLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exBodyLineVisible
                        viewModelExBodyLineVisible = viewModel.getExBodyLineVisible();
                    }
                    updateRegistration(6, viewModelExBodyLineVisible);


                    if (viewModelExBodyLineVisible != null) {
                        // read viewModel.exBodyLineVisible.get()
                        viewModelExBodyLineVisibleGet = viewModelExBodyLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasAllergies
                        viewModelHasAllergies = viewModel.getHasAllergies();
                    }
                    updateRegistration(7, viewModelHasAllergies);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAllergies.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasAllergies = ViewDataBinding.safeUnbox(viewModelHasAllergies != null ? viewModelHasAllergies.get() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.urlText
                        viewModelUrlText = viewModel.getUrlText();
                    }
                    updateRegistration(8, viewModelUrlText);


                    if (viewModelUrlText != null) {
                        // read viewModel.urlText.get()
                        viewModelUrlTextGet = viewModelUrlText.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonRemarkLineVisible
                        viewModelCommonRemarkLineVisible = viewModel.getCommonRemarkLineVisible();
                    }
                    updateRegistration(9, viewModelCommonRemarkLineVisible);


                    if (viewModelCommonRemarkLineVisible != null) {
                        // read viewModel.commonRemarkLineVisible.get()
                        viewModelCommonRemarkLineVisibleGet = viewModelCommonRemarkLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCalories
                        viewModelHasCalories = viewModel.getHasCalories();
                    }
                    updateRegistration(10, viewModelHasCalories);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCalories.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasCalories = ViewDataBinding.safeUnbox(viewModelHasCalories != null ? viewModelHasCalories.get() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.urlButtonVisible
                        viewModelUrlButtonVisible = viewModel.getUrlButtonVisible();
                    }
                    updateRegistration(11, viewModelUrlButtonVisible);


                    if (viewModelUrlButtonVisible != null) {
                        // read viewModel.urlButtonVisible.get()
                        viewModelUrlButtonVisibleGet = viewModelUrlButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteButtonVisible
                        viewModelDeleteButtonVisible = viewModel.getDeleteButtonVisible();
                    }
                    updateRegistration(12, viewModelDeleteButtonVisible);


                    if (viewModelDeleteButtonVisible != null) {
                        // read viewModel.deleteButtonVisible.get()
                        viewModelDeleteButtonVisibleGet = viewModelDeleteButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(13, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFromTop
                        viewModelIsFromTop = viewModel.isFromTop();
                    }
                    updateRegistration(14, viewModelIsFromTop);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.isFromTop.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromTopGetBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsFromTop != null ? viewModelIsFromTop.get() : null)));
            }
        }
        // Both views in this pair take the same flag, so they always change together.
        if ((dirtyFlags & 0x30080L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.flavorAllergies, androidxDatabindingViewDataBindingSafeUnboxViewModelHasAllergies);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.flavorAllergiesTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelHasAllergies);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.flavorCalories, androidxDatabindingViewDataBindingSafeUnboxViewModelHasCalories);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.flavorCaloriesTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelHasCalories);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.flavorPriceTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromTopGetBoolean);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromTopGetBoolean);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // The name text is written only when bit 0x2000 or a view-model or full-invalidate bit
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only a full-invalidate pass attaches the listeners. The text watchers built from the
        // inverse listeners make user edits on these five views call onChange and flow back into
        // the view model.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mboundView13 gets mCallback21, which has source id 3 and so calls toDetail.
            this.mboundView13.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // mboundView3 gets source id 1 (addFavoriteFlavor), and mboundView4 gets source id 2
            // (deleteFavoriteFlavor).
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView10, viewModelCategoryBottomLineVisibleGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Text and visibility for mboundView13 come from separate fields (urlText and
            // urlButtonVisible), so either one can change without the other being rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelUrlTextGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView13, viewModelUrlButtonVisibleGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView14, viewModelCommonRemarkLineVisibleGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // The text and its visibility flag come from the same read of commonRemark, so they
            // are always applied together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCommonRemarkGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView15, viewModelCommonRemarkVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView16, viewModelExBodyLineVisibleGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // As with commonRemark, the exBody text and its visibility flag come from a single
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelExBodyGet);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView17, viewModelExBodyVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView3, viewModelAddButtonVisibleGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView4, viewModelDeleteButtonVisibleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // viewLine is a superclass view, driven by topBottomLineVisible.
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.viewLine, viewModelTopBottomLineVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick when the click happens, so the handler set most recently by setClick is the
        // one used. When mClick is null the click is ignored, and a source id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click.addFavoriteFlavor()
                FlavorDetailsFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.addFavoriteFlavor();
                }
                break;
            }
            case 2: {
                // click.deleteFavoriteFlavor()
                FlavorDetailsFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.deleteFavoriteFlavor();
                }
                break;
            }
            case 3: {
                // click.toDetail()
                FlavorDetailsFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toDetail();
                }
                break;
            }
        }
    }
}
