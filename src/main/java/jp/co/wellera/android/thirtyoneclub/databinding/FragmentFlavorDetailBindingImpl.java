/*
 * Connects a flavor detail screen's views to a FlavorDetailViewModel and keeps them in step with
 * its observable fields. setVm, or a change event from one of nine watched objects, sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the view-model values whose bits are set, and pushes text, images, colours
 * and visibilities onto the views. The included bottom-menu binding is invalidated, given the
 * lifecycle owner and executed alongside this one. A click on the favorite button comes back
 * through _internalCallbackOnClick and is passed to the view model.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

/**
 * Implements the callback Listener interface so the single click wrapper created in the
 * constructor can call back into _internalCallbackOnClick on this binding.
 */
public class FragmentFlavorDetailBindingImpl extends FragmentFlavorDetailBinding implements jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one included layout: the root view, at index 0, holds the bottom-menu layout,
        // and its binding goes into slot 24 of the 29-slot bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"inc_widget_bottom_menu"},
            new int[] {24},
            new int[] {jp.co.wellera.android.thirtyoneclub.R.layout.inc_widget_bottom_menu});
        // Views that have an id but no binding expression, mapped to slots 25 to 28 so mapBindings
        // still finds them and the base-class fields receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.image_flavor_title, 25);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.image_icon_allergy, 26);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.image_icon_calorie, 27);
        sViewsWithIds.put(jp.co.wellera.android.thirtyoneclub.R.id.text_footer_description, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each field name is the view's slot in the bindings array: 1 shows the flavor
     * name, 3 the description, 9, 11 and 13 allergy texts, 16 to 22 calorie values and the rows
     * around two of them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Loading indicator whose visibility follows vm.isLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Favorite button label; both its text and its colour switch with vm.isFavorite.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click wrapper attached to btnFavorite during the first full rebind; it is created once and
     * kept for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills a 29-slot array using
     * sIncludes and sViewsWithIds, then the private constructor casts each slot to its view type.
     */
    public FragmentFlavorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentFlavorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine local observable field ids, 0 to 8, that onFieldChange handles.
        // Each slot is cast to a fixed view type, so a layout whose view at that slot has a
        // different type fails here with a ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Tags are cleared after the views are captured, since mapBindings needed them only to
        // find the views.
        this.btnFavorite.setTag(null);
        this.imageFlavor.setTag(null);
        this.imageIconIce.setTag(null);
        this.llAllergy.setTag(null);
        this.llCalorie.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup from the root can return it.
        setRootTag(root);
        // listeners
        mCallback29 = new jp.co.wellera.android.thirtyoneclub.generated.callback.OnClickListener(this, 1);
        // Starts with everything pending: invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with 0x200, a bit every group mask in executeBindings contains, so the first
        // pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any partial bits already set are folded into one full
                // rebind, since 0x200 alone reaches every group.
                mDirtyFlags = 0x200L;
        }
        // Invalidating the menu too fills its own pending flags, so executeBindingsOn(menu) at the
        // end of the next pass redoes it completely.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, including 0x1 from a menu change, or if the
        // included menu has its own; the flag is read under the same lock its writers use.
        synchronized(this) {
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
        // Only variable id 8 is accepted and routed to setVm; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not handled. A value of the wrong
        // type for id 8 fails the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel Vm) {
        // Moves local field 1's listener to the new view model before storing it, so whole-object
        // change events from the new instance mark bit 0x2 and the old instance stops being
        // observed.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in every group mask, so the next pass re-reads every view-model
            // value, which also moves registrations 2 to 8 onto the new instance's observables; a
            // null vm makes them all drop their listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included menu binding the same owner so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id passed to updateRegistration back to its handler; each handler
        // sets one dirty bit: 0 menu 0x1, 1 vm 0x2, 2 isFavorite 0x4, 3 isShowCalorie 0x8, 4 the
        // flavor field 0x10, 5 isLoading 0x20, 6 the Flavor object 0x40, 7 isShowFlavorCalorie
        // 0x80, 8 isShowAllergy 0x100. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsShowCalorie((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmFlavor((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult.Result.Flavor>) object, fieldId);
            case 5 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFlavorGet((jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult.Result.Flavor) object, fieldId);
            case 7 :
                return onChangeVmIsShowFlavorCalorie((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsShowAllergy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding sends for a change to the whole object, marks 0x1. No
     * group mask in executeBindings includes 0x1, so this bit just keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private boolean onChangeMenu(jp.co.wellera.android.thirtyoneclub.databinding.IncWidgetBottomMenuBinding Menu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true for field id 0 lets the base class request a rebind; notifications naming a
     * specific property id return false and are ignored here.
     */
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A flip of isFavorite marks 0x4, which falls only under mask 0x206: favorite background, ice
     * icon, label text and label colour.
     */
    private boolean onChangeVmIsFavorite(androidx.databinding.ObservableBoolean VmIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 falls only under mask 0x20a, so just llCalorie's visibility is refreshed.
     */
    private boolean onChangeVmIsShowCalorie(androidx.databinding.ObservableBoolean VmIsShowCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new Flavor put into the observable field marks 0x10; mask 0x252 then re-reads every flavor
     * value and moves registration 6 onto the new Flavor.
     */
    private boolean onChangeVmFlavor(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult.Result.Flavor> VmFlavor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is covered only by mask 0x222, which drives the progress bar.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the Flavor object itself reports a whole-object change without the surrounding
     * field being replaced; 0x40 is in mask 0x252, so its values are re-read.
     */
    private boolean onChangeVmFlavorGet(jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult.Result.Flavor VmFlavorGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is covered only by mask 0x282, which sets mboundView15's visibility.
     */
    private boolean onChangeVmIsShowFlavorCalorie(androidx.databinding.ObservableBoolean VmIsShowFlavorCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is covered only by mask 0x302, which sets llAllergy's visibility.
     */
    private boolean onChangeVmIsShowAllergy(androidx.databinding.ObservableBoolean VmIsShowAllergy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost. Each group
        // below is guarded by its own bit plus 0x2 (new view model) and 0x200 (full rebind).
        // Example: only isFavorite changed, so dirtyFlags is 0x4; 0x4 & 0x206 is nonzero while 0x4
        // & 0x252 is zero, so the favorite visuals are rebuilt and no flavor text is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0; when vm or one of its fields is null these
        // defaults flow through to the views unchanged.
        java.lang.String vmFlavorGetDescription = null;
        // Read once into a local so a setVm during this pass cannot switch view models halfway
        // through.
        jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsFavorite = null;
        android.graphics.drawable.Drawable vmIsFavoriteGetBtnFavoriteBtnUnfavorite = null;
        androidx.databinding.ObservableBoolean vmIsShowCalorie = null;
        boolean vmIsShowCalorieGet = false;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult.Result.Flavor> vmFlavor = null;
        boolean vmIsFavoriteGet = false;
        int vmIsLoadingVISIBLEVmIsLoadingGONE = 0;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult.Result.Flavor vmFlavorGet = null;
        androidx.databinding.ObservableBoolean vmIsShowFlavorCalorie = null;
        boolean vmIsShowFlavorCalorieGet = false;
        int vmIsShowAllergyVISIBLEVmIsShowAllergyGONE = 0;
        androidx.databinding.ObservableBoolean vmIsShowAllergy = null;
        boolean vmIsShowAllergyGet = false;
        java.lang.String vmFlavorGetWaffle_cone_allergy = null;
        int vmFlavorGetSuger_cone_caloryVISIBLEVmFlavorGetSuger_cone_caloryGONE = 0;
        int vmFlavorGetPop_calory = 0;
        java.lang.String vmFlavorGetPop_caloryStringValueOfVmFlavorGetPop_calory = null;
        int vmFlavorGetSuger_cone_allergyVISIBLEVmFlavorGetSuger_cone_allergyGONE = 0;
        int vmIsShowFlavorCalorieVISIBLEVmIsShowFlavorCalorieGONE = 0;
        int vmIsShowCalorieVISIBLEVmIsShowCalorieGONE = 0;
        int vmFlavorGetWaffle_cone_calory = 0;
        java.lang.String vmFlavorGetWaffle_cone_caloryStringValueOfVmFlavorGetWaffle_cone_calory = null;
        int vmFlavorGetWaffle_cone_allergyVISIBLEVmFlavorGetWaffle_cone_allergyGONE = 0;
        int vmFlavorGetWaffle_cone_caloryVISIBLEVmFlavorGetWaffle_cone_caloryGONE = 0;
        int vmFlavorGetRegular_calory = 0;
        java.lang.String vmFlavorGetRegular_caloryStringValueOfVmFlavorGetRegular_calory = null;
        java.lang.String vmFlavorGetName = null;
        int vmFlavorGetSuger_cone_calory = 0;
        java.lang.String vmFlavorGetSuger_cone_caloryStringValueOfVmFlavorGetSuger_cone_calory = null;
        int vmFlavorGetKids_calory = 0;
        java.lang.String vmFlavorGetKids_caloryStringValueOfVmFlavorGetKids_calory = null;
        int vmIsFavoriteGetAndroidColorWhitePinkDark = 0;
        java.lang.String vmFlavorGetSuger_cone_allergy = null;
        java.lang.String vmFlavorGetAllergy = null;
        int vmFlavorGetAllergyVISIBLEVmFlavorGetAllergyGONE = 0;
        android.graphics.drawable.Drawable vmIsFavoriteGetIconIceWLIconIcePL = null;
        java.lang.String vmIsFavoriteGetButtonFavoriteRegistrationButtonFavoriteUnRegistration = null;
        java.lang.String vmFlavorGetImage_url = null;
        boolean vmFlavorGetWaffle_cone_caloryInt0 = false;
        boolean vmFlavorGetSuger_cone_caloryInt0 = false;
        boolean vmFlavorGetAllergyTextUtilsIsEmptyVmFlavorGetAllergy = false;
        boolean vmFlavorGetWaffle_cone_allergyTextUtilsIsEmptyVmFlavorGetWaffle_cone_allergy = false;
        boolean vmFlavorGetSuger_cone_allergyTextUtilsIsEmptyVmFlavorGetSuger_cone_allergy = false;

        // 0x3fe covers every bit from 0x2 to 0x200, so a pass caused only by the menu bit 0x1
        // skips all reads and goes straight to executeBindingsOn(menu).
        if ((dirtyFlags & 0x3feL) != 0) {


            // With a null vm or null isFavorite the value stays false, giving the not-favorite
            // look: btn_favorite background, icon_ice_w_l, the registration label and white text.
            // When true, btn_unfavorite, icon_ice_p_l, the un-registration label and pink_dark are
            // chosen.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (vm != null) {
                        // read vm.isFavorite
                        vmIsFavorite = vm.isFavorite;
                    }
                    // Registration runs even when vm is null: null drops the listener on the
                    // previous isFavorite, and a new object moves the listener to it.
                    updateRegistration(2, vmIsFavorite);


                    if (vmIsFavorite != null) {
                        // read vm.isFavorite.get()
                        vmIsFavoriteGet = vmIsFavorite.get();
                    }
                if((dirtyFlags & 0x206L) != 0) {
                    if(!vmIsFavoriteGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read !vm.isFavorite.get() ? @drawable/btn_favorite : @drawable/btn_unfavorite
                    vmIsFavoriteGetBtnFavoriteBtnUnfavorite = ((!vmIsFavoriteGet) ? (getDrawableFromResource(btnFavorite, R.drawable.btn_favorite)) : (getDrawableFromResource(btnFavorite, R.drawable.btn_unfavorite)));
                    // read !vm.isFavorite.get() ? @drawable/icon_ice_w_l : @drawable/icon_ice_p_l
                    vmIsFavoriteGetIconIceWLIconIcePL = ((!vmIsFavoriteGet) ? (getDrawableFromResource(imageIconIce, R.drawable.icon_ice_w_l)) : (getDrawableFromResource(imageIconIce, R.drawable.icon_ice_p_l)));
                    // read !vm.isFavorite.get() ? @string/button_favorite_registration : @string/button_favorite_un_registration
                    vmIsFavoriteGetButtonFavoriteRegistrationButtonFavoriteUnRegistration = ((!vmIsFavoriteGet) ? (mboundView6.getResources().getString(R.string.button_favorite_registration)) : (mboundView6.getResources().getString(R.string.button_favorite_un_registration)));
                    // read !vm.isFavorite.get() ? @android:color/white : @color/pink_dark
                    vmIsFavoriteGetAndroidColorWhitePinkDark = ((!vmIsFavoriteGet) ? (getColorFromResource(mboundView6, android.R.color.white)) : (getColorFromResource(mboundView6, R.color.pink_dark)));
            }


            // isShowCalorie true gives View.VISIBLE for llCalorie; false, or a missing vm or
            // observable, gives View.GONE.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (vm != null) {
                        // read vm.isShowCalorie
                        vmIsShowCalorie = vm.isShowCalorie;
                    }
                    updateRegistration(3, vmIsShowCalorie);


                    if (vmIsShowCalorie != null) {
                        // read vm.isShowCalorie.get()
                        vmIsShowCalorieGet = vmIsShowCalorie.get();
                    }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(vmIsShowCalorieGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.isShowCalorie.get() ? View.VISIBLE : View.GONE
                    vmIsShowCalorieVISIBLEVmIsShowCalorieGONE = ((vmIsShowCalorieGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Registration 4 watches the ObservableField holding the Flavor and registration 6 the
            // Flavor itself, so either replacing the Flavor or the Flavor reporting its own change
            // re-enters this block.
            if ((dirtyFlags & 0x252L) != 0) {


                    if (vm != null) {
                        // read vm.flavor
                        vmFlavor = vm.flavor;
                    }
                    updateRegistration(4, vmFlavor);


                    if (vmFlavor != null) {
                        // read vm.flavor.get()
                        vmFlavorGet = vmFlavor.get();
                    }
                    // When the field holds no Flavor, null is registered and the listener on the
                    // previous Flavor is dropped.
                    updateRegistration(6, vmFlavorGet);


                    // With no Flavor, every number stays 0 and every string null: kids, regular
                    // and pop calories then display "0", the sugar and waffle cone calorie rows
                    // hide, the allergy rows hide because TextUtils.isEmpty treats null as empty,
                    // and name and description get null text.
                    if (vmFlavorGet != null) {
                        // read vm.flavor.get().waffle_cone_calory
                        vmFlavorGetWaffle_cone_calory = vmFlavorGet.waffle_cone_calory;
                        // read vm.flavor.get().waffle_cone_allergy
                        vmFlavorGetWaffle_cone_allergy = vmFlavorGet.waffle_cone_allergy;
                        // read vm.flavor.get().kids_calory
                        vmFlavorGetKids_calory = vmFlavorGet.kids_calory;
                        // read vm.flavor.get().regular_calory
                        vmFlavorGetRegular_calory = vmFlavorGet.regular_calory;
                        // read vm.flavor.get().name
                        vmFlavorGetName = vmFlavorGet.name;
                        // read vm.flavor.get().suger_cone_calory
                        vmFlavorGetSuger_cone_calory = vmFlavorGet.suger_cone_calory;
                        // read vm.flavor.get().pop_calory
                        vmFlavorGetPop_calory = vmFlavorGet.pop_calory;
                        // read vm.flavor.get().suger_cone_allergy
                        vmFlavorGetSuger_cone_allergy = vmFlavorGet.suger_cone_allergy;
                        // read vm.flavor.get().allergy
                        vmFlavorGetAllergy = vmFlavorGet.allergy;
                        // read vm.flavor.get().description
                        vmFlavorGetDescription = vmFlavorGet.description;
                        // read vm.flavor.get().image_url
                        vmFlavorGetImage_url = vmFlavorGet.image_url;
                    }
                // read vm.flavor.get().waffle_cone_calory <= 0
                vmFlavorGetWaffle_cone_caloryInt0 = (vmFlavorGetWaffle_cone_calory <= 0);
                // read String.valueOf(vm.flavor.get().waffle_cone_calory)
                vmFlavorGetWaffle_cone_caloryStringValueOfVmFlavorGetWaffle_cone_calory = java.lang.String.valueOf(vmFlavorGetWaffle_cone_calory);
                // read String.valueOf(vm.flavor.get().kids_calory)
                vmFlavorGetKids_caloryStringValueOfVmFlavorGetKids_calory = java.lang.String.valueOf(vmFlavorGetKids_calory);
                // read String.valueOf(vm.flavor.get().regular_calory)
                vmFlavorGetRegular_caloryStringValueOfVmFlavorGetRegular_calory = java.lang.String.valueOf(vmFlavorGetRegular_calory);
                // read TextUtils.isEmpty(vm.flavor.get().allergy)
                vmFlavorGetAllergyTextUtilsIsEmptyVmFlavorGetAllergy = android.text.TextUtils.isEmpty(vmFlavorGetAllergy);
                // read vm.flavor.get().suger_cone_calory <= 0
                vmFlavorGetSuger_cone_caloryInt0 = (vmFlavorGetSuger_cone_calory <= 0);
                // read String.valueOf(vm.flavor.get().suger_cone_calory)
                vmFlavorGetSuger_cone_caloryStringValueOfVmFlavorGetSuger_cone_calory = java.lang.String.valueOf(vmFlavorGetSuger_cone_calory);
                // read TextUtils.isEmpty(vm.flavor.get().waffle_cone_allergy)
                vmFlavorGetWaffle_cone_allergyTextUtilsIsEmptyVmFlavorGetWaffle_cone_allergy = android.text.TextUtils.isEmpty(vmFlavorGetWaffle_cone_allergy);
                // read String.valueOf(vm.flavor.get().pop_calory)
                vmFlavorGetPop_caloryStringValueOfVmFlavorGetPop_calory = java.lang.String.valueOf(vmFlavorGetPop_calory);
                // read TextUtils.isEmpty(vm.flavor.get().suger_cone_allergy)
                vmFlavorGetSuger_cone_allergyTextUtilsIsEmptyVmFlavorGetSuger_cone_allergy = android.text.TextUtils.isEmpty(vmFlavorGetSuger_cone_allergy);
            // The two cone calorie rows use <= 0, so zero or a negative value hides the row:
            // waffle_cone_calory 250 gives text "250" and VISIBLE, while 0 gives GONE. Allergy
            // rows hide on a null or empty string and show otherwise.
            if((dirtyFlags & 0x252L) != 0) {
                if(vmFlavorGetWaffle_cone_caloryInt0) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x252L) != 0) {
                if(vmFlavorGetAllergyTextUtilsIsEmptyVmFlavorGetAllergy) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x252L) != 0) {
                if(vmFlavorGetSuger_cone_caloryInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x252L) != 0) {
                if(vmFlavorGetWaffle_cone_allergyTextUtilsIsEmptyVmFlavorGetWaffle_cone_allergy) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x252L) != 0) {
                if(vmFlavorGetSuger_cone_allergyTextUtilsIsEmptyVmFlavorGetSuger_cone_allergy) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                    // read vm.flavor.get().waffle_cone_calory <= 0 ? View.GONE : View.VISIBLE
                    vmFlavorGetWaffle_cone_caloryVISIBLEVmFlavorGetWaffle_cone_caloryGONE = ((vmFlavorGetWaffle_cone_caloryInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(vm.flavor.get().allergy) ? View.GONE : View.VISIBLE
                    vmFlavorGetAllergyVISIBLEVmFlavorGetAllergyGONE = ((vmFlavorGetAllergyTextUtilsIsEmptyVmFlavorGetAllergy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.flavor.get().suger_cone_calory <= 0 ? View.GONE : View.VISIBLE
                    vmFlavorGetSuger_cone_caloryVISIBLEVmFlavorGetSuger_cone_caloryGONE = ((vmFlavorGetSuger_cone_caloryInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(vm.flavor.get().waffle_cone_allergy) ? View.GONE : View.VISIBLE
                    vmFlavorGetWaffle_cone_allergyVISIBLEVmFlavorGetWaffle_cone_allergyGONE = ((vmFlavorGetWaffle_cone_allergyTextUtilsIsEmptyVmFlavorGetWaffle_cone_allergy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(vm.flavor.get().suger_cone_allergy) ? View.GONE : View.VISIBLE
                    vmFlavorGetSuger_cone_allergyVISIBLEVmFlavorGetSuger_cone_allergyGONE = ((vmFlavorGetSuger_cone_allergyTextUtilsIsEmptyVmFlavorGetSuger_cone_allergy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // isLoading true shows the progress bar; false, or a missing vm, hides it with
            // View.GONE.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    updateRegistration(5, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
                if((dirtyFlags & 0x222L) != 0) {
                    if(vmIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                    vmIsLoadingVISIBLEVmIsLoadingGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Decides mboundView15's visibility from isShowFlavorCalorie, separately from
            // llCalorie, which follows isShowCalorie.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.isShowFlavorCalorie
                        vmIsShowFlavorCalorie = vm.isShowFlavorCalorie;
                    }
                    updateRegistration(7, vmIsShowFlavorCalorie);


                    if (vmIsShowFlavorCalorie != null) {
                        // read vm.isShowFlavorCalorie.get()
                        vmIsShowFlavorCalorieGet = vmIsShowFlavorCalorie.get();
                    }
                if((dirtyFlags & 0x282L) != 0) {
                    if(vmIsShowFlavorCalorieGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read vm.isShowFlavorCalorie.get() ? View.VISIBLE : View.GONE
                    vmIsShowFlavorCalorieVISIBLEVmIsShowFlavorCalorieGONE = ((vmIsShowFlavorCalorieGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // isShowAllergy decides llAllergy's visibility; the per-allergen rows are decided
            // separately from the Flavor's strings.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.isShowAllergy
                        vmIsShowAllergy = vm.isShowAllergy;
                    }
                    updateRegistration(8, vmIsShowAllergy);


                    if (vmIsShowAllergy != null) {
                        // read vm.isShowAllergy.get()
                        vmIsShowAllergyGet = vmIsShowAllergy.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIsShowAllergyGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.isShowAllergy.get() ? View.VISIBLE : View.GONE
                    vmIsShowAllergyVISIBLEVmIsShowAllergyGONE = ((vmIsShowAllergyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes use the same masks as the reads above, so a view is only touched when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x206L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFavorite, vmIsFavoriteGetBtnFavoriteBtnUnfavorite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageIconIce, vmIsFavoriteGetIconIceWLIconIcePL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmIsFavoriteGetButtonFavoriteRegistrationButtonFavoriteUnRegistration);
            this.mboundView6.setTextColor(vmIsFavoriteGetAndroidColorWhitePinkDark);
        }
        // Only a full rebind (0x200) attaches the click listener and tells the menu its function
        // name, so these run after construction or invalidateAll rather than on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnFavorite.setOnClickListener(mCallback29);
            menu.setFunc("flavor");
        }
        if ((dirtyFlags & 0x252L) != 0) {

            // The image URL, possibly null, goes to the app's loadImage adapter together with the
            // "flavor" label.
            jp.co.wellera.android.thirtyoneclub.binding.adapter.ImageViewDataBinding.loadImage(this.imageFlavor, vmFlavorGetImage_url, "flavor");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFlavorGetName);
            // Each row container gets its visibility and the text view beside it gets the matching
            // value; the text is set even when the row is hidden.
            this.mboundView10.setVisibility(vmFlavorGetSuger_cone_allergyVISIBLEVmFlavorGetSuger_cone_allergyGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmFlavorGetSuger_cone_allergy);
            this.mboundView12.setVisibility(vmFlavorGetWaffle_cone_allergyVISIBLEVmFlavorGetWaffle_cone_allergyGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmFlavorGetWaffle_cone_allergy);
            // Kids, regular and pop calories have no visibility rule here and always show their
            // number, 0 included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmFlavorGetKids_caloryStringValueOfVmFlavorGetKids_calory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmFlavorGetRegular_caloryStringValueOfVmFlavorGetRegular_calory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmFlavorGetPop_caloryStringValueOfVmFlavorGetPop_calory);
            this.mboundView19.setVisibility(vmFlavorGetSuger_cone_caloryVISIBLEVmFlavorGetSuger_cone_caloryGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmFlavorGetSuger_cone_caloryStringValueOfVmFlavorGetSuger_cone_calory);
            this.mboundView21.setVisibility(vmFlavorGetWaffle_cone_caloryVISIBLEVmFlavorGetWaffle_cone_caloryGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmFlavorGetWaffle_cone_caloryStringValueOfVmFlavorGetWaffle_cone_calory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFlavorGetDescription);
            this.mboundView8.setVisibility(vmFlavorGetAllergyVISIBLEVmFlavorGetAllergyGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmFlavorGetAllergy);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.llAllergy.setVisibility(vmIsShowAllergyVISIBLEVmIsShowAllergyGONE);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.llCalorie.setVisibility(vmIsShowCalorieVISIBLEVmIsShowCalorieGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView15.setVisibility(vmIsShowFlavorCalorieVISIBLEVmIsShowFlavorCalorieGONE);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.mboundView23.setVisibility(vmIsLoadingVISIBLEVmIsLoadingGONE);
        }
        // Runs the included menu's pending bindings in the same pass, after this layout's own
        // views are updated.
        executeBindingsOn(menu);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.wellera.android.thirtyoneclub.binding.FlavorDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local before the null check, so a setVm from another thread cannot
        // make the call below hit null; with no view model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // The clicked view is passed through unchanged; sourceId is not consulted, and the
            // only listener created here uses id 1.
            vm.onFavoriteButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
