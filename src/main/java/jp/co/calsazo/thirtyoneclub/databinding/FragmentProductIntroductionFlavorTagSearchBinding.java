/*
 * Declares the typed binding for the flavor-tag search layout. It exposes seven view references
 * that a subclass supplies once through the constructor. The static inflate and bind overloads all
 * lead to ViewDataBinding.inflateInternal or bind with the
 * fragment_product_introduction_flavor_tag_search layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

/**
 * Holds the views as public final fields, so callers reach them directly and they never change
 * after construction. The class declares no binding variables.
 */
public abstract class FragmentProductIntroductionFlavorTagSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clearButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filter;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout filterList;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat flavorFilterContainer;
    /**
     * This constructor will be used by data binding framework.
     */
    protected FragmentProductIntroductionFlavorTagSearchBinding(
        @NonNull Object component,
        @NonNull View view,
        int localFieldCount
    ,         @NonNull final androidx.appcompat.widget.AppCompatTextView appCompatTextView
    ,         @NonNull final androidx.appcompat.widget.AppCompatTextView clearButton
    ,         @NonNull final androidx.appcompat.widget.AppCompatTextView closeButton
    ,         @NonNull final androidx.appcompat.widget.AppCompatButton confirmButton
    ,         @NonNull final androidx.appcompat.widget.LinearLayoutCompat filter
    ,         @NonNull final com.google.android.flexbox.FlexboxLayout filterList
    ,         @NonNull final androidx.appcompat.widget.LinearLayoutCompat flavorFilterContainer) {
        // localFieldCount is the number of observed-field slots the base class reserves. The
        // implementation passes 0.
        super(component, view, localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.filter = filter;
        this.filterList = filterList;
        this.flavorFilterContainer = flavorFilterContainer;
    }
  /**
   * attachToRoot decides whether the inflated layout is added to root. With true, the view is
   * attached to root as it is inflated.
   */
  @NonNull
  public static FragmentProductIntroductionFlavorTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProductIntroductionFlavorTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout id given here and returns the binding cast to this
      // type.
      return ViewDataBinding.<FragmentProductIntroductionFlavorTagSearchBinding>inflateInternal(inflater, R.layout.fragment_product_introduction_flavor_tag_search, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and with attachToRoot false. The caller must add the resulting root
   * view to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductIntroductionFlavorTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProductIntroductionFlavorTagSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentProductIntroductionFlavorTagSearchBinding>inflateInternal(inflater, R.layout.fragment_product_introduction_flavor_tag_search, null, false, component);
  }
  /**
   * view must be the root of a view inflated from this same layout. The result is cast to this
   * binding type.
   */
  @NonNull
  public static FragmentProductIntroductionFlavorTagSearchBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProductIntroductionFlavorTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentProductIntroductionFlavorTagSearchBinding)bind(component, view, R.layout.fragment_product_introduction_flavor_tag_search);
  }
}
