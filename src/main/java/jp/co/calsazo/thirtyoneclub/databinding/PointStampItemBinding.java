/*
 * Declares the binding for a stamp-card row, exposing the layout's stamp views as public final
 * fields. There are thirty-two image slots, ice01 to ice32, each paired with a Lottie animation
 * view. It also has checkpoint images named for 20, 31, 50, 100 and 200, plus one more image,
 * ice310. A StampCard and a position are held as bindable data, with the setters left abstract for
 * a subclass and the getters reading the stored fields. Every inflate and bind overload targets
 * the point_stamp_item layout.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.calsazo.thirtyoneclub.R;
import jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard;

/**
 * Callers reach individual stamps through these fields rather than by id lookup. Each field is
 * final and assigned once in the constructor, so the set of views stays fixed for the binding's
 * life.
 */
public abstract class PointStampItemBinding extends ViewDataBinding {
  /**
   * Fields are declared in sorted name order, not numeric order, which is why checkpoint fields
   * sit among the numbered slots. The constructor's parameters follow the same order.
   */
  public final AppCompatImageView ice01;

  /**
   * Each numbered slot has a matching LottieAnimationView, here ice01Animation beside the static
   * ice01 image. Code can therefore address the still image and the animation for one stamp
   * separately.
   */
  public final LottieAnimationView ice01Animation;

  public final AppCompatImageView ice02;

  public final LottieAnimationView ice02Animation;

  public final AppCompatImageView ice03;

  public final LottieAnimationView ice03Animation;

  public final AppCompatImageView ice04;

  public final LottieAnimationView ice04Animation;

  public final AppCompatImageView ice05;

  public final LottieAnimationView ice05Animation;

  public final AppCompatImageView ice06;

  public final LottieAnimationView ice06Animation;

  public final AppCompatImageView ice07;

  public final LottieAnimationView ice07Animation;

  public final AppCompatImageView ice08;

  public final LottieAnimationView ice08Animation;

  public final AppCompatImageView ice09;

  public final LottieAnimationView ice09Animation;

  public final AppCompatImageView ice10;

  /**
   * By name order ice100Checkpoint falls between ice10 and ice10Animation, and it has no animation
   * partner.
   */
  public final AppCompatImageView ice100Checkpoint;

  public final LottieAnimationView ice10Animation;

  public final AppCompatImageView ice11;

  public final LottieAnimationView ice11Animation;

  public final AppCompatImageView ice12;

  public final LottieAnimationView ice12Animation;

  public final AppCompatImageView ice13;

  public final LottieAnimationView ice13Animation;

  public final AppCompatImageView ice14;

  public final LottieAnimationView ice14Animation;

  public final AppCompatImageView ice15;

  public final LottieAnimationView ice15Animation;

  public final AppCompatImageView ice16;

  public final LottieAnimationView ice16Animation;

  public final AppCompatImageView ice17;

  public final LottieAnimationView ice17Animation;

  public final AppCompatImageView ice18;

  public final LottieAnimationView ice18Animation;

  public final AppCompatImageView ice19;

  public final LottieAnimationView ice19Animation;

  public final AppCompatImageView ice20;

  /**
   * In the same way ice200Checkpoint sorts before ice20Animation, because the comparison is by
   * characters rather than by number.
   */
  public final AppCompatImageView ice200Checkpoint;

  public final LottieAnimationView ice20Animation;

  /**
   * ice20Checkpoint is one of five checkpoint images, none of which has a paired animation view.
   */
  public final AppCompatImageView ice20Checkpoint;

  public final AppCompatImageView ice21;

  public final LottieAnimationView ice21Animation;

  public final AppCompatImageView ice22;

  public final LottieAnimationView ice22Animation;

  public final AppCompatImageView ice23;

  public final LottieAnimationView ice23Animation;

  public final AppCompatImageView ice24;

  public final LottieAnimationView ice24Animation;

  public final AppCompatImageView ice25;

