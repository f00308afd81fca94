package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;

/**
 * Base binding for the bottom menu include, with two bindable inputs: vm for the badges and click
 * handler, and func for the selected tab.
 */
public abstract class IncWidgetBottomMenuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonPanel;
    @Bindable
    protected BottomMenuViewModel mVm;
    /**
     * Compared with the menu names in the implementation to choose which button shows the selected
     * background.
     */
    @Bindable
    protected String mFunc;

    protected IncWidgetBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPanel = buttonPanel;
    }
    /**
     * Implemented in the generated subclass, which also registers the vm for change notifications
     * and schedules a rebind.
     */
    public abstract void setVm(@Nullable BottomMenuViewModel Vm);
    @Nullable
    public BottomMenuViewModel getVm() {
        return mVm;
    }
    public abstract void setFunc(@Nullable String Func);
    @Nullable
    public String getFunc() {
        return mFunc;
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * This method is slow and creates a full binding for the resource. Prefer
     * creating a re-usable ViewCache and binding once.
     */
    @NonNull
    public static IncWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * Prefer creating a re-usable ViewCache and binding once.
     */
    @NonNull
    @Deprecated
    public static IncWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates inc_widget_bottom_menu; with attachToRoot false, the root is used only for
        // layout parameters.
        return ViewDataBinding.<IncWidgetBottomMenuBinding>inflateInternal(inflater, R.layout.inc_widget_bottom_menu, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * This method is slow and creates a full binding for the resource. Prefer
     * creating a re-usable ViewCache and binding once.
     */
    @NonNull
    public static IncWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by the resource and binds to it.
     * Prefer creating a re-usable ViewCache and binding once.
     */
    @NonNull
    @Deprecated
    public static IncWidgetBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Has no parent, so the inflated view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<IncWidgetBottomMenuBinding>inflateInternal(inflater, R.layout.inc_widget_bottom_menu, null, false, bindingComponent);
    }

    /**
     * Generates a binding based on the provided View. These Views must be previously
     * populated from the layout bound to this DataBinding.
     * This method is slow and creates a full binding for the resource. Prefer
     * creating a re-usable ViewCache and binding once.
     */
    public static IncWidgetBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates a binding based on the provided View. These Views must be previously
     * populated from the layout bound to this DataBinding.
     * Prefer creating a re-usable ViewCache and binding once.
     */
    @Deprecated
    public static IncWidgetBottomMenuBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from inc_widget_bottom_menu; the result is cast to this type, so
        // other layouts are not supported.
        return (IncWidgetBottomMenuBinding)bind(bindingComponent, view, R.layout.inc_widget_bottom_menu);
    }

}
