/*
 * Inflates or wraps the item_flavor_type_flavor_categroies_title layout and holds typed references
 * to its CardView root, a LinearLayoutCompat container, three text views and a plain View. The
 * inflate overloads create the view tree and hand it to bind. bind verifies the five child ids in
 * order and either returns a fully populated binding or throws, naming the first id that was
 * missing. Callers then fill the text views through the public final fields.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorTypeFlavorCategroiesTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat flavorTopTitleContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDescription;

  @NonNull
  public final AppCompatTextView titleEn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private; only bind constructs it, after confirming that no argument is null.
   */
  private ItemFlavorTypeFlavorCategroiesTitleBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat flavorTopTitleContainer, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleDescription, @NonNull AppCompatTextView titleEn,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.flavorTopTitleContainer = flavorTopTitleContainer;
    this.title = title;
    this.titleDescription = titleDescription;
    this.titleEn = titleEn;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorTypeFlavorCategroiesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorTypeFlavorCategroiesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the CardView root itself; attaching
    // happens just below if requested.
    View root = inflater.inflate(R.layout.item_flavor_type_flavor_categroies_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorTypeFlavorCategroiesTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.flavor_top_title_container;
      LinearLayoutCompat flavorTopTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flavorTopTitleContainer == null) {
        break missingId;
      }

      // title is the second lookup; if both title and title_en are missing, only title is
      // reported, because the first failure leaves the block.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_description;
      AppCompatTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_en;
      AppCompatTextView titleEn = ViewBindings.findChildViewById(rootView, id);
      if (titleEn == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, even though every
      // child was found.
      return new ItemFlavorTypeFlavorCategroiesTitleBinding((CardView) rootView,
          flavorTopTitleContainer, title, titleDescription, titleEn, verticalLine);
    }
    // The message names the id whose lookup failed, in package-qualified resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
