/*
 * Gives typed access to the LinearLayoutCompat root of the item_flavor_collect_header layout and
 * to nothing else. Every inflate path passes the new view to bind, which null-checks and casts it.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorCollectHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemFlavorCollectHeaderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorCollectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach flag. The returned root therefore has no layout
    // parameters from a container, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flavor_collect_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorCollectHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlavorCollectHeaderBinding((LinearLayoutCompat) rootView);
  }
}
