/*
 * Binds the main fragment's layout to a MainViewModel, keeping a refresh layout, a campaign image
 * view and an included bottom-menu binding in step with the model. Each observed source (the
 * included menu, vm, vm.isLoading, vm.campaign) has its own bit in mDirtyFlags. Change callbacks
 * set that bit and request a rebind, and executeBindings later reads and clears the bits to pick
 * which views to update. Setting a new model re-registers observers on its isLoading and campaign
 * fields during the next binding pass. A click on the campaign image goes through a generated
 * listener back into this class and on to the model.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainBindingImpl extends FragmentMainBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped. Index 0, the root, hosts the bottom-menu include, which becomes
        // binding slot 3, built from the inc_widget_bottom_menu layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"inc_widget_bottom_menu"},
            new int[] {3},
            new int[] {jp.co.wellera.android.thirtyoneclub.R.layout.inc_widget_bottom_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no bindings, so it is only looked up and stored in slot
        // 4.
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-slot array from the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable local fields, matching ids 0 to 3 in
        // onFieldChange and updateRegistration. The slots are: 2 the campaign image, 3 the menu
        // binding, 4 the recycler view, 1 the refresh layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.flavor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set. Every branch mask in executeBindings (0x14, 0x16, 0x1c, 0x10)
        // contains that bit, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch.
                mDirtyFlags = 0x10L;
        }
        // The included menu keeps its own flags, so it is invalidated separately.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is recognised. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.MainViewModel Vm) {
        // Observes the model as local field 2, so changes to the object itself reach onChangeVm.
        // Replacing the model drops the observer on the previous one.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 reselects all model-dependent branches; the observers on isLoading and
            // campaign are re-registered there, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration to the handler that sets its dirty
        // bit. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.MainViewModel) object, fieldId);
            case 3 :
                return onChangeVmCampaign((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding Menu, int fieldId) {
        // Only change id 0 is acted on. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.MainViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCampaign(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign> VmCampaign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Campaign owns bit 0x8, tested by mask 0x1c, which drives both the visibility
                    // and the image of the campaign view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.wellera.android.thirtyoneclub.binding.MainViewModel vm = mVm;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener vmOnRefreshListener = null;
        boolean vmIsLoadingGet = false;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign vmCampaignGet = null;
        String vmCampaignGetImg = null;
        boolean vmCampaignStatus = false;
        int vmCampaignGetType2ViewVISIBLEViewGONE = 0;
        boolean vmCampaignGetType2 = false;
        int vmCampaignGetType = 0;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign> vmCampaign = null;

        // Mask 0x14 means vm or a full invalidation. The refresh listener is a plain field, so
        // only replacing the model changes it.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.onRefreshListener
                    vmOnRefreshListener = vm.onRefreshListener;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                }
                // Moves the local-field-1 observer to the current model's isLoading. With a null
                // model the value stays false, so refreshing is switched off.
                updateRegistration(1, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.campaign
                    vmCampaign = vm.campaign;
                }
                // Same for campaign as local field 3, so a new campaign value triggers another
                // pass through onChangeVmCampaign.
                updateRegistration(3, vmCampaign);


                if (vmCampaign != null) {
                    // read vm.campaign.get()
                    vmCampaignGet = vmCampaign.get();
                }


                if (vmCampaignGet != null) {
                    // read vm.campaign.get().img
                    vmCampaignGetImg = vmCampaignGet.img;
                    // read vm.campaign.get().status
                    vmCampaignStatus = vmCampaignGet.status == 1;
                }
            // Records which side of the status test was taken (0x100 true, 0x80 false). The type
            // is then read only when the campaign is active.
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmCampaignStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (vmCampaignGet != null) {
                    // read vm.campaign.get().type
                    vmCampaignGetType = vmCampaignGet.type;
                }


                // read vm.campaign.get().type == 2
                vmCampaignGetType2 = (vmCampaignGetType) == (2);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                // read vm.campaign.get().status == 1 ? vm.campaign.get().type == 2
                vmCampaignGetType2 = ((vmCampaignStatus) ? (vmCampaignGetType2) : (false));
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmCampaignGetType2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read vm.campaign.get().status == 1 ? vm.campaign.get().type == 2 ? android.view.View.VISIBLE : android.view.View.GONE
                vmCampaignGetType2ViewVISIBLEViewGONE = ((vmCampaignGetType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup under bit 0x10, since the click listener and the menu's "message"
            // value do not depend on the model.
            this.flavor.setOnClickListener(mCallback22);
            this.menu.setFunc("message");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.flavor.setVisibility(vmCampaignGetType2ViewVISIBLEViewGONE);
            // The image argument is null when there is no model or campaign; a null third argument
            // is always passed.
            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.loadImage(this.flavor, vmCampaignGetImg, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs only for mask 0x16, so a campaign-only or menu-only change leaves the refresh
            // indicator untouched.
            this.refreshLayout.setRefreshing(vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.refreshLayout.setOnRefreshListener(vmOnRefreshListener);
        }
        // Lets the included menu apply its own pending bindings in the same pass.
        executeBindingsOn(menu);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.MainViewModel vm = mVm;


        // The model is read once into a local, so a concurrent setVm cannot null it between the
        // check and the call. With no model, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onCampaignButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.campaign
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.campaign.get().status == 1 ? vm.campaign.get().type == 2 : false is false
        flag 6 (0x40L): vm.campaign.get().status == 1 ? vm.campaign.get().type == 2 : false is true
        flag 7 (0x80L): vm.campaign.get().status == 1 is false
        flag 8 (0x100L): vm.campaign.get().status == 1 is true
    flag mapping end*/
}
