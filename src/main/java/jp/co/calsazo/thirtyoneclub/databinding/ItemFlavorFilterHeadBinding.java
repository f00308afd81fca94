/*
 * Binds the item_flavor_filter_head layout, a LinearLayoutCompat root whose ten required child
 * views include several AppCompatTextView buttons, a results count, two nested containers, a
 * horizontal scroll and a gradient view, all exposed as public final fields. inflate creates the
 * view without attaching, adds it to the parent only on request, and passes it to bind. bind
 * resolves each child by id in a fixed order and throws on the first absent one, so an instance
 * exists only when the whole set was found.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class ItemFlavorFilterHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView classicButton;

  @NonNull
  public final AppCompatTextView favoriteButton;

  @NonNull
  public final AppCompatTextView filterButton;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final RelativeLayout gradientView;

  @NonNull
  public final AppCompatTextView limitedButton;

  @NonNull
  public final AppCompatTextView numberResults;

  @NonNull
  public final LinearLayoutCompat resultContainer;

  @NonNull
  public final AppCompatTextView tagButton;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every field it
   * receives has already been checked non-null.
   */
  private ItemFlavorFilterHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView classicButton, @NonNull AppCompatTextView favoriteButton,
      @NonNull AppCompatTextView filterButton, @NonNull LinearLayoutCompat filterContainer,
      @NonNull HorizontalScrollView filterScroll, @NonNull RelativeLayout gradientView,
      @NonNull AppCompatTextView limitedButton, @NonNull AppCompatTextView numberResults,
      @NonNull LinearLayoutCompat resultContainer, @NonNull AppCompatTextView tagButton) {
    this.rootView = rootView;
    this.classicButton = classicButton;
    this.favoriteButton = favoriteButton;
    this.filterButton = filterButton;
    this.filterContainer = filterContainer;
    this.filterScroll = filterScroll;
    this.gradientView = gradientView;
    this.limitedButton = limitedButton;
    this.numberResults = numberResults;
    this.resultContainer = resultContainer;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlavorFilterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlavorFilterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent provide layout parameters.
    // The addView below does the attaching and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_flavor_filter_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlavorFilterHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first null. For example, if limited_button
    // and tag_button were both absent, the break after limitedButton leaves id at
    // R.id.limited_button, and only that name is reported.
    missingId: {
      id = R.id.classic_button;
      AppCompatTextView classicButton = ViewBindings.findChildViewById(rootView, id);
      if (classicButton == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatTextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatTextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // filterContainer and resultContainer share the LinearLayoutCompat type with the root. They
      // are found by their own ids among the root's children, not taken from rootView.
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_scroll;
      HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      RelativeLayout gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.limited_button;
      AppCompatTextView limitedButton = ViewBindings.findChildViewById(rootView, id);
      if (limitedButton == null) {
        break missingId;
      }

      id = R.id.number_results;
      AppCompatTextView numberResults = ViewBindings.findChildViewById(rootView, id);
      if (numberResults == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.tag_button;
      AppCompatTextView tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root itself is cast, so a layout whose
      // root is not a LinearLayoutCompat throws ClassCastException here instead of the missing-id
      // error.
      return new ItemFlavorFilterHeadBinding((LinearLayoutCompat) rootView, classicButton,
          favoriteButton, filterButton, filterContainer, filterScroll, gradientView, limitedButton,
          numberResults, resultContainer, tagButton);
    }
    // getResourceName gives the package-qualified name of id, which the message appends to its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
