/*
 * Binds a coupon-used view model to the coupon screen's views: the coupon's name, check code and
 * color, the limit-use-number text, the shop's name and color, a barcode image with its id text,
 * and a timestamp. Setters and change listeners do little work themselves. They OR a bit into
 * mDirtyFlags under a lock and then request a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the value groups whose bits are set, moves its listeners onto the shop
 * and user-point objects it just read, and then writes the matching views. Slot numbers given to
 * updateRegistration must match the cases in onFieldChange.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The dirty bits mean: 0x1 vm replaced or vm reporting all fields, 0x2 the held UserPoint changed
 * itself, 0x4 shop changed (a shop notice or vm field 4), 0x8 the userPoint field now holds
 * another value, 0x10 vm field 6 changed, and 0x20 full invalidation.
 */
public class FragmentCouponThanksBindingImpl extends FragmentCouponThanksBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table; all 12 slots
     * come from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only when vm.isThanksGivingCoupon() is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows vm.getLimitUseNumberText().
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the coupon's check code.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows barcodeIdText, derived from the user point's barcode_id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Background is the drawable built from the coupon color.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Background comes from the shop color, and the view is GONE when there is no shop.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Shows the coupon name.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the current date and time, written only on full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shares mboundView5's visibility rule: GONE without a shop.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Locates the 12 tagged views of the inflated layout into an array indexed by tag number and
     * passes it to the private constructor.
     */
    public FragmentCouponThanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCouponThanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: vm, the held UserPoint, shop, and the userPoint
        // field. bindings[2] is the barcode ImageView that the parent class exposes.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view, once mapping
        // is done.
        this.imageBarcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with just 0x20.
                // Every group mask contains 0x20, so the next executeBindings recomputes
                // everything, including the timestamp, which only this bit refreshes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or listener call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the vm variable, the same id notified in setVm. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel Vm) {
        // Slot 0 is pointed at the new vm before it is stored, so its property notices reach
        // onChangeVm. The method then sets 0x1, notifies observers of this binding's own vm
        // property, and schedules a rebind.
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
        // localFieldId is the slot number passed to updateRegistration, so each cast must match
        // what was registered in that slot. Returning true asks the base class to rebind; false
        // means the change does not concern this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel) object, fieldId);
            case 1 :
                return onChangeVmUserPointGet((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint) object, fieldId);
            case 2 :
                return onChangeVmShop((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult.Result.Shop) object, fieldId);
            case 3 :
                return onChangeVmUserPoint((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel Vm, int fieldId) {
        // fieldId 0 means any vm property may have changed, so it sets 0x1 and all four groups get
        // refreshed. Field 6 touches only the coupon group (mask 0x31), and field 4 only the shop
        // group (0x25). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPointGet(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint UserPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShop(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult.Result.Shop Shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserPoint(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint> VmUserPoint, int fieldId) {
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
            // Snapshot and clear under the lock, so a listener that fires while the views are
            // being written sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.wellera.android.thirtyoneclub.binding.CouponUsedViewModel vm = mVm;
        String barcodeIdText = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult.Result.Shop vmShop = null;
        java.lang.String vmShopColor = null;
        java.lang.String vmCouponName = null;
        java.lang.String vmUserPointBarcodeId = null;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint> vmUserPoint = null;
        java.lang.String vmLimitUseNumberText = null;
        java.lang.String vmShopName = null;
        java.lang.String vmCouponCheckcode = null;
        java.lang.String vmCouponColor = null;
        android.graphics.drawable.ColorDrawable vmCouponColorDrawable = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint vmUserPointGet = null;
        android.graphics.drawable.ColorDrawable vmShopColorDrawable = null;
        jp.co.wellera.android.thirtyoneclub.api.model.Coupon vmCoupon = null;
        boolean vmShopNotNull = false;
        int vmThanksGivingCouponViewVISIBLEViewGONE = 0;
        boolean vmThanksGivingCoupon = false;
        int vmShopViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0x1 through 0x20, and each inner mask selects the inputs one group
        // depends on. Example: the shop notifies with field 0, so dirtyFlags is 0x4. Masks 0x31,
        // 0x21 and 0x2b miss, 0x25 matches, and only the shop name, color and visibility are
        // rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Coupon group, triggered by vm, vm field 6 or invalidation. With a null vm or a null
            // coupon, the strings stay null and Color.drawable is still called with a null color.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.coupon
                        vmCoupon = vm.getCoupon();
                    }


                    if (vmCoupon != null) {
                        // read vm.coupon.color
                        vmCouponColor = vmCoupon.getColor();
                        // read vm.coupon.checkcode
                        vmCouponCheckcode = vmCoupon.getCheckcode();
                        // read vm.coupon.name
                        vmCouponName = vmCoupon.getName();
                    }


                    // read Color.drawable(vm.coupon.color)
                    vmCouponColorDrawable = jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.drawable(vmCouponColor);
            }

            // The limit text and thanksGiving flag refresh only on vm replacement, all-field
            // notices or invalidation. A notice for one specific vm field never reaches them.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (vm != null) {
                        // read vm.limitUseNumberText
                        vmLimitUseNumberText = vm.getLimitUseNumberText();
                        // read vm.thanksGivingCoupon
                        vmThanksGivingCoupon = vm.isThanksGivingCoupon();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(vmThanksGivingCoupon) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.thanksGivingCoupon ? View.VISIBLE : View.GONE
                    vmThanksGivingCouponViewVISIBLEViewGONE = ((vmThanksGivingCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.shop
                        vmShop = vm.getShop();
                    }
                // Slot 2 now follows the shop just read, which is null when vm or its shop is
                // null, so later shop notices set 0x4 for the current object.
                updateRegistration(2, vmShop);


                    if (vmShop != null) {
                        // read vm.shop.name
                        vmShopName = vmShop.name;
                        // read vm.shop.color
                        vmShopColor = vmShop.color;
                    }


                    // read vm.shop != null
                    vmShopNotNull = (vmShop) != (null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmShopNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read Color.drawable(vm.shop.color)
                    vmShopColorDrawable = jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.drawable(vmShopColor);


                    // read vm.shop != null ? View.VISIBLE : View.GONE
                    vmShopViewVISIBLEViewGONE = ((vmShopNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Barcode group, triggered by vm, a new value in userPoint, a change inside the held
            // UserPoint, or invalidation. Example: vm.userPoint.set(p) raises 0x8, mask 0x2b
            // matches, and only the barcode image and its text are redone.
            if ((dirtyFlags & 0x2bL) != 0) {



                    if (vm != null) {
                        // read vm.userPoint
                        vmUserPoint = vm.userPoint;
                    }
                // The field is registered before get(), so storing a new UserPoint in it raises
                // 0x8. Slot 1 then follows whatever object get() returned, reporting that object's
                // own changes as 0x2.
                updateRegistration(3, vmUserPoint);


                    if (vmUserPoint != null) {
                        // read vm.userPoint.get()
                        vmUserPointGet = vmUserPoint.get();
                    }
                updateRegistration(1, vmUserPointGet);


                    if (vmUserPointGet != null) {
                        // read vm.userPoint.get().barcode_id
                        vmUserPointBarcodeId = vmUserPointGet.barcode_id;
                    }
                    // read StringUtils.paddingString(vm.userPoint.get().barcode_id,4)
                    barcodeIdText = jp.co.wellera.android.thirtyoneclub.util.StringUtils.paddingString(vmUserPointBarcodeId, 4);
            }
        }
        // View writes reuse the read masks, so a view is written only in a pass that recomputed
        // its values. Locals from skipped groups stay at their null or zero defaults and are never
        // written.
        if ((dirtyFlags & 0x2bL) != 0) {

            // The raw barcode_id drives the image. The text view gets the string that
            // paddingString built from it with argument 4.
            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.setBarcodeId(this.imageBarcode, vmUserPointBarcodeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, barcodeIdText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(vmThanksGivingCouponViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmLimitUseNumberText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmCouponCheckcode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, vmCouponColorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCouponName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, vmShopColorDrawable);
            // Both shop views take the same value, which is GONE whenever vm or vm's shop is null.
            this.mboundView5.setVisibility(vmShopViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmShopViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmShopName);
        }
        // Only bit 0x20 reaches this branch, so the timestamp is set at construction and on each
        // invalidateAll, never on vm or observed-value changes. The format is read through the
        // view's resources at bind time.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, jp.co.wellera.android.thirtyoneclub.extensions.formatter.Date.now(this.mboundView7.getResources().getString(jp.co.wellera.android.thirtyoneclub.R.string.coupon_show_datetime_format)));
        }
    }
    // one bit per observed field or bound expression; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
