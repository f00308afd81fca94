/*
 * Drives a five-button bottom menu from a BottomMenuViewModel and a func string. func decides
 * which button shows its selected background. Two observable booleans on the view model show or
 * hide the message and coupon badge views, and each click goes to the view model's handler.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits and updates just the affected views. The bits are 0x1 for the
 * message badge flag, 0x2 for the view model, 0x4 for the coupon badge flag, 0x8 for func and 0x10
 * for a full refresh.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;

/**
 * Implementing Listener lets each click listener call back into _internalCallbackOnClick with its
 * own source id.
 */
public class IncWidgetBottomMenuBindingImpl extends IncWidgetBottomMenuBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public IncWidgetBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns eight tracked views in slot order: 0 is the buttonPanel root, then 1 the flavor
        // button, 2 the shop button, 3 the message button, 4 the message badge, 5 the coupon
        // button, 6 the coupon badge and 7 the membership button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncWidgetBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots are reserved: slot 0 for the message badge flag, 1 for the view
        // model and 2 for the coupon badge flag.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        this.buttonPanel.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        // Each listener is built with a source id. Id 1 goes to view 1 (flavor), 2 to view 2
        // (shop), 3 to view 3 (message), 4 to view 5 (coupon) and 5 to view 7 (membership).
        // _internalCallbackOnClick maps the id to a handler method, so ids and views must stay
        // paired.
        mCallback30 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback34 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        mCallback32 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback31 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x10, replacing the all-ones start value. Every mask tests
                // 0x10, so the next pass recomputes all values and also attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // Id 8 sets vm and id 7 sets func. Any other id returns false, and nothing is stored.
        boolean variableSet = true;
        // 8: vm, 7: func
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel) variable);
        }
        else if (7 == variableId) {
            setFunc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel Vm) {
        // Slot 1 watches the view model object itself, so its changes reach onChangeVm and mark
        // bit 0x2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFunc(@Nullable java.lang.String Func) {
        // func has no listener slot. Only this setter, through bit 0x8, triggers a background
        // refresh.
        this.mFunc = Func;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers and dirty bits pair up as slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBagdgeMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsShowBagdgeCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowBagdgeMessage(androidx.databinding.ObservableBoolean VmIsShowBagdgeMessage, int fieldId) {
        // Only field id 0 marks the bit and returns true. Other ids return false, so they cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBagdgeCoupon(androidx.databinding.ObservableBoolean VmIsShowBagdgeCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so changes arriving mid-pass set bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable funcMessageBackground = null;
        int vmIsShowBagdgeMessageGetBooleanViewVISIBLEViewGONE = 0;
        boolean funcIsMessage = false;
        Drawable funcCouponBackground = null;
        Drawable funcMembershipBackground = null;
        Drawable funcFlavorBackground = null;
        int vmIsShowBagdgeCouponGetBooleanViewVISIBLEViewGONE = 0;
        BottomMenuViewModel vm = mVm;
        ObservableBoolean vmIsShowBagdgeMessage = null;
        ObservableBoolean vmIsShowBagdgeCoupon = null;
        boolean funcIsMembership = false;
        boolean vmIsShowBagdgeMessageGet = false;
        boolean funcIsFlavor = false;
        java.lang.String func = mFunc;
        boolean vmIsShowBagdgeCouponGet = false;
        boolean funcIsCoupon = false;

        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x13 covers full refresh, vm and the message flag. The coupon path below uses
            // 0x16, which swaps 0x1 for 0x4, so a change to one badge flag does not recompute the
            // other.
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.isShowBagdgeMessage
                    vmIsShowBagdgeMessage = vm.isShowBagdgeMessage;
                }
                // Points slot 0 at the current message flag, so after a view model swap only the
                // new flag drives the badge.
                updateRegistration(0, vmIsShowBagdgeMessage);

                if (vmIsShowBagdgeMessage != null) {
                    // read vm.isShowBagdgeMessage.get()
                    vmIsShowBagdgeMessageGet = vmIsShowBagdgeMessage.get();
                }
                // Bits 0x4000 and 0x2000 record which branch of the message badge condition was
                // taken.
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsShowBagdgeMessageGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read vm.isShowBagdgeMessage.get() ? View.VISIBLE : View.GONE
                vmIsShowBagdgeMessageGetBooleanViewVISIBLEViewGONE = ((vmIsShowBagdgeMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isShowBagdgeCoupon
                    vmIsShowBagdgeCoupon = vm.isShowBagdgeCoupon;
                }
                updateRegistration(2, vmIsShowBagdgeCoupon);

                // If there is no view model or no coupon flag, the value stays false and the
                // coupon badge becomes GONE.
                if (vmIsShowBagdgeCoupon != null) {
                    // read vm.isShowBagdgeCoupon.get()
                    vmIsShowBagdgeCouponGet = vmIsShowBagdgeCoupon.get();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmIsShowBagdgeCouponGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read vm.isShowBagdgeCoupon.get() ? View.VISIBLE : View.GONE
                vmIsShowBagdgeCouponGetBooleanViewVISIBLEViewGONE = ((vmIsShowBagdgeCouponGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x18 means func changed or a full refresh is due. Example: setFunc("coupon") leaves
        // the flags at 0x8. Then 0x8 & 0x17 is zero, so the badges are skipped; 0x8 & 0x18 is
        // nonzero, so the four backgrounds are reset; and 0x8 & 0x10 is zero, so the click
        // listeners are not attached again.
        if ((dirtyFlags & 0x18L) != 0) {

                // read func == "message"
                funcIsMessage = func == "message";
                // read func == "membership"
                funcIsMembership = func == "membership";
                // read func == "flavor"
                funcIsFlavor = func == "flavor";
                // read func == "coupon"
                funcIsCoupon = func == "coupon";
            // Each pair of bits set below records which branch was taken for one of the four func
            // comparisons.
            if((dirtyFlags & 0x18L) != 0) {
                if(funcIsMessage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(funcIsMembership) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(funcIsFlavor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(funcIsCoupon) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // selected background for the current menu, normal background otherwise
                funcMessageBackground = funcIsMessage ? getDrawableFromResource(mboundView3, R.drawable.bottom_menu_center_button_background_selected) : getDrawableFromResource(mboundView3, R.drawable.bottom_menu_center_button_background_normal);
                // The message button (view 3) uses the center drawables, while the flavor, coupon
                // and membership buttons (views 1, 5, 7) use the side drawables. The shop button
                // (view 2) gets no background from this pass.
                funcMembershipBackground = funcIsMembership ? getDrawableFromResource(mboundView7, R.drawable.bottom_menu_side_button_background_selected) : getDrawableFromResource(mboundView7, R.drawable.bottom_menu_side_button_background_normal);
                funcFlavorBackground = funcIsFlavor ? getDrawableFromResource(mboundView1, R.drawable.bottom_menu_side_button_background_selected) : getDrawableFromResource(mboundView1, R.drawable.bottom_menu_side_button_background_normal);
                funcCouponBackground = funcIsCoupon ? getDrawableFromResource(mboundView5, R.drawable.bottom_menu_side_button_background_selected) : getDrawableFromResource(mboundView5, R.drawable.bottom_menu_side_button_background_normal);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, funcFlavorBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, funcMessageBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, funcCouponBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, funcMembershipBackground);
        }
        // Listeners are attached only on a full refresh. Each listener reads mVm when clicked, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback33);
            this.mboundView7.setOnClickListener(mCallback34);
        }
        // View 4 is the message badge; view 6 below is the coupon badge.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView4.setVisibility(vmIsShowBagdgeMessageGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView6.setVisibility(vmIsShowBagdgeCouponGetBooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model and its handler at click time. If either is null, the click
        // is dropped without error.
        BottomMenuViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        BottomMenuViewModel.BottomMenuViewHandler handler = vm.handler;
        if (handler == null) {
            return;
        }
        // A source id outside 1 to 5 falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
                handler.onFlavorMenuButtonClick(callbackArg_0);
                break;
            case 2:
                handler.onShopMenuButtonClick(callbackArg_0);
                break;
            case 3:
                handler.onMessageMenuButtonClick(callbackArg_0);
                break;
            case 4:
                handler.onCouponMenuButtonClick(callbackArg_0);
                break;
            case 5:
                handler.onMembershipMenuButtonClick(callbackArg_0);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
