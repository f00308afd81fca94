/*
 * Wraps the inflated flavor_share_sns layout, whose root is a LinearLayout, and holds typed
 * references to nine views inside it so they are reached through fields instead of repeated
 * lookups. Both inflate overloads inflate the layout and hand its root to bind, which finds every
 * view by id and builds the binding through the private constructor. bind can also be called
 * directly on a view that was already inflated from this layout. Views are looked up once, so the
 * fields keep the same objects for the binding's lifetime.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class FlavorShareSnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView flavorDescription;

  @NonNull
  public final AppCompatImageView flavorShareSnsPic;

  @NonNull
  public final FrameLayout flavorShareSnsSeason;

  @NonNull
  public final AppCompatTextView flavorTitle;

  @NonNull
  public final FrameLayout shareSns;

  @NonNull
  public final FrameLayout shareSnsContainer;

  @NonNull
  public final LinearLayoutCompat shareSnsDescription;

  /**
   * Private, so only bind creates instances, and bind reaches this call only after every lookup
   * has returned a non-null view.
   */
  private FlavorShareSnsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatTextView flavorDescription, @NonNull AppCompatImageView flavorShareSnsPic,
      @NonNull FrameLayout flavorShareSnsSeason, @NonNull AppCompatTextView flavorTitle,
      @NonNull FrameLayout shareSns, @NonNull FrameLayout shareSnsContainer,
      @NonNull LinearLayoutCompat shareSnsDescription) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.flavorDescription = flavorDescription;
    this.flavorShareSnsPic = flavorShareSnsPic;
    this.flavorShareSnsSeason = flavorShareSnsSeason;
    this.flavorTitle = flavorTitle;
    this.shareSns = shareSns;
    this.shareSnsContainer = shareSnsContainer;
    this.shareSnsDescription = shareSnsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlavorShareSnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlavorShareSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, while a non-null parent still supplies layout params. Attaching by hand afterwards
    // keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.flavor_share_sns, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlavorShareSnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing view's
    // id. Lookups run in a fixed order, so only the first missing view is reported: if
    // flavor_title and share_sns are both absent, the message names flavor_title.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.flavor_description;
      AppCompatTextView flavorDescription = ViewBindings.findChildViewById(rootView, id);
      if (flavorDescription == null) {
        break missingId;
      }

      id = R.id.flavor_share_sns_pic;
      AppCompatImageView flavorShareSnsPic = ViewBindings.findChildViewById(rootView, id);
      if (flavorShareSnsPic == null) {
        break missingId;
      }

      id = R.id.flavor_share_sns_season;
      FrameLayout flavorShareSnsSeason = ViewBindings.findChildViewById(rootView, id);
      if (flavorShareSnsSeason == null) {
        break missingId;
      }

      id = R.id.flavor_title;
      AppCompatTextView flavorTitle = ViewBindings.findChildViewById(rootView, id);
      if (flavorTitle == null) {
        break missingId;
      }

      id = R.id.share_sns;
      FrameLayout shareSns = ViewBindings.findChildViewById(rootView, id);
      if (shareSns == null) {
        break missingId;
      }

      id = R.id.share_sns_container;
      FrameLayout shareSnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSnsContainer == null) {
        break missingId;
      }

      id = R.id.share_sns_description;
      LinearLayoutCompat shareSnsDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareSnsDescription == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails with a
      // ClassCastException, not a missing-view error.
      return new FlavorShareSnsBinding((LinearLayout) rootView, cancelButton, confirmButton,
          flavorDescription, flavorShareSnsPic, flavorShareSnsSeason, flavorTitle, shareSns,
          shareSnsContainer, shareSnsDescription);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
