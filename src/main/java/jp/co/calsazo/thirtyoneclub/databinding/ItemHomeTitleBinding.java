/*
 * Wraps the item_home_title layout, a ConstraintLayout holding two LinearLayoutCompat containers,
 * homeToFlavor and homeToShops, and two AppCompatTextView titles, title and titleEn. bind resolves
 * the four children in that order and returns a binding only when all exist; otherwise it throws,
 * naming the first absent id.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * homeToFlavor and homeToShops share a type and, like title and titleEn, are told apart only by
   * id, so the argument order in bind must stay aligned with the constructor's parameters.
   */
  @NonNull
  public final LinearLayoutCompat homeToFlavor;

  @NonNull
  public final LinearLayoutCompat homeToShops;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEn;

  private ItemHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat homeToFlavor, @NonNull LinearLayoutCompat homeToShops,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleEn) {
    this.rootView = rootView;
    this.homeToFlavor = homeToFlavor;
    this.homeToShops = homeToShops;
    this.title = title;
    this.titleEn = titleEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional attachment below needs a non-null parent,
    // or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Example: if home_to_shops is absent, id holds R.id.home_to_shops when the break fires, title
    // and title_en are never searched, and the exception names home_to_shops.
    missingId: {
      id = R.id.home_to_flavor;
      LinearLayoutCompat homeToFlavor = ViewBindings.findChildViewById(rootView, id);
      if (homeToFlavor == null) {
        break missingId;
      }

      id = R.id.home_to_shops;
      LinearLayoutCompat homeToShops = ViewBindings.findChildViewById(rootView, id);
      if (homeToShops == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_en;
      AppCompatTextView titleEn = ViewBindings.findChildViewById(rootView, id);
      if (titleEn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeTitleBinding((ConstraintLayout) rootView, homeToFlavor, homeToShops, title,
          titleEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
