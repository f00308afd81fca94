/*
 * Binds the layout_custom_progress_dialog_view layout, whose root view is itself a ProgressBar.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks it for null and
 * exposes that single view both as getRoot and as progressBar.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutCustomProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutCustomProgressDialogViewBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    // rootView and progressBar are the same object when built by bind, so changes through either
    // field affect one view.
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation so that bind gets the ProgressBar root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_custom_progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding bind(@NonNull View rootView) {
    // An explicit null check gives the message rootView for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout root is the progress bar. A root of any other
    // type throws ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new LayoutCustomProgressDialogViewBinding((ProgressBar) rootView, progressBar);
  }
}
