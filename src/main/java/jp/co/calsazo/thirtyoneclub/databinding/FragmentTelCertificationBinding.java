/*
 * Declares the binding type for a telephone-certification layout: one EditText field plus a
 * click-handler and a view-model variable, whose abstract setters a subclass implements. Static
 * inflate and bind methods create or look up the binding for the layout
 * fragment_tel_certification, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel;

public abstract class FragmentTelCertificationBinding extends ViewDataBinding {

    /**
     * Input view taken from the layout, passed in once by the constructor.
     */
    @NonNull
    public final EditText cellphone;

    /**
     * Read back by getClick; set through the abstract setClick.
     */
    @Bindable
    protected TELCertificationFragment.ProxyClick mClick;

    @Bindable
    protected TelCertificationViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass reserves.
     */
    protected FragmentTelCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText cellphone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellphone = cellphone;
    }
    public abstract void setClick(@Nullable TELCertificationFragment.ProxyClick Click);

    @Nullable
    public TELCertificationFragment.ProxyClick getClick() {
        return mClick;
    }



    public abstract void setViewModel(@Nullable TelCertificationViewModel ViewModel);

    @Nullable
    public TelCertificationViewModel getViewModel() {
        return mViewModel;
    }



    @NonNull
    public static FragmentTelCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the result is cast to this type.
        return ViewDataBinding.<FragmentTelCertificationBinding>inflateInternal(inflater, R.layout.fragment_tel_certification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTelCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is not attached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentTelCertificationBinding>inflateInternal(inflater, R.layout.fragment_tel_certification, null, false, component);
    }

    @NonNull
    public static FragmentTelCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTelCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout, then casts
        // it.
        return (FragmentTelCertificationBinding)bind(component, view, R.layout.fragment_tel_certification);
    }
}
