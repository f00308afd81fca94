/*
 * Inflates or wraps the item_flavor_type_flavors_notices_item layout, keeping its ConstraintLayout
 * root, a plain View and a TextView. Both inflate overloads route through bind. bind finds both
 * children by id in order and either returns the binding or throws, naming the first id that was
 * missing.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorsNoticesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind creates instances, after both children have been found.
   */
  private ItemFlavorTypeFlavorsNoticesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorsNoticesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsNoticesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_flavor_type_flavors_notices_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsNoticesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemFlavorTypeFlavorsNoticesItemBinding((ConstraintLayout) rootView, bottomLineView, title);
    }
    // If both ids are missing, bottom_line_view is the one reported, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
