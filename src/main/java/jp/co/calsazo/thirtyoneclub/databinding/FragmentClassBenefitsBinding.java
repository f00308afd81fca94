/*
 * Declares the binding for the fragment_class_benefits layout and exposes its RecyclerView as a
 * final field that the subclass constructor sets once. The static inflate and bind methods either
 * inflate the layout or attach to an existing view through ViewDataBinding, then cast the result.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the overloads that
 * take a component are deprecated.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Declares no bindable variables; subclasses only supply the RecyclerView and the number of
 * observable slots.
 */
public abstract class FragmentClassBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassBenefits;

  protected FragmentClassBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClassBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassBenefits = rvClassBenefits;
  }

  @NonNull
  public static FragmentClassBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<FragmentClassBenefitsBinding>inflateInternal(inflater, R.layout.fragment_class_benefits, null, false, component);
  }

  @NonNull
  public static FragmentClassBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassBenefitsBinding>inflateInternal(inflater, R.layout.fragment_class_benefits, root, attachToRoot, component);
  }

  public static FragmentClassBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_class_benefits layout id on an existing view and casts
    // it to this type.
    return (FragmentClassBenefitsBinding)bind(component, view, R.layout.fragment_class_benefits);
  }
}
