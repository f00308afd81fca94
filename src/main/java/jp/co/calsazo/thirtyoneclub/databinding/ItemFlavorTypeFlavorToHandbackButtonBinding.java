/*
 * Inflates or wraps the item_flavor_type_flavor_to_handback_button layout, whose
 * LinearLayoutCompat root must contain a ConstraintLayout with id go_to_webview_handback. inflate
 * builds the tree and passes it to bind. bind either returns a binding holding both views or
 * throws when that child is absent.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorToHandbackButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout goToWebviewHandback;

  /**
   * Private; bind is the only caller, and only after the child lookup succeeds.
   */
  private ItemFlavorTypeFlavorToHandbackButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout goToWebviewHandback) {
    this.rootView = rootView;
    this.goToWebviewHandback = goToWebviewHandback;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorToHandbackButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorToHandbackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_flavor_type_flavor_to_handback_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorToHandbackButtonBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported.
    int id;
    missingId: {
      id = R.id.go_to_webview_handback;
      ConstraintLayout goToWebviewHandback = ViewBindings.findChildViewById(rootView, id);
      if (goToWebviewHandback == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemFlavorTypeFlavorToHandbackButtonBinding((LinearLayoutCompat) rootView,
          goToWebviewHandback);
    }
    // With only one lookup, a failure here always names go_to_webview_handback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
