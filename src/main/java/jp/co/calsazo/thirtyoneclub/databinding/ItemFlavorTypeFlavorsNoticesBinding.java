/*
 * Inflates or wraps the item_flavor_type_flavors_notices layout, keeping its CardView root and a
 * LinearLayoutCompat child, listNotices. bind confirms that child exists before building the
 * binding, and both inflate overloads route through it.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorsNoticesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat listNotices;

  private ItemFlavorTypeFlavorsNoticesBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat listNotices) {
    this.rootView = rootView;
    this.listNotices = listNotices;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorsNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind receives the CardView root.
    View root = inflater.inflate(R.layout.item_flavor_type_flavors_notices, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsNoticesBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported.
    int id;
    missingId: {
      id = R.id.list_notices;
      LinearLayoutCompat listNotices = ViewBindings.findChildViewById(rootView, id);
      if (listNotices == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemFlavorTypeFlavorsNoticesBinding((CardView) rootView, listNotices);
    }
    // Only list_notices is looked up, so a failure always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
