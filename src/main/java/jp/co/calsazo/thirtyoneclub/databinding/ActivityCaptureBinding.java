/*
 * Declares the typed binding for the capture screen's layout. The static inflate and bind methods
 * create it through ViewDataBinding and DataBindingUtil, and the data binding mapper supplies the
 * concrete subclass, ActivityCaptureBindingImpl. Callers set the click proxy through the abstract
 * setClick and read it back with getClick.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Base binding for activity_capture. It holds the scanner view and the ProxyClick variable.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner;
    // variables
    @Bindable
    protected jp.co.calsazo.thirtyoneclub.ui.activity.CaptureActivity.ProxyClick mClick;

    // Static methods for DataBinding
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil. With attachToRoot true, the
        // inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_capture and binds it. The cast holds only if the
        // mapper maps that layout to an ActivityCaptureBinding subclass.
        return (ActivityCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
    }
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, null, false, component);
    }
    public static ActivityCaptureBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_capture.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_capture.
        return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
    }
    // Binding Impl
    protected ActivityCaptureBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner
    ) {
        // localFieldCount sizes the observable slots; ActivityCaptureBindingImpl passes 0.
        super(_bindingComponent, root, localFieldCount);
        // The scanner comes from the subclass's id lookup and is assigned once, since the field is
        // final.
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }
    /**
     * Implemented by the subclass, which stores the proxy in mClick and notifies BR.click.
     */
    public abstract void setClick(@Nullable jp.co.calsazo.thirtyoneclub.ui.activity.CaptureActivity.ProxyClick Click);
    @Nullable
    public jp.co.calsazo.thirtyoneclub.ui.activity.CaptureActivity.ProxyClick getClick() {
        // Returns the last proxy set, or null before setClick is first called.
        return mClick;
    }
}
