/*
 * Keeps the favorite-list screen in step with its view model: a ProgressBar follows vm.isLoading,
 * and the RecyclerView receives vm.flavors. Listeners on the vm, the isLoading flag and the
 * flavors list each OR a bit into mDirtyFlags and then request a rebind. executeBindings snapshots
 * those bits, re-reads only the affected inputs, moves the listeners onto the objects just read,
 * and updates only the views whose inputs changed. The bits are 0x1 isLoading value, 0x2 vm, 0x4
 * flavors list, and 0x8 full invalidation.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFavoriteListBindingImpl extends FragmentFavoriteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the ProgressBar whose visibility follows isLoading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * There are 3 tagged views: index 0 is the root, 1 is the RecyclerView passed to the parent,
     * and 2 is the ProgressBar.
     */
    public FragmentFavoriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the number of observable slots: 0 isLoading, 1 vm, 2 flavors.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerFavorite.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers a full bind, because both group masks, 0xb and 0xe,
                // include it.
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
        boolean variableSet = true;
        // 8 is the vm variable's id, and any other id returns false.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel Vm) {
        // Slot 1 observes the vm itself. Bit 0x2 is in both masks, so a new vm refreshes both the
        // loading indicator and the list.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isLoading, 1 vm, 2 flavors. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel) object, fieldId);
            case 2 :
                return onChangeVmFlavors((androidx.databinding.ObservableList<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field 0, the all-properties notice, counts here. isLoading and flavors are read as
     * plain fields and are observed through their own slots.
     */
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change reported with field 0 sets 0x4, and the whole list reference is then passed
     * to setItems again.
     */
    private boolean onChangeVmFlavors(androidx.databinding.ObservableList<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor> VmFlavors, int fieldId) {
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
        // Snapshot and clear under the lock, so changes raised during the view writes are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.wellera.android.thirtyoneclub.binding.FavoriteListViewModel vm = mVm;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        boolean vmIsLoadingBoolean = false;
        androidx.databinding.ObservableList<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor> vmFlavors = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: isLoading.set(true) raises 0x1. Mask 0xb matches and the ProgressBar
            // becomes VISIBLE, while 0xe misses, so the RecyclerView is not touched. A null vm or
            // a null isLoading leaves the flag false, which hides the ProgressBar.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                }
                // Slot 0 is re-pointed at the flag just read, so after a vm swap the new vm's
                // ObservableBoolean is the one watched.
                updateRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingBoolean = vmIsLoading.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Flavors group, triggered by vm, list changes or invalidation. With a null vm,
                // setItems receives null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.flavors
                            vmFlavors = vm.flavors;
                        }
                    // Slot 2 follows the list object just read, so its changes raise 0x4.
                    updateRegistration(2, vmFlavors);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            jp.co.wellera.android.thirtyoneclub.binding.adapter.RecycleViewDataBindings.setItems(this.recyclerFavorite, vmFlavors);
        }
    }
    // one bit per observed field or bound expression; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
