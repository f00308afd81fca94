/*
 * Binds the empty-coupon layout. It sets three tinted backgrounds once after each invalidation and
 * hosts an included list_item_member_only binding. Invalidation, the pending check, the lifecycle
 * owner and execution are each forwarded to that child, so the include stays in step with its
 * parent. The view model is only stored; no binding expression here reads it.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class ListEmptyCouponBindingImpl extends ListEmptyCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots; the view in slot 1 contains the include, and its child
        // binding lands in slot 5. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_member_only"},
            new int[] {5},
            new int[] {R.layout.list_item_member_only});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The child binding for the included member-only layout is taken from slot 5.
     */
    @Nullable
    private final jp.co.wellera.android.thirtyoneclub.databinding.ListItemMemberOnlyBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ListEmptyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListEmptyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.co.wellera.android.thirtyoneclub.databinding.ListItemMemberOnlyBinding) bindings[5];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass that draws the backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the only bit executeBindings tests, and then invalidates the child
                // too, so both redraw on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if this binding has a bit set or the child has its own pending work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel Vm) {
        // Only stores the model: there is no registration, no dirty bit and no rebind request, so
        // this call alone changes no view.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Bit 0x2 comes only from invalidateAll, so the backgrounds are rebuilt once per
        // invalidation. Each one is a drawable resource read for its view and passed to Color.fill
        // with a fixed int; the top and bottom parts share one int and the middle ImageView uses
        // another.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.fill(getDrawableFromResource(mboundView2, R.drawable.coupon_background_part_top),-1379074));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.fill(getDrawableFromResource(mboundView3, R.drawable.coupon_background_part_both),-3218181));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, jp.co.wellera.android.thirtyoneclub.extensions.converter.Color.fill(getDrawableFromResource(mboundView4, R.drawable.coupon_background_part_bottom),-1379074));
        }
        // The child is executed on every pass, even when this binding had no dirty bits.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
