/*
 * Keeps the flavor list screen in step with its FlavorListViewModel. Setting the model, or a
 * change in its flavors list or dataLoading flag, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Observer registrations in slots 0 to 2 follow the current model,
 * list and flag, so replacing the model moves the listeners to the new objects.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.wellera.android.thirtyoneclub.binding.FlavorListViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.adapter.RecycleViewDataBindings;
import jp.co.wellera.android.thirtyoneclub.binding.adapter.SwipeRefreshLayoutDataBinding;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;

public class FragmentFlavorListBindingImpl extends FragmentFlavorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFlavorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the SwipeRefreshLayout root and index 1 is the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots: 0 for the model, 1 for its flavors list and 2 for its
        // dataLoading flag.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.recyclerFlavor.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The invalidate-all bit 0x8 alone matches every mask in
                // executeBindings, since it is part of 0xb, 0xd and 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (8 == variableId) {
            setVm((FlavorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FlavorListViewModel Vm) {
        // Moves slot 0's observer from the old model to this one; passing null only unregisters
        // it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FlavorListViewModel) object, fieldId);
            case 1 :
                // Local field ids equal the slot numbers passed to updateRegistration, so 1 is the
                // list and 2 is the flag.
                return onChangeVmFlavors((ObservableList<GetFlavorListResult.Result.Flavor>) object, fieldId);
            case 2 :
                return onChangeVmDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FlavorListViewModel object, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlavors(ObservableList<GetFlavorListResult.Result.Flavor> object, int fieldId) {
        // Only field id 0 marks the list dirty. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataLoading(ObservableBoolean object, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<GetFlavorListResult.Result.Flavor> vmFlavors = null;
        FlavorListViewModel vm = mVm;
        ObservableBoolean vmDataLoading = null;
        boolean vmDataLoadingGet = false;

        // 0xf covers all four flags, so any dirty bit reaches the reads below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb covers the model, the list and invalidate-all. A dataLoading toggle on its own
            // (0x4) skips re-reading the list.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.flavors
                    vmFlavors = vm.flavors;
                }
                // Re-registering slot 1 moves the list observer to the current list, or drops it
                // when the model is null.
                updateRegistration(1, vmFlavors);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read vm.dataLoading
                if (vm != null) {
                    vmDataLoading = vm.dataLoading;
                }
                updateRegistration(2, vmDataLoading);

                // With no model or no flag, vmDataLoadingGet stays false, so the refresh spinner
                // is turned off.
                if (vmDataLoading != null) {
                    // read vm.dataLoading.get()
                    vmDataLoadingGet = vmDataLoading.get();
                }
            }
        }
        // Example: a list change sets 0x2. 0x2 & 0xb is 0x2, so the items are pushed, while 0x2 &
        // 0xd and 0x2 & 0x9 are both 0, so the refreshing state and the listener are left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            RecycleViewDataBindings.setItems(this.recyclerFlavor, vmFlavors);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.swipeRefresh.setRefreshing(vmDataLoadingGet);
        }
        // The refresh listener depends only on the model object, so it is reinstalled only on a
        // new model or on invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {
            SwipeRefreshLayoutDataBinding.setOnRefreshListener(this.swipeRefresh, (FlavorListViewModel) vm);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.flavors
        flag 2 (0x4L): vm.dataLoading
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
