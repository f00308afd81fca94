/*
 * Concrete binding for the coupon list screen, which maps the inflated views into fields and
 * pushes view model state into them. Each input change sets a bit in mDirtyFlags under a lock on
 * this binding and then requests a rebind. The bits are menu, vm.isLoading, vm.isEmpty, vm, and
 * the full-refresh bit 0x10. executeBindings later takes and clears those bits and updates only
 * the views they affect: the empty-state include and the recycler view swap visibility, the
 * refresh indicator follows isLoading, and the refresh listener comes from the view model. The two
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.wellera.android.thirtyoneclub.binding.CouponListViewModel;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are collected. Root slot 0 hosts the bottom menu include in slot 5, and
        // the RelativeLayout in slot 2 hosts the empty-coupon include in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"inc_widget_bottom_menu"},
            new int[] {5},
            new int[] {jp.co.wellera.android.thirtyoneclub.R.layout.inc_widget_bottom_menu});
        sIncludes.setIncludes(2, 
            new String[] {"list_empty_coupon"},
            new int[] {4},
            new int[] {jp.co.wellera.android.thirtyoneclub.R.layout.list_empty_coupon});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final jp.co.wellera.android.thirtyoneclub.databinding.ListEmptyCouponBinding mboundView21;

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array by slot: 0 and 2 are the RelativeLayouts, 1 the
        // SwipeRefreshLayout, 3 the RecyclerView, and 4 and 5 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved: 0 menu, 1 vm.isLoading, 2 vm.isEmpty and 3 vm,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (jp.co.wellera.android.thirtyoneclub.databinding.ListEmptyCouponBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so the first executeBindings writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. 0x10 alone is enough because every
                // mask tested in executeBindings includes it (0x1e, 0x1a, 0x1c, 0x18, 0x10).
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they redraw in the same pass that
        // executeBindings ends by running on them.
        mboundView21.invalidateAll();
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
        // Pending work in either include counts as pending work for this binding.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: vm
        if (8 == variableId) {
            setVm((CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CouponListViewModel Vm) {
        // Observes the new view model in slot 3, so a whole-object change on it routes through
        // onChangeVm. Passing null drops that observation.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every vm-dependent mask (0x1a, 0x1c, 0x18), so a new view model
            // refreshes the loading state, the empty state and the refresh listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so they observe under the same
        // lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to the handler that sets that slot's dirty bit.
        // The return value tells whether the change was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.CouponListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding Menu, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the slot dirty. Any other property
        // id returns false.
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
                    // Bit 0x2 falls in mask 0x1a, so a loading change leads to a new setRefreshing
                    // call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x1c, so an empty-state change recomputes visibility
                    // for the empty view and the recycler view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.CouponListViewModel Vm, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        jp.co.wellera.android.thirtyoneclub.binding.CouponListViewModel vm = mVm;
        int vmIsEmptyViewVISIBLEViewGONE = 0;
        boolean vmIsLoadingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener vmOnRefreshListener = null;
        boolean vmIsEmptyGet = false;
        int vmIsEmptyRecyclerViewVISIBLERecyclerViewGONE = 0;

        // 0x1e covers every flag that needs view model reads. When only the menu bit 0x1 is set,
        // nothing is read here.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    // Re-registers slot 1 on the current isLoading observable on each pass, so
                    // replacing the vm moves the listener and a null vm removes it. With vm null,
                    // the loading value stays false.
                    updateRegistration(1, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
            }
            // Example: isEmpty true gives the empty view VISIBLE and the recycler GONE, and false
            // gives the reverse. Exactly one of the two is shown, and a null vm leaves isEmpty
            // false, so the list shows.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty;
                    }
                    // Re-registers slot 2 on the current isEmpty observable, for the same reason
                    // as slot 1 above.
                    updateRegistration(2, vmIsEmpty);


                    if (vmIsEmpty != null) {
                        // read vm.isEmpty.get()
                        vmIsEmptyGet = vmIsEmpty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsEmptyGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isEmpty.get() ? View.VISIBLE : View.GONE
                    vmIsEmptyViewVISIBLEViewGONE = ((vmIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isEmpty.get() ? View.GONE : View.VISIBLE
                    vmIsEmptyRecyclerViewVISIBLERecyclerViewGONE = ((vmIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listener is read only when vm changes or on a full refresh, because it is a
            // plain field and is not observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.onRefreshListener
                        vmOnRefreshListener = vm.onRefreshListener;
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The menu's function is a fixed value, so it is set only on the full-refresh pass.
            this.menu.setFunc("coupon");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is written to the root view of the include held in slot 4.
            this.mboundView21.getRoot().setVisibility(vmIsEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmIsEmptyRecyclerViewVISIBLERecyclerViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshLayout.setRefreshing(vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model passes a null listener here.
            this.refreshLayout.setOnRefreshListener(vmOnRefreshListener);
        }
        // The included bindings run after this binding's own view updates and flush whatever
        // changes they have pending.
        executeBindingsOn(mboundView21);
        executeBindingsOn(menu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm.isEmpty
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isEmpty.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.isEmpty.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
