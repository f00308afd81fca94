/*
 * Keeps a month flavor tile in step with a FlavorItemViewModel. setVm and change notifications set
 * bits in mDirtyFlags (0x1 vm, 0x2 flavor, 0x4 full invalidation), and executeBindings reads
 * vm.getFlavor() to set the image and the name. One click listener on the root passes the view and
 * the current flavor to the view model.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlavorMonthBindingImpl extends ItemFlavorMonthBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding, so none needs to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    private long mDirtyFlags = -1L;
    public ItemFlavorMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFlavorMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the view model as 0 and its Flavor as 1, the ids used in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageFlavor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFlavor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask as well, so a full invalidation also rereads the
                // flavor.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the vm variable id; any other id returns false.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel Vm) {
        // Listens to the new view model as local field 0, so its notifications reach onChangeVm.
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
        // Only fieldId 0 on either object sets a dirty bit; other property ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmFlavor((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel Vm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFlavorName = null;
        java.lang.String vmFlavorImageUrl = null;
        jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel vm = mVm;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor vmFlavor = null;

        // 0x7 covers every input bit, so any change rereads getFlavor().
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getFlavor()
                    vmFlavor = vm.getFlavor();
                }
                // Registers the current Flavor as field 1, so its own notifications set 0x2.
                updateRegistration(1, vmFlavor);


                if (vmFlavor != null) {
                    // read vm.getFlavor().name
                    vmFlavorName = vmFlavor.name;
                    // read vm.getFlavor().image_url
                    vmFlavorImageUrl = vmFlavor.image_url;
                }
        }
        // A null vm or flavor passes null for both the image URL and the name.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.loadImage(this.imageFlavor, vmFlavorImageUrl, "flavor");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFlavor, vmFlavorName);
        }
        // The listener is attached only on a full invalidation, because mCallback25 is final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.FlavorItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so it cannot change between the null check and the call.
        // With no vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // getFlavor() is read at click time, not taken from the value cached by the last
            // binding pass.
            vm.onItemClicked(callbackArg_0, vm.getFlavor());
        }
    }
}
