/*
 * Wires the terms layout's two clickable views to a TermsFragment.ProxyClick. There are no
 * observed fields, so the only dirty bits are 0x1 for setClick and 0x2 for invalidateAll.
 * executeBindings acts on 0x2 alone and attaches both click listeners. The clicks look up mClick
 * each time, so a handler set later still takes effect.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id: title, signupTermsTitle and rules land at
        // indexes 3, 4 and 5 of the six-slot array. The tagged root, button and text view take
        // indexes 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.signupTermsTitle, 4);
        sViewsWithIds.put(R.id.rules, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange has nothing to handle.
        // bindings[5] is the WebView, and bindings[4] and bindings[3] are the two titles.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.signupConsentButton.setTag(null);
        // mCallback89 reports 1 and mCallback90 reports 2 to _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback89 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback90 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one bit executeBindings tests, so this is what attaches the click
                // listeners.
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
        // Only variable id 1, the click handler, exists in this layout; other ids return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new handler triggers a rebind pass
            // that changes no view.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick click = mClick;

        // signupConsentButton gets callback 1 (toMain) and mboundView2 gets callback 2 (back).
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback90);
            this.signupConsentButton.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment.ProxyClick click = mClick;



        // A click with no handler set is ignored, and ids other than 1 and 2 match no case.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.toMain()
                    click.toMain();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    // click.back()
                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
