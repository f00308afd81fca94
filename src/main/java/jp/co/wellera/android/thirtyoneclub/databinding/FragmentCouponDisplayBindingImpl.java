/*
 * Concrete binding that copies values from a CouponDisplayViewModel into the coupon layout's views
 * and sends the use-coupon click back to the model. The constructor maps the inflated views into
 * an array, and invalidateAll then schedules the first pass. setVm and the change callbacks record
 * what changed as bits in mDirtyFlags. executeBindings later takes and clears those bits and
 * re-reads only the properties each bit covers. It observes two objects: the model as local field
 * 0 and its shop as local field 1, and it registers the shop again on each pass that reads it.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;

/**
 * Implements the generated click Listener so that mCallback23 can route button clicks to
 * _internalCallbackOnClick.
 */
public class FragmentCouponDisplayBindingImpl extends FragmentCouponDisplayBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that have ids but no binding expressions get fixed slots 20 to 22 in the
        // array that mapBindings fills. The other bound views take slots 0 to 19; the button, for
        // example, is slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_number_picker, 20);
        sViewsWithIds.put(R.id.text_coupon_count, 21);
        sViewsWithIds.put(R.id.number_picker_view, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCouponDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each mapped view, indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the model (0) and its shop (1), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (jp.co.wellera.android.thirtyoneclub.widget.NumberPickerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.btnUseCoupon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the click callback are assigned, because the
        // scheduled pass reads them all. It replaces the all-ones starting value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit legend: 0x1 means the model was replaced or changed as a whole, 0x2 means
                // the shop changed, 0x4 means the model property with field id 9 changed, and 0x8
                // means a full rebind. Every block mask in executeBindings includes 0x8, so this
                // one bit refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the initial full-rebind bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: variable id of vm
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel) variable);
        }
        else {
            // Ids other than 8 are not variables of this layout; returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel Vm) {
        // Points local field 0's listener at Vm, so later onChangeVm calls come from the current
        // model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own vm property (id 8); requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Called through the listeners set up by updateRegistration. Returning true makes
                // the base class schedule a rebind for the bit just set.
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel) object, fieldId);
            case 1 :
                return onChangeVmShop((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult.Result.Shop) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel Vm, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change sets the same bit as setVm, so every model-driven view
                    // is re-read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    // Field id 9 sets only 0x4, which reaches just the expiration-date block (mask
                    // 0xd), so other views are left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmShop(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult.Result.Shop VmShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change of the shop counts; property-level notifications
                    // from it return false and cause no rebind.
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
            // Flags are read and cleared together under the lock. A change that arrives during
            // this pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. With a null vm the texts become null, views 10
        // and 5 stay visible, views 2, 7 and 11 are gone, level views 3, 4 and 6 are gone, and
        // shop views 12 and 17 are gone.
        java.lang.String vmCouponExpirationDate = null;
        java.lang.String vmCouponColor = null;
        jp.co.wellera.android.thirtyoneclub.api.model.Coupon vmCoupon = null;
        android.graphics.drawable.ColorDrawable vmShopColorDrawable = null;
        java.lang.String vmCouponCheckcode = null;
        boolean vmPreferredCoupon = false;
        int vmCouponLevel = 0;
        java.lang.String vmShopColor = null;
        boolean vmThanksGivingCoupon = false;
        java.lang.String vmCouponLimitUseNumberText = null;
        jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel vm = mVm;
        java.lang.String vmShopName = null;
        boolean vmLevelInputVisible = false;
        java.lang.String vmCouponCode = null;
        java.lang.String vmCouponContent = null;
        android.graphics.drawable.ColorDrawable vmCouponColorDrawable = null;
        java.lang.String vmCouponImage = null;
        int vmLevelInputVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmCouponName = null;
        int vmThanksGivingViewVISIBLEViewGONE = 0;
        int vmPreferredCouponViewVISIBLEViewGONE = 0;
        int vmPreferredCouponViewGONEViewVISIBLE = 0;
        int vmShopCouponVisible = 0;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult.Result.Shop vmShop = null;
        boolean vmShopJavaLangObjectNull = false;

        // Masks combine the bits: 0xd covers model, field 9 or full; 0xb covers model, shop or
        // full; 0x9 covers model or full. Each section re-reads only what its mask covers.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.couponExpirationDate
                        vmCouponExpirationDate = vm.getCouponExpirationDate();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.shop
                        vmShop = vm.getShop();
                    }
                    // Runs on every model, shop or full pass, even when vm or its shop is null, so
                    // local field 1 always follows the shop that this pass read.
                    updateRegistration(1, vmShop);

                    if (vmShop != null) {
                        // read vm.shop.name
                        vmShopName = vmShop.name;
                        // read vm.shop.color
                        vmShopColor = vmShop.color;
                    }


                    // read vm.shop != null
                    vmShopJavaLangObjectNull = (vmShop) != (null);
                    if ((dirtyFlags & 0xbL) != 0) {
                        if (vmShopJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // With a shop, views 12 and 17 are VISIBLE; without one, both are GONE.
                    vmShopCouponVisible = ((vmShopJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmShopColorDrawable = jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.drawable(vmShopColor);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.preferredCoupon
                        vmPreferredCoupon = vm.isPreferredCoupon();
                        // read vm.coupon
                        vmCoupon = vm.getCoupon();
                        // read vm.limitUseNumberText
                        vmCouponLimitUseNumberText = vm.getLimitUseNumberText();
                        // read vm.thanksGivingCoupon
                        vmThanksGivingCoupon = vm.isThanksGivingCoupon();
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmPreferredCoupon) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmThanksGivingCoupon) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                // For a preferred coupon, views 11 and 7 become VISIBLE and, through the inverse
                // value below, views 10 and 5 become GONE. A coupon that is not preferred swaps
                // them.
                vmPreferredCouponViewVISIBLEViewGONE = ((vmPreferredCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmThanksGivingViewVISIBLEViewGONE = ((vmThanksGivingCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (!vmPreferredCoupon) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                // vmCoupon is null when vm is null or the model has no coupon. The coupon texts
                // then stay null and the level stays 0.
                if(vmCoupon!=null) {
                    // read vm.coupon.code
                    vmCouponCode = vmCoupon.getCode();
                    // read vm.coupon.level
                    vmCouponLevel = vmCoupon.getLevel();
                    // read vm.coupon.content
                    vmCouponContent = vmCoupon.getContent();
                    // read vm.coupon.color
                    vmCouponColor = vmCoupon.getColor();
                    // read vm.coupon.image
                    vmCouponImage = vmCoupon.getImage();
                    // read vm.coupon.checkcode
                    vmCouponCheckcode = vmCoupon.getCheckcode();
                    // read vm.coupon.name
                    vmCouponName = vmCoupon.getName();
                }
                vmPreferredCouponViewGONEViewVISIBLE = ((vmPreferredCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Any non-zero level shows the level views. Level 2 makes views 3, 4 and 6
                // VISIBLE, level 0 makes them GONE, and a negative level also counts as visible.
                vmLevelInputVisible = (vmCouponLevel != 0);
                vmCouponColorDrawable = jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.drawable(vmCouponColor);
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmLevelInputVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                vmLevelInputVisibleViewVISIBLEViewGONE = ((vmLevelInputVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnUseCoupon.setOnClickListener(mCallback23);
            // Runs only when 0x8 is set, which happens through invalidateAll. The listener is
            // attached on these passes, and view 15's text from Date.now with the
            // coupon_show_datetime_format pattern is set only then. Model changes alone leave it
            // as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, jp.co.wellera.android.thirtyoneclub.extensions.formatter.Date.now(this.mboundView15.getResources().getString(R.string.coupon_show_datetime_format)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Static adapter on the model class. It receives view 1 and the image string, which is
            // null when there is no coupon.
            jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel.loadCouponImage(this.mboundView1, vmCouponImage);
            this.mboundView10.setVisibility(vmPreferredCouponViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(vmPreferredCouponViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmCouponContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, vmCouponColorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmCouponCheckcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmCouponCode);
            this.mboundView2.setVisibility(vmThanksGivingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmLevelInputVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmLevelInputVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmPreferredCouponViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCouponLimitUseNumberText);
            this.mboundView6.setVisibility(vmLevelInputVisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmPreferredCouponViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCouponName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The 0x9 block sets view 10's visibility; this block sets only its text. A field-9
            // notification therefore updates the date without re-binding the rest of the coupon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCouponExpirationDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView12.setVisibility(vmShopCouponVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmShopName);
            // View 17 takes both the shop color as its background and the shop's visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, vmShopColorDrawable);
            this.mboundView17.setVisibility(vmShopCouponVisible);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.CouponDisplayViewModel vm = mVm;



        // sourceId is not checked because mCallback23 (source id 1) is this class's only callback.
        // A click while no model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onUseCouponButtonClick(callbackArg_0);
        }
    }

}
