/*
 * Gives typed access to the popup dialog layout: a RelativeLayout root holding two image views,
 * cancelPopup and popupImage. inflate builds the tree from R.layout.layout_popup_dialog and passes
 * it to bind. bind requires both children to be present and throws naming the first one that is
 * missing.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutPopupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancelPopup;

  @NonNull
  public final AppCompatImageView popupImage;

  private LayoutPopupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancelPopup, @NonNull AppCompatImageView popupImage) {
    this.rootView = rootView;
    this.cancelPopup = cancelPopup;
    this.popupImage = popupImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. When attachToParent is true, it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDialogBinding bind(@NonNull View rootView) {
    // Remembers which ID was being searched when the block is exited, so the message can report
    // it.
    int id;
    missingId: {
      id = R.id.cancel_popup;
      // Checks the cancel image first, so a layout missing both views reports cancel_popup.
      AppCompatImageView cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.popup_image;
      AppCompatImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new LayoutPopupDialogBinding((RelativeLayout) rootView, cancelPopup, popupImage);
    }
    // Converts the ID to its resource name, for example a message ending in ":id/popup_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
