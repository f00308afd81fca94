/*
 * Binds the shop search result screen to a ShopSearchViewModel and a
 * ShopSearchResultFragment.ProxyClick handler. viewModel.keyword is mirrored into the keyword
 * EditText, and edits flow back through keywordandroidTextAttrChanged, so the field and the view
 * stay in step both ways. Setters and field notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits, refreshes the text when the keyword, the
 * view model or the full-rebind bit changed, and wires the click listeners only on a full rebind.
 * Clicks reach _internalCallbackOnClick, which maps the listener's source id to search or back on
 * the current handler.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener;

public class FragmentShopSearchResultBindingImpl extends FragmentShopSearchResultBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id follow the five tagged ones, with title in slot 5 and shops
        // in slot 6, which makes seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.shops, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel viewModel = mViewModel;
            // viewModel.keyword
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelKeyword1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keyword);



            // An edit made while no view model or no keyword field is bound is not written
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword1 = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword1) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // This is the only write from the view back into the view model in this
                    // binding.
                    viewModelKeyword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentShopSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold tagged views in 0 to 4 and the sViewsWithIds views in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the keyword field at local id 0. Slot 3 becomes
        // keyword, slot 6 becomes shops and slot 5 becomes title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // Clears each resolved view's binding tag now that the view has been looked up.
        this.keyword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        // Source ids 1 (mboundView1) and 2 (mboundView2) both call search, and id 3 (mboundView4)
        // calls back.
        mCallback44 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 1);
        // The listener fields are assigned before this call, since the full rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone covers everything because it lies in
                // both the 0xd text mask and the 0x8 listener mask.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 6 are the ones setClick and setViewModel notify with; unknown ids return false
        // and change nothing.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchResultFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchResultFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 hits neither mask in executeBindings, so a new handler changes no view; it
            // is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4 & 0xd is non-zero, so the keyword is re-read and
            // re-registered. Since 0x4 & 0x8 is zero, the listeners stay as they were attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the keyword field is observed, at local id 0; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelKeyword, int fieldId) {
        // Property id 0 is a whole-value change, and returning true asks for a rebind. Other
        // property ids are ignored.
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
            // The flags are snapshotted and reset under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchResultFragment.ProxyClick click = mClick;
        java.lang.String viewModelKeywordGet = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelKeyword = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Passing null drops the observer from any keyword field registered earlier.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // The text is set before the watcher is attached further down, so on the first full rebind
        // the initial text does not run the inverse listener.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null keyword gives null to the adapter, which skips the update when the view
            // already shows the same text. This ends the edit round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyword, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the other three text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchResultFragment.ProxyClick click = mClick;



        // mClick is read at click time, so a handler set later takes effect without a rebind, and
        // a null handler ignores every click.
        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.search();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.search();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Created once in the constructor and reused on each full rebind.
     */
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback42;
}
