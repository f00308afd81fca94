/*
 * Keeps the points history header in step with a PointsHistoryViewModel by observing four of its
 * LiveData values and writing them into seven views found by mapBindings. Each LiveData owns one
 * bit in mDirtyFlags: 0x1 class drawable, 0x2 until-next-class text, 0x4 effective point and 0x8
 * user point history. Replacing the view model sets 0x20, and invalidateAll sets 0x40.
 * onFieldChange and setViewModel set bits and lead to a rebind, and executeBindings then takes and
 * clears the bits, re-reads only the groups whose masks they hit, re-registers those observers and
 * pushes the values into the views.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.extension.ViewKt;

public class FragmentPointsHistoryBindingImpl extends FragmentPointsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views take slots 7 and 8 of the bindings array; slots 0 to 6 are the bound
        // views that mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.mileToggleSwitchTabLayout, 7);
        sViewsWithIds.put(R.id.pointHistoryRecyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Starts with every bit set so the binding reports pending work from the moment it is built;
     * the invalidateAll call in the constructor then replaces this value with 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentPointsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: seven tagged views at 0 to 6 plus the two id-mapped
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observer slot per LiveData, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (jp.co.calsazo.thirtyoneclub.ui.view.PointHistoryRecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x40 falls inside every mask tested in
                // executeBindings, the next pass refreshes all four groups and re-registers every
                // observer.
                mDirtyFlags = 0x40L;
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
        // Id 1 goes to setClick and id 6 to setViewModel; any other id returns false so the caller
        // knows this layout has no such variable.
        if (1 == variableId) {
            setClick((jp.co.calsazo.thirtyoneclub.ui.fragment.PointsIndexFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.fragment.PointsIndexFragment.ProxyClick Click) {
        // Only stores the value: no dirty bit is set, and executeBindings reads nothing from
        // mClick, so none of the views here change.
        this.mClick = Click;
    }
    public void setViewModel(@Nullable jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsHistoryViewModel ViewModel) {
        // The model is stored before the bit is set so the rebind pass reads the new one. Because
        // 0x20 is in all four masks, each LiveData is fetched again from the new model and the
        // observers move off the old model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 6 changed, the same id that setVariable
        // routes to the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 class
        // drawable, 1 until-next-class text, 2 effective point, 3 user point history. Returning
        // true reports the change as handled, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelUntilNextClassText((androidx.lifecycle.MediatorLiveData<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeViewModelEffectivePoint((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPointHistory((androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.UserPointHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClassDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> ViewModelClassDrawable, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData's value; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUntilNextClassText(androidx.lifecycle.MediatorLiveData<android.text.Spannable> ViewModelUntilNextClassText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectivePoint(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEffectivePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPointHistory(androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.UserPointHistory> ViewModelUserPointHistory, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsHistoryViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPointHistoryClassName = null;
        boolean viewModelUserPointHistoryGetClassViewModelUserPointHistoryValueNull = false;
        android.graphics.drawable.Drawable viewModelClassDrawableGetValue = null;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> viewModelClassDrawable1 = null;
        android.text.Spannable viewModelUntilNextClassTextGetValue = null;
        java.lang.String viewModelEffectivePointGetValue = null;
        androidx.lifecycle.MediatorLiveData<android.text.Spannable> viewModelUntilNextClassText1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelEffectivePoint1 = null;
        jp.co.calsazo.thirtyoneclub.data.model.response.UserPointHistory viewModelUserPointHistoryGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.co.calsazo.thirtyoneclub.data.model.response.UserPointHistory> viewModelUserPointHistory1 = null;

        // 0x6f is the union of 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40. If none of these bits is set,
        // nothing is read, and every view write below is skipped too, since each write tests a
        // subset of these bits.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model, the LiveData and its value stay null, so mboundView2
                    // receives a null background.
                    if (viewModel != null) {
                        // read viewModel.classDrawable
                        viewModelClassDrawable1 = viewModel.getClassDrawable();
                    }
                    // Points observer slot 0 at the current LiveData, or drops it when that is
                    // null, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, viewModelClassDrawable1);


                    if (viewModelClassDrawable1 != null) {
                        // read viewModel.classDrawable.getValue()
                        viewModelClassDrawableGetValue = viewModelClassDrawable1.getValue();
                    }
            }
            // Example: the until-next-class LiveData emits, so onFieldChange sets 0x2 and only
            // this group runs. mboundView6 gets the new text, and the other six views are left
            // alone.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.untilNextClassText
                        viewModelUntilNextClassText1 = viewModel.getUntilNextClassText();
                    }
                    updateLiveDataRegistration(1, viewModelUntilNextClassText1);


                    if (viewModelUntilNextClassText1 != null) {
                        // read viewModel.untilNextClassText.getValue()
                        viewModelUntilNextClassTextGetValue = viewModelUntilNextClassText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.effectivePoint
                        viewModelEffectivePoint1 = viewModel.getEffectivePoint();
                    }
                    updateLiveDataRegistration(2, viewModelEffectivePoint1);


                    if (viewModelEffectivePoint1 != null) {
                        // read viewModel.effectivePoint.getValue()
                        viewModelEffectivePointGetValue = viewModelEffectivePoint1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPointHistory
                        viewModelUserPointHistory1 = viewModel.getUserPointHistory();
                    }
                    updateLiveDataRegistration(3, viewModelUserPointHistory1);


                    if (viewModelUserPointHistory1 != null) {
                        // read viewModel.userPointHistory.getValue()
                        viewModelUserPointHistoryGetValue = viewModelUserPointHistory1.getValue();
                    }


                    // A null history leaves the flag false and the class name null, so both
                    // sections are handed false and mboundView3 gets null text.
                    if (viewModelUserPointHistoryGetValue != null) {
                        // read viewModel.userPointHistory.getValue() != null
                        viewModelUserPointHistoryGetClassViewModelUserPointHistoryValueNull = viewModelUserPointHistoryGetValue != null;
                        // read viewModel.userPointHistory.getValue().class_name
                        viewModelUserPointHistoryClassName = viewModelUserPointHistoryGetValue.getClass_name();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView1 and mboundView5 receive the same non-null check, so they always get the
            // same visibility argument.
            ViewKt.visible(this.mboundView1, viewModelUserPointHistoryGetClassViewModelUserPointHistoryValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserPointHistoryClassName);
            ViewKt.visible(this.mboundView5, viewModelUserPointHistoryGetClassViewModelUserPointHistoryValueNull);
        }
        // Writes use the same masks as the reads, so a view is touched only when its own bit, 0x20
        // or 0x40 is set.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelClassDrawableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEffectivePointGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUntilNextClassTextGetValue);
        }
    }
}
