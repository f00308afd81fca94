/*
 * Connects a membership view model to the membership screen's views: it maps the layout into
 * slots, observes the view model and its observable fields, and writes barcode, class,
 * maintenance, campaign and loading state into views. Each observed change ORs a bit into the
 * shared mDirtyFlags mask under a lock and asks for a rebind. executeBindings then takes and
 * clears that mask, recomputes only the groups whose bits are set, and applies the results to
 * views. Click listeners built once in the constructor carry a source id that
 * _internalCallbackOnClick uses to call the current view model. The included bottom-menu binding
 * is invalidated, given the lifecycle owner and executed along with this binding.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class FragmentMembershipBindingImpl extends FragmentMembershipBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the layout for 24 binding slots and records that root slot 0 contains the
        // bottom-menu include, which is stored in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"inc_widget_bottom_menu"},
            new int[] {15},
            new int[] {R.layout.inc_widget_bottom_menu});
        // Views that have ids but no bound expressions still get fixed slots 16 to 23, so the
        // superclass constructor can be handed them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_floating, 16);
        sViewsWithIds.put(R.id.rl_donut, 17);
        sViewsWithIds.put(R.id.donut_progress, 18);
        sViewsWithIds.put(R.id.image_medal, 19);
        sViewsWithIds.put(R.id.text_effective_point, 20);
        sViewsWithIds.put(R.id.text_ice_mile, 21);
        sViewsWithIds.put(R.id.text_next_class, 22);
        sViewsWithIds.put(R.id.none_item, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llNotice;
    @NonNull
    private final android.widget.RelativeLayout rlMaintenance;
    @NonNull
    private final android.widget.ImageButton buttonCampaign;
    @NonNull
    private final android.widget.ImageButton buttonMileHistory;
    @NonNull
    private final android.widget.ImageButton buttonTutorial;
    @NonNull
    private final jp.co.wellera.android.thirtyoneclub.widget.DonutProgressWrapperView donutProgressWrapper;
    @NonNull
    private final android.widget.TextView textBarcodeNumber;
    @NonNull
    private final android.widget.ProgressBar progressLoading;
    @NonNull
    private final android.widget.TextView textMaintenanceMessage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // bits 0-6: menu, vm, vm.maintenance, vm.userPoint, vm.isLoading, vm.userPoint.get(), vm.campaign; bit 7: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 24-entry array by slot index, and the private
     * constructor then casts each slot to its view type.
     */
    public FragmentMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, ids 0 to 6, that updateRegistration and
        // onFieldChange use. Each cast must match the slot layout from sIncludes and
        // sViewsWithIds; for example, slot 18 is the donut progress view.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[10]
            , (jp.co.wellera.android.thirtyoneclub.widget.DonutProgress) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) bindings[15]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (jp.co.wellera.android.thirtyoneclub.widget.FloatingAnimationView) bindings[16]
            );
        // Clears the tags that bound views carried in the layout so that mapBindings could find
        // them, now that they are held in fields.
        this.buttonStamp.setTag(null);
        this.imageBarcode.setTag(null);
        this.llBody.setTag(null);
        this.llNotice = (android.widget.LinearLayout) bindings[1];
        this.llNotice.setTag(null);
        this.buttonCampaign = (android.widget.ImageButton) bindings[11];
        this.buttonCampaign.setTag(null);
        this.rlMaintenance = (android.widget.RelativeLayout) bindings[12];
        this.rlMaintenance.setTag(null);
        this.textMaintenanceMessage = (android.widget.TextView) bindings[13];
        this.textMaintenanceMessage.setTag(null);
        this.progressLoading = (android.widget.ProgressBar) bindings[14];
        this.progressLoading.setTag(null);
        this.textBarcodeNumber = (android.widget.TextView) bindings[3];
        this.textBarcodeNumber.setTag(null);
        this.donutProgressWrapper = (jp.co.wellera.android.thirtyoneclub.widget.DonutProgressWrapperView) bindings[4];
        this.donutProgressWrapper.setTag(null);
        this.buttonTutorial = (android.widget.ImageButton) bindings[8];
        this.buttonTutorial.setTag(null);
        this.buttonMileHistory = (android.widget.ImageButton) bindings[9];
        this.buttonMileHistory.setTag(null);
        this.textClassName.setTag(null);
        this.textNextClassPr.setTag(null);
        this.textNextClassThis.setTag(null);
        // Ties the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: mCallback9
        // is 1, mCallback11 is 2, mCallback13 is 3, mCallback15 is 4 and mCallback16 is 5.
        mCallback13 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback11 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback16 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        mCallback9 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings writes every view and attaches
        // the click listeners, which are set only under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every group mask (0x86, 0xaa, 0x92, 0xc2) and of the
                // listener block, so assigning it rather than ORing still recomputes everything on
                // the next pass.
                mDirtyFlags = 0x80L;
        }
        // The menu keeps its own dirty state, so it has to be invalidated separately.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or if the included menu has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for vm. For any other id the method returns false, which tells the
        // caller the variable was not taken.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel Vm) {
        // Moves the local field 1 observation from the old view model to the new one, so
        // onChangeVm keeps firing. Bit 0x2 is in all four group masks, so a new vm refreshes
        // maintenance, user point, loading and campaign.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 8, the vm, has changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and each handler ORs bit 1 <<
        // localFieldId (for example, field 3 gives 0x8). A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel) object, fieldId);
            case 2 :
                return onChangeVmMaintenance((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Maintenance>) object, fieldId);
            case 3 :
                return onChangeVmUserPoint((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint>) object, fieldId);
            case 4 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmUserPointGet((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint) object, fieldId);
            case 6 :
                return onChangeVmCampaign((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding Menu, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks the menu dirty. Any other
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaintenance(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Maintenance> VmMaintenance, int fieldId) {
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
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UserPoint value itself is observed as field 5, so changes inside it set 0x20, which
     * falls in the 0xaa user-point group.
     */
    private boolean onChangeVmUserPointGet(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint VmUserPointGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCampaign(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign> VmCampaign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so that changes arriving while views are
        // being written set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaintenanceMessage = null;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Maintenance> vmMaintenance = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Maintenance vmMaintenanceGet = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmMaintenanceVisibilityJavaLangObjectNullViewGONEVISIBLE = 0;
        int vmCampaignVisibilityVmCampaignTypeInt1VISIBLEGONE = 0;
        int vmMaintenanceVisibilityJavaLangObjectNullViewGONEVISIBLE1 = 0;
        java.lang.String vmUserPointGetBarcodeId = null;
        int maintenanceStatusInt1View10 = 0;
        android.graphics.drawable.Drawable buttonStampStampIncentiveFlagDrawableIconShopstampPresentDrawableIconShopstamp = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint vmUserPointGet = null;
        java.lang.String vmUserPointGetClassName = null;
        int vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength2 = 0;
        int vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength = 0;
        int vmMaintenanceMessageJavaLangObjectNullViewGONEVISIBLE = 0;
        int vmCampaignIsCampaign1 = 0;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult.Result.UserPoint> vmUserPoint = null;
        int maintenanceStatusInt1 = 0;
        int maintenanceStatusInt2 = 0;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign> vmCampaign = null;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign vmCampaignGet = null;
        boolean vmUserPointGetStampIncentiveFlag = false;
        java.lang.String vmUserPointGetNoticeClassUpPushImg = null;

        // 0xfe covers bits 1 to 7. A change to the menu alone (bit 0) skips all view-model reads
        // and is handled by executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {


            // The maintenance group runs when vm, vm.maintenance or the full-rebind bit is dirty.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (mVm != null) {
                        // read vm.maintenance
                        vmMaintenance = mVm.maintenance;
                    }
                    // Registering even when vmMaintenance is null drops the observation of any
                    // earlier field in slot 2.
                    updateRegistration(2, vmMaintenance);


                    if (vmMaintenance != null) {
                        // read vm.maintenance.get()
                        vmMaintenanceGet = vmMaintenance.get();
                    }


                    // A null maintenance value leaves status 0 and message null. Because status is
                    // below 1, the maintenance panel is GONE, the donut is shown and the notice is
                    // shown.
                    if ((vmMaintenanceGet) != (null)) {
                        // read vm.maintenance.get().status
                        maintenanceStatusInt1 = vmMaintenanceGet.status;
                        // read vm.maintenance.get().message
                        vmMaintenanceMessage = vmMaintenanceGet.message;
                    }


                    // read maintenance.status >= 1
                    maintenanceStatusInt1View10 = ((maintenanceStatusInt1) >= (1))?(1):0;
                    // read maintenance.status == 1
                    maintenanceStatusInt2 = ((maintenanceStatusInt1) == (1))?(1):0;
                // Records in the local copy of the mask which branch of each condition was taken.
                // Worked example: status 2 is at least 1 but not equal to 1, so the maintenance
                // panel is VISIBLE, the donut is GONE and the notice stays VISIBLE; status 1 also
                // hides the notice.
                if((dirtyFlags & 0x86L) != 0) {
                    if(maintenanceStatusInt1View10!= 0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x86L) != 0) {
                    if(maintenanceStatusInt2!= 0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read maintenance.status >= 1 ? View.GONE : View.VISIBLE
                    vmMaintenanceVisibilityJavaLangObjectNullViewGONEVISIBLE = ((maintenanceStatusInt1View10 != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read maintenance.status >= 1 ? View.VISIBLE : View.GONE
                    vmMaintenanceVisibilityJavaLangObjectNullViewGONEVISIBLE1 = ((maintenanceStatusInt1View10 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read maintenance.status == 1 ? View.GONE : View.VISIBLE
                    vmMaintenanceMessageJavaLangObjectNullViewGONEVISIBLE = ((maintenanceStatusInt2 != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The user-point group runs when vm, vm.userPoint, the UserPoint value or the
            // full-rebind bit is dirty.
            if ((dirtyFlags & 0xaaL) != 0) {


                    if (mVm != null) {
                        // read vm.userPoint
                        vmUserPoint = mVm.userPoint;
                    }
                    updateRegistration(3, vmUserPoint);


                    if (vmUserPoint != null) {
                        // read vm.userPoint.get()
                        vmUserPointGet = vmUserPoint.get();
                    }
                    // Registering the current UserPoint as field 5 replaces the observation of the
                    // previous object, including when the value is null.
                    updateRegistration(5, vmUserPointGet);


                    // A null UserPoint leaves the barcode and class name null and the stamp flag
                    // false, which selects the plain stamp icon.
                    if ((vmUserPointGet) != (null)) {
                        // read vm.userPoint.get().barcode_id
                        vmUserPointGetBarcodeId = vmUserPointGet.barcode_id;
                        // read vm.userPoint.get().stamp_incentive_flag
                        vmUserPointGetStampIncentiveFlag = vmUserPointGet.stamp_incentive_flag;
                        // read vm.userPoint.get().class_name
                        vmUserPointGetClassName = vmUserPointGet.class_name;
                        // read vm.userPoint.get().notice_class_up_push_img
                        vmUserPointGetNoticeClassUpPushImg = vmUserPointGet.notice_class_up_push_img;
                    }
                if((dirtyFlags & 0xaaL) != 0) {
                    if(vmUserPointGetStampIncentiveFlag) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.userPoint.get().stamp_incentive_flag ? @drawable/icon_shopstamp_present : @drawable/icon_shopstamp
                    buttonStampStampIncentiveFlagDrawableIconShopstampPresentDrawableIconShopstamp = ((vmUserPointGetStampIncentiveFlag) ? (getDrawableFromResource(buttonStamp, R.drawable.icon_shopstamp_present)) : (getDrawableFromResource(buttonStamp, R.drawable.icon_shopstamp)));


                    // A null image string counts as length 0. The next-class views are VISIBLE
                    // only when the length is above 0; for example, length 3 shows them and null
                    // hides them.
                    if ((vmUserPointGetNoticeClassUpPushImg) != (null)) {
                        // read vm.userPoint.get().notice_class_up_push_img.length()
                        vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength = vmUserPointGetNoticeClassUpPushImg.length();
                    }


                    // read 0 < vm.userPoint.get().notice_class_up_push_img.length()
                    vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength2 = ((0) < (vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength))?(1):0;
                if((dirtyFlags & 0xaaL) != 0) {
                    if(vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength2!= 0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

            }
            // The loading group runs when vm, vm.isLoading or the full-rebind bit is dirty. A null
            // field leaves the value false, so the spinner is GONE.
            if ((dirtyFlags & 0x92L) != 0) {


                    if (mVm != null) {
                        // read vm.isLoading
                        vmIsLoading = mVm.isLoading;
                    }
                    updateRegistration(4, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(vmIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The campaign group runs when vm, vm.campaign or the full-rebind bit is dirty.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (mVm != null) {
                        // read vm.campaign
                        vmCampaign = mVm.campaign;
                    }
                    updateRegistration(6, vmCampaign);


                    if (vmCampaign != null) {
                        // read vm.campaign.get()
                        vmCampaignGet = vmCampaign.get();
                    }


                    // A null campaign leaves the status check at 0, which later yields GONE.
                    if ((vmCampaignGet) != (null)) {
                        // read vm.campaign.get().status == 1
                        vmCampaignIsCampaign1 = vmCampaignGet.status == 1 ? 1 : 0;
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmCampaignIsCampaign1!= 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        int vmCampaignTypeInt = 0;
        int vmCampaignTypeInt1 = 0;
        // The type is read only when the status == 1 branch set 0x200. Otherwise the type stays 0
        // and the button is hidden without looking at it.
        if ((dirtyFlags & 0x200L) != 0) {


                if ((vmCampaignGet) != (null)) {
                    // read vm.campaign.get().type
                    vmCampaignTypeInt = vmCampaignGet.type;
                }


                // read vm.campaign.get().type == 1
                vmCampaignTypeInt1 = ((vmCampaignTypeInt) == (1))?(1):0;
        }
        // The campaign button is VISIBLE only when status == 1 and type == 1. For example, status
        // 1 with type 2 gives GONE, and status 0 gives GONE whatever the type is.
        if ((dirtyFlags & 0xc2L) != 0) {

                if(vmCampaignIsCampaign1 != 0 && vmCampaignTypeInt1 != 0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read vm.campaign.get().status == 1 && vm.campaign.get().type == 1 ? View.VISIBLE : View.GONE
                vmCampaignVisibilityVmCampaignTypeInt1VISIBLEGONE = ((vmCampaignIsCampaign1 != 0) ? ((vmCampaignTypeInt1 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.GONE));
        }
        // Applies the user-point results: the stamp background, the barcode image, the padded
        // barcode number, the class name and the visibility of both next-class views.
        if ((dirtyFlags & 0xaaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonStamp, buttonStampStampIncentiveFlagDrawableIconShopstampPresentDrawableIconShopstamp);
            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.setBarcodeId(this.imageBarcode, vmUserPointGetBarcodeId);
            // The barcode number shown is StringUtils.paddingString applied to barcode_id with the
            // argument 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBarcodeNumber, jp.co.wellera.android.thirtyoneclub.util.StringUtils.paddingString(vmUserPointGetBarcodeId, (2 + 2)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, vmUserPointGetClassName);
            this.textNextClassPr.setVisibility((vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength2 != 0) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.textNextClassThis.setVisibility((vmUserPointGetNoticeClassUpPushImgNullNoticeClassUpPushImgLength2 != 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners and the menu function do not depend on vm values, so they are set only on a
        // full rebind. Each click reads mVm at the time of the click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonStamp.setOnClickListener(mCallback15);
            this.buttonCampaign.setOnClickListener(mCallback16);
            this.buttonTutorial.setOnClickListener(mCallback11);
            this.buttonMileHistory.setOnClickListener(mCallback13);
            this.menu.setFunc("membership");
            this.textNextClassThis.setOnClickListener(mCallback9);
        }
        // Maintenance results: the notice and donut use GONE/VISIBLE values, while the maintenance
        // panel uses the opposite, VISIBLE/GONE.
        if ((dirtyFlags & 0x86L) != 0) {

            this.llNotice.setVisibility(vmMaintenanceMessageJavaLangObjectNullViewGONEVISIBLE);
            this.rlMaintenance.setVisibility(vmMaintenanceVisibilityJavaLangObjectNullViewGONEVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaintenanceMessage, vmMaintenanceMessage);
            this.donutProgressWrapper.setVisibility(vmMaintenanceVisibilityJavaLangObjectNullViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonCampaign.setVisibility(vmCampaignVisibilityVmCampaignTypeInt1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.progressLoading.setVisibility(vmIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the menu's pending bindings after this binding's own, so one pass covers both.
        executeBindingsOn(menu);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is the next-class text, 2 tutorial, 3 mile
        // history, 4 stamp and 5 campaign. Each case reads mVm once into a local, so the null
        // check and the call see the same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel vm = mVm;
                if (vm != null) {
                    vm.onNextClassPrClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel vm = mVm;
                if (vm != null) {
                    vm.onStampButtonClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel vm = mVm;
                // A campaign click passes the current campaign's url. If vm.campaign or its value
                // is null, the click does nothing.
                if (vm != null) {
                    // vm.campaign
                    androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign> vmCampaign = vm.campaign;
                    if (vmCampaign != null) {
                        // vm.campaign.get()
                        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content.Result.Campaign vmCampaignGet = vmCampaign.get();
                        if (vmCampaignGet != null) {
                            vm.onCampaignButtonClicked(callbackArg_0, vmCampaignGet.url);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel vm = mVm;
                if (vm != null) {
                    vm.onMileHistoryButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel vm = mVm;
                if (vm != null) {
                    vm.onTutorialButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
