/*
 * Shows a Coupon's gift detail message and URL from a GiftDisplayViewModel and forwards the button
 * press to the model. setVm, or a change in vm.coupon, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and rewrites both texts. The button's
 * click listener is created once in the constructor and routes back through
 * _internalCallbackOnClick, which reads the current model at click time, so the listener never
 * needs rebinding when the model changes.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.binding.GiftDisplayViewModel;
import jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener;

public class FragmentGiftDisplayBindingImpl extends FragmentGiftDisplayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;

    public FragmentGiftDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root ScrollView at index 0, two TextViews at 1 and 2, and the
        // Button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiftDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for the model and 1 for its coupon field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 is the only bit that also attaches the click
                // listener.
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
        // 8 is the id of the "vm" variable
        if (8 == variableId) {
            setVm((GiftDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftDisplayViewModel Vm) {
        // Moves slot 0's observer to the new model; null unregisters it.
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
                return onChangeVm((GiftDisplayViewModel) object, fieldId);
            case 1 :
                // Local field 1 matches the slot used for vm.coupon in executeBindings.
                return onChangeVmCoupon((ObservableField<Coupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(GiftDisplayViewModel object, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoupon(ObservableField<Coupon> object, int fieldId) {
        // Only field id 0 marks the coupon dirty; other ids return false.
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
            // Snapshot and reset happen under the lock, so a change arriving mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCouponGiftDetailMessage = null;
        GiftDisplayViewModel vm = mVm;
        String vmCouponUrl = null;
        ObservableField<Coupon> vmCoupon = null;
        Coupon vmCouponGet = null;

        // 0x7 covers the model, the coupon and invalidate-all, so every dirty pass re-reads the
        // coupon.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.coupon
                    vmCoupon = vm.coupon;
                }
                // Keeps the coupon observer on the current field, or drops it when the model is
                // null.
                updateRegistration(1, vmCoupon);

                if (vmCoupon != null) {
                    // read vm.coupon.get()
                    vmCouponGet = vmCoupon.get();
                }

                // When the model, the field or the coupon is null, both strings stay null and the
                // TextViews are given null text.
                if (vmCouponGet != null) {
                    // read vm.coupon.get().getGiftDetailMessage()
                    vmCouponGiftDetailMessage = vmCouponGet.getGiftDetailMessage();
                    // read vm.coupon.get().getUrl()
                    vmCouponUrl = vmCouponGet.getUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmCouponGiftDetailMessage);
            TextViewBindingAdapter.setText(this.mboundView2, vmCouponUrl);
        }
        // Example: after setVm only 0x1 is set, and 0x1 & 0x4 is 0, so the listener is not
        // reattached. It was attached on the first pass, while the constructor's 0x4 was pending.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.coupon != null
        boolean vmCouponJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.coupon.get()
        Coupon vmCouponGet = null;
        // vm.coupon
        ObservableField<Coupon> vmCoupon = null;
        // vm.coupon.get() != null
        boolean vmCouponGetJavaLangObjectNull = false;
        // vm
        GiftDisplayViewModel vm = mVm;

        // sourceId is not consulted because mCallback12 is the only callback. The model is read
        // now rather than at bind time, so a later setVm takes effect without rebinding.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmCoupon = vm.coupon;

            vmCouponJavaLangObjectNull = (vmCoupon) != (null);
            if (vmCouponJavaLangObjectNull) {

                vmCouponGet = vmCoupon.get();

                vmCouponGetJavaLangObjectNull = (vmCouponGet) != (null);
                // A click with no model, no coupon field or no coupon does nothing.
                if (vmCouponGetJavaLangObjectNull) {

                    // read vm.coupon.get().getUrl()
                    String vmCouponUrl = vmCouponGet.getUrl();

                    // The URL comes from the coupon current at click time, which can differ from
                    // the text last shown if a rebind is still pending.
                    vm.onGiftButtonClick(vmCouponUrl);
                }
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.coupon
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
