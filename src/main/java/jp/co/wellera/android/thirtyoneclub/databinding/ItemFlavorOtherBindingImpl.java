/*
 * Binds one flavor row: the view model's flavor supplies an image URL and a name for an ImageView
 * and a TextView, and taps on the root layout go back to the view model along with that flavor.
 * setVm and the change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock, re-reads vm.flavor and writes
 * the views. The view model is observed as local field 0 and its flavor as local field 1, so a
 * change in either one comes through onFieldChange into the same dirty-flag path.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener;

public class ItemFlavorOtherBindingImpl extends ItemFlavorOtherBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views that are tracked only
     * by id.
     */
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
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: vm, 0x2: vm.flavor, 0x4: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFlavorOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: 0 is the root LinearLayout, 1 the ImageView and 2 the
        // TextView, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFlavorOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, 0 for vm and 1 for vm.flavor, which are the
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag of each mapped view leaves no binding markers on it once its slot has
        // been resolved.
        this.imageFlavor.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textFlavor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 is created once with source id 1 and sends every click on layoutRoot to
        // _internalCallbackOnClick. invalidateAll then queues a full first bind, so it runs even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The initial-binding bit on its own falls inside
                // the 0x7 mask, so every value is recomputed and the click listener is attached
                // again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, that is, between a setter or field change and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id this binding uses for vm, the same one setVm notifies with. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel Vm) {
        // This re-points local field 0 at the new view model so that its change notifications
        // reach onFieldChange.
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
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmFlavor((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel Vm, int fieldId) {
        // Only field id 0, the all-properties notification, marks vm dirty. A change to a single
        // named property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlavor(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor VmFlavor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFlavorImageUrl = null;
        jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel vm = mVm;
        java.lang.String vmFlavorName = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor vmFlavor = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.flavor
                    vmFlavor = vm.getFlavor();
                }
                // This runs on every pass so that observation follows whichever flavor vm
                // currently holds. When vm or its flavor is null, both views receive null values.
                updateRegistration(1, vmFlavor);

                if (vmFlavor != null) {
                    // read vm.flavor.name
                    vmFlavorName = vmFlavor.name;
                    // read vm.flavor.image_url
                    vmFlavorImageUrl = vmFlavor.image_url;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.loadImage(this.imageFlavor, vmFlavorImageUrl, "flavor");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFlavor, vmFlavorName);
        }
        // Only the initial-binding bit attaches the listener, because mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.flavor
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor vmFlavor = null;

        vmJavaLangObjectNull = (vm != null);
        // With no view model the tap is ignored. Otherwise the clicked view and the current
        // flavor, which may be null, are passed to onItemClicked.
        if (vmJavaLangObjectNull) {

                vmFlavor = vm.getFlavor();

                vm.onItemClicked(callbackArg_0, vmFlavor);
        }
    }
}
