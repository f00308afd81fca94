/*
 * Gives typed access to the stamp campaign dialog layout. That layout has a RelativeLayout root
 * holding a close button, a card, title and content text views, an image, and two
 * LottieAnimationView instances named top and bottom. Both inflate overloads build the tree from
 * R.layout.layout_stamp_campaign_dialog and pass the root to bind. bind resolves seven required
 * children in a fixed order and throws on the first one that is absent. The fields are final, so a
 * binding always refers to the views found when it was built.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutStampCampaignDialogBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind. The layout's top element must therefore be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final CardView stampCampaignDialogCard;

  @NonNull
  public final AppCompatTextView stampCampaignDialogContent;

  @NonNull
  public final AppCompatImageView stampCampaignDialogImage;

  /**
   * Both animation views are required. bind fails if either the top or the bottom one is absent
   * from the layout.
   */
  @NonNull
  public final LottieAnimationView stampCampaignDialogLottieBottom;

  @NonNull
  public final LottieAnimationView stampCampaignDialogLottieTop;

  @NonNull
  public final AppCompatTextView stampCampaignDialogTitle;

  private LayoutStampCampaignDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull CardView stampCampaignDialogCard,
      @NonNull AppCompatTextView stampCampaignDialogContent,
      @NonNull AppCompatImageView stampCampaignDialogImage,
      @NonNull LottieAnimationView stampCampaignDialogLottieBottom,
      @NonNull LottieAnimationView stampCampaignDialogLottieTop,
      @NonNull AppCompatTextView stampCampaignDialogTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.stampCampaignDialogCard = stampCampaignDialogCard;
    this.stampCampaignDialogContent = stampCampaignDialogContent;
    this.stampCampaignDialogImage = stampCampaignDialogImage;
    this.stampCampaignDialogLottieBottom = stampCampaignDialogLottieBottom;
    this.stampCampaignDialogLottieTop = stampCampaignDialogLottieTop;
    this.stampCampaignDialogTitle = stampCampaignDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are then not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent, if given, only supplies the type of the layout
    // parameters. A caller passing attachToParent true must also pass a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_stamp_campaign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCampaignDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, the exception can then report exactly
    // which view was missing.
    int id;
    missingId: {
      // The ID button_close is also used by LayoutPointNextStageDialogBinding. The search is
      // limited to this root's descendants, so the shared ID does not match views from the other
      // layout.
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_dialog_card;
      CardView stampCampaignDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogCard == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_dialog_content;
      AppCompatTextView stampCampaignDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogContent == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_dialog_image;
      AppCompatImageView stampCampaignDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogImage == null) {
        break missingId;
      }

      // The bottom animation is looked up before the top one. If both are missing, the error names
      // stamp_campaign_dialog_lottie_bottom.
      id = R.id.stamp_campaign_dialog_lottie_bottom;
      LottieAnimationView stampCampaignDialogLottieBottom = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogLottieBottom == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_dialog_lottie_top;
      LottieAnimationView stampCampaignDialogLottieTop = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogLottieTop == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_dialog_title;
      AppCompatTextView stampCampaignDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new LayoutStampCampaignDialogBinding((RelativeLayout) rootView, buttonClose,
          stampCampaignDialogCard, stampCampaignDialogContent, stampCampaignDialogImage,
          stampCampaignDialogLottieBottom, stampCampaignDialogLottieTop, stampCampaignDialogTitle);
    }
    // Resolves the numeric ID to its resource name. For example, a missing title yields a message
    // ending in ":id/stamp_campaign_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
