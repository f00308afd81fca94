/*
 * Binds the layout_about_point_dialog layout: a RelativeLayout root holding a CardView, an
 * AppCompatImageView close button, an AppCompatTextView title and a WebView. Callers get a binding
 * through an inflate overload or through bind on an existing view. bind resolves the four children
 * by id in order, card, close button, title and web view, and returns them together. If one is
 * missing, it throws a NullPointerException naming the first missing id.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutAboutPointDialogBinding implements ViewBinding {
  /**
   * The dialog's outer RelativeLayout, returned by getRoot; card is a separate child inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final WebView webView;

  private LayoutAboutPointDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView titleTextView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is this layout's root. The parent only shapes
    // its layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_about_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutPointDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If card and closeButton resolve but titleTextView does not, id still holds titleTextView's
    // id when the block is left, so the message names it.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views were found. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new LayoutAboutPointDialogBinding((RelativeLayout) rootView, card, closeButton,
          titleTextView, webView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
