/*
 * Declares the views and bindable variables for the fragment_stamp_campaign layout, plus factory
 * methods to create the binding. Views found in the inflated layout are passed to the constructor
 * and kept in public final fields. The view model and click handler are held in protected fields;
 * their setters are abstract and left to a concrete subclass, and the getters return the last
 * value set. Each inflate and bind overload without a component argument forwards to its
 * component-taking overload with DataBindingUtil's default component.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment;
import jp.co.calsazo.thirtyoneclub.viewmodel.state.StampCampaignViewModel;

public abstract class FragmentStampCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView campaignStampAmountBackground;

  @NonNull
  public final ConstraintLayout campaignStampContainer;

  @NonNull
  public final AppCompatTextView campaignStampDate;

  @NonNull
  public final AppCompatButton campaignStampIncentiveButton;

  @NonNull
  public final LinearLayoutCompat incentiveHistoryContainer;

  @NonNull
  public final LinearLayoutCompat stampCampaignBottomContainer;

  @NonNull
  public final AppCompatImageView stampCampaignKvImage;

  @NonNull
  public final AppCompatTextView stampCampaignScan;

  @NonNull
  public final ConstraintLayout stampCampaignTopContainer;

  @NonNull
  public final WebView stampCampaignWeb;

  @NonNull
  public final FlexboxLayout stampContainer;

  /**
   * Both fields are null until the matching setter is called, and the getters return them as they
   * stand.
   */
  @Bindable
  protected StampCampaignViewModel mViewModel;

  @Bindable
  protected StampCampaignFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. The views are stored exactly as received.
   */
  protected FragmentStampCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView campaignStampAmountBackground, ConstraintLayout campaignStampContainer,
      AppCompatTextView campaignStampDate, AppCompatButton campaignStampIncentiveButton,
      LinearLayoutCompat incentiveHistoryContainer,
      LinearLayoutCompat stampCampaignBottomContainer, AppCompatImageView stampCampaignKvImage,
      AppCompatTextView stampCampaignScan, ConstraintLayout stampCampaignTopContainer,
      WebView stampCampaignWeb, FlexboxLayout stampContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignStampAmountBackground = campaignStampAmountBackground;
    this.campaignStampContainer = campaignStampContainer;
    this.campaignStampDate = campaignStampDate;
    this.campaignStampIncentiveButton = campaignStampIncentiveButton;
    this.incentiveHistoryContainer = incentiveHistoryContainer;
    this.stampCampaignBottomContainer = stampCampaignBottomContainer;
    this.stampCampaignKvImage = stampCampaignKvImage;
    this.stampCampaignScan = stampCampaignScan;
    this.stampCampaignTopContainer = stampCampaignTopContainer;
    this.stampCampaignWeb = stampCampaignWeb;
    this.stampContainer = stampContainer;
  }

  /**
   * Left abstract so the implementing class can store the value, mark its own dirty bits and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable StampCampaignViewModel viewModel);

  public abstract void setClick(@Nullable StampCampaignFragment.ProxyClick click);

  @Nullable
  public StampCampaignViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StampCampaignFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentStampCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentStampCampaignBinding>inflateInternal(inflater, R.layout.fragment_stamp_campaign, null, false, component);
  }

  @NonNull
  public static FragmentStampCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root.
    return ViewDataBinding.<FragmentStampCampaignBinding>inflateInternal(inflater, R.layout.fragment_stamp_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStampCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStampCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_stamp_campaign; the result is
    // cast to this type.
    return (FragmentStampCampaignBinding)bind(component, view, R.layout.fragment_stamp_campaign);
  }
}
