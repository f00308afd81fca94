/*
 * Binds a menu screen's views to a MenuViewModel and a MenuFragment.ProxyClick handler. The view
 * model's four LiveData values (loaded, classDrawable, menu and member) are observed under local
 * field ids 0 to 3. A change in one of them ORs its bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. Twenty-one click listeners are attached once, on a full invalidation, and all of them lead
 * to _internalCallbackOnClick, which reads mClick and mViewModel at click time and sends each
 * source id to one ProxyClick method.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.extension.ViewKt;

/**
 * Implementing the callback Listener lets every shared OnClickListener instance pass its numeric
 * source id back to _internalCallbackOnClick on this binding.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener.Listener {

    /**
     * The layout declares no included layouts, so this is set to null below and mapBindings has
     * nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, keyed to a slot in the bindings array.
     * Only R.id.version is listed, at slot 26, and it is the one view handed to the base class
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 comes after the tagged views read from slots 0 to 25, so the constructor must
        // ask mapBindings for 27 slots; lowering that count would leave this slot out of range.
        sViewsWithIds.put(R.id.version, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Container whose visibility follows the combined loaded-and-member flag; it stays hidden
     * until loaded is true and a member value exists.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * This view is both hidden or shown by the menu's mobile order url and, when tapped, opens
     * that same url through source id 11.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * Image whose background is taken from classDrawable whenever that LiveData or the view model
     * changes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    /**
     * Text view showing the member id, or null text when there is no member.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * The only view shown in the opposite case from the member views: visible when loaded is true
     * and member is null.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Second container driven by the same flag as the one at index 1.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback field wraps this binding with one source id from 1 to 21. The number in a
     * field's name is not its source id: mCallback59 carries id 1 and mCallback79 carries id 21,
     * so look at the constructor before changing a mapping.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    // dirty flags: 0x1 loaded, 0x2 classDrawable, 0x4 menu, 0x8 member, 0x10 click, 0x20 viewModel, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 27-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then takes each view out of that array by index.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the number of observable local fields, matching slots 0 to
     * 3 used by updateLiveDataRegistration and onFieldChange. Slot 26 is handed over as the
     * version TextView.
     */
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[26]
            );
        // Each tagged view is cast to its widget type and its tag reset to null. If the view at an
        // index has a different type, this cast throws ClassCastException during construction.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback69 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 11);
        // Each listener's second argument is the source id that _internalCallbackOnClick switches
        // on. The order of creation here does not matter; what counts is the id given here and the
        // view it is attached to in executeBindings.
        mCallback59 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        mCallback67 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 9);
        mCallback79 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 21);
        mCallback65 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 7);
        mCallback77 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 19);
        mCallback74 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 16);
        mCallback64 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 6);
        mCallback72 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 14);
        mCallback62 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 4);
        mCallback70 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 12);
        mCallback60 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 2);
        mCallback78 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 20);
        mCallback68 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 10);
        mCallback76 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 18);
        mCallback66 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 8);
        mCallback63 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 5);
        mCallback75 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 17);
        mCallback61 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 3);
        mCallback73 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 15);
        mCallback71 = new jp.co.calsazo.thirtyoneclub.generated.callback.OnClickListener(this, 13);
        // Must come after the fields are set, because it leads to executeBindings, which
        // dereferences the views and callbacks. The flags become 0x40, so the first pass reads
        // every LiveData, updates every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. 0x40 alone selects every view update, because
        // each mask tested in executeBindings includes 0x40; the exception is 0x500, whose bits
        // are set during the pass itself.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Only asks for executeBindings to run. Flags only accumulate until then, so several
        // invalidations or setter calls before that pass are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value that is
            // replaced by invalidateAll in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler and 6 is the view model, the same ids the setters
        // pass to notifyPropertyChanged. A value of the wrong type throws ClassCastException at
        // the cast; a null value is accepted and simply cleared.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.MenuViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment.ProxyClick Click) {
        // The 0x10 bit appears in no mask in executeBindings, so changing the handler updates no
        // views. The listeners already attached read mClick again on each tap, so the new handler
        // takes effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.MenuViewModel ViewModel) {
        // 0x20 is in every view mask (0x6f, 0x69, 0x62, 0x64, 0x68). A new view model therefore
        // makes the next pass reread and re-register all four LiveData sources and refresh every
        // bound view; listeners are the only thing it does not reattach.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration: 0 loaded, 1
        // classDrawable, 2 menu, 3 member. Returning true tells the base binding that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClassDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean>) object, fieldId);
            case 3 :
                return onChangeViewModelMember((androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MemberBean>) object, fieldId);
        }
        // Slots outside 0 to 3 are never registered by this binding, so they set no flag.
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaded, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData's value; any other id returns
        // false and leaves the 0x1 bit clear.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> ViewModelClassDrawable, int fieldId) {
        // Sets only 0x2, which in executeBindings reaches just the image background through mask
        // 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean> ViewModelMenu, int fieldId) {
        // Sets 0x4, which through mask 0x64 refreshes only the visibility of the mobile order
        // entry. The menu click cases read menu directly when tapped and need no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MemberBean> ViewModelMember, int fieldId) {
        // Sets 0x8. Member is in both mask 0x68 (member id text) and mask 0x69 (visibility), so
        // one change updates both.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemberMemberId = null;
        android.graphics.drawable.Drawable viewModelClassDrawableGetValue = null;
        jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment.ProxyClick Click = mClick;
        androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MemberBean> viewModelMember = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaded = null;
        // Starts false, so a null view model or a null loaded LiveData makes loaded count as
        // false.
        java.lang.Boolean viewModelLoadedGetValue = false;
        jp.co.calsazo.thirtyoneclub.data.model.bean.MemberBean viewModelMemberGetValue = null;
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue = null;
        jp.co.calsazo.thirtyoneclub.viewmodel.state.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> viewModelClassDrawable = null;
        androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean> viewModelMenu = null;
        boolean viewModelLoadedSafeUnbox = false;
        java.lang.String viewModelMenuGetValueMobile_order_url = null;
        boolean viewModelMenuGetValueMobile_order_urlNotEmpty = false;
        boolean viewModelLoadedViewModelMemberIsNotNull = false;
        boolean viewModelLoadedViewModelMemberIsNull = false;

        // 0x6f covers the four source bits plus viewModel and all, leaving out only 0x10. A change
        // of the click handler alone therefore skips every data read.
        if ((dirtyFlags & 0x6fL) != 0) {



                // Runs when loaded, member, the view model or everything changed (0x69), because
                // the visibility result depends on both loaded and member.
                if ((dirtyFlags & 0x69L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loaded
                            viewModelLoaded = viewModel.getLoaded();
                        }
                        // Registering slot 0 even when viewModelLoaded is null lets the base
                        // binding stop observing a LiveData taken from an earlier view model.
                        updateLiveDataRegistration(0, viewModelLoaded);


                        if (viewModelLoaded != null) {
                            // read viewModel.loaded.getValue()
                            viewModelLoadedGetValue = viewModelLoaded.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaded.getValue())
                        viewModelLoadedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedGetValue);


                        // safeUnbox above turns a null Boolean into false. The result is stored in
                        // bits that exist only in the local copy: true sets 0x100 and 0x400, which
                        // enable the member checks below, while false sets 0x80 and 0x200, which
                        // no later test reads.
                        if((dirtyFlags & 0x69L) != 0) {
                            if(viewModelLoadedSafeUnbox) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                            }
                            else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                            }
                        }
                }
                // The drawable value may be null and is passed to setBackground unchanged.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.classDrawable
                            viewModelClassDrawable = viewModel.getClassDrawable();
                        }
                        updateLiveDataRegistration(1, viewModelClassDrawable);


                        if (viewModelClassDrawable != null) {
                            // read viewModel.classDrawable.getValue()
                            viewModelClassDrawableGetValue = viewModelClassDrawable.getValue();
                        }
                }
                // The menu value is used only to decide whether the entry at index 15 is visible.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.menu
                            viewModelMenu = viewModel.getMenu();
                        }
                        updateLiveDataRegistration(2, viewModelMenu);


                        if (viewModelMenu != null) {
                            // read viewModel.menu.getValue()
                            viewModelMenuGetValue = viewModelMenu.getValue();
                        }


                        // A null menu value leaves the url null, which the expression below counts
                        // as not empty, so the entry is shown before a menu arrives.
                        if (viewModelMenuGetValue != null) {
                            // read viewModel.menu.getValue().mobile_order_url
                            viewModelMenuGetValueMobile_order_url = viewModelMenuGetValue.getMobile_order_url();
                        }


                        // only an empty mobile order url hides the entry; a missing one keeps it visible
                        viewModelMenuGetValueMobile_order_urlNotEmpty = !(viewModelMenuGetValueMobile_order_url != null ? viewModelMenuGetValueMobile_order_url.isEmpty() : false);
                }
                // A null view model, member LiveData or member value leaves the id null, and the
                // text at index 3 is then set to null.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.member
                            viewModelMember = viewModel.getMember();
                        }
                        updateLiveDataRegistration(3, viewModelMember);


                        if (viewModelMember != null) {
                            // read viewModel.member.getValue()
                            viewModelMemberGetValue = viewModelMember.getValue();
                        }


                        if (viewModelMemberGetValue != null) {
                            // read viewModel.member.getValue().memberId
                            viewModelMemberMemberId = viewModelMemberGetValue.memberId();
                        }
                }
        }
        // 0x500 can be set only when loaded was true in this pass, so member is read here even if
        // only loaded changed. That gives the visibility checks a current member value. Example:
        // loaded becomes true while member is null, so 0x100 and 0x400 are set, IsNotNull becomes
        // false and IsNull becomes true.
        if ((dirtyFlags & 0x500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.getMember();
                    }
                    // Registers slot 3 again so member changes stay observed when this path,
                    // rather than the 0x68 block, performed the read.
                    updateLiveDataRegistration(3, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.member.getValue()
                        viewModelMemberGetValue = viewModelMember.getValue();
                    }


                    // Each result also requires its own bit, 0x100 or 0x400. Both bits are set
                    // together, so in effect both results depend only on member once loaded is
                    // true.
                    viewModelLoadedViewModelMemberIsNotNull = ((dirtyFlags & 0x100L) != 0) && viewModelMemberGetValue != null;
                    viewModelLoadedViewModelMemberIsNull = ((dirtyFlags & 0x400L) != 0) && viewModelMemberGetValue == null;
        }
        // When loaded is false, 0x500 was never set, so the two results still hold their false
        // defaults and every member-dependent view gets false.
        if ((dirtyFlags & 0x69L) != 0) {

                // nothing member related is shown until viewModel.loaded is true
                viewModelLoadedViewModelMemberIsNotNull = (viewModelLoadedSafeUnbox) ? viewModelLoadedViewModelMemberIsNotNull : false;
                viewModelLoadedViewModelMemberIsNull = (viewModelLoadedSafeUnbox) ? viewModelLoadedViewModelMemberIsNull : false;
        }
        else {
                // These values are not applied, because the visibility updates below run only
                // under this same mask 0x69.
                viewModelLoadedViewModelMemberIsNotNull = false;
                viewModelLoadedViewModelMemberIsNull = false;
        }

        // Five views (indexes 1, 6, 12, 13 and 25) follow IsNotNull, and the Button at index 5
        // follows IsNull. Example: loaded true with a member present gives true to the five and
        // false to the Button; with loaded false all six get false.
        if ((dirtyFlags & 0x69L) != 0) {

            ViewKt.visible(this.mboundView1, viewModelLoadedViewModelMemberIsNotNull);
            ViewKt.visible(this.mboundView12, viewModelLoadedViewModelMemberIsNotNull);
            ViewKt.visible(this.mboundView13, viewModelLoadedViewModelMemberIsNotNull);
            ViewKt.visible(this.mboundView25, viewModelLoadedViewModelMemberIsNotNull);
            ViewKt.visible(this.mboundView5, viewModelLoadedViewModelMemberIsNull);
            ViewKt.visible(this.mboundView6, viewModelLoadedViewModelMemberIsNotNull);
        }
        // Listeners are attached only when 0x40 is set, as in the pass after construction, and
        // data changes never reattach them. Each listener looks up mClick and mViewModel only when
        // it is tapped.
        if ((dirtyFlags & 0x40L) != 0) {

                // event binding
                this.mboundView10.setOnClickListener(mCallback64);
                // event binding
                this.mboundView11.setOnClickListener(mCallback65);
                // event binding
                this.mboundView12.setOnClickListener(mCallback66);
                // event binding
                this.mboundView13.setOnClickListener(mCallback67);
                // event binding
                this.mboundView14.setOnClickListener(mCallback68);
                // event binding
                this.mboundView15.setOnClickListener(mCallback69);
                // event binding
                this.mboundView16.setOnClickListener(mCallback70);
                // event binding
                this.mboundView17.setOnClickListener(mCallback71);
                // event binding
                this.mboundView18.setOnClickListener(mCallback72);
                // event binding
                this.mboundView19.setOnClickListener(mCallback73);
                // event binding
                this.mboundView20.setOnClickListener(mCallback74);
                // event binding
                this.mboundView21.setOnClickListener(mCallback75);
                // event binding
                this.mboundView22.setOnClickListener(mCallback76);
                // event binding
                this.mboundView23.setOnClickListener(mCallback77);
                // event binding
                this.mboundView24.setOnClickListener(mCallback78);
                // event binding
                this.mboundView25.setOnClickListener(mCallback79);
                // event binding
                this.mboundView4.setOnClickListener(mCallback59);
                // event binding
                this.mboundView5.setOnClickListener(mCallback60);
                // event binding
                this.mboundView7.setOnClickListener(mCallback61);
                // event binding
                this.mboundView8.setOnClickListener(mCallback62);
                // event binding
                this.mboundView9.setOnClickListener(mCallback63);
        }
        // A null menu or null url gives true here, so the view at index 15 is hidden only when a
        // url exists and isEmpty reports true.
        if ((dirtyFlags & 0x64L) != 0) {

                ViewKt.visible(this.mboundView15, viewModelMenuGetValueMobile_order_urlNotEmpty);
        }
        // The drawable, possibly null, is passed to ViewBindingAdapter.setBackground for the image
        // at index 2.
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelClassDrawableGetValue);
        }
        // Gives the member id text to TextViewBindingAdapter.setText, or null when no member value
        // exists.
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMemberMemberId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null && viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // The handler and the view model are read from the fields once per tap, so each case
        // checks and uses the same instances throughout.
        jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment.ProxyClick click = mClick;
        // viewModel.menu != null
        boolean viewModelMenuJavaLangObjectNull = false;
        // viewModel.menu.getValue() != null
        boolean viewModelMenuGetValueJavaLangObjectNull = false;
        // viewModel
        jp.co.calsazo.thirtyoneclub.viewmodel.state.MenuViewModel viewModel = mViewModel;
        // viewModel.menu
        androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean> viewModelMenu = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue3 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue4 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue5 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue6 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue7 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue8 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue9 = null;
        // viewModel.menu.getValue()
        jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean viewModelMenuGetValue10 = null;
        // Only the url for the case being handled is filled in; the others stay null.
        java.lang.String viewModelMenuGetValueMobile_order_url = null;
        java.lang.String viewModelMenuGetValueEgift_url = null;
        java.lang.String viewModelMenuGetValueOfficial_site_url = null;
        java.lang.String viewModelMenuGetValueSns_url = null;
        java.lang.String viewModelMenuGetValueRecruit_url = null;
        java.lang.String viewModelMenuGetValueFaq_url = null;
        java.lang.String viewModelMenuGetValueContact_url = null;
        java.lang.String viewModelMenuGetValueTerms_url = null;

        // sourceId is the id given to each OnClickListener in the constructor. Example: tapping
        // the view at index 15 fires mCallback69 with id 11, which opens the mobile order url.
        switch(sourceId) {
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                // Cases 11 to 18 need the handler, the view model, its menu LiveData and a
                // non-null menu value. If any of these is null the tap does nothing and raises no
                // error.
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue3 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue3) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().mobile_order_url
                                viewModelMenuGetValueMobile_order_url = viewModelMenuGetValue3.getMobile_order_url();

                                // Only the mobile order link passes true as the second argument;
                                // the other web links pass false. The url itself is not checked
                                // and may be null.
                                click.toWebBrowser(viewModelMenuGetValueMobile_order_url, true);
                        }
                    }
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue4 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue4) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().egift_url
                                viewModelMenuGetValueEgift_url = viewModelMenuGetValue4.getEgift_url();

                                // Egift url from the view at index 16, under the same chain of
                                // checks as case 11.
                                click.toWebBrowser(viewModelMenuGetValueEgift_url, false);
                        }
                    }
                }
                break;
            }
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue5 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue5) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().official_site_url
                                viewModelMenuGetValueOfficial_site_url = viewModelMenuGetValue5.getOfficial_site_url();

                                // Official site url, tapped through the view at index 17.
                                click.toWebBrowser(viewModelMenuGetValueOfficial_site_url, false);
                        }
                    }
                }
                break;
            }
            case 14: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue6 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue6) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().sns_url
                                viewModelMenuGetValueSns_url = viewModelMenuGetValue6.getSns_url();

                                // SNS url, tapped through the view at index 18.
                                click.toWebBrowser(viewModelMenuGetValueSns_url, false);
                        }
                    }
                }
                break;
            }
            case 15: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue7 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue7) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().recruit_url
                                viewModelMenuGetValueRecruit_url = viewModelMenuGetValue7.getRecruit_url();

                                // Recruit url, tapped through the view at index 19.
                                click.toWebBrowser(viewModelMenuGetValueRecruit_url, false);
                        }
                    }
                }
                break;
            }
            case 16: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue8 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue8) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().faq_url
                                viewModelMenuGetValueFaq_url = viewModelMenuGetValue8.getFaq_url();

                                // FAQ url, tapped through the view at index 20.
                                click.toWebBrowser(viewModelMenuGetValueFaq_url, false);
                        }
                    }
                }
                break;
            }
            case 17: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue9 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue9) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().contact_url
                                viewModelMenuGetValueContact_url = viewModelMenuGetValue9.getContact_url();

                                // Contact url, tapped through the view at index 21.
                                click.toWebBrowser(viewModelMenuGetValueContact_url, false);
                        }
                    }
                }
                break;
            }
            case 18: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // click != null && viewModel != null
                viewModelJavaLangObjectNull2 = ((clickJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if(viewModelJavaLangObjectNull2) {
                        // viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    // viewModel.menu != null
                    viewModelMenuJavaLangObjectNull = (viewModelMenu) != (null);
                    if(viewModelMenuJavaLangObjectNull) {
                            // viewModel.menu.getValue()
                            viewModelMenuGetValue10 = viewModelMenu.getValue();
                        // viewModel.menu.getValue() != null
                        viewModelMenuGetValueJavaLangObjectNull = (viewModelMenuGetValue10) != (null);
                        if(viewModelMenuGetValueJavaLangObjectNull) {
                                // viewModel.menu.getValue().terms_url
                                viewModelMenuGetValueTerms_url = viewModelMenuGetValue10.getTerms_url();

                                // The terms url from the view at index 22 goes to
                                // toTermsAndPrivacyPolicy instead of toWebBrowser, with no flag
                                // argument.
                                click.toTermsAndPrivacyPolicy(viewModelMenuGetValueTerms_url);
                        }
                    }
                }
                break;
            }
            case 19: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // Cases 19 to 21 and 1 to 10 need only the handler; a null handler makes the tap
                // do nothing. This one is fired by the view at index 23.
                if(clickJavaLangObjectNull) {

                    click.toLicence();
                }
                break;
            }
            case 20: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 24 through mCallback78.
                    click.logout();
                }
                break;
            }
            case 21: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 25, which is visible only when loaded is true and
                    // a member exists.
                    click.withdrawal();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 4 through mCallback59.
                    click.copy();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the Button at index 5, the one view shown when loaded is true and
                    // no member exists.
                    click.toRegsiter();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 7, inside the container at index 6.
                    click.toMessageHistory();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 8 through mCallback62.
                    click.toFavoriteShops();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 9 through mCallback63.
                    click.toManagementMember();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 10 through mCallback64.
                    click.toHome();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 11 through mCallback65.
                    click.toFlavor();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 12, which is visible only when loaded is true and
                    // a member exists.
                    click.toMembers();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 13, which has the same member-only visibility as
                    // index 12.
                    click.toCoupon();
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {

                    // Fired by the view at index 14 through mCallback68; unlike the views at
                    // indexes 12, 13 and 15, it has no visibility binding.
                    click.toSearchShops();
                }
                break;
            }
        }
    }
}
