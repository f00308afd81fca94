/*
 * Binds the point-history screen's views to a PointHistoryViewModel. The progress bar follows
 * vm.isLoading, and whether the list is empty decides between the RecyclerView and an empty-state
 * RelativeLayout. setVm and the observable callbacks in onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views they cover. The bits are 0x1 for menu, 0x2 for isLoading, 0x4 for vm,
 * 0x8 for pointHistoryList and 0x10 for full invalidation, and the included bottom-menu binding is
 * kept in step through forwarded calls.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPointHistoryBindingImpl extends FragmentPointHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings; the included bottom-menu layout
        // found under the root view (index 0) goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"inc_widget_bottom_menu"},
            new int[] {4},
            new int[] {jp.co.wellera.android.thirtyoneclub.R.layout.inc_widget_bottom_menu});
        // Maps view ids to slots 5 to 12 so mapBindings can find views that have no binding
        // expression; slots 0 to 3 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.rl_header, 5);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.label_effect_point, 6);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.text_effective_point, 7);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.label_mile, 8);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.text_class_name, 9);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.text_next_class, 10);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.image_medal, 11);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.image_mile_empty, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentPointHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPointHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching registration ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerPointHistory.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the starting all-ones flags with 0x10, so the first executeBindings updates
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every update test in executeBindings (0x16, 0x1c,
                // 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included menu counts as pending for this binding.
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the id setVm reports through notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel Vm) {
        // Registering as local field 2 moves the listener from any previous model to this one, so
        // its whole-object changes set 0x4 through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included menu observes with the same lifecycle.
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel) object, fieldId);
            case 3 :
                return onChangeVmPointHistoryList((androidx.databinding.ObservableArrayList<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding Menu, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit; any other property id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                    return true;
            }
        }
        return false;
    }
    /**
     * A list change sets 0x8, which re-runs only the emptiness and list part of executeBindings.
     */
    private boolean onChangeVmPointHistoryList(androidx.databinding.ObservableArrayList<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory> VmPointHistoryList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass uses one model even if setVm runs meanwhile.
        jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel vm = mVm;
        int vmPointHistoryListIsEmptyInt0 = 0;
        androidx.databinding.ObservableArrayList<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory> vmPointHistoryList = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingInt1Int0 = 0;
        boolean vmPointHistoryListIsEmpty = false;
        int vmPointHistoryListIsEmptyInt0Int1 = 0;

        // 0x1e is every bit that needs the model (0x2, 0x4, 0x8, 0x10); a menu-only change (0x1)
        // goes straight to the menu.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x16 means isLoading, vm or full invalidation. Example: flags 0x8 give 0x8 &
                // 0x16 = 0, so the progress bar is left as it is.
                if((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading;
                        }
                        // Called even with null, so the listener on an old isLoading is dropped
                        // when vm is null or replaced.
                        updateRegistration(1, vmIsLoading);


                    // read vm.isLoading.get()
                    vmIsLoadingGet = ((vmIsLoading != null) ? (vmIsLoading.get()) : (false));
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }


                    // read (vm.isLoading.get()) ? (View.VISIBLE) : (View.GONE)
                    vmIsLoadingInt1Int0 = (vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // 0x1c means vm, list or full invalidation. Example: flags 0x2 give 0x2 & 0x1c =
                // 0, so the list is not touched.
                if((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.pointHistoryList
                            vmPointHistoryList = vm.pointHistoryList;
                        }
                        updateRegistration(3, vmPointHistoryList);

                        // A null list counts as not empty: the empty view becomes GONE and the
                        // RecyclerView VISIBLE, and null is passed to setItems.
                        if (vmPointHistoryList != null) {
                            // read vm.pointHistoryList.isEmpty()
                            vmPointHistoryListIsEmpty = vmPointHistoryList.isEmpty();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmPointHistoryListIsEmpty) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.pointHistoryList.isEmpty() ? View.GONE : View.VISIBLE
                    vmPointHistoryListIsEmptyInt0Int1 = ((vmPointHistoryListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.pointHistoryList.isEmpty() ? View.VISIBLE : View.GONE
                    vmPointHistoryListIsEmptyInt0 = ((vmPointHistoryListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null vm or null isLoading reads as false, so the bar is GONE.
            this.mboundView3.setVisibility(vmIsLoadingInt1Int0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The empty-state container is visible only for an empty list, and the RecyclerView
            // gets the opposite visibility.
            this.mboundView2.setVisibility(vmPointHistoryListIsEmptyInt0);
            jp.co.wellera.android.thirtyoneclub.binding.adapter.RecycleViewDataBindings.setItems(this.recyclerPointHistory, vmPointHistoryList);
            this.recyclerPointHistory.setVisibility(vmPointHistoryListIsEmptyInt0Int1);
        }
        // Only full invalidation sets 0x10, so the menu's func is written after construction or
        // invalidateAll, not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            menu.setFunc("membership");
        }
        // Runs the menu's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(menu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
