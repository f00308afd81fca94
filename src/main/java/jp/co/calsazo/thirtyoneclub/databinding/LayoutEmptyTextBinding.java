/*
 * Binds the layout_empty_text layout, whose root is a single AppCompatTextView. Each inflate
 * overload inflates the layout and passes the root to bind. bind rejects null and returns a
 * binding in which container and the root are the same text view.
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

public final class LayoutEmptyTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view as rootView when created through bind.
   */
  @NonNull
  public final AppCompatTextView container;

  private LayoutEmptyTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by hand so that bind receives the
    // text view root.
    View root = inflater.inflate(R.layout.layout_empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTextBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no id lookup is done. A root of another type throws
    // ClassCastException.
    AppCompatTextView container = (AppCompatTextView) rootView;

    return new LayoutEmptyTextBinding((AppCompatTextView) rootView, container);
  }
}
