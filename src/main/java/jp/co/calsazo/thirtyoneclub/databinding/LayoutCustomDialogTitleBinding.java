/*
 * Wraps the layout_custom_dialog_title layout, whose LinearLayoutCompat root has no child views
 * bound by id. The inflate overloads inflate the layout and pass the root to bind. bind rejects a
 * null root and otherwise casts it, so getRoot is the only view this binding exposes.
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

public final class LayoutCustomDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutCustomDialogTitleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when requested so that bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.layout_custom_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogTitleBinding bind(@NonNull View rootView) {
    // Guards against null even though the parameter is annotated, failing with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat causes a ClassCastException here.
    return new LayoutCustomDialogTitleBinding((LinearLayoutCompat) rootView);
  }
}
