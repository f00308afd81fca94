/*
 * Binds an update-list screen to an UpdateListViewModel: a progress bar's visibility follows
 * vm.dataLoading, and a RecyclerView's items follow vm.updates. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 stands for the view model, 0x2 for
 * dataLoading, 0x4 for updates and 0x8 for a full refresh. Listener slots 0, 1 and 2 watch the
 * same three objects.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;

public class FragmentUpdateListBindingImpl extends FragmentUpdateListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentUpdateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the three tracked views in slot order:
        // index 0 is the root layout, 1 the RecyclerView and 2 the progress bar. The private
        // constructor below casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing each view's tag removes the marker used to locate it, and setRootTag links the
        // root to this binding. invalidateAll then schedules the first full bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the
                // full-refresh bit 0x8 alone. Every mask in executeBindings includes 0x8, so the
                // next pass recomputes everything.
                mDirtyFlags = 0x8L;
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
        // Only variable id 8 (vm) is known here. Any other id returns false, which tells the
        // caller that the variable was not applied.
        boolean variableSet = true;
        // 8: vm
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel Vm) {
        // Registering on slot 0 makes a change of the view model itself reach onChangeVm. The new
        // model is stored and bit 0x1 is marked before observers are notified and a rebind is
        // requested.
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
        // Dispatches by the listener slot given to updateRegistration. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel) object, fieldId);
            case 1 :
                return onChangeVmDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmUpdates((ObservableList<GetFlavorListResult.Result.Flavor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.UpdateListViewModel Vm, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Other property ids on the view model
        // return false and leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataLoading(androidx.databinding.ObservableBoolean VmDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdates(ObservableList<GetFlavorListResult.Result.Flavor> VmUpdates, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDataLoadingGetBooleanViewVISIBLEViewGONE = 0;
        ObservableList<GetFlavorListResult.Result.Flavor> vmUpdates = null;
        ObservableBoolean vmDataLoading = null;
        UpdateListViewModel vm = mVm;
        boolean vmDataLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb covers full refresh, vm and dataLoading. Example: when only dataLoading
            // fires, the flags are 0x2. Since 0x2 & 0xb is nonzero, visibility is recomputed;
            // since 0x2 & 0xd is zero, the list is not reset.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.dataLoading
                    vmDataLoading = vm.dataLoading;
                }
                // Points slot 1 at the current dataLoading object, so after a view model swap only
                // the new flag marks bit 0x2.
                updateRegistration(1, vmDataLoading);

                // If there is no view model or no dataLoading, the value stays false and the
                // progress bar ends up GONE.
                if (vmDataLoading != null) {
                    // read vm.dataLoading.get()
                    vmDataLoadingGet = vmDataLoading.get();
                }
                // Bits 0x20 and 0x10 record which branch of the visibility condition was taken.
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmDataLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read vm.dataLoading.get() ? View.VISIBLE : View.GONE
                vmDataLoadingGetBooleanViewVISIBLEViewGONE = ((vmDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.updates
                    vmUpdates = vm.updates;
                }
                // Points slot 2 at the current updates list, so changes to that list mark bit 0x4.
                updateRegistration(2, vmUpdates);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(vmDataLoadingGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model is null, vmUpdates is passed on as null.
            jp.co.wellera.android.thirtyoneclub.binding.adapter.RecycleViewDataBindings.setItems(this.recyclerUpdate, vmUpdates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
