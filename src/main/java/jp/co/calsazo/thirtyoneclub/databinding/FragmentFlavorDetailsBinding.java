/*
 * Holds typed references to the views of the fragment_flavor_details layout, plus two bindable
 * variables: a FlavorDetailsViewModel and a FlavorDetailsFragment.ProxyClick. The static inflate
 * overloads build a new view tree from that layout, and the bind overloads attach to a tree that
 * already exists. Both paths end in the ViewDataBinding base, which returns a concrete subclass
 * that fills the view fields through the protected constructor. Callers then pass the view model
 * and click handler through the abstract setters, which the subclass implements, and read them
 * back through the getters here.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.FlavorDetailsFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel;

public abstract class FragmentFlavorDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so every reference stays tied
   * to the tree this binding was created for.
   */
  @NonNull
  public final LinearLayoutCompat flavorAllergies;

  @NonNull
  public final TextView flavorAllergiesTitle;

  @NonNull
  public final LinearLayoutCompat flavorCalories;

  @NonNull
  public final TextView flavorCaloriesTitle;

  @NonNull
  public final AppCompatTextView flavorPriceTitle;

  @NonNull
  public final LinearLayoutCompat llRgb2;

  @NonNull
  public final ViewPager2 pic;

  @NonNull
  public final ConstraintLayout picBox;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a setter call stores a value.
   */
  @Bindable
  protected FlavorDetailsViewModel mViewModel;

  @Bindable
  protected FlavorDetailsFragment.ProxyClick mClick;

  /**
   * The three leading arguments pass straight to the base class, and the ten views follow in the
   * same order as the fields they fill.
   */
  protected FragmentFlavorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat flavorAllergies, TextView flavorAllergiesTitle,
      LinearLayoutCompat flavorCalories, TextView flavorCaloriesTitle,
      AppCompatTextView flavorPriceTitle, LinearLayoutCompat llRgb2, ViewPager2 pic,
      ConstraintLayout picBox, NestedScrollView scrollView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flavorAllergies = flavorAllergies;
    this.flavorAllergiesTitle = flavorAllergiesTitle;
    this.flavorCalories = flavorCalories;
    this.flavorCaloriesTitle = flavorCaloriesTitle;
    this.flavorPriceTitle = flavorPriceTitle;
    this.llRgb2 = llRgb2;
    this.pic = pic;
    this.picBox = picBox;
    this.scrollView = scrollView;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the subclass decides whether storing a new view model also marks bindings as
   * pending.
   */
  public abstract void setViewModel(@Nullable FlavorDetailsViewModel viewModel);

  @Nullable
  public FlavorDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FlavorDetailsFragment.ProxyClick click);

  @Nullable
  public FlavorDetailsFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so both forms
   * inflate the same layout.
   */
  @NonNull
  public static FragmentFlavorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentFlavorDetailsBinding>inflateInternal(inflater, R.layout.fragment_flavor_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlavorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlavorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<FragmentFlavorDetailsBinding>inflateInternal(inflater, R.layout.fragment_flavor_details, null, false, component);
  }

  public static FragmentFlavorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlavorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks the binding up by layout id and returns the general binding type, hence the
    // cast.
    return (FragmentFlavorDetailsBinding)bind(component, view, R.layout.fragment_flavor_details);
  }
}
