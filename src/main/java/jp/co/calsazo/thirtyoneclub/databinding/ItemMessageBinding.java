/*
 * Binds the item_message layout: a ConstraintLayout root with four AppCompatTextViews, an
 * AppCompatImageView and a plain divider View. The inflate overloads create the view tree and pass
 * its root to bind, which resolves the six children by id in a fixed order: content, date,
 * imvArrowRight, lineDivider, read, title. The first id that cannot be found ends the lookup and
 * is reported in a NullPointerException, so no binding with a null field is returned.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView imvArrowRight;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final AppCompatTextView read;

  @NonNull
  public final AppCompatTextView title;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView imvArrowRight,
      @NonNull View lineDivider, @NonNull AppCompatTextView read, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.imvArrowRight = imvArrowRight;
    this.lineDivider = lineDivider;
    this.read = read;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so when a break happens id names exactly the view
    // that was missing.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imvArrowRight;
      AppCompatImageView imvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowRight == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.read;
      AppCompatTextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemMessageBinding((ConstraintLayout) rootView, content, date, imvArrowRight,
          lineDivider, read, title);
    }
    // Example: with content and date present but imvArrowRight absent, the lookup breaks at the
    // third step and the message ends with the imvArrowRight resource name; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
