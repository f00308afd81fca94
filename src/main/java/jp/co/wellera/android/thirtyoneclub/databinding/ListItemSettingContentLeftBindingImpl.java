/*
 * Binds the left-aligned settings row: a LinearLayout holding a View, a title TextView and another
 * View, to a SettingListItemViewModel. The model, its item and the item's borderType are watched
 * in slots 0, 1 and 2. Each change sets its own bit in mDirtyFlags. executeBindings reads vm.item,
 * its title and borderType, then passes the borderType's top and bottom types to the model's
 * static margin setters for the two Views. Clicks on the row go to onSettingItemClick with the
 * current item.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSettingContentLeftBindingImpl extends ListItemSettingContentLeftBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ListItemSettingContentLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped here, while the superclass receives 3 observable slots; the two
        // counts are unrelated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSettingContentLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 slots: 0 for the model, 1 for its item, 2 for the item's borderType.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it replaces any pending bits. It lies inside
                // both the 0xf and the 0xb masks, so a full invalidation sets the margins and the
                // title as well as the listener.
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
        // Moves slot 0 to the new model so that its changes are routed to onChangeVm.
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
        // Each slot gets its own handler, and each handler sets only the bit for the value that
        // slot holds.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmItem((jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.SettingItem) object, fieldId);
            case 2 :
                return onChangeVmItemBorderType((jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.ItemBorderType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel Vm, int fieldId) {
        // fieldId 0 is a change to every property. fieldId 3 marks only vm.item, bit 0x2.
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
    private boolean onChangeVmItemBorderType(jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.ItemBorderType ItemBorderType, int fieldId) {
        // Sets bit 0x4, which the 0xf masks include and 0xb excludes, so a borderType change
        // refreshes the margins but not the title.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during binding stay
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitle = null;
        jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel vm = mVm;
        jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.ItemBorderBottomType borderMarginBinding = null;
        jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.ItemBorderType vmItemBorderType = null;
        jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.ItemBorderTopType borderBindingBorderTopType = null;
        jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter.SettingItem vmItem = null;

        // Any of the four bits re-reads the item and its borderType, because the margins depend on
        // every level.
        if ((dirtyFlags & 0xfL) != 0) {

            if (vm != null) {
                // read vm.item
                vmItem = vm.getItem();
            }
            // Moves slot 1 to the current item. A null model or item leaves the title, borderType
            // and both margin types null.
            updateRegistration(1, vmItem);


            // 0xb is 0x1 | 0x2 | 0x8. If only the borderType bit 0x4 is set, 0x4 & 0xb is 0 and
            // the title read is skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.title;
                }
            }

            if (vmItem != null) {
                // read vm.item.borderType
                vmItemBorderType = vmItem.borderType;
            }
            // Watching borderType in slot 2 lets a change to it alone re-apply the margins.
            updateRegistration(2, vmItemBorderType);


            // With no borderType, both margin setters receive null.
            if (vmItemBorderType != null) {
                // read vm.item.borderType.borderBottomType
                borderMarginBinding = vmItemBorderType.borderBottomType;
                // read vm.item.borderType.borderTopType
                borderBindingBorderTopType = vmItemBorderType.borderTopType;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both margins are re-applied whenever any bit is set.
            jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel.borderTopLeftMargin(this.mboundView1, borderBindingBorderTopType);
            jp.co.wellera.android.thirtyoneclub.binding.SettingListItemViewModel.borderBottomLeftMargin(this.mboundView3, borderMarginBinding);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Skipped when only the borderType bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmItemTitle);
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



            // The item is taken from the model when the click happens rather than from the last
            // bind.
            vm.onSettingItemClick(callbackArg_0, vm.getItem());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.item
        flag 2 (0x4L): vm.item.borderType
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
