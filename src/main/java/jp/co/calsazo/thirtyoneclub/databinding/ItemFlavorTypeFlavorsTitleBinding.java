/*
 * Wraps the item_flavor_type_flavors_title layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads load the layout and pass its root to
 * bind, which finds the container and the two text views by id and hands them to the private
 * constructor. Code that already holds an inflated view can call bind directly. An instance exists
 * only after every lookup succeeded, so no field is ever null; a missing view ends in a
 * NullPointerException that names its id.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleEn;

  private ItemFlavorTypeFlavorsTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleEn) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.titleEn = titleEn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_* attributes, so the caller must
    // set layout params itself if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout's own root rather than
    // parent, which is what bind expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_flavor_type_flavors_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorsTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found;
    // with both title and title_en absent, the error names title.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // The cast assumes the layout root is a LinearLayoutCompat; calling bind on any other root
      // type throws ClassCastException.
      return new ItemFlavorTypeFlavorsTitleBinding((LinearLayoutCompat) rootView, container, title,
          titleEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
