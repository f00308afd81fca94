/*
 * Concrete binding for item_anniversary_footer. The public constructor maps the view tree into a
 * five-slot array, with the root at index 0 and the four ID'd TextViews at the indices set in
 * sViewsWithIds, then hands them to the superclass and requests a first rebind. setVariable routes
 * variable IDs 1 and 6 to setClick and setViewModel, which only store the values. executeBindings
 * writes nothing to the views and just clears the dirty flags.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public class ItemAnniversaryFooterBindingImpl extends ItemAnniversaryFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indices must line up with the bindings[] casts in the private constructor; for
        // example tv_max_coupon_count maps to 1, and bindings[1] becomes the tvMaxCouponCount
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_max_coupon_count, 1);
        sViewsWithIds.put(R.id.tv_this_year, 2);
        sViewsWithIds.put(R.id.tv_remaining_count, 3);
        sViewsWithIds.put(R.id.tv_about_anniversary_coupon, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemAnniversaryFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four entries registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnniversaryFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only place a dirty bit is set; neither setter sets one, so after the first
                // executeBindings hasPendingBindings stays false until invalidateAll runs again.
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
        // 1: click
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversaryListFragment.ProxyClick) variable);
        }
        // 6: viewModel
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any ID other than 1 or 6 yields false, telling the caller the variable does not
            // belong to this layout.
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversaryListFragment.ProxyClick Click) {
        this.mClick = Click;
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field whose change
        // would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the stored click and view model are never pushed into the
            // views here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
