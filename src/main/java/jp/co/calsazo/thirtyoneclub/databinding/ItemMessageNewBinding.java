/*
 * Binds the item_message_new layout, a ConstraintLayout root with eight children: an
 * AppCompatImageView thumbnail, a divider View, a Space and five AppCompatTextViews. Both inflate
 * overloads build the view and pass its root to bind. bind looks up the children in a fixed order
 * and either returns a binding with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvThumb;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvThumb, @NonNull View lineDivider, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvNew, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvThumb = imvThumb;
    this.lineDivider = lineDivider;
    this.spaceBottom = spaceBottom;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNew = tvNew;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is this item's root; when
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup and only read after a break, so at that point it holds
    // the id that failed.
    missingId: {
      id = R.id.imvThumb;
      AppCompatImageView imvThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvThumb == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      // Even the bottom Space is required; a layout without spaceBottom fails binding just like
      // one missing a text view.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemMessageNewBinding((ConstraintLayout) rootView, imvThumb, lineDivider,
          spaceBottom, tvContent, tvDate, tvNew, tvTag, tvTitle);
    }
    // Example: if every view up to tvDate exists but tvNew does not, the sixth lookup breaks, id
    // is R.id.tvNew, and tvTag and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
