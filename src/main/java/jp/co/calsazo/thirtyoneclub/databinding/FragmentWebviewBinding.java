/*
 * Declares the binding for the web-view layout with public references to its views. These are the
 * WebView, four image buttons, a barcode image and its id text, the bottom button bar and the
 * binding of an included shop button layout. Static factories inflate the layout or bind an
 * existing view and cast the result to this type. This class declares no bindable variables.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPrev;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnReload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvBarcode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomButtons;
    @NonNull
    public final LayoutShopDetailButtonBinding layoutBtnShop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBarcodeId;
    @NonNull
    public final WebView web;

    // Static methods for DataBinding
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default DataBindingComponent; the overloads taking a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_webview through inflateInternal; attachToRoot decides whether
        // the root view is added to the given parent.
        return (FragmentWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout params are applied and the caller must
        // attach the root.
        return (FragmentWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_webview.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
    // Binding Impl
    protected FragmentWebviewBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnNext
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnPrev
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnReload
        , @NonNull androidx.appcompat.widget.AppCompatImageView btnShare
        , @NonNull androidx.appcompat.widget.AppCompatImageView imvBarcode
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutBottomButtons
        , @NonNull LayoutShopDetailButtonBinding layoutBtnShop
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvBarcodeId
        , @NonNull WebView web
    ) {
        // localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnReload = btnReload;
        this.btnShare = btnShare;
        this.imvBarcode = imvBarcode;
        this.layoutBottomButtons = layoutBottomButtons;
        // layoutBtnShop holds a nested binding rather than a view, so the shop button views are
        // reached through it.
        this.layoutBtnShop = layoutBtnShop;
        this.tvBarcodeId = tvBarcodeId;
        this.web = web;
    }
}
