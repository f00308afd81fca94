/*
 * Wraps the item_flavor_allergies_item layout, whose root is itself a single AppCompatTextView, in
 * a ViewBinding that exposes only that root. Both inflate overloads end in bind, which rejects a
 * null view and casts the rest to the root type.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorAllergiesItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemFlavorAllergiesItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorAllergiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorAllergiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so a parent only supplies layout parameters. The
    // addView below does the attaching, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_flavor_allergies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorAllergiesItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlavorAllergiesItemBinding((AppCompatTextView) rootView);
  }
}
