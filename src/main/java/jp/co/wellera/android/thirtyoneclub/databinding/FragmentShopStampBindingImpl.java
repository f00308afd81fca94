/*
 * Binds fragment_shop_stamp to a ShopStampViewModel: the progress bar follows vm.isLoading, and
 * taps on the close button go to vm.onCloseButtonClicked. Observer callbacks and setVm set bits in
 * mDirtyFlags (0x1 for isLoading, 0x2 for vm, 0x4 for full invalidation) and request a rebind.
 * executeBindings takes and clears them under the lock and updates only what they cover. The click
 * path reads mVm at tap time, so swapping the model needs no new listener.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.binding.membership.ShopStampViewModel;

public class FragmentShopStampBindingImpl extends FragmentShopStampBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 5 are found by id; slots 0 to 2 (root, close button, progress bar) are the views
    // with bindings.
    sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.ll_header, 3);
    sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.text_stamp_count, 4);
    sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.stamp_view_group, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback26;

  public FragmentShopStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentShopStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable local fields: 0 for vm.isLoading and 1 for vm.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (jp.co.wellera.android.thirtyoneclub.widget.StampViewGroup) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.btnClose.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Source id 1 is what _internalCallbackOnClick receives; it is built before invalidateAll so
    // the first pass can attach it.
    mCallback26 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the listener test (0x4) and the progress-bar test (0x7) in
        // executeBindings.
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
    // Id 8 is the id setVm notifies with; any other id returns false.
    if (8 == variableId) {
      setVm((jp.co.wellera.android.thirtyoneclub.binding.membership.ShopStampViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable ShopStampViewModel Vm) {
    // Moves the whole-object listener to the new model, so its changes set 0x2 through onChangeVm.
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
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.membership.ShopStampViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
    switch (fieldId) {
      // Only whole-object changes (fieldId 0) set the bit and ask for a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVm(ShopStampViewModel Vm, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets changes that arrive mid-pass set new bits for the next pass.
      mDirtyFlags = 0;
    }
    jp.co.wellera.android.thirtyoneclub.binding.membership.ShopStampViewModel vm = mVm;
    int boundInt0 = 0;

    // 0x7 is any of isLoading, vm or full invalidation, and each of them can change the progress
    // bar.
    if ((dirtyFlags & 0x7L) != 0) {



            androidx.databinding.ObservableBoolean vmIsLoading = null;
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading;
            }
            // Registering null when vm is absent drops the listener on a previous model's
            // isLoading.
            updateRegistration(0, vmIsLoading);


            // read vm.isLoading.get()
            boolean vmIsLoadingInt1Boolean0Int0 = false;
            // Example: with vm null, vmIsLoading is null, the value is false and the bar becomes
            // GONE.
            vmIsLoadingInt1Boolean0Int0 = (vmIsLoading != null) ? (vmIsLoading.get()) : (false);
            int vmIsLoadingInt1Boolean0Int0Int1 = 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsLoadingInt1Boolean0Int0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (vm.isLoading.get()) ? (View.VISIBLE) : (View.GONE)
            vmIsLoadingInt1Boolean0Int0Int1 = (vmIsLoadingInt1Boolean0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            boundInt0 = vmIsLoadingInt1Boolean0Int0Int1;
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener never changes, so it is attached only on full invalidation.
        this.btnClose.setOnClickListener(mCallback26);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView2.setVisibility(boundInt0);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ShopStampViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // A tap with no model set does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {



        // The clicked view is passed through to the model.
        vm.onCloseButtonClicked(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
