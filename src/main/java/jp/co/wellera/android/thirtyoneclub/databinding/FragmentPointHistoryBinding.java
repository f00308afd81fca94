/*
 * Holds typed references to the point-history layout's views and its bindable view model, plus the
 * static inflate and bind entry points for R.layout.fragment_point_history. A subclass constructor
 * passes in the mapped views, and that subclass supplies setVm and the rebinding. The
 * non-deprecated overloads fill in the default binding component and delegate to the deprecated
 * ones.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.membership.PointHistoryViewModel;

public abstract class FragmentPointHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageMedal;

    @NonNull
    public final ImageView imageMileEmpty;

    @NonNull
    public final TextView labelEffectPoint;

    @NonNull
    public final TextView labelMile;

    @NonNull
    public final IncWidgetBottomMenuBinding menu;

    @NonNull
    public final RecyclerView recyclerPointHistory;

    @NonNull
    public final LinearLayout rlHeader;

    @NonNull
    public final TextView textClassName;

    @NonNull
    public final TextView textEffectivePoint;

    @NonNull
    public final TextView textNextClass;

    /**
     * Written by the subclass's setVm and returned by getVm. It is null until a view model is set.
     */
    @Bindable
    protected PointHistoryViewModel mVm;

    protected FragmentPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageMedal, ImageView imageMileEmpty, TextView labelEffectPoint,
        TextView labelMile, IncWidgetBottomMenuBinding menu, RecyclerView recyclerPointHistory,
        LinearLayout rlHeader, TextView textClassName, TextView textEffectivePoint,
        TextView textNextClass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMedal = imageMedal;
        this.imageMileEmpty = imageMileEmpty;
        this.labelEffectPoint = labelEffectPoint;
        this.labelMile = labelMile;
        this.menu = menu;
        // Registers the included bottom-menu binding as a child of this binding, so the two are
        // handled together.
        setContainedBinding(this.menu);
        this.recyclerPointHistory = recyclerPointHistory;
        this.rlHeader = rlHeader;
        this.textClassName = textClassName;
        this.textEffectivePoint = textEffectivePoint;
        this.textNextClass = textNextClass;
    }

    public abstract void setVm(@Nullable PointHistoryViewModel vm);

    @Nullable
    public PointHistoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_point_history into root, attaching it only when attachToRoot is true,
        // and returns the binding cast to this type.
        return (FragmentPointHistoryBinding)ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is not attached
        // anywhere.
        return (FragmentPointHistoryBinding)ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, null, false, bindingComponent);
    }
    public static FragmentPointHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPointHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated, which must come from the
        // fragment_point_history layout, and casts the result to this type.
        return (FragmentPointHistoryBinding)bind(bindingComponent, view, R.layout.fragment_point_history);
    }
}
