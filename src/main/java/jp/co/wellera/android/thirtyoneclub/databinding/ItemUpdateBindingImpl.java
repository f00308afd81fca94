/*
 * Binds one update-list row to an UpdateItemViewModel. The flavor's name, image and read state
 * fill the title, the image and the row background, and the recommended-flavor text fills a body
 * that is hidden when the text is empty. setVm and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Each pass re-registers listeners on the
 * current vm, vm.flavor, its Flavor and vm.recommendedFlavor, so replacing any of them moves
 * observation to the new object. Row clicks are forwarded to vm.onItemClicked.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class ItemUpdateBindingImpl extends ItemUpdateBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id and put in slot 6, the last of the 7 slots that mapBindings
        // fills; the constructor passes bindings[6] first to the base constructor.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the LinearLayout that receives both the read-state background and the click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views of root into a 7-slot array, and the private constructor
        // then picks each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration, matching cases 0 to 3
        // of onFieldChange; the views are taken from slots 6, 2, 5, 4 and 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag releases the layout tags that mapBindings used to locate the bound
        // views.
        this.imageUpdate.setTag(null);
        this.labelRecommend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textUpdateBody.setTag(null);
        this.textUpdateTitle.setTag(null);
        // Attaches this binding to root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Creates the click forwarder with id 1, then sets bit 0x10 so that the first pass runs
        // every branch and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because it falls inside all three masks tested in
                // executeBindings (0x16, 0x1b and 0x10); plain assignment is enough since it
                // covers every narrower bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means that some change has set a bit which the next executeBindings has not yet
        // consumed.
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
        // Only variable id 8 is routed to setVm; any other id returns false so the caller knows
        // the value was not applied.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel Vm) {
        // Registering in slot 1 makes notifications from the new model reach onChangeVm; the
        // previous model's listener is moved off.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in both 0x16 and 0x1b, so a new model refreshes every view; a null
            // model leaves null texts, a GONE body and label, and the white background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 is the current Flavor, 1
        // the model, 2 recommendedFlavor and 3 the flavor field. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlavorGet((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmRecommendedFlavor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFlavor((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlavorGet(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor VmFlavorGet, int fieldId) {
        // Each handler reacts only to field id 0, which these observables report for a
        // whole-object change, and ORs in its own bit; any other id returns false and causes no
        // rebind. Bit 0x1 matches only mask 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendedFlavor(androidx.databinding.ObservableField<java.lang.String> VmRecommendedFlavor, int fieldId) {
        // Bit 0x4 matches only mask 0x16, so new recommendation text updates the body and label
        // without reloading the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlavor(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor> VmFlavor, int fieldId) {
        // Bit 0x8 matches 0x1b but not 0x16 (0x8 & 0x16 = 0), so swapping the Flavor refreshes
        // only the image, title and background.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock, before any view work, means a change
        // arriving during this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) survive whenever a link in the vm chain is null; a
        // skipped branch also skips its matching view updates below.
        int vmRecommendedFlavorIsEmptyVmViewGONEVmViewVISIBLE = 0;
        java.lang.String vmRecommendedFlavorGet = null;
        boolean vmFlavorGetIsRead = false;
        jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel vm = mVm;
        boolean vmRecommendedFlavorIsEmpty = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmFlavorGetName = null;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor> vmFlavor = null;
        android.graphics.drawable.Drawable VmViewIsReadVmViewBACKGROUNDGRAYVmViewBACKGROUNDWHITE = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor vmFlavorGet = null;
        java.lang.String vmFlavorGetImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecommendedFlavor = null;

        // 0x1f is the union of the two masks below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x16 covers the model (0x2), recommendedFlavor (0x4) and full invalidation
            // (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.recommendedFlavor
                        vmRecommendedFlavor = vm.recommendedFlavor;
                    }
                    // Registering null drops the listener that was previously held in slot 2.
                    updateRegistration(2, vmRecommendedFlavor);


                    if (vmRecommendedFlavor != null) {
                        // read vm.recommendedFlavor.get()
                        vmRecommendedFlavorGet = vmRecommendedFlavor.get();
                    }


                    // read TextUtils.isEmpty(vm.recommendedFlavor.get())
                    vmRecommendedFlavorIsEmpty = android.text.TextUtils.isEmpty(vmRecommendedFlavorGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmRecommendedFlavorIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(vm.recommendedFlavor.get()) ? View.GONE : View.VISIBLE
                    vmRecommendedFlavorIsEmptyVmViewGONEVmViewVISIBLE = ((vmRecommendedFlavorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1b covers the Flavor object (0x1), the model (0x2), the flavor field (0x8)
            // and full invalidation (0x10).
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (vm != null) {
                        // read vm.flavor
                        vmFlavor = vm.flavor;
                    }
                    // The flavor field is re-registered in slot 3, then the Flavor it now holds in
                    // slot 0, so a set() on the field moves observation to the new Flavor.
                    updateRegistration(3, vmFlavor);


                    if (vmFlavor != null) {
                        // read vm.flavor.get()
                        vmFlavorGet = vmFlavor.get();
                    }
                    updateRegistration(0, vmFlavorGet);


                    // A null model, flavor field or Flavor leaves the name and URL null and
                    // is_read false, which selects background_white.
                    if (vmFlavorGet != null) {
                        // read vm.flavor.get().name
                        androidxDatabindingViewDataBindingSafeUnboxVmFlavorGetName = vmFlavorGet.name;
                        // read vm.flavor.get().image_url
                        vmFlavorGetImageUrl = vmFlavorGet.image_url;
                        // read vm.flavor.get().is_read
                        vmFlavorGetIsRead = vmFlavorGet.is_read;
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmFlavorGetIsRead) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.flavor.get().is_read ? @drawable/background_gray : @drawable/background_white
                    VmViewIsReadVmViewBACKGROUNDGRAYVmViewBACKGROUNDWHITE = ((vmFlavorGetIsRead) ? (getDrawableFromResource(mboundView1, R.drawable.background_gray)) : (getDrawableFromResource(mboundView1, R.drawable.background_white)));
            }
        }
        // Image, title and background are updated together whenever any bit of 0x1b was set;
        // is_read true gives background_gray and false gives background_white, both resolved
        // against mboundView1.
        if ((dirtyFlags & 0x1bL) != 0) {

            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.loadImage(this.imageUpdate, vmFlavorGetImageUrl, "favorite");
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, VmViewIsReadVmViewBACKGROUNDGRAYVmViewBACKGROUNDWHITE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdateTitle, androidxDatabindingViewDataBindingSafeUnboxVmFlavorGetName);
        }
        // A null or empty recommendation, such as "", makes both labelRecommend and textUpdateBody
        // GONE; any non-empty text shows both.
        if ((dirtyFlags & 0x16L) != 0) {

            this.labelRecommend.setVisibility(vmRecommendedFlavorIsEmptyVmViewGONEVmViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdateBody, vmRecommendedFlavorGet);
            this.textUpdateBody.setVisibility(vmRecommendedFlavorIsEmptyVmViewGONEVmViewVISIBLE);
        }
        // Only invalidateAll sets 0x10, so the click listener is attached once per full
        // invalidation, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.UpdateItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not read; a click reaches vm.onItemClicked with the clicked view, and a
        // click while vm is null does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flavor.get()
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.recommendedFlavor
        flag 3 (0x8L): vm.flavor
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(vm.recommendedFlavor.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(vm.recommendedFlavor.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.flavor.get().is_read ? @drawable/background_gray : @drawable/background_white
        flag 8 (0x100L): vm.flavor.get().is_read ? @drawable/background_gray : @drawable/background_white
    flag mapping end*/
}
