/*
 * Inflates or wraps the item_flavor_type_flavor_to_collect_button layout and exposes its
 * LinearLayoutCompat root and two text views. Both inflate paths go through bind. bind requires
 * both child ids and throws with the first missing one, so any binding that is returned has
 * non-null fields.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorToCollectButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView favoriteFlavors;

  /**
   * Private; instances come only from bind.
   */
  private ItemFlavorTypeFlavorToCollectButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView favoriteFlavors) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.favoriteFlavors = favoriteFlavors;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorToCollectButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Defaults to a null parent and no attaching; the root's XML layout params are therefore not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorToCollectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root for bind; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_flavor_type_flavor_to_collect_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorToCollectButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Looked up first, so if both ids are absent the error names appCompatTextView2 rather than
      // favorite_flavors.
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.favorite_flavors;
      AppCompatTextView favoriteFlavors = ViewBindings.findChildViewById(rootView, id);
      if (favoriteFlavors == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here.
      return new ItemFlavorTypeFlavorToCollectButtonBinding((LinearLayoutCompat) rootView,
          appCompatTextView2, favoriteFlavors);
    }
    // id is whichever of the two lookups returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
