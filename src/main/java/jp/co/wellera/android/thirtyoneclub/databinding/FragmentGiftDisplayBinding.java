/*
 * Declares the typed binding for the fragment_gift_display layout and holds the
 * GiftDisplayViewModel that supplies its content. The layout's views are not exposed as fields;
 * the concrete subclass keeps them privately. Instances come from the inflate overloads, which all
 * reach inflateInternal with this layout id, or from bind on a view already built from that
 * layout. setVm is implemented by the subclass.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.GiftDisplayViewModel;

public abstract class FragmentGiftDisplayBinding extends ViewDataBinding {
    /**
     * Model read on every rebind and when the button is clicked; null until setVm is called.
     */
    @Bindable
    protected GiftDisplayViewModel mVm;

    /**
     * Takes no view parameters because none of the layout's views are public in this class.
     */
    protected FragmentGiftDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable GiftDisplayViewModel vm);

    @Nullable
    public GiftDisplayViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow LayoutInflater semantics.
     */
    @NonNull
    public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentGiftDisplayBinding>inflateInternal(inflater, R.layout.fragment_gift_display, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentGiftDisplayBinding>inflateInternal(inflater, R.layout.fragment_gift_display, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view built from fragment_gift_display rather than inflating a new one.
     */
    public static FragmentGiftDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftDisplayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentGiftDisplayBinding)bind(bindingComponent, view, R.layout.fragment_gift_display);
    }
}
