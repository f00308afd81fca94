/*
 * Sends taps on three views of the shop-code screen to a ProxyClick. The constructor collects the
 * views, creates one OnClickListener per view with source ids 1 to 3, and requests a first pass in
 * which executeBindings installs them. A tap comes back through _internalCallbackOnClick, which
 * reads the proxy at that moment, so setClick can swap proxies without a rebind. The setters,
 * invalidateAll and executeBindings take the instance lock around the dirty flags.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Binds fragment_coupon_shop_code_input. Three views forward taps to the click proxy (use the
 * code, cancel, inquiry); the view model is only stored, and nothing is observed.
 */
public class FragmentCouponShopCodeInputBindingImpl extends FragmentCouponShopCodeInputBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The code field has an id but no expression, so it is found by id into slot 4. Slots 1
        // to 3 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_shop_code, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentCouponShopCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three tagged views in slots 1 to 3, and the code field in slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponShopCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            );
        // Each view's binding tag is cleared once the view is in its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Source ids 2 and 3 select cancel and openBrowserForQA in _internalCallbackOnClick; id 1
        // above selects useShopCode.
        mCallback26 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback27 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        // Must follow the listener assignments, because the pass it requests installs mCallback25
        // to mCallback27.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit executeBindings tests.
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
        // Id 1 is the click proxy and id 6 the view model, the same ids the other bindings here
        // use for those names; any other id returns false.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.CouponShopCodeInputFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.CouponShopCodeInputFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The handler is read from mClick at click time, so this changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x2, which executeBindings does not test, so no view
     * changes.
     */
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are installed on the first pass and after a
        // full refresh, not after setClick or setViewModel. Example: after setClick the flags are
        // 0x1, and 0x1 & 0x4 is 0, so nothing is reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same proxy even if setClick
        // runs in between.
        jp.co.calsazo.thirtyoneclub.ui.fragment.CouponShopCodeInputFragment.ProxyClick click = mClick;
        // Taps before a proxy is set are dropped.
        if (click == null) {
            return;
        }
        // A source id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click.useShopCode()
                click.useShopCode();
                break;
            }
            case 2: {
                // click.cancel()
                click.cancel();
                break;
            }
            case 3: {
                // click.openBrowserForQA()
                click.openBrowserForQA();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
