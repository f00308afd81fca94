/*
 * Gives typed access to the views of the point dialog layout, so callers reach them without
 * looking each one up themselves. Both inflate overloads build the tree from
 * R.layout.layout_point_dialog, optionally add it to a parent, and pass the root to bind. bind
 * looks up seven required children by ID and either builds an instance or throws. Every field is
 * set once in the private constructor, so inflate and bind are the only ways to obtain an
 * instance.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutPointDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a layout whose root
   * is a different type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bonus;

  @NonNull
  public final ConstraintLayout bonusContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final LottieAnimationView rankUp;

  @NonNull
  public final AppCompatTextView textAfter;

  @NonNull
  public final AppCompatTextView textBefore;

  private LayoutPointDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bonus, @NonNull ConstraintLayout bonusContainer,
      @NonNull CardView card, @NonNull AppCompatButton okButton,
      @NonNull LottieAnimationView rankUp, @NonNull AppCompatTextView textAfter,
      @NonNull AppCompatTextView textBefore) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.bonusContainer = bonusContainer;
    this.card = card;
    this.okButton = okButton;
    this.rankUp = rankUp;
    this.textAfter = textAfter;
    this.textBefore = textBefore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the XML root's layout_ attributes
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, yet passing parent still lets the root's
    // layout parameters be built for that parent type. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When the labeled block is left by break, the error
    // message can then name the first missing view.
    int id;
    missingId: {
      id = R.id.bonus;
      // Lookups run in field order and search the root's descendants. The first null stops the
      // search, and later views are not checked.
      LinearLayoutCompat bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bonus_container;
      ConstraintLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rank_up;
      LottieAnimationView rankUp = ViewBindings.findChildViewById(rootView, id);
      if (rankUp == null) {
        break missingId;
      }

      id = R.id.text_after;
      AppCompatTextView textAfter = ViewBindings.findChildViewById(rootView, id);
      if (textAfter == null) {
        break missingId;
      }

      id = R.id.text_before;
      AppCompatTextView textBefore = ViewBindings.findChildViewById(rootView, id);
      if (textBefore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new LayoutPointDialogBinding((RelativeLayout) rootView, bonus, bonusContainer, card,
          okButton, rankUp, textAfter, textBefore);
    }
    // Converts the numeric ID into its full resource name. For example, a missing text_after view
    // yields a message ending in ":id/text_after".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
