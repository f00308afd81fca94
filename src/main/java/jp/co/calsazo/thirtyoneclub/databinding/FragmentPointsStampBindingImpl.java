/*
 * Drives the points-stamp layout from a PointsStampViewModel. Six ImageViews each show an acquired
 * or a normal drawable depending on a Boolean LiveData, and a TextView shows the stamp total.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a copy of those bits and clears them, re-reads only the dirty
 * sources, moves each LiveData observer to the current object, and then writes to the views.
 * Clicks on the about-point text go through one callback object, which reads mClick only when a
 * click arrives.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;

@SuppressWarnings("unchecked")
public class FragmentPointsStampBindingImpl extends FragmentPointsStampBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts; mapBindings receives it as it is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Only views that are found by id are listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found through its id and stored in slot 9. Slots 0–8 hold the views
        // that carry binding expressions, and the private constructor reads them from there.
        sViewsWithIds.put(R.id.pointStampRecyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.ImageView pointImage20;
    @NonNull
    private final android.widget.ImageView pointImage31;
    @NonNull
    private final android.widget.ImageView pointImage50;
    @NonNull
    private final android.widget.ImageView pointImage100;
    @NonNull
    private final android.widget.ImageView pointImage200;
    @NonNull
    private final android.widget.ImageView pointImage310;
    @NonNull
    private final android.widget.TextView stampCountText;
    @NonNull
    private final android.widget.TextView aboutPointText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener aboutPointClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 10-element array, slots 0–9. The
     * private constructor then casts each slot to its view type, so the layout's view types must
     * match these casts.
     */
    public FragmentPointsStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed-field slots: the six incentive LiveData plus
     * userStamp, which are local field ids 0–6 in onFieldChange. Slot 9 goes to the base class as
     * the RecyclerView. Each setTag(null) clears the tag on the view after it has been mapped.
     */
    private FragmentPointsStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (jp.co.calsazo.thirtyoneclub.ui.view.PointStampRecyclerView) bindings[9]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.pointImage20 = (android.widget.ImageView) bindings[1];
        this.pointImage20.setTag(null);
        this.pointImage31 = (android.widget.ImageView) bindings[2];
        this.pointImage31.setTag(null);
        this.pointImage50 = (android.widget.ImageView) bindings[3];
        this.pointImage50.setTag(null);
        this.pointImage100 = (android.widget.ImageView) bindings[4];
        this.pointImage100.setTag(null);
        this.pointImage200 = (android.widget.ImageView) bindings[5];
        this.pointImage200.setTag(null);
        this.pointImage310 = (android.widget.ImageView) bindings[6];
        this.pointImage310.setTag(null);
        this.stampCountText = (android.widget.TextView) bindings[7];
        this.stampCountText.setTag(null);
        this.aboutPointText = (android.widget.TextView) bindings[8];
        this.aboutPointText.setTag(null);
        // Links this binding to root, so that later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        aboutPointClickListener = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the click callback are assigned, because the first
        // rebind reads all of them.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x200 (flag 9). Every guard mask in executeBindings contains
     * 0x200, so the next pass recomputes every view and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is from a setter, a LiveData change or
     * invalidateAll until executeBindings clears the flags.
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
     * Id 1 routes to setClick and id 6 to setViewModel. Any other id returns false, meaning this
     * layout has no variable with that id. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.PointStampFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsStampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.PointStampFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 8 (0x100) is part of every viewModel-derived mask (0x301 through 0x340). So a new
     * model, or null, makes every image and the count be re-read and their observers be moved to
     * the new LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsStampViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 incentive31, 1 incentive100,
     * 2 incentive50, 3 incentive310, 4 incentive20, 5 userStamp, 6 incentive200. A true result
     * tells the base class the binding is dirty. An unknown slot returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncentive31((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIncentive100((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIncentive50((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIncentive310((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIncentive20((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUserStamp((androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.UserStamp>) object, fieldId);
            case 6 :
                return onChangeViewModelIncentive200((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty, by setting bit 0x1. Any other fieldId leaves the flags
     * alone and returns false. The six handlers below follow the same pattern with bits 0x2
     * through 0x40.
     */
    private boolean onChangeViewModelIncentive31(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIncentive31, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncentive100(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIncentive100, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncentive50(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIncentive50, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncentive310(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIncentive310, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncentive20(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIncentive20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserStamp(androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.UserStamp> ViewModelUserStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncentive200(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIncentive200, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside one lock. A change that arrives while this method runs
     * therefore sets fresh bits for the next pass instead of being erased by a later clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.PointStampFragment.ProxyClick click = mClick;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsStampViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIncentive31 = null;
        java.lang.Boolean viewModelIncentive31Value = null;
        boolean viewModelIncentive31ValueIsIncentive31Value = false;
        android.graphics.drawable.Drawable viewModelIncentive31Drawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIncentive100 = null;
        java.lang.Boolean viewModelIncentive100Value = null;
        boolean viewModelIncentive100ValueIsIncentive100Value = false;
        android.graphics.drawable.Drawable viewModelIncentive100Drawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIncentive50 = null;
        java.lang.Boolean viewModelIncentive50Value = null;
        boolean viewModelIncentive50ValueIsIncentive50Value = false;
        android.graphics.drawable.Drawable viewModelIncentive50Drawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIncentive310 = null;
        java.lang.Boolean viewModelIncentive310Value = null;
        boolean viewModelIncentive310ValueIsIncentive310Value = false;
        android.graphics.drawable.Drawable viewModelIncentive310Drawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIncentive20 = null;
        java.lang.Boolean viewModelIncentive20Value = null;
        boolean viewModelIncentive20ValueIsIncentive20Value = false;
        android.graphics.drawable.Drawable viewModelIncentive20Drawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIncentive200 = null;
        java.lang.Boolean viewModelIncentive200Value = null;
        boolean viewModelIncentive200ValueIsIncentive200Value = false;
        android.graphics.drawable.Drawable viewModelIncentive200Drawable = null;
        androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.UserStamp> viewModelUserStamp = null;
        jp.co.calsazo.thirtyoneclub.data.model.response.UserStamp userStamp = null;
        java.lang.Integer userStampGroundTotalStampCount = null;
        java.lang.String userStampGroundTotalStampCountToString = null;

        // 0x37f covers bits 0–6, viewModel (0x100) and invalidateAll (0x200). It leaves out click
        // (0x80), so a click-only change skips all of these reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 means incentive31 changed, the view model was replaced, or everything was
            // invalidated. Each later block uses its own bit combined with the same 0x300.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incentive31
                        viewModelIncentive31 = viewModel.getIncentive31();
                    }
                    // Moves the slot-0 observer to the LiveData that is current now, or removes it
                    // when viewModel is null. Without this step, a replaced model's old LiveData
                    // would keep setting bit 0x1.
                    updateLiveDataRegistration(0, viewModelIncentive31);


                    // A null model, a null LiveData or a null value all leave
                    // viewModelIncentive31Value null. safeUnbox then turns that into false.
                    // Example: value null → false → the ice_point_31 drawable, not the acquired
                    // one.
                    if (viewModelIncentive31 != null) {
                        // read viewModel.incentive31.getValue()
                        viewModelIncentive31Value = viewModelIncentive31.getValue();
                    }


                    // read viewModel.incentive31.getValue().booleanValue()
                    viewModelIncentive31ValueIsIncentive31Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncentive31Value);

                // Records in the local copy which branch was taken: 0x80000 for true and 0x40000
                // for false, matching flags 19 and 18 in the mapping below.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIncentive31ValueIsIncentive31Value) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // true picks ice_point_31_acquired and false picks ice_point_31. Both are
                    // loaded with the ImageView's own context. The five blocks that follow repeat
                    // this for 100, 50, 310, 20 and 200 with their own slots and bits.
                    viewModelIncentive31Drawable = ((viewModelIncentive31ValueIsIncentive31Value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage31.getContext(), R.drawable.ice_point_31_acquired)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage31.getContext(), R.drawable.ice_point_31)));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incentive100
                        viewModelIncentive100 = viewModel.getIncentive100();
                    }
                    updateLiveDataRegistration(1, viewModelIncentive100);


                    if (viewModelIncentive100 != null) {
                        // read viewModel.incentive100.getValue()
                        viewModelIncentive100Value = viewModelIncentive100.getValue();
                    }


                    // read viewModel.incentive100.getValue().booleanValue()
                    viewModelIncentive100ValueIsIncentive100Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncentive100Value);

                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIncentive100ValueIsIncentive100Value) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    viewModelIncentive100Drawable = ((viewModelIncentive100ValueIsIncentive100Value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage100.getContext(), R.drawable.ice_point_100_acquired)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage100.getContext(), R.drawable.ice_point_100)));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incentive50
                        viewModelIncentive50 = viewModel.getIncentive50();
                    }
                    updateLiveDataRegistration(2, viewModelIncentive50);


                    if (viewModelIncentive50 != null) {
                        // read viewModel.incentive50.getValue()
                        viewModelIncentive50Value = viewModelIncentive50.getValue();
                    }


                    // read viewModel.incentive50.getValue().booleanValue()
                    viewModelIncentive50ValueIsIncentive50Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncentive50Value);

                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIncentive50ValueIsIncentive50Value) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    viewModelIncentive50Drawable = ((viewModelIncentive50ValueIsIncentive50Value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage50.getContext(), R.drawable.ice_point_50_acquired)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage50.getContext(), R.drawable.ice_point_50)));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incentive310
                        viewModelIncentive310 = viewModel.getIncentive310();
                    }
                    updateLiveDataRegistration(3, viewModelIncentive310);


                    if (viewModelIncentive310 != null) {
                        // read viewModel.incentive310.getValue()
                        viewModelIncentive310Value = viewModelIncentive310.getValue();
                    }


                    // read viewModel.incentive310.getValue().booleanValue()
                    viewModelIncentive310ValueIsIncentive310Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncentive310Value);

                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIncentive310ValueIsIncentive310Value) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    viewModelIncentive310Drawable = ((viewModelIncentive310ValueIsIncentive310Value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage310.getContext(), R.drawable.ice_point_310_acquired)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage310.getContext(), R.drawable.ice_point_310)));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incentive20
                        viewModelIncentive20 = viewModel.getIncentive20();
                    }
                    updateLiveDataRegistration(4, viewModelIncentive20);


                    if (viewModelIncentive20 != null) {
                        // read viewModel.incentive20.getValue()
                        viewModelIncentive20Value = viewModelIncentive20.getValue();
                    }


                    // read viewModel.incentive20.getValue().booleanValue()
                    viewModelIncentive20ValueIsIncentive20Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncentive20Value);

                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIncentive20ValueIsIncentive20Value) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelIncentive20Drawable = ((viewModelIncentive20ValueIsIncentive20Value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage20.getContext(), R.drawable.ice_point_20_acquired)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage20.getContext(), R.drawable.ice_point_20)));
            }
            // The text is built along the chain model → LiveData → UserStamp → ground total count
            // → String. A null at any step leaves the text null. Example: a count of 12 becomes
            // "12".
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userStamp
                        viewModelUserStamp = viewModel.getUserStamp();
                    }
                    // Slot 5 watches the userStamp LiveData itself. A change inside an existing
                    // UserStamp object, with no new value posted to the LiveData, sets no bit and
                    // so is not shown.
                    updateLiveDataRegistration(5, viewModelUserStamp);


                    if (viewModelUserStamp != null) {
                        // read viewModel.userStamp.getValue()
                        userStamp = viewModelUserStamp.getValue();
                    }


                    if (userStamp != null) {
                        // read viewModel.userStamp.getValue().getGround_total_stamp_count()
                        userStampGroundTotalStampCount = userStamp.getGround_total_stamp_count();
                    }


                    if (userStampGroundTotalStampCount != null) {
                        // read viewModel.userStamp.getValue().getGround_total_stamp_count().toString()
                        userStampGroundTotalStampCountToString = userStampGroundTotalStampCount.toString();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incentive200
                        viewModelIncentive200 = viewModel.getIncentive200();
                    }
                    updateLiveDataRegistration(6, viewModelIncentive200);


                    if (viewModelIncentive200 != null) {
                        // read viewModel.incentive200.getValue()
                        viewModelIncentive200Value = viewModelIncentive200.getValue();
                    }


                    // read viewModel.incentive200.getValue().booleanValue()
                    viewModelIncentive200ValueIsIncentive200Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIncentive200Value);

                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIncentive200ValueIsIncentive200Value) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    viewModelIncentive200Drawable = ((viewModelIncentive200ValueIsIncentive200Value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage200.getContext(), R.drawable.ice_point_200_acquired)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage200.getContext(), R.drawable.ice_point_200)));
            }
        }
        // Each view write uses the same mask as the block that computed its value. A view
        // therefore only receives a value computed in this pass and never the null a skipped block
        // leaves behind.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage20, viewModelIncentive20Drawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage31, viewModelIncentive31Drawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage50, viewModelIncentive50Drawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage100, viewModelIncentive100Drawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage200, viewModelIncentive200Drawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage310, viewModelIncentive310Drawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Writes the string from the userStamp block, which may be null when anything along
            // the chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stampCountText, userStampGroundTotalStampCountToString);
        }
        // The listener is attached only when flag 9 is present, that is after invalidateAll,
        // including the first pass after construction. It is one fixed object that looks up mClick
        // at click time, so changing click needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.aboutPointText.setOnClickListener(aboutPointClickListener);
        }
    }
    /**
     * The click callback was created with source id 1, and that is the only source, so sourceId is
     * not checked. mClick is copied to a local once, so the null check and the call use the same
     * reference. A null click makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.PointStampFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toAboutPoint();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.incentive31
        flag 1 (0x2L): viewModel.incentive100
        flag 2 (0x4L): viewModel.incentive50
        flag 3 (0x8L): viewModel.incentive310
        flag 4 (0x10L): viewModel.incentive20
        flag 5 (0x20L): viewModel.userStamp
        flag 6 (0x40L): viewModel.incentive200
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.incentive20,false
        flag 11 (0x800L): viewModel.incentive20,true
        flag 12 (0x1000L): viewModel.incentive50,false
        flag 13 (0x2000L): viewModel.incentive50,true
        flag 14 (0x4000L): viewModel.incentive100,false
        flag 15 (0x8000L): viewModel.incentive100,true
        flag 16 (0x10000L): viewModel.incentive200,false
        flag 17 (0x20000L): viewModel.incentive200,true
        flag 18 (0x40000L): viewModel.incentive31,false
        flag 19 (0x80000L): viewModel.incentive31,true
        flag 20 (0x100000L): viewModel.incentive310,false
        flag 21 (0x200000L): viewModel.incentive310,true
    flag mapping end*/
}
