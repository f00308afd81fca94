/*
 * Shows a stamp campaign reward dialog built from one GetIncentive, with its image, title, text
 * and two Lottie animations. The incentive comes only through the constructor, so onCreate closes
 * any instance rebuilt from saved state. onCreateView sets up the whole view. onCreateDialog
 * removes the title bar and window background, and onStart stretches the window to the full
 * screen.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.GetIncentive

import me.hgj.jetpackmvvm.ext.util.screenWidth

class StampCampaignDialog(
    private val data: GetIncentive = GetIncentive(null, null, null),
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost its incentive, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogContainer = inflater.inflate(R.layout.layout_stamp_campaign_dialog, container)
        // 画面幅375基準で左右マージンを設定
        val stampCampaignDialog: CardView = dialogContainer.findViewById(R.id.stamp_campaign_dialog_card)
        (stampCampaignDialog.layoutParams as RelativeLayout.LayoutParams).leftMargin = (screenWidth.toFloat() * 20F / 375f ).toInt()
        (stampCampaignDialog.layoutParams as RelativeLayout.LayoutParams).rightMargin = (screenWidth.toFloat() * 20F / 375f ).toInt()

        val closeButton: Button = dialogContainer.findViewById(R.id.button_close)
        closeButton.setOnClickListener {
            this.dismiss()
        }

        // The image arrives asynchronously. The view is looked up again when the resource is
        // ready, so the drawable is set only once loading succeeds.
        ImageLoader.loadImageByCustomTarget(requireContext(), data.image, object:CustomTarget<Drawable>(){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                dialogContainer.findViewById<ImageView>(R.id.stamp_campaign_dialog_image).setImageDrawable(resource)
            }

            // Nothing is done when the load is cleared, so the drawable already set stays on the
            // ImageView.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        dialogContainer.findViewById<TextView>(R.id.stamp_campaign_dialog_title).text = data.title
        dialogContainer.findViewById<TextView>(R.id.stamp_campaign_dialog_content).text = data.value

        // Both animations start as soon as the view is built, before the dialog is shown.
        dialogContainer.findViewById<LottieAnimationView>(R.id.stamp_campaign_dialog_lottie_top).playAnimation()
        dialogContainer.findViewById<LottieAnimationView>(R.id.stamp_campaign_dialog_lottie_bottom).playAnimation()
        return dialogContainer
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window size is set only if both the dialog and its window exist; otherwise this step
        // is skipped silently.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
