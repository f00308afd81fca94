/*
 * Connects the inflated activity_main tree to the view fields of ActivityMainBinding. The static
 * id table tells mapBindings which views to collect into slots, the private constructor passes
 * those slots to the base class in a fixed order, and invalidateAll then schedules the first pass.
 * Setting the click proxy marks a dirty bit and requests a rebind, and executeBindings clears the
 * bits under the instance lock without touching any view.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Binds activity_main. The layout binds no expressions: the app bar and the tab bar are driven
 * by MainActivity, and the click variable is only stored.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null: no included layouts are bound here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expressions, found by id into slots 1 to 10. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor casts; slot 1, for example, is
        // read back as the RelativeLayout app bar container.
        sViewsWithIds.put(R.id.rl_appbar_container, 1);
        sViewsWithIds.put(R.id.iv_appbar_left, 2);
        sViewsWithIds.put(R.id.tv_appbar_title, 3);
        sViewsWithIds.put(R.id.tvWebviewTitle, 4);
        sViewsWithIds.put(R.id.iv_appbar_title_image, 5);
        sViewsWithIds.put(R.id.imvLike, 6);
        sViewsWithIds.put(R.id.iv_appbar_right_share, 7);
        sViewsWithIds.put(R.id.iv_appbar_right, 8);
        sViewsWithIds.put(R.id.tv_appbar_right, 9);
        sViewsWithIds.put(R.id.bottom_navigation_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Eleven slots: slot 0 for the root plus the ten ids above; a count below 11 would leave no
     * room for slot 10.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (jp.co.calsazo.thirtyoneclub.ui.widget.MorphBottomNavigationView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's layout tag is cleared, and setRootTag then ties this binding to the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the click proxy; any other id returns false so the caller learns the
        // layout lacks it, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
