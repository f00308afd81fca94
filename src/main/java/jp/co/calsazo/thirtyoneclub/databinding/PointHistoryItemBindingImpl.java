/*
 * Implements the point-history row binding by capturing eleven views from the inflated layout and
 * redrawing them from the stored item and invalid flag. Each setter records which input changed as
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views fed by the changed input. The invalid flag
 * decides whether mboundView1 or mboundView6 is visible, and two parallel sets of text views
 * receive the date, the point text and the reason. Position is stored but feeds no view.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PointHistoryItemBindingImpl extends PointHistoryItemBinding {

    /**
     * Both are null, meaning the layout has no included layouts and no views tracked only by id,
     * so mapBindings fills just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView9;

    public PointHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns eleven slots indexed by the binding tags in the
        // layout. The private constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PointHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings has already read the tags, so each one can be cleared once its view is
        // captured. setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.divider.MaterialDivider) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.divider.MaterialDivider) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first pass with null inputs. That pass clears every text, hides the four
        // reason-dependent views, shows mboundView1 and hides mboundView6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the refresh-everything bit and is matched by both masks in
                // executeBindings: 0x9 for the item views and 0xa for the invalid views. Assigning
                // rather than OR-ing drops other bits, which loses nothing because 0x8 already
                // covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings has not yet consumed a change.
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
        // Ids 3, 2 and 4 are the bindable ids for item, invalid and position, matching the ids the
        // setters pass to notifyPropertyChanged. An unknown id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setItem((jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory) variable);
        }
        else if (2 == variableId) {
            setInvalid((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock keeps this read-modify-write from racing
            // executeBindings, which clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInvalid(@Nullable java.lang.Boolean Invalid) {
        this.mInvalid = Invalid;
        synchronized(this) {
            // Bit 0x2 marks the invalid flag as changed, which selects the visibility updates
            // guarded by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value without setting a dirty bit, notifying or rebinding, so changing the
        // position alone leaves every view as it is.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks zero observable fields (the constructor passes 0), so there is no
        // field change to react to.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory item = mItem;
        java.lang.Boolean invalid = mInvalid;
        java.lang.String itemFormattedDate = null;
        java.lang.String itemFormattedPoint = null;
        boolean isItemReasonLengthGreaterThan0 = false;
        java.lang.String itemFormattedDate2 = null;
        java.lang.String itemReason = null;
        boolean invalid2 = false;
        boolean invalidNot = false;

        // Mask 0x9 matches an item change (0x1) or a full refresh (0x8). With a null item all four
        // strings stay null, so the text views are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemFormattedDate2 = item.formattedDate(false);
                itemFormattedPoint = item.formattedPoint();
                itemReason = item.getReason();
                itemFormattedDate = item.formattedDate(true);
            }
            // the reason views are only shown when there is a non-empty reason
            isItemReasonLengthGreaterThan0 = ((itemReason != null) ? itemReason.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag counts as valid:
            // mboundView1 is shown and mboundView6 hidden. For example, invalid = TRUE gives
            // invalid2 true and invalidNot false, which reverses the two.
            invalid2 = androidx.databinding.ViewDataBinding.safeUnbox(invalid);
            invalidNot = !(invalid2);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView1, invalidNot);
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView6, invalid2);
        }
        // Each value goes to two views. The reason goes to 5 and 10, the point text to 3 and 8,
        // formattedDate(false) to 2 and formattedDate(true) to 7. Views 4, 5, 9 and 10 take their
        // visibility from the non-empty-reason check, so a reason of "" or null gives false for
        // all four.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, (itemReason));
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView10, isItemReasonLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (itemFormattedDate2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (itemFormattedPoint));
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView4, isItemReasonLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (itemReason));
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView5, isItemReasonLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (itemFormattedDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (itemFormattedPoint));
            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.mboundView9, isItemReasonLengthGreaterThan0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
