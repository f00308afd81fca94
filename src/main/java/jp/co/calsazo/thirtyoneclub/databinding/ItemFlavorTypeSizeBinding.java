/*
 * Binds the item_flavor_type_size layout, whose FrameLayout root holds a horizontal scroll view, a
 * list container and two relative-layout buttons named next and prev. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the four views by id
 * in a fixed order and returns a binding only when all exist, otherwise throwing a
 * NullPointerException naming the first missing id. Unlike most bindings here, getRoot returns a
 * FrameLayout, so callers expecting a LinearLayout root must not cast it.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat listItem;

  @NonNull
  public final RelativeLayout nextButton;

  @NonNull
  public final RelativeLayout prevButton;

  @NonNull
  public final HorizontalScrollView scrollItem;

  private ItemFlavorTypeSizeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat listItem, @NonNull RelativeLayout nextButton,
      @NonNull RelativeLayout prevButton, @NonNull HorizontalScrollView scrollItem) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.scrollItem = scrollItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must add the returned root to a hierarchy and set its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the FrameLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_flavor_type_size, parent, false);
    if (attachToParent) {
      // Manual attach; throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeSizeBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is list_item, next_button, prev_button, scroll_item; id is set before each
    // one, so with both buttons missing the message names next_button.
    missingId: {
      id = R.id.list_item;
      LinearLayoutCompat listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.next_button;
      RelativeLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      RelativeLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.scroll_item;
      HorizontalScrollView scrollItem = ViewBindings.findChildViewById(rootView, id);
      if (scrollItem == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      return new ItemFlavorTypeSizeBinding((FrameLayout) rootView, listItem, nextButton, prevButton,
          scrollItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