  public final LottieAnimationView ice25Animation;

  public final AppCompatImageView ice26;

  public final LottieAnimationView ice26Animation;

  public final AppCompatImageView ice27;

  public final LottieAnimationView ice27Animation;

  public final AppCompatImageView ice28;

  public final LottieAnimationView ice28Animation;

  public final AppCompatImageView ice29;

  public final LottieAnimationView ice29Animation;

  public final AppCompatImageView ice30;

  public final LottieAnimationView ice30Animation;

  public final AppCompatImageView ice31;

  /**
   * ice310 is an image with neither an Animation nor a Checkpoint suffix, and name order places it
   * right after ice31.
   */
  public final AppCompatImageView ice310;

  public final LottieAnimationView ice31Animation;

  /**
   * ice31Checkpoint shares the number 31 with ice31 and ice31Animation but is a separate view.
   */
  public final AppCompatImageView ice31Checkpoint;

  public final AppCompatImageView ice32;

  public final LottieAnimationView ice32Animation;

  /**
   * It comes last by name, not by number, because ice50Checkpoint sorts after ice32Animation.
   */
  public final AppCompatImageView ice50Checkpoint;

  /**
   * Read by getStampCard and written by the subclass's setter. It stays null until that setter
   * stores a card.
   */
  @Bindable
  protected StampCard mStampCard;

