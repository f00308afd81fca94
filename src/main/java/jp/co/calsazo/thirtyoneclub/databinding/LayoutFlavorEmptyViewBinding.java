/*
 * Wraps the layout_flavor_empty_view layout, whose RelativeLayout root has no children bound by
 * id. The inflate overloads inflate it and pass the root to bind. bind null-checks and casts the
 * root, so getRoot is the only view this binding exposes.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutFlavorEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutFlavorEmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlavorEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlavorEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so attaching is done with addView
    // and bind gets the layout root.
    View root = inflater.inflate(R.layout.layout_flavor_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlavorEmptyViewBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a RelativeLayout.
    return new LayoutFlavorEmptyViewBinding((RelativeLayout) rootView);
  }
}
