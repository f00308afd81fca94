/*
 * Binds the shop search screen's views to a ShopSearchViewModel and a
 * ShopSearchFragment.ProxyClick handler. The constructor resolves the eight mapped views, builds
 * three click listeners and marks everything dirty. After that, setters and keyword notifications
 * OR bits into mDirtyFlags and request a rebind. executeBindings consumes those bits: it pushes
 * viewModel.keyword into the text view, and only on a full rebind it attaches the listeners.
 * Typing flows the other way through an inverse listener that writes the text back into
 * viewModel.keyword, and clicks land in _internalCallbackOnClick, which picks the ProxyClick
 * action by the listener's source id.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener;

public class FragmentShopSearchBindingImpl extends FragmentShopSearchBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag take the slots after the tagged ones: title in
        // 5, map in 6 and shop in 7. This gives the bindings array eight entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.shop, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.keyword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // mViewModel is read at edit time, and when the view model or its keyword field is
            // null the edited text is not stored anywhere.
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(text);
                }
            }
        }
    };

    public FragmentShopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-slot array, with the tagged views in slots
        // 0 to 4 and the id-mapped views in 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only viewModel.keyword, registered
        // under local id 0. The other views go to the superclass in its parameter order; for
        // example, slot 4 becomes location and slot 2 becomes search.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears each resolved view's binding tag now that the view has been looked up.
        this.location.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.search.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select cancel (mboundView1), search (search) and toMyLocation
        // (location) in _internalCallbackOnClick.
        mCallback88 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 1);
        // The listener fields are assigned before this call, because the full rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone is the full-rebind bit, and it lies
                // inside both the 0xd keyword mask and the 0x8 listener mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set that executeBindings has not yet consumed counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 match those that setClick and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a new click handler on its
            // own changes no view; the callbacks read mClick when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags 0x4, 0x4 & 0xd = 0x4, so the next pass re-reads and re-registers
            // the keyword field. Meanwhile 0x4 & 0x8 = 0, so the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the keyword field registered in executeBindings, is observed; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelKeyword, int fieldId) {
        // Property id 0 stands for a change of the whole value, and returning true asks for a
        // rebind. Other property ids are ignored.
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
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick click = mClick;
        java.lang.String viewModelKeywordGet = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelKeyword = null;

        // 0xd combines keyword (0x1), viewModel (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // This is called even with null, so switching to a null view model or keyword
                // drops the observer on the previous field.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // Listeners are attached only on a full rebind. Because the watcher is in place before the
        // text is set below, that first setText can also pass through the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.location.setOnClickListener(mCallback88);
            this.mboundView1.setOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.search.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null keyword value passes null to the adapter. The adapter leaves the view
            // unchanged when the text already matches, which stops the text-to-keyword-to-text
            // round trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeywordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment.ProxyClick click = mClick;



        // mClick is read at click time, so a handler set later is used without a rebind, and a
        // null handler turns every click into a no-op.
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
                    click.toMyLocation();
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Created once in the constructor and reused by each full rebind.
     */
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback86;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
