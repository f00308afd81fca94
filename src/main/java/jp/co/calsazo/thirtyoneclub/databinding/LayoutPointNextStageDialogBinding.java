/*
 * Gives typed access to the five views of the next-stage point dialog layout: a close button, two
 * image views, a card and a text view. The inflate overloads create the tree from
 * R.layout.layout_point_next_stage_dialog and hand its root to bind. bind resolves each required
 * child by ID and fails fast with the name of the first one that is absent.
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

import jp.co.calsazo.thirtyoneclub.R;

public final class LayoutPointNextStageDialogBinding implements ViewBinding {
  /**
   * bind fills this by casting the given root to RelativeLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatImageView ivPointUpgradeDialog;

  @NonNull
  public final AppCompatImageView ivPointUpgradeDialogBackground;

  @NonNull
  public final CardView stampCampaignDialogCard;

  @NonNull
  public final AppCompatTextView tvPointUpgradeDialog;

  private LayoutPointNextStageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatImageView ivPointUpgradeDialog,
      @NonNull AppCompatImageView ivPointUpgradeDialogBackground,
      @NonNull CardView stampCampaignDialogCard,
      @NonNull AppCompatTextView tvPointUpgradeDialog) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.ivPointUpgradeDialog = ivPointUpgradeDialog;
    this.ivPointUpgradeDialogBackground = ivPointUpgradeDialogBackground;
    this.stampCampaignDialogCard = stampCampaignDialogCard;
    this.tvPointUpgradeDialog = tvPointUpgradeDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointNextStageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointNextStageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view, and adding it is done explicitly below.
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_point_next_stage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointNextStageDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break the exception can name the
    // view that was not found.
    int id;
    missingId: {
      // button_close and stamp_campaign_dialog_card are also looked up by
      // LayoutStampCampaignDialogBinding. Lookups are confined to this root, so the shared names
      // do not interfere.
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.iv_point_upgrade_dialog;
      AppCompatImageView ivPointUpgradeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPointUpgradeDialog == null) {
        break missingId;
      }

      id = R.id.iv_point_upgrade_dialog_background;
      AppCompatImageView ivPointUpgradeDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPointUpgradeDialogBackground == null) {
        break missingId;
      }

      id = R.id.stamp_campaign_dialog_card;
      CardView stampCampaignDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (stampCampaignDialogCard == null) {
        break missingId;
      }

      id = R.id.tv_point_upgrade_dialog;
      AppCompatTextView tvPointUpgradeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPointUpgradeDialog == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new LayoutPointNextStageDialogBinding((RelativeLayout) rootView, buttonClose,
          ivPointUpgradeDialog, ivPointUpgradeDialogBackground, stampCampaignDialogCard,
          tvPointUpgradeDialog);
    }
    // Turns the numeric ID into its resource name for the message, for example one ending in
    // ":id/tv_point_upgrade_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