  /**
   * Nullable Integer read by getPosition. Whether it affects any view depends on the subclass's
   * setPosition.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Takes every view in the same sorted order as the fields. Two adjacent parameters of the same
   * type, such as ice20Checkpoint and ice21, would still compile if swapped but would land in the
   * wrong fields.
   */
  protected PointStampItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ice01, LottieAnimationView ice01Animation, AppCompatImageView ice02,
      LottieAnimationView ice02Animation, AppCompatImageView ice03,
      LottieAnimationView ice03Animation, AppCompatImageView ice04,
      LottieAnimationView ice04Animation, AppCompatImageView ice05,
      LottieAnimationView ice05Animation, AppCompatImageView ice06,
      LottieAnimationView ice06Animation, AppCompatImageView ice07,
      LottieAnimationView ice07Animation, AppCompatImageView ice08,
      LottieAnimationView ice08Animation, AppCompatImageView ice09,
      LottieAnimationView ice09Animation, AppCompatImageView ice10,
      AppCompatImageView ice100Checkpoint, LottieAnimationView ice10Animation,
      AppCompatImageView ice11, LottieAnimationView ice11Animation, AppCompatImageView ice12,
      LottieAnimationView ice12Animation, AppCompatImageView ice13,
      LottieAnimationView ice13Animation, AppCompatImageView ice14,
      LottieAnimationView ice14Animation, AppCompatImageView ice15,
      LottieAnimationView ice15Animation, AppCompatImageView ice16,
      LottieAnimationView ice16Animation, AppCompatImageView ice17,
      LottieAnimationView ice17Animation, AppCompatImageView ice18,
      LottieAnimationView ice18Animation, AppCompatImageView ice19,
      LottieAnimationView ice19Animation, AppCompatImageView ice20,
      AppCompatImageView ice200Checkpoint, LottieAnimationView ice20Animation,
      AppCompatImageView ice20Checkpoint, AppCompatImageView ice21,
      LottieAnimationView ice21Animation, AppCompatImageView ice22,
      LottieAnimationView ice22Animation, AppCompatImageView ice23,
      LottieAnimationView ice23Animation, AppCompatImageView ice24,
      LottieAnimationView ice24Animation, AppCompatImageView ice25,
      LottieAnimationView ice25Animation, AppCompatImageView ice26,
      LottieAnimationView ice26Animation, AppCompatImageView ice27,
      LottieAnimationView ice27Animation, AppCompatImageView ice28,
      LottieAnimationView ice28Animation, AppCompatImageView ice29,
      LottieAnimationView ice29Animation, AppCompatImageView ice30,
      LottieAnimationView ice30Animation, AppCompatImageView ice31, AppCompatImageView ice310,
      LottieAnimationView ice31Animation, AppCompatImageView ice31Checkpoint,
      AppCompatImageView ice32, LottieAnimationView ice32Animation,
      AppCompatImageView ice50Checkpoint) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // views are then copied one by one into the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ice01 = ice01;
    this.ice01Animation = ice01Animation;
    this.ice02 = ice02;
    this.ice02Animation = ice02Animation;
    this.ice03 = ice03;
    this.ice03Animation = ice03Animation;
    this.ice04 = ice04;
    this.ice04Animation = ice04Animation;
    this.ice05 = ice05;
    this.ice05Animation = ice05Animation;
    this.ice06 = ice06;
    this.ice06Animation = ice06Animation;
    this.ice07 = ice07;
    this.ice07Animation = ice07Animation;
    this.ice08 = ice08;
    this.ice08Animation = ice08Animation;
    this.ice09 = ice09;
    this.ice09Animation = ice09Animation;
    this.ice10 = ice10;
    this.ice100Checkpoint = ice100Checkpoint;
    this.ice10Animation = ice10Animation;
    this.ice11 = ice11;
    this.ice11Animation = ice11Animation;
    this.ice12 = ice12;
    this.ice12Animation = ice12Animation;
    this.ice13 = ice13;
    this.ice13Animation = ice13Animation;
    this.ice14 = ice14;
    this.ice14Animation = ice14Animation;
    this.ice15 = ice15;
    this.ice15Animation = ice15Animation;
    this.ice16 = ice16;
    this.ice16Animation = ice16Animation;
    this.ice17 = ice17;
    this.ice17Animation = ice17Animation;
    this.ice18 = ice18;
    this.ice18Animation = ice18Animation;
    this.ice19 = ice19;
    this.ice19Animation = ice19Animation;
    this.ice20 = ice20;
    this.ice200Checkpoint = ice200Checkpoint;
    this.ice20Animation = ice20Animation;
    this.ice20Checkpoint = ice20Checkpoint;
    this.ice21 = ice21;
    this.ice21Animation = ice21Animation;
    this.ice22 = ice22;
    this.ice22Animation = ice22Animation;
    this.ice23 = ice23;
    this.ice23Animation = ice23Animation;
    this.ice24 = ice24;
    this.ice24Animation = ice24Animation;
    this.ice25 = ice25;
    this.ice25Animation = ice25Animation;
    this.ice26 = ice26;
    this.ice26Animation = ice26Animation;
    this.ice27 = ice27;
    this.ice27Animation = ice27Animation;
    this.ice28 = ice28;
    this.ice28Animation = ice28Animation;
    this.ice29 = ice29;
    this.ice29Animation = ice29Animation;
    this.ice30 = ice30;
    this.ice30Animation = ice30Animation;
    this.ice31 = ice31;
    this.ice310 = ice310;
    this.ice31Animation = ice31Animation;
    this.ice31Checkpoint = ice31Checkpoint;
    this.ice32 = ice32;
    this.ice32Animation = ice32Animation;
    this.ice50Checkpoint = ice50Checkpoint;
  }

  /**
   * Storing the card and refreshing the views are left to the subclass. getStampCard only reflects
   * what that setter writes to mStampCard.
   */
  public abstract void setStampCard(@Nullable StampCard stampCard);

  @Nullable
  public StampCard getStampCard() {
    return mStampCard;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static PointStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<PointStampItemBinding>inflateInternal(inflater, R.layout.point_stamp_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointStampItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<PointStampItemBinding>inflateInternal(inflater, R.layout.point_stamp_item, null, false, component);
  }

  @NonNull
  public static PointStampItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStampItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from point_stamp_item.
    return (PointStampItemBinding)bind(component, view, R.layout.point_stamp_item);
  }
}
