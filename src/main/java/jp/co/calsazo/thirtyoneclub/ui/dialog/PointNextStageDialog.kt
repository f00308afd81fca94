/*
 * Shows a full-screen dialog telling the user how many points remain until the next class. A
 * PointUserPoint passed to newInstance travels in the arguments and is read back in onCreate. In
 * onViewCreated, formatNextStageDialogText and formatPoint turn it into a styled message, while
 * ImageLoader loads a class-up image that is shown together with its background once ready. The
 * two-argument show stores an optional close callback that onDismiss invokes. The window is
 * transparent, untitled and full screen, and showing and dismissing allow state loss.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.text.DecimalFormat

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.PointUserPoint
import jp.co.calsazo.thirtyoneclub.extension.visible

import me.hgj.jetpackmvvm.base.appContext

import timber.log.Timber

class PointNextStageDialog : DialogFragment() {

    /**
     * Set only through show(manager, onDismiss) and held in memory rather than in the arguments,
     * so it is not part of the saved fragment state.
     */
    private var onDismiss: (() -> Unit)? = null
    private var userPoint: PointUserPoint? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when newInstance received null, because no arguments bundle is attached in
        // that case.
        userPoint = arguments?.getParcelable(ARG_USER_POINT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view =
            inflater.inflate(R.layout.layout_point_next_stage_dialog, container)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing user point is passed as class id 0, so it does not take the class-1 early
        // return.
        val displayText = formatNextStageDialogText(userPoint?.class_id ?: 0, userPoint?.next_class_point, userPoint?.next_class_name)
        view.findViewById<TextView>(R.id.tv_point_upgrade_dialog).apply {
            // A null result, which class id 1 produces, hides the text view; a blank result would
            // hide it too.
            visible(!displayText.isNullOrBlank())
            text = displayText
        }

        view.findViewById<Button>(R.id.button_close).setOnClickListener {
            dismiss()
        }

        // Only a successful load sets the image and turns the background visible.
        ImageLoader.loadImageByCustomTarget(appContext, userPoint?.notice_class_up_push_img
            ?: "", object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                view.findViewById<ImageView>(R.id.iv_point_upgrade_dialog)
                    .setImageDrawable(resource)
                view.findViewById<ImageView>(R.id.iv_point_upgrade_dialog_background).isVisible =
                    true
            }

            // Leaves the image and background as they are when the request is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * 文言編集
     * @param classId クラスid
     * @param point 次クラスまでのポイント
     * @param className 次クラス名
     *
     * @return 表示する文字列を返す
     */
    private fun formatNextStageDialogText(
        classId: Int,
        point: Int?,
        className: String?,
    ): SpannableStringBuilder? {
        //クラスIDが1の場合は表示しない
        if (classId == 1) {
            return null
        }
        //next_class_pointが０かどうかチェック
        //next_class_pointには、クラスが上がるのに必要な点数が出力されます
        //next_class_point=0の場合は、現在のクラスが最大
        if (point == 0) {
            return SpannableStringBuilder("現在のクラスは最大です")
        }

        // The message is joined from five separately styled pieces in order; point 12345 and class
        // name X give あと12,345アイスマイル獲得で, a line break, then Xにクラスアップ！.
        val kuraAttoText = SpannableStringBuilder("あと")
        // A null point reaches here because it is not equal to 0, and it is shown as 0.
        val pointNumberText = SpannableStringBuilder(formatPoint((point ?: 0).toDouble()))
        val getPointText = SpannableStringBuilder("アイスマイル獲得で")
        val rankNameText = SpannableStringBuilder("\n$className")
        val rankUpText = SpannableStringBuilder("にクラスアップ！")

        // Each span covers exactly its own piece with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended
        // after it does not inherit the style.
        kuraAttoText.setSpan(
            ForegroundColorSpan(Color.parseColor("#222455")),
            0,
            kuraAttoText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The point number gets three spans: its own color, bold, and 1.69 times the surrounding
        // size.
        pointNumberText.setSpan(
            ForegroundColorSpan(Color.parseColor("#F20C90")),
            0,
            pointNumberText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pointNumberText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            pointNumberText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pointNumberText.setSpan(
            RelativeSizeSpan(1.69f),
            0,
            pointNumberText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getPointText.setSpan(
            ForegroundColorSpan(Color.parseColor("#222455")),
            0,
            getPointText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The class name is bold, has its own color and is 1.38 times the size; the span range
        // also covers the leading newline.
        rankNameText.setSpan(
            ForegroundColorSpan(Color.parseColor("#4B5BA7")),
            0,
            rankNameText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rankNameText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            rankNameText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rankNameText.setSpan(
            RelativeSizeSpan(1.38f),
            0,
            rankNameText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rankUpText.setSpan(
            ForegroundColorSpan(Color.parseColor("#222455")),
            0,
            rankUpText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // append copies each piece's spans and returns the builder it was called on, so the
        // returned object is kuraAttoText itself.
        return kuraAttoText.append(pointNumberText).append(getPointText)
            .append(rankNameText).append(rankUpText)
    }

    /**
     * ポイントを書式設定する
     * @param point ポイント
     * @return  書式設定されたポイント
     */
    private fun formatPoint(point: Double): String {
        // A fresh DecimalFormat uses the default locale's symbols; the pattern groups integer
        // digits by three and has no fraction part, so 1234567.0 becomes 1,234,567.
        val formatter = DecimalFormat()
        formatter.applyPattern("#,###")
        return formatter.format(point)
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
        dialog?.window?.apply {
            // Requests full width and height each time the dialog starts.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("Open screen").i(this::class.java.simpleName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base class has handled the dismissal.
        onDismiss?.invoke()
    }

    fun show(manager: FragmentManager, onDismiss: (() -> Unit)? = null) {
        this.onDismiss = onDismiss
        // Stores the callback first, then shows the dialog with the class's simple name as tag.
        show(manager, PointNextStageDialog::class.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state
        // without throwing.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Every dismissal, including the close button, goes through dismissAllowingStateLoss.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_USER_POINT = "ARG_USER_POINT"
        /**
         * Only a non-null user point is put into the arguments; otherwise no arguments are
         * attached and onCreate leaves userPoint null.
         */
        fun newInstance(userPoint: PointUserPoint?): PointNextStageDialog {
            return PointNextStageDialog().apply {
                if (userPoint != null) {
                    arguments = bundleOf(ARG_USER_POINT to userPoint)
                }
            }
        }
    }
}
