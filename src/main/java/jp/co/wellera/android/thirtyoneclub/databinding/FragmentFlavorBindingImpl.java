/*
 * Binds the flavor screen's layout to a FlavorViewModel and an included bottom-menu binding. The
 * static tables give each view a slot in the array that mapBindings fills, and the constructor
 * hands those slots to the parent fields and builds five click callbacks. mDirtyFlags is a bit
 * mask: 0x1 marks the menu, 0x2 marks vm and 0x4 marks a full reset. Setters and change
 * notifications set bits and ask for a rebind, and executeBindings takes and clears the bits under
 * the lock, then redoes only the affected work. Clicks come back with a source id from 1 to 5 and
 * go to the view model's listener.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class FragmentFlavorBindingImpl extends FragmentFlavorBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1-3 the three flavor buttons, 4 the ViewPager, 5-6 the two
        // RelativeLayout buttons, 7 the include and 8-11 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The bottom-menu include inside the root (slot 0) is placed in slot 7, which the
        // constructor casts to IncWidgetBottomMenuBinding.
        sIncludes.setIncludes(0, 
            new String[] {"inc_widget_bottom_menu"},
            new int[] {7},
            new int[] {R.layout.inc_widget_bottom_menu});
        // These views are looked up only by id and carry no binding expressions; slots 8-11 reach
        // the parent as the two dividers and two images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_header, 8);
        sViewsWithIds.put(R.id.divider_middle, 9);
        sViewsWithIds.put(R.id.image_flavor_registration, 10);
        sViewsWithIds.put(R.id.image_update_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentFlavorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and fills a 12-element array indexed as in the
        // tables above, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is menu and field 1 is vm, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Once the views have been located, their tags are reset to null.
        this.btnFavoriteFlavor.setTag(null);
        this.btnUpdateList.setTag(null);
        this.buttonFlavorMonth.setTag(null);
        this.buttonFlavorSeason.setTag(null);
        this.buttonFlavorStandard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback17 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback18 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback19 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback20 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x4, so the first executeBindings installs the click listeners, the menu's func
        // and the page-change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only bit 0x4 stays set; the menu bit
                // isn't needed because menu.invalidateAll resets the include itself.
                mDirtyFlags = 0x4L;
        }
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts in this binding's own bits or in the included menu.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of "vm"
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel Vm) {
        // Registers the new vm as local field 1, so its change notifications come back through
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set; the base class treats that as a reason to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding Menu, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets a bit; changes to single properties
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel vm = mVm;
        // Only a full reset (0x4) installs these, since the listeners and the "flavor" func never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFavoriteFlavor.setOnClickListener(mCallback19);
            this.btnUpdateList.setOnClickListener(mCallback20);
            this.buttonFlavorMonth.setOnClickListener(mCallback16);
            this.buttonFlavorSeason.setOnClickListener(mCallback17);
            this.buttonFlavorStandard.setOnClickListener(mCallback18);
            this.menu.setFunc("flavor");
        }
        // 0x6 is 0x2 | 0x4. After setVm the flags are 0x2, and 0x2 & 0x6 is nonzero, so the pager
        // listener is rebound while the 0x4 block is skipped; with menu bit 0x1 alone, neither
        // block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.wellera.android.thirtyoneclub.binding.adapter.ViewPagerDataBinding.setOnPageChangeListener(this.viewPager, vm);
        }
        // The include's pending bindings run after this layout's own.
        executeBindingsOn(menu);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel vm = mVm;
        // vm.getFlavorViewListener() != null
        boolean vmGetFlavorViewListenerJavaLangObjectNull = false;
        // vm.getFlavorViewListener()
        jp.co.wellera.android.thirtyoneclub.binding.FlavorViewModel.FlavorViewListener vmGetFlavorViewListener = null;



        // Each case makes the same two null checks and differs only in which listener method it
        // calls.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetFlavorViewListener = vm.getFlavorViewListener();
                    // vm.getFlavorViewListener() != null
                    vmGetFlavorViewListenerJavaLangObjectNull = (vmGetFlavorViewListener) != (null);
                    if (vmGetFlavorViewListenerJavaLangObjectNull) {


                        // vm.getFlavorViewListener().onFlavorMonthButtonClicked()
                        vmGetFlavorViewListener.onFlavorMonthButtonClicked();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetFlavorViewListener = vm.getFlavorViewListener();
                    // vm.getFlavorViewListener() != null
                    vmGetFlavorViewListenerJavaLangObjectNull = (vmGetFlavorViewListener) != (null);
                    if (vmGetFlavorViewListenerJavaLangObjectNull) {


                        // vm.getFlavorViewListener().onFlavorSeasonButtonClicked()
                        vmGetFlavorViewListener.onFlavorSeasonButtonClicked();
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetFlavorViewListener = vm.getFlavorViewListener();
                    // vm.getFlavorViewListener() != null
                    vmGetFlavorViewListenerJavaLangObjectNull = (vmGetFlavorViewListener) != (null);
                    if (vmGetFlavorViewListenerJavaLangObjectNull) {


                        // vm.getFlavorViewListener().onFlavorStandardButtonClicked()
                        vmGetFlavorViewListener.onFlavorStandardButtonClicked();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetFlavorViewListener = vm.getFlavorViewListener();
                    // vm.getFlavorViewListener() != null
                    vmGetFlavorViewListenerJavaLangObjectNull = (vmGetFlavorViewListener) != (null);
                    if (vmGetFlavorViewListenerJavaLangObjectNull) {


                        // vm.getFlavorViewListener().onFavoriteFlavorButtonClicked()
                        vmGetFlavorViewListener.onFavoriteFlavorButtonClicked();
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGetFlavorViewListener = vm.getFlavorViewListener();
                    // vm.getFlavorViewListener() != null
                    vmGetFlavorViewListenerJavaLangObjectNull = (vmGetFlavorViewListener) != (null);
                    if (vmGetFlavorViewListenerJavaLangObjectNull) {


                        // vm.getFlavorViewListener().onUpdateListButtonClicked()
                        vmGetFlavorViewListener.onUpdateListButtonClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
