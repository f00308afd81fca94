/*
 * Shows a full-screen class-up dialog. onViewCreated reads the arguments, fills the before and
 * after class names, builds a titled list for coupons and another for gifts in the bonus
 * container, and picks a Lottie asset by the achieved class id. onCreateDialog makes the window
 * untitled and transparent, and onStart and onResume stretch it to full screen. Outside touches
 * and the back key are blocked, so only the OK button closes it. show and dismiss use
 * state-loss-tolerant transactions, and a listener registered through setOnDismissListener runs
 * after the normal dismiss handling.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.gyf.immersionbar.ImmersionBar

import jp.co.calsazo.thirtyoneclub.R

import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.dp2pxOfDrawing

import timber.log.Timber

class PointDialog : DialogFragment() {
    /**
     * Called from onDismiss after the base class has run; while null, dismissal has no extra
     * callback.
     */
    private var listener: DialogInterface.OnDismissListener? = null
    /**
     * Overwritten from the arguments when present; Bundle.getInt yields 0 for a missing key, and
     * the animation choice treats 0 like any unknown id.
     */
    private var classId: Int = 1
    private var coupons: Array<String>? = null
    private var gifts: Array<String>? = null
    private var beforeClassName: String? = null
    private var achievementClassName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.layout_point_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Without arguments the fields keep their defaults, class id 1 and null names and lists,
        // so the name texts are empty and the bonus area is hidden.
        if (null != bundle) {
            classId = bundle.getInt("achieved_class_id")
            coupons = bundle.getStringArray("coupons")
            gifts = bundle.getStringArray("gifts")
            beforeClassName = bundle.getString("before_class_name")
            achievementClassName = bundle.getString("achievement_class_name")
        }

        view.findViewById<TextView>(R.id.text_before).text = beforeClassName
        view.findViewById<TextView>(R.id.text_after).text = achievementClassName

        // コンテナ
        val bonusContainer: LinearLayoutCompat = view.findViewById(R.id.bonus)
        // コンテナ内のビューと階層を開ける間隔
        val bonusTitleLayoutParam: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        // Both margins are converted from dp to pixels for the current density; the title params
        // are passed only for the gift heading, and the content params for every bonus row.
        bonusTitleLayoutParam.topMargin = requireContext().dp2px(20)
        val bonusContentLayoutParam: LinearLayoutCompat.LayoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams
                    .WRAP_CONTENT
            )
        bonusContentLayoutParam.topMargin = requireContext().dp2px(20)

        // The bonus area is hidden only when both lists are null or empty; one non-empty list is
        // enough to show it.
        if (coupons.isNullOrEmpty() && gifts.isNullOrEmpty()) {
            view.findViewById<ViewGroup>(R.id.bonus_container).isVisible = false
        } else {
            view.findViewById<ViewGroup>(R.id.bonus_container).isVisible = true
        }

        // Adds a heading, then one inflated row per coupon string in array order; inflating with a
        // null parent and attachToRoot false leaves each view detached until addView places it.
        coupons?.apply {
            bonusContainer.addView(
                LayoutInflater.from(context).inflate(
                    R.layout.item_point_upgrade_title,
                    null,
                    false
                ).apply {
                    (this as TextView).text = "クラス特典"
                }
            )
            for (couponText in this) {
                bonusContainer.addView(LayoutInflater.from(context).inflate(R.layout.item_point_upgrade_content, null, false).apply {
                    findViewById<TextView>(R.id.point_bonus_content).text = couponText
                }, bonusContentLayoutParam)
            }
        }

        // Gifts go into the same container after the coupons, so their heading and rows always
        // follow any coupon rows.
        gifts?.apply {
            bonusContainer.addView(
                LayoutInflater.from(context).inflate(
                    R.layout.item_point_upgrade_title,
                    null,
                    false
                ).apply {
                    (this as TextView).text = "クラスアップギフト"
                }, bonusTitleLayoutParam
            )
            for (giftText in this) {
                bonusContainer.addView(LayoutInflater.from(context).inflate(R.layout.item_point_upgrade_content, null, false).apply {
                    findViewById<TextView>(R.id.point_bonus_content).text = giftText
                }, bonusContentLayoutParam)
            }
        }

        // Class ids 2 to 6 each get their own asset; 1, a missing id (0) and any other value fall
        // back to bronze, so id 7 loads rank_bronze.json.
        val jsonResList = when (classId) {
            2 -> "lottie/rank_bronze.json"
            3 -> "lottie/rank_silver.json"
            4 -> "lottie/rank_gold.json"
            5 -> "lottie/rank_platinum.json"
            6 -> "lottie/rank_diamond.json"
            else -> "lottie/rank_bronze.json"
        }

        val lottieAnim = view.findViewById<LottieAnimationView>(R.id.rank_up)
        // The same negative offset is set as both top and bottom margin; the casts need the view's
        // layout params to be RelativeLayout params, or they throw ClassCastException.
        val positionAdjust = -dp2pxOfDrawing(348f)
        (lottieAnim.layoutParams as RelativeLayout.LayoutParams).topMargin = positionAdjust
        (lottieAnim.layoutParams as RelativeLayout.LayoutParams).bottomMargin = positionAdjust
        // The composition loads asynchronously from the assets folder, and the listener applies it
        // only when a non-null result arrives.
        LottieCompositionFactory.fromAsset(lottieAnim.context, jsonResList).addListener {
            it?.also(lottieAnim::setComposition)
        }

        lottieAnim.playAnimation()
        view.findViewById<Button>(R.id.ok_button).setOnClickListener {
            dismiss()
        }

        // Outside touches do not cancel, and the key listener returns true for the back key,
        // consuming its events, so the OK button is the only way to close the dialog from the UI.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("Open screen").i(this::class.java.simpleName)

        // The window attributes are set again to full width and height, matching what onStart
        // already requested through setLayout.
        val lp = dialog!!.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = lp
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener receives the same DialogInterface the base class was given.
        listener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A fully transparent background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Sets up the system bars through ImmersionBar for this fragment before the window is
        // sized.
        ImmersionBar.with(this).init()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state
        // without throwing, at the cost that this add can be lost if the host is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Every dismissal, including the OK button, goes through dismissAllowingStateLoss for the
        // same reason.
        dismissAllowingStateLoss()
    }
}
