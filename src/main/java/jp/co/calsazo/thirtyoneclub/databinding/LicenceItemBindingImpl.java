/*
 * Implements LicenceItemBinding for the licence_item layout by copying the item's title and
 * content into two text views. The constructor gathers the three bound views by index and clears
 * their tags. It then registers itself on the root and marks everything dirty, so a first binding
 * pass is scheduled. setItem sets a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the flags and writes the text. Access to mDirtyFlags is guarded by synchronizing on
 * this, because setters and the binding pass can run at different times.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LicenceItemBindingImpl extends LicenceItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views referenced only by ID.
     */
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public LicenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and collects the 3 views the layout marked for binding
        // into array slots 0 to 2, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LicenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, because no observable fields are tracked.
        // onFieldChange therefore never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so later lookups through ViewDataBinding can find it
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below. It intersects the 0x5 mask in
                // executeBindings, so the first pass sets both text views even before any item is
                // assigned.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the item variable, 4 is the position variable
        if (3 == variableId) {
            setItem((jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean) variable);
        }
        else if (4 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // Returns false for any other ID, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item flag. It falls inside the 0x5 mask, so the next pass re-reads
            // the title and content.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property (ID 3) before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so this call
        // alone does not cause executeBindings to run.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. An item set during the pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        // 0x5 combines the item bit and the initial bit. For example, after setItem, dirtyFlags is
        // 0x1 and 0x1 & 0x5 = 1, so the text is updated. A lone 0x2 bit would give 0 and skip the
        // update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, both strings stay null, and null is what gets passed to the
                // two setText calls.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 receives the title and mboundView2 the content, matching their binding
            // indices in the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
