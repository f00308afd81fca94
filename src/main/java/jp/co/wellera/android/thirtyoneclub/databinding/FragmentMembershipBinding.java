/*
 * Holds the view references and the model slot for the membership fragment's layout, leaving setVm
 * to a concrete subclass. The static inflate and bind methods create the binding for the
 * fragment_membership layout or attach it to an already-inflated view. They use the library's
 * default binding component unless a component is passed in. The constructor receives every view
 * already resolved from the layout and stores it in a final field, so view references never change
 * after construction.
 */
package jp.co.wellera.android.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.binding.membership.MembershipViewModel;
import jp.co.wellera.android.thirtyoneclub.widget.DonutProgress;
import jp.co.wellera.android.thirtyoneclub.widget.FloatingAnimationView;

public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonStamp;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final IncWidgetBottomMenuBinding menu;

  @NonNull
  public final View noneItem;

  @NonNull
  public final RelativeLayout rlDonut;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textEffectivePoint;

  @NonNull
  public final LinearLayout textIceMile;

  @NonNull
  public final TextView textNextClass;

  @NonNull
  public final TextView textNextClassPr;

  @NonNull
  public final TextView textNextClassThis;

  @NonNull
  public final FloatingAnimationView viewFloating;

  /**
   * Marked bindable so a change of model can be announced as a property change. getVm returns
   * whatever was last stored here.
   */
  @Bindable
  protected MembershipViewModel mVm;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks, passed straight to
   * ViewDataBinding. The views arrive already cast from the mapped layout.
   */
  protected FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonStamp, DonutProgress donutProgress, ImageView imageBarcode,
      ImageView imageMedal, LinearLayout llBody, IncWidgetBottomMenuBinding menu, View noneItem,
      RelativeLayout rlDonut, TextView textClassName, TextView textEffectivePoint,
      LinearLayout textIceMile, TextView textNextClass, TextView textNextClassPr,
      TextView textNextClassThis, FloatingAnimationView viewFloating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStamp = buttonStamp;
    this.donutProgress = donutProgress;
    this.imageBarcode = imageBarcode;
    this.imageMedal = imageMedal;
    this.llBody = llBody;
    this.menu = menu;
    // Makes this binding the container of the included menu binding, so the menu's rebind requests
    // are handled through this one.
    setContainedBinding(this.menu);
    this.noneItem = noneItem;
    this.rlDonut = rlDonut;
    this.textClassName = textClassName;
    this.textEffectivePoint = textEffectivePoint;
    this.textIceMile = textIceMile;
    this.textNextClass = textNextClass;
    this.textNextClassPr = textNextClassPr;
    this.textNextClassThis = textNextClassThis;
    this.viewFloating = viewFloating;
  }

  @Nullable
  public MembershipViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored, observed and scheduled
   * for rebinding.
   */
  public abstract void setVm(@Nullable MembershipViewModel vm);

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag mean the layout gets no parent layout params.
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, bindingComponent);
  }

  public static FragmentMembershipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_membership instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (FragmentMembershipBinding)bind(bindingComponent, view, R.layout.fragment_membership);
  }
}
