/*
 * Wraps the item_point_stamp layout, whose ConstraintLayout root exposes no child views, so the
 * binding holds only that root. Both inflate overloads end in bind.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemPointStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPointStampBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attaching happens by addView when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_point_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointStampBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null root, reported as rootView, or a
    // root that is not a ConstraintLayout, which fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPointStampBinding((ConstraintLayout) rootView);
  }
}
