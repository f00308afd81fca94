/*
 * Keeps the shop-details screen's views in step with a ShopDetailsViewModel and sends three view
 * clicks to a ShopDetailsFragment.ProxyClick handler. Setters and observable-field callbacks do
 * little work themselves: each sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a snapshot of the flags and clears them, re-reads only the view-model fields whose
 * bits are set, re-registers observers on them, and writes the values into text views and button
 * visibility. Six text views also have inverse listeners that copy edited text back into the
 * matching view-model field, and click listeners are attached only on a full pass (bit 0x400).
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.co.calsazo.thirtyoneclub.R;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentShopDetailsBindingImpl extends FragmentShopDetailsBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slot in the bindings array.
        // The slots are the same indices the private constructor casts and passes to super; for
        // example R.id.rcvOrder goes to slot 13, which becomes the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_opening_hours, 10);
        sViewsWithIds.put(R.id.lineOrder, 11);
        sViewsWithIds.put(R.id.tvOrderTitle, 12);
        sViewsWithIds.put(R.id.rcvOrder, 13);
        sViewsWithIds.put(R.id.tv_information, 14);
    }
    /**
     * Views that have binding expressions but no id are reached only through these fields; each
     * index matches its slot in the bindings array, and slot 0 is the root scroll view.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 1, 2, 4, 6 and 7 are text views written from the name, address, telephone,
     * enableParkingSpace and enableSellCrepe fields, and each one writes its edits back through
     * the inverse listener for that field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Image in slot 5 whose click calls click.tel() through mCallback12.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The three callbacks carry source ids 3, 2 and 1; _internalCallbackOnClick maps 3 to delete
     * on deleteMyshop, 2 to add on addMyshop and 1 to tel on mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Runs when the text of mboundView1 changes and stores that text in viewModel.name. If either
     * the view model or its name field is null, the edit is silently dropped rather than throwing.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mViewModel into a local once, so a setViewModel call on another thread cannot
            // swap the object between the null check and the set.
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
            StringObservableField viewModelName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelJavaLangObjectNull1 = (viewModelName) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2: its text goes into viewModel.address when both the view model
     * and the field are non-null.
     */
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            boolean viewModelAddressJavaLangObjectNull = false;
            StringObservableField viewModelAddress = null;
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView4 into viewModel.telephone under the same two null guards.
     */
    private InverseBindingListener telephoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.get()
            //         is viewModel.telephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            boolean viewModelTelephoneJavaLangObjectNull = false;
            StringObservableField viewModelTelephone = null;
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelTelephone = viewModel.getTelephone();

                viewModelTelephoneJavaLangObjectNull = (viewModelTelephone) != (null);
                if (viewModelTelephoneJavaLangObjectNull) {

                    viewModelTelephone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView6 into viewModel.enableParkingSpace; the field receives
     * whatever string the view shows.
     */
    private InverseBindingListener parkingSpaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableParkingSpace.get()
            //         is viewModel.enableParkingSpace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            StringObservableField viewModelEnableParkingSpace = null;
            boolean viewModelEnableParkingSpaceJavaLangObjectNull = false;
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelEnableParkingSpace = viewModel.getEnableParkingSpace();

                viewModelEnableParkingSpaceJavaLangObjectNull = (viewModelEnableParkingSpace) != (null);
                if (viewModelEnableParkingSpaceJavaLangObjectNull) {

                    viewModelEnableParkingSpace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView7 into viewModel.enableSellCrepe under the same null guards.
     */
    private InverseBindingListener enableSellCrepeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableSellCrepe.get()
            //         is viewModel.enableSellCrepe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
            StringObservableField viewModelEnableSellCrepe = null;
            boolean viewModelEnableSellCrepeJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnableSellCrepe = viewModel.getEnableSellCrepe();

                viewModelEnableSellCrepeJavaLangObjectNull = (viewModelEnableSellCrepe) != (null);
                if (viewModelEnableSellCrepeJavaLangObjectNull) {

                    viewModelEnableSellCrepe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the others, this listener reads tvMyDistance, a view held by the base class, and
     * stores its text in viewModel.distance.
     */
    private InverseBindingListener distanceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.distance.get()
            //         is viewModel.distance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMyDistance);
            StringObservableField viewModelDistance = null;
            boolean viewModelDistanceJavaLangObjectNull = false;
            jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelDistance = viewModel.getDistance();

                viewModelDistanceJavaLangObjectNull = (viewModelDistance) != (null);
                if (viewModelDistanceJavaLangObjectNull) {

                    viewModelDistance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 track telephone, addButtonEnable, distance, deleteButtonEnable,
     * enableSellCrepe, address, name and enableParkingSpace (local field ids 0 to 7). 0x100 tracks
     * click, 0x200 tracks viewModel and 0x400 tracks a full invalidation. The starting value of -1
     * is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = -1L;

    public FragmentShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, placing tagged views and
        // the ids from sViewsWithIds at their indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange and
        // updateRegistration. Slots 8 and 9 become addMyshop and deleteMyshop, and slot 3 becomes
        // tvMyDistance.
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.view.View) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        // Clears the tags that mapBindings used to find these views, once each view is stored in a
        // field.
        this.addMyshop.setTag(null);
        this.deleteMyshop.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMyDistance.setTag(null);
        // Links the binding to its root view so the binding can be looked up again from that view.
        setRootTag(root);
        // Each listener forwards to this object's _internalCallbackOnClick with its own source id,
        // which is why the class implements the Listener interface.
        mCallback13 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback14 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback12 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no text, visibility or listener is applied
        // to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is still enough for a full pass because every mask
                // in executeBindings includes 0x400; for example 0x400 & 0x601 is non-zero, so
                // telephone is read and set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a click-only 0x100, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 (click) or 6 (viewModel), telling the caller that this
     * layout has no such variable. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.ShopDetailsFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.ShopDetailsFragment.ProxyClick Click) {
        // Bit 0x100 is in none of the masks in executeBindings, so a new click handler triggers no
        // view updates. Clicks pick up the handler by reading mClick when they happen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel ViewModel) {
        // Bit 0x200 is part of every field mask (each starts with 0x6), so the next pass re-reads
        // all eight fields from the new model and moves every observer registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration; field n maps
        // to dirty bit 1 << n. A true result makes the base class schedule a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTelephone((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAddButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnableSellCrepe((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelName((StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelEnableParkingSpace((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the observable as a whole, marks telephone (0x1) dirty; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeViewModelTelephone(StringObservableField ViewModelTelephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks addButtonEnable (0x2) so the next pass recomputes addMyshop visibility.
     */
    private boolean onChangeViewModelAddButtonEnable(androidx.databinding.ObservableBoolean ViewModelAddButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks distance (0x4), which is shown in tvMyDistance.
     */
    private boolean onChangeViewModelDistance(StringObservableField ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks deleteButtonEnable (0x8), which drives deleteMyshop visibility.
     */
    private boolean onChangeViewModelDeleteButtonEnable(androidx.databinding.ObservableBoolean ViewModelDeleteButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks enableSellCrepe (0x10), shown in mboundView7.
     */
    private boolean onChangeViewModelEnableSellCrepe(StringObservableField ViewModelEnableSellCrepe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks address (0x20), shown in mboundView2.
     */
    private boolean onChangeViewModelAddress(StringObservableField ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks name (0x40), shown in mboundView1.
     */
    private boolean onChangeViewModelName(StringObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks enableParkingSpace (0x80), shown in mboundView6.
     */
    private boolean onChangeViewModelEnableParkingSpace(StringObservableField ViewModelEnableParkingSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals that are never filled stay null or false, so with no view model every text is set
        // to null and both buttons get visible(false).
        jp.co.calsazo.thirtyoneclub.ui.fragment.ShopDetailsFragment.ProxyClick click = mClick;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTelephoneGet = null;
        boolean viewModelAddButtonEnableGet = false;
        java.lang.String viewModelDistanceGet = null;
        boolean viewModelDeleteButtonEnableGet = false;
        java.lang.String viewModelEnableSellCrepeGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelEnableParkingSpaceGet = null;

        // 0x6ff covers every field bit plus 0x200 and 0x400 but leaves out 0x100, so a click-only
        // change skips all field reads.
        if ((dirtyFlags & 0x6ffL) != 0) {

                // 0x601 is telephone, view model or full pass. After setViewModel alone the flags
                // are 0x200, and 0x200 & 0x601 is 0x200, so telephone is read again.
                if ((dirtyFlags & 0x601L) != 0) {
                        StringObservableField viewModelTelephone = null;
                        if (viewModel != null) {
                                viewModelTelephone = viewModel.getTelephone();
                        }
                        // Passing null when there is no view model drops any earlier observer at
                        // id 0; otherwise later changes to the field reach onFieldChange case 0.
                        updateRegistration(0, viewModelTelephone);
                        if (viewModelTelephone != null) {
                                viewModelTelephoneGet = viewModelTelephone.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelAddButtonEnable = null;
                        if (viewModel != null) {
                                viewModelAddButtonEnable = viewModel.getAddButtonEnable();
                        }
                        // Registers at id 1, so a change later arrives as case 1 and sets 0x2.
                        updateRegistration(1, viewModelAddButtonEnable);
                        if (viewModelAddButtonEnable != null) {
                                viewModelAddButtonEnableGet = viewModelAddButtonEnable.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        StringObservableField viewModelDistance = null;
                        if (viewModel != null) {
                                viewModelDistance = viewModel.getDistance();
                        }
                        // Id 2 pairs with bit 0x4; the ids and bits in these blocks must stay
                        // aligned with onFieldChange.
                        updateRegistration(2, viewModelDistance);
                        if (viewModelDistance != null) {
                                viewModelDistanceGet = viewModelDistance.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelDeleteButtonEnable = null;
                        if (viewModel != null) {
                                viewModelDeleteButtonEnable = viewModel.getDeleteButtonEnable();
                        }
                        updateRegistration(3, viewModelDeleteButtonEnable);
                        if (viewModelDeleteButtonEnable != null) {
                                viewModelDeleteButtonEnableGet = viewModelDeleteButtonEnable.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        StringObservableField viewModelEnableSellCrepe = null;
                        if (viewModel != null) {
                                viewModelEnableSellCrepe = viewModel.getEnableSellCrepe();
                        }
                        updateRegistration(4, viewModelEnableSellCrepe);
                        if (viewModelEnableSellCrepe != null) {
                                viewModelEnableSellCrepeGet = viewModelEnableSellCrepe.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        StringObservableField viewModelAddress = null;
                        if (viewModel != null) {
                                viewModelAddress = viewModel.getAddress();
                        }
                        updateRegistration(5, viewModelAddress);
                        if (viewModelAddress != null) {
                                viewModelAddressGet = viewModelAddress.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        StringObservableField viewModelName = null;
                        if (viewModel != null) {
                                viewModelName = viewModel.getName();
                        }
                        updateRegistration(6, viewModelName);
                        if (viewModelName != null) {
                                viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        StringObservableField viewModelEnableParkingSpace = null;
                        if (viewModel != null) {
                                viewModelEnableParkingSpace = viewModel.getEnableParkingSpace();
                        }
                        updateRegistration(7, viewModelEnableParkingSpace);
                        if (viewModelEnableParkingSpace != null) {
                                viewModelEnableParkingSpaceGet = viewModelEnableParkingSpace.get();
                        }
                }
        }

        // Runs only on a full invalidation, which comes from the constructor or a later
        // invalidateAll. Click listeners and text watchers are attached here once; the watchers
        // leave the three optional callbacks null and pass only the inverse listener, which pushes
        // each edit back into the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            this.addMyshop.setOnClickListener(mCallback14);
            this.deleteMyshop.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telephoneandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parkingSpaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enableSellCrepeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMyDistance, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, distanceandroidTextAttrChanged);
        }
        // Uses the same mask as the read block above, so the value passed is either freshly read
        // or false when there is no view model or field.
        if ((dirtyFlags & 0x602L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.addMyshop, viewModelAddButtonEnableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            jp.co.calsazo.thirtyoneclub.extension.ViewKt.visible(this.deleteMyshop, viewModelDeleteButtonEnableGet);
        }
        // Name text for mboundView1; a null view model or field leaves viewModelNameGet null.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Address text for mboundView2.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        // Telephone text for mboundView4.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTelephoneGet);
        }
        // enableParkingSpace text for mboundView6.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEnableParkingSpaceGet);
        }
        // enableSellCrepe text for mboundView7.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEnableSellCrepeGet);
        }
        // Distance text for tvMyDistance.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyDistance, viewModelDistanceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean componentJavaLangObjectNull = false;
        // Reads mClick when the click happens, so a handler set after binding takes effect without
        // a rebind; a null handler makes every click a no-op.
        jp.co.calsazo.thirtyoneclub.ui.fragment.ShopDetailsFragment.ProxyClick component = mClick;

        // Source ids come from the constructor: 1 is the image (tel), 2 is addMyshop (add) and 3
        // is deleteMyshop (delete). Case 3 has no break, but it is the last case, so nothing falls
        // through.
        switch(sourceId) {
            case 1: {
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {

                    component.tel();
                }
                break;
            }
            case 2: {
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {

                    component.add();
                }
                break;
            }
            case 3: {
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {

                    component.delete();
                }
            }
        }
    }
}
