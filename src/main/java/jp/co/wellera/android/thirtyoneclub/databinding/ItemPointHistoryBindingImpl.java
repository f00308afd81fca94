/*
 * Binds one point-history row: from the view model's observable pointHistory entry it fills in a
 * date, a signed point value and an optional reason, and swaps the item background depending on
 * the lapse flag. setVm and the change callbacks on the view model (local field 0) or on its
 * ObservableField (local field 1) only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them, reads pointHistory.get(),
 * derives the display values and writes every view in one pass.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.wellera.android.thirtyoneclub.R;

public class ItemPointHistoryBindingImpl extends ItemPointHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id: text_ice_mile goes to
        // slot 5 and view_footer to slot 6, and the super constructor exposes both as public
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_ice_mile, 5);
        sViewsWithIds.put(R.id.view_footer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutItem;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textPoint;
    @NonNull
    private final android.widget.TextView textReason;

    // 0x1: vm, 0x2: vm.pointHistory, 0x4: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPointHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 1 the item layout, 2 the date, 3 the point and 4 the
        // reason, and 5 and 6 are the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPointHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, 0 for vm and 1 for vm.pointHistory.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutItem = (android.widget.LinearLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.textPoint = (android.widget.TextView) bindings[3];
        this.textPoint.setTag(null);
        this.textReason = (android.widget.TextView) bindings[4];
        this.textReason.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set. It lies inside the 0x7 mask, so every view
                // is rewritten on the next pass.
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
        // 8 is the variable id for vm, the same one setVm notifies with. Any other id returns
        // false.
        if (8 == variableId) {
            setVm((jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel Vm) {
        // Observation of local field 0 moves to the new view model before the model is stored and
        // marked dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmPointHistory((androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel Vm, int fieldId) {
        // Only field id 0, meaning all properties, marks vm dirty. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPointHistory(androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory> VmPointHistory, int fieldId) {
        // An ObservableField notifies with field id 0 when its value is set, and that marks the
        // history entry dirty.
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
            // Snapshot and reset happen under the lock, so anything that changes during this pass
            // sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPointHistoryLapseFlag = 0;
        java.lang.String stringValueOfVmPointHistoryDate = null;
        int vmPointHistoryPoint = 0;
        jp.co.wellera.android.thirtyoneclub.binding.membership.PointItemViewModel vm = mVm;
        java.lang.String vmPointHistoryDate = null;
        java.lang.String stringUtilsNumberWithSignVmPointHistoryPoint = null;
        java.lang.String vmPointHistoryReason = null;
        boolean vmPointHistoryLapseFlagInt0 = false;
        boolean textUtilsIsEmptyVmPointHistoryReason = false;
        android.graphics.drawable.Drawable layoutItemBackground = null;
        int textReasonVisibility = 0;
        jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory vmPointHistoryGet = null;
        androidx.databinding.ObservableField<jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult.Result.PointHistory> vmPointHistory = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.pointHistory
                        vmPointHistory = vm.pointHistory;
                    }
                    // This follows whichever ObservableField vm currently holds, so a replaced
                    // field is observed instead of the old one.
                    updateRegistration(1, vmPointHistory);

                    if (vmPointHistory != null) {
                        // read vm.pointHistory.get()
                        vmPointHistoryGet = vmPointHistory.get();
                    }

                    // With no entry the defaults stand: lapse flag 0, point 0, and a null date and
                    // reason. The row then shows the white background, hides the reason, and
                    // String.valueOf turns the null date into the text "null".
                    if (vmPointHistoryGet != null) {
                        // lapse_flag picks the background: 0 selects round_rect_white_background,
                        // and any other value, for example 1, selects item_point_history_invalid.
                        vmPointHistoryLapseFlag = vmPointHistoryGet.lapse_flag;
                        vmPointHistoryDate = vmPointHistoryGet.date;
                        vmPointHistoryPoint = vmPointHistoryGet.point;
                        // TextUtils.isEmpty treats null and "" alike, so either one hides the
                        // reason with GONE, which also removes its space from the layout.
                        vmPointHistoryReason = vmPointHistoryGet.reason;
                    }

                    // read vm.pointHistory.get().lapse_flag == 0
                    vmPointHistoryLapseFlagInt0 = (vmPointHistoryLapseFlag == 0);
                    // read String.valueOf(vm.pointHistory.get().date)
                    stringValueOfVmPointHistoryDate = java.lang.String.valueOf(vmPointHistoryDate);
                    // read StringUtils.numberWithSign(vm.pointHistory.get().point)
                    stringUtilsNumberWithSignVmPointHistoryPoint = jp.co.wellera.android.thirtyoneclub.util.StringUtils.numberWithSign(vmPointHistoryPoint);
                    // read TextUtils.isEmpty(vm.pointHistory.get().reason)
                    textUtilsIsEmptyVmPointHistoryReason = android.text.TextUtils.isEmpty(vmPointHistoryReason);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmPointHistoryLapseFlagInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(textUtilsIsEmptyVmPointHistoryReason) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read lapse_flag == 0 ? @drawable/round_rect_white_background : @drawable/item_point_history_invalid
                    layoutItemBackground = getDrawableFromResource(this.layoutItem, vmPointHistoryLapseFlagInt0 ? R.drawable.round_rect_white_background : R.drawable.item_point_history_invalid);
                    // read TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE
                    textReasonVisibility = textUtilsIsEmptyVmPointHistoryReason ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All five setters run together whenever any of the three bits is set, so a change in
        // either observable refreshes the whole row.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutItem, layoutItemBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoint, stringUtilsNumberWithSignVmPointHistoryPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReason, vmPointHistoryReason);
            this.textReason.setVisibility(textReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, stringValueOfVmPointHistoryDate);
        }
    }
}
