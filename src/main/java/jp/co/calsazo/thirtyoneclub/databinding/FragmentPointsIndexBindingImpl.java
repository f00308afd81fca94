/*
 * Binds the points screen layout to a PointsViewModel and a PointsIndexFragment.ProxyClick
 * handler. Changes to the view model's observable fields reach onFieldChange, which sets one bit
 * per field in mDirtyFlags. The setters and invalidateAll set further bits. executeBindings later
 * takes and clears the bits under a lock, then rereads and applies only the values whose bits are
 * set. Clicks on seven views reach _internalCallbackOnClick through numbered OnClickListener
 * instances, and text changes in mboundView3 are written back into viewModel.brCode. The
 * constructor captures every view and listener before invalidateAll schedules the first pass.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.data.bindadapter.CustomBindAdapter;
import jp.co.calsazo.thirtyoneclub.extension.ViewKt;
import jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener;
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointsIndexFragment;
import jp.co.calsazo.thirtyoneclub.ui.widget.CircleProgress;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Acts as its own OnClickListener.Listener, so each click listener forwards its fixed source id
 * back into this instance.
 */
public class FragmentPointsIndexBindingImpl extends FragmentPointsIndexBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids that carry no binding expression to slots 13 to 16 of the bindings array,
     * so mapBindings still finds those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback wraps this binding with one fixed source id from 1 to 7; the constructor sets
     * the ids and executeBindings attaches each callback to one view.
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback34;
    /**
     * Each mboundViewN is slot N of the bindings array.
     */
    @NonNull
    private final AppCompatTextView mboundView10;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;
    @Nullable
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    // writes the edited text back into viewModel.brCode
    private InverseBindingListener mboundView3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String. The view model and its field are looked
            // up again on each change, so a view model set later still receives the edits.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.brCode
            StringObservableField viewModelBrCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.brCode != null
            boolean viewModelBrCodeJavaLangObjectNull = false;
            // viewModel
            PointsViewModel viewModel = mViewModel;

            // A null view model or a null brCode drops the edit instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBrCode = viewModel.getBrCode();

                viewModelBrCodeJavaLangObjectNull = (viewModelBrCode) != (null);
                if (viewModelBrCodeJavaLangObjectNull) {

                    // Setting brCode reaches onFieldChange with local id 1, which marks bit 0x2,
                    // so the next pass writes the same text back into mboundView3.
                    viewModelBrCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Slot numbers here must stay within the 17 slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.process, 14);
        sViewsWithIds.put(R.id.class_id, 15);
        sViewsWithIds.put(R.id.point_next_class, 16);
    }

    public FragmentPointsIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, indices 0 to 16, so the highest index, 16 for point_next_class,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }


    @SuppressLint("RestrictedApi")
    private FragmentPointsIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, local ids 0 to 5 in onFieldChange. The casts hand
        // the superclass its public views; for example, slot 0 is the SwipeRefreshLayout root and
        // slot 1 the copy image.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[16]
                , (CircleProgress) bindings[14]
                , (NestedScrollView) bindings[13]
                , (SwipeRefreshLayout) bindings[0]
        );
        // Clears the tag each view carried while mapBindings located it.
        this.copy.setTag(null);
        this.effectivePoint.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipe.setTag(null);
        // Stores this binding on the root view so the binding can be recovered from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        // The source ids map to views as follows: 1 copy, 2 mboundView4, 3 mboundView8, 4
        // mboundView9, 5 mboundView10, 6 mboundView11 and 7 mboundView12, as wired in
        // executeBindings under bit 0x100.
        mCallback37 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 7);
        mCallback38 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x100, but every mask in executeBindings includes that bit. The next
                // pass therefore rereads all six fields, and it also attaches the listeners, which
                // happens under no other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x40 from setClick, even though 0x40 alone
            // updates nothing in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the click handler and id 6 the view model. Any other id changes
        // nothing and returns false. A value of the wrong type for a matching id fails in the
        // cast.
        if (1 == variableId) {
            setClick((PointsIndexFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable PointsIndexFragment.ProxyClick Click) {
        // Bit 0x40 is in no mask of executeBindings, because _internalCallbackOnClick reads mClick
        // at click time. The new handler therefore takes effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so the next pass rereads all six fields from the
            // new model and moves each registration onto its observables. With a null model, texts
            // become null and visibility false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrCodeVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBrCode((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelClassName((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBrCodeId((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelNextClassButtonVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEffectivePoint((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrCodeVisible(ObservableBoolean ViewModelBrCodeVisible, int fieldId) {
        // Only fieldId 0 is handled, which is what a whole-object change such as set() reports; it
        // marks bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the other fields: brCode uses bit 0x2, className 0x4, brCodeId 0x8,
     * nextClassButtonVisible 0x10 and effectivePoint 0x20.
     */
    private boolean onChangeViewModelBrCode(StringObservableField ViewModelBrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(StringObservableField ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrCodeId(StringObservableField ViewModelBrCodeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextClassButtonVisible(ObservableBoolean ViewModelNextClassButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectivePoint(StringObservableField ViewModelEffectivePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit and is applied in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: false for visibility and
        // null for text.
        boolean viewModelBrCodeVisibleGetViewModelsBrCodeVisible = false;
        StringObservableField viewModelBrCode = null;
        String viewModelBrCodeGet = null;
        StringObservableField viewModelClassName = null;
        String viewModelEffectivePointGet = null;
        String viewModelBrCodeIdGet = null;
        boolean viewModelNextClassButtonVisibleGetViewModelsNextClassButtonVisible = false;
        PointsIndexFragment.ProxyClick click = mClick;
        StringObservableField viewModelEffectivePoint = null;
        ObservableBoolean viewModelBrCodeVisible = null;
        String viewModelClassNameGet = null;
        StringObservableField viewModelBrCodeId = null;
        ObservableBoolean viewModelNextClassButtonVisible = null;
        PointsViewModel viewModel = mViewModel;

        // 0x1bf is the union of all field masks. It leaves out only 0x40, so a click-handler
        // change alone reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block's mask is 0x180 plus one field bit. For example, 0x181 runs on a full
            // invalidate, on a new view model, or on a brCodeVisible change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brCodeVisible
                        viewModelBrCodeVisible = viewModel.getBrCodeVisible();
                    }
                    // Moves slot 0's change listener onto the current observable, so that later
                    // set() calls on it arrive in onFieldChange with local id 0.
                    updateRegistration(0, viewModelBrCodeVisible);


                    if (viewModelBrCodeVisible != null) {
                        // read viewModel.brCodeVisible.get()
                        viewModelBrCodeVisibleGetViewModelsBrCodeVisible = viewModelBrCodeVisible.get();
                    }
            }
            // Example: brCode.set("A") sets bit 0x2. Since 0x2 & 0x182 is nonzero and 0x2 & 0x181
            // is zero, only this block and the matching setText below run.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brCode
                        viewModelBrCode = viewModel.getBrCode();
                    }
                    updateRegistration(1, viewModelBrCode);

                if (viewModelBrCode != null) {
                    // read viewModel.brCode.get()
                    viewModelBrCodeGet = viewModelBrCode.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.getClassName();
                    }
                    updateRegistration(2, viewModelClassName);

                if (viewModelClassName != null) {
                    // read viewModel.className.get()
                    viewModelClassNameGet = viewModelClassName.get();
                }
            }
            // brCodeId feeds the image on copy, not a text view.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brCodeId
                        viewModelBrCodeId = viewModel.getBrCodeId();
                    }
                    updateRegistration(3, viewModelBrCodeId);

                if (viewModelBrCodeId != null) {
                    // read viewModel.brCodeId.get()
                    viewModelBrCodeIdGet = viewModelBrCodeId.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextClassButtonVisible
                        viewModelNextClassButtonVisible = viewModel.getNextClassButtonVisible();
                    }
                    updateRegistration(4, viewModelNextClassButtonVisible);


                    if (viewModelNextClassButtonVisible != null) {
                        // read viewModel.nextClassButtonVisible.get()
                        viewModelNextClassButtonVisibleGetViewModelsNextClassButtonVisible = viewModelNextClassButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.effectivePoint
                        viewModelEffectivePoint = viewModel.getEffectivePoint();
                    }
                    updateRegistration(5, viewModelEffectivePoint);

                if (viewModelEffectivePoint != null) {
                    // read viewModel.effectivePoint.get()
                    viewModelEffectivePointGet = viewModelEffectivePoint.get();
                }
            }
        }
        // The click listeners and the text watcher are attached only under 0x100, which only
        // invalidateAll sets.
        if ((dirtyFlags & 0x100L) != 0) {

            this.copy.setOnClickListener(mCallback34);
            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView12.setOnClickListener(mCallback40);
            // The watcher carries mboundView3TextAttrChanged, so text changes flow back into
            // brCode. The three null callbacks add no other hooks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3TextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback35);
            this.mboundView8.setOnClickListener(mCallback36);
            this.mboundView9.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the brCodeId text, or null when the model or field is missing, to the image
            // adapter for copy.
            CustomBindAdapter.setBrCodeImage(this.copy, viewModelBrCodeIdGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One flag drives both copy and mboundView2, so they show and hide together.
            ViewKt.visible(this.copy, viewModelBrCodeVisibleGetViewModelsBrCodeVisible);
            ViewKt.visible(this.mboundView2, viewModelBrCodeVisibleGetViewModelsBrCodeVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.effectivePoint, viewModelEffectivePointGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back an edit that came from the watcher does not loop.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBrCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // nextClassButtonVisible shows and hides mboundView7 and mboundView8 together.
            ViewKt.visible(this.mboundView7, viewModelNextClassButtonVisibleGetViewModelsNextClassButtonVisible);
            ViewKt.visible(this.mboundView8, viewModelNextClassButtonVisibleGetViewModelsNextClassButtonVisible);
        }
    }

    /**
     * Dispatches on the source id given to each OnClickListener in the constructor and calls the
     * matching ProxyClick method. A null handler turns every click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click
        PointsIndexFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from the copy image view and calls setBrightness, not copy().
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setBrightness();
                }
                break;
            }
            // Id 2 comes from mboundView4, which triggers the handler's copy().
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.copy();
                }
                break;
            }
            // Id 3 comes from mboundView8, whose visibility follows nextClassButtonVisible.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.nextStagePopup();
                }
                break;
            }
            // Ids 4 to 7 come from mboundView9, mboundView10, mboundView11 and mboundView12 in
            // that order.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPointStamp();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPointHistory();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toPointClassBenefits();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toWebView();
                }
                break;
            }
        }
    }
}
