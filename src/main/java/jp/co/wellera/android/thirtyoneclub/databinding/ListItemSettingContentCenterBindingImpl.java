/*
 * Binds one row of the settings list, a LinearLayout holding a single TextView, to a
 * SettingListItemViewModel through the AndroidX data binding framework. setVm stores the model,
 * watches it as observable slot 0 and sets dirty bit 0x1. Change notifications from the model or
 * its item reach onFieldChange, which sets bits in mDirtyFlags. requestRebind then schedules
 * executeBindings, which takes the bits under the lock, re-reads vm.item.title and writes it to
 * the TextView. The click listener is attached only on a full invalidation, and a click passes the
 * clicked view and the model's current item to onSettingItemClick.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSettingContentCenterBindingImpl extends ListItemSettingContentCenterBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSettingContentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 tagged views into an array indexed by binding
        // position. The null include and id tables mean there are no included layouts and no views
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSettingContentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots: slot 0 for the model and slot 1 for its item.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views while mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Called last, so the first executeBindings runs with every field assigned and sets all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it replaces any pending bits. Because it
                // falls inside the 0x7 masks in executeBindings, the text is rebound, and because
                // it is tested alone, the click listener is set.
                mDirtyFlags = 0x4L;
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
        // 8 is the id of the vm variable. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel Vm) {
        // Watches the new model as slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0.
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
        // localFieldId is the slot number given to updateRegistration. A true result means the
        // change dirtied this binding and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmItem((jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.SettingItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel Vm, int fieldId) {
        // fieldId 0 stands for a change to every property and sets the vm bit. fieldId 3 sets only
        // the vm.item bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItem(jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.SettingItem Item, int fieldId) {
        // Only whole-object changes to the item are followed, because title is read as a plain
        // field rather than as a bindable property.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being set therefore leaves fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitle = null;
        jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel vm = mVm;
        jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.SettingItem vmItem = null;

        // 0x7 covers all three bits, so any change re-reads both the item and its title.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
                // Re-registers slot 1 on whatever item the model holds now, so a replaced item is
                // no longer followed. If vm or its item is null, the TextView is given null text.
                updateRegistration(1, vmItem);


                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.title;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, which happens on the first bind and after
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // Clicks are ignored while no model is set.
        if (vmJavaLangObjectNull) {



            // The item is read when the click happens, so the model receives its current item even
            // if it has not been rebound yet.
            vm.onSettingItemClick(callbackArg_0, vm.getItem());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
