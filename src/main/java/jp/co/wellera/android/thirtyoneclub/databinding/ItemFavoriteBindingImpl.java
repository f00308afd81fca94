/*
 * Keeps a favorite-list row in step with a FavoriteItemViewModel. setVm and the observable
 * callbacks set bits in mDirtyFlags and ask for a rebind; executeBindings then takes the bits,
 * clears them and refreshes only the views those bits cover. Bit 0x1 stands for the Flavor object,
 * 0x2 the view model, 0x4 isFavorite, 0x8 the flavor field and 0x10 a full invalidation. Four
 * click listeners report back through _internalCallbackOnClick, which picks the view model handler
 * by source id. Reads and writes of mDirtyFlags are synchronized on this.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids ln_right and divider go into binding slots 8 and 9, so mapBindings
        // finds them by id; the super constructor receives them as bindings[8] and bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_right, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots because the highest index used below is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, which onFieldChange switches on.
        // The array entries are passed in the order of the superclass view fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.btnDeleteFavorite.setTag(null);
        this.buttonClearFavorite.setTag(null);
        this.buttonUpdateFavorite.setTag(null);
        this.imageFlavor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textFlavorTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback8 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback10 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback9 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        // Called last, after the listeners exist, so that the first executeBindings attaches them
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field change sets 0x10, but every mask tested in executeBindings (0x16, 0x1b
                // and 0x10) includes it, so a full invalidation reruns every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for vm, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows nothing was applied.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel Vm) {
        // Listens to the new view model as local field 1, so its change notifications arrive at
        // onFieldChange case 1. This happens before mVm is replaced.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in both 0x16 and 0x1b, so a new vm refreshes both the visibility and the
            // flavor views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is the Flavor object,
        // 1 vm, 2 isFavorite and 3 the flavor field. A true result leads the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlavorGet((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFlavor((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlavorGet(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor VmFlavorGet, int fieldId) {
        // Only fieldId 0 marks the flavor dirty; notices for any other property id return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.databinding.ObservableBoolean VmIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlavor(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor> VmFlavor, int fieldId) {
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
            // The flags are copied and cleared under the same lock that the setters use, so a bit
            // set while binding runs stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmFlavorName = null;
        java.lang.String vmFlavorImageUrl = null;
        int vmIsFavoriteInverseVisible = 0;
        jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel vm = mVm;
        int vmIsFavoriteVisible = 0;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor vmFlavorGet = null;
        boolean vmIsFavoriteGet = false;
        androidx.databinding.ObservableBoolean vmIsFavorite = null;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult.Result.Flavor> vmFlavor = null;

        // 0x1f is the union of the five input bits; values are read only if at least one of them
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a vm change, an isFavorite change or a full invalidation. For example,
            // isFavorite true gives VISIBLE for the clear button and GONE for mboundView3; a false
            // value or a null vm gives the reverse.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.isFavorite
                        vmIsFavorite = vm.isFavorite;
                    }
                    // Registers on each pass, so the listener follows whichever ObservableBoolean
                    // the current vm holds.
                    updateRegistration(2, vmIsFavorite);


                    if (vmIsFavorite != null) {
                        // read vm.isFavorite.get()
                        vmIsFavoriteGet = vmIsFavorite.get();
                    }


                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmIsFavoriteGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                // read vm.isFavorite.get() ? View.GONE : View.VISIBLE
                vmIsFavoriteInverseVisible = ((vmIsFavoriteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read vm.isFavorite.get() ? View.VISIBLE : View.GONE
            vmIsFavoriteVisible = ((vmIsFavoriteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for changes to the Flavor object, vm or the flavor field, or on a full
        // invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.flavor
                    vmFlavor = vm.flavor;
                }
                // Watches the field holder, so that storing a different Flavor sets 0x8.
                updateRegistration(3, vmFlavor);


                if (vmFlavor != null) {
                    // read vm.flavor.get()
                    vmFlavorGet = vmFlavor.get();
                }
                // Also watches the Flavor object itself, so its own notifications set 0x1 without
                // the field being replaced.
                updateRegistration(0, vmFlavorGet);


                // A null flavor leaves the name and image URL null, and these nulls are still
                // passed to the image and text setters below.
                if (vmFlavorGet != null) {
                    // read vm.flavor.get().name
                    vmFlavorName = vmFlavorGet.name;
                    // read vm.flavor.get().image_url
                    vmFlavorImageUrl = vmFlavorGet.image_url;
                }
        }
        }
        // Visibility is applied only when its inputs changed. The clear button and mboundView3
        // always get opposite states.
        if ((dirtyFlags & 0x16L) != 0) {

            this.buttonClearFavorite.setVisibility(vmIsFavoriteVisible);
            this.mboundView3.setVisibility(vmIsFavoriteInverseVisible);
        }
        // Listeners are attached only on a full invalidation, because the callback fields are
        // final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDeleteFavorite.setOnClickListener(mCallback11);
            this.buttonClearFavorite.setOnClickListener(mCallback9);
            this.buttonUpdateFavorite.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The image and the title are refreshed together whenever any bit in 0x1b is set.
            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.loadImage(this.imageFlavor, vmFlavorImageUrl, "favorite");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFlavorTitle, vmFlavorName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The row mboundView1 (id 1) calls onItemClicked, buttonClearFavorite (2)
        // onUpdateFavoriteButtonClick, buttonUpdateFavorite (3) onAddToFavoriteButtonClick and
        // btnDeleteFavorite (4) onDeleteFromFavoriteButtonClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // mVm is read once into a local, so a setVm on another thread cannot change it
                // between the null check and the call. A click with no vm set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onItemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onUpdateFavoriteButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAddToFavoriteButtonClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                jp.co.wellera.android.thirtyoneclub.binding.FavoriteItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onDeleteFromFavoriteButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
