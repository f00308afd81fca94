/*
 * Binds the shop code input screen. The Shop's code fills the EditText, text typed into it is
 * written back to the Shop through an inverse binding listener, and two click callbacks forward to
 * the handler. setShop and changes observed on the Shop set dirty bits under a lock on this
 * binding and request a rebind. executeBindings takes the bits and refreshes only the text, while
 * the listeners are attached once, on the full-refresh pass. The handler and shop are read when a
 * click happens rather than captured at bind time, so replacing them affects the next click
 * without a rebind.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCouponShopCodeInputBindingImpl extends FragmentCouponShopCodeInputBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only coupon_content is looked up by id, into slot 4. The other views are mapped by their
        // binding slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.coupon_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Runs on each text change in the EditText, reading the current text and storing it as the
     * shop's code. With no shop set, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shop.code
            //         is shop.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // shop != null
            boolean shopJavaLangObjectNull = false;
            // shop
            jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop shop = mShop;



            shopJavaLangObjectNull = (shop) != (null);
            if (shopJavaLangObjectNull) {




                shop.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCouponShopCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 the LinearLayout root, 1 the EditText, 2 the check button, 3
        // the link TextView and 4 the content TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponShopCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for the Shop.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        this.couponShopCodeCheckButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on to tell the button
        // from the link.
        mCallback14 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback15 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks used by executeBindings, so a full refresh both attaches
                // the listeners and sets the text.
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
        boolean variableSet = true;
        // 1: handler, 2: fragment, 4: shop
        if (1 == variableId) {
            setHandler((jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment.Handler) variable);
        }
        else if (2 == variableId) {
            setFragment((jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment) variable);
        }
        else if (4 == variableId) {
            setShop((jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings, because the handler is read at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment Fragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setShop(@Nullable jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop Shop) {
        // Observes the Shop in slot 0, so whole-object and code changes reach onChangeShop.
        // Passing null stops observing.
        updateRegistration(0, Shop);
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShop((jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShop(jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop Shop, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x1, and fieldId 5 is shop.code and sets
        // 0x8. Both bits fall in mask 0x19, so either one refreshes the text, and any other
        // property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 5: shop.code
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment.Handler handler = mHandler;
        java.lang.String shopCode = null;
        jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop shop = mShop;

        // 0x19 combines shop (0x1), shop.code (0x8) and full refresh (0x10). A null shop leaves
        // shopCode null, which is then passed to setText.
        if ((dirtyFlags & 0x19L) != 0) {



                if (shop != null) {
                    // read shop.code
                    shopCode = shop.getCode();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.couponShopCodeCheckButton.setOnClickListener(mCallback14);
            // Only the inverse after-change listener is installed. The before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);

            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: after setShop with a shop whose code is "A1", bit 0x1 falls in 0x19, so the
            // EditText shows "A1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopCode);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment.Handler handler = mHandler;
                // shop
                jp.co.wellera.android.thirtyoneclub.vm.coupon.Shop shop = mShop;



                // Case 1 is the check button, which passes the clicked view and the current shop
                // (possibly null) to the handler. Without a handler, the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onShopCodeCheckButtonClick(callbackArg_0, shop);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment.Handler handler = mHandler;



                // Case 2 is the link TextView in slot 3, forwarded without arguments and ignored
                // when there is no handler.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickContactLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): handler
        flag 3 (0x8L): shop.code
        flag 4 (0x10L): null
    flag mapping end*/
}
