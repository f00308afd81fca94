/*
 * Builds and shows alert dialogs, a spinner-only progress dialog and an AlertDialogFragment
 * through extension functions. showAlert and showDialogFragment resolve their text the same way:
 * an explicit string beats a resource id, and a missing title or message falls back to
 * R.string.empty_string. showDialogFragment dismisses any coupon dialog first and shows nothing
 * when a fragment with the requested tag already exists. The progress dialog reuses setDimBehind
 * for its transparent, dimmed window.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Anniversary

const val DIALOG_TAG = "dialogFragment"
const val DIALOG_TAG_FORCE_UPDATE = "dialogFragmentForceUpdate"
/**
 * showDialogFragment dismisses any fragment under this tag before showing its own alert.
 */
const val DIALOG_TAG_COUPON = "dialogFragmentCoupon"

/**
 * Set transparent window background and dim amount to dialog.
 *
 * @param dimAmount amount between 0.0 - 1.0
 */
fun Dialog.setDimBehind(dimAmount: Float = 0.3f) {
    // When the dialog has no window, neither the background nor the dim amount is changed.
    window?.apply {
        setBackgroundDrawableResource(android.R.color.transparent)
        setDimAmount(dimAmount)
    }
}

fun Context.showDeleteAnniversaryConfirmDialog(item: Anniversary?, onDelete: () -> Unit) {
    // A null item shows no dialog, and onDelete is never called.
    if (item == null) return
    AlertDialog.Builder(this)
        .setTitle("アニバーサリーから削除します")
        .setMessage("「${item.title}」をアニバーサリーから削除します。よろしいですか？")
        .setPositiveButton("削除する") { _, _ ->
            onDelete.invoke()
        }.setNegativeButton("キャンセル") { _, _ -> }
        .setCancelable(true)
        .create().apply {
            // The title lookup comes after show() because the alert's views are only created then;
            // if no view matches the id, the let skips the typeface change.
            show()
            findViewById<TextView>(com.appsflyer.R.id.alertTitle)?.let {
                it.typeface = Typeface.DEFAULT_BOLD
            }
        }
}

fun Context.createSimpleProgressDialog(@ColorRes progressColor: Int = R.color.primary): Dialog {
    val rootView = FrameLayout(this)
    val progress = ProgressBar(this)
    // SRC_IN replaces the spinner's colour with progressColor while keeping the drawable's own
    // shape.
    progress.indeterminateDrawable.colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            getColor(progressColor),
            BlendModeCompat.SRC_IN
        )
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER
    rootView.addView(progress, params)

    return Dialog(this).apply {
        // The user cannot close this dialog with back or an outside touch, so the caller must
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // This must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(rootView)
        setDimBehind()
    }
}

fun Context.showAlert(
    @StringRes titleResId: Int? = null,
    title: String? = null,
    @StringRes messageResId: Int? = null,
    message: String? = null,
    isCancelable: Boolean = true,
    @StringRes cancelBtnId: Int? = R.string.cancel,
    cancelBtn: String? = null,
    cancelListener: (() -> Unit)? = null,
    @StringRes okBtnId: Int = R.string.ok,
    okBtn: String? = null,
    okListener: (() -> Unit)? = null
) {
    val titleStr = title ?: getString(titleResId ?: R.string.empty_string)
    val msgStr = message ?: getString(messageResId ?: R.string.empty_string)
    val okBtnStr = okBtn ?: getString(okBtnId)
    // A null cancelBtn with a null cancelBtnId gives a null string here, so no negative button is
    // added.
    val cancelBtnStr = cancelBtn ?: cancelBtnId?.let { getString(it) }
    val builder = AlertDialog.Builder(this)
        .setTitle(titleStr)
        .setMessage(msgStr)
        .setPositiveButton(okBtnStr) { _, _ ->
            okListener?.invoke()
        }.setCancelable(isCancelable)
    cancelBtnStr?.let {
        builder.setNegativeButton(it) { _, _ ->
            cancelListener?.invoke()
        }
    }
    builder.create().apply {
        show()
        findViewById<TextView>(com.appsflyer.R.id.alertTitle)?.let {
            it.typeface = Typeface.DEFAULT_BOLD
        }
        // Make the positive button bold when the dialog is shown
        setOnShowListener {
            getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.DEFAULT_BOLD
        }
    }
}

fun Context.showDialogFragment(
    fm: FragmentManager,
    tag: String = DIALOG_TAG,
    @StringRes titleResId: Int? = null,
    title: String? = null,
    @StringRes messageResId: Int? = null,
    message: String? = null,
    @StringRes cancelBtnId: Int? = R.string.cancel,
    cancelBtn: String? = null,
    cancelListener: (() -> Unit)? = null,
    @StringRes okBtnId: Int = R.string.ok,
    okBtn: String? = null,
    okListener: (() -> Unit)? = null
): AlertDialogFragment? {
    (fm.findFragmentByTag(DIALOG_TAG_COUPON) as? DialogFragment)?.dismiss()
    // If a fragment with this tag is already present, the method returns null and shows nothing.
    if (fm.findFragmentByTag(tag) != null) {
        return null
    }

    val titleStr = title ?: getString(titleResId ?: R.string.empty_string)
    val msgStr = message ?: getString(messageResId ?: R.string.empty_string)
    val okBtnStr = okBtn ?: getString(okBtnId)
    val cancelBtnStr = cancelBtn ?: cancelBtnId?.let { getString(it) }
    return AlertDialogFragment.Builder()
        .setTitle(titleStr)
        .setMessage(msgStr)
        .setPositiveButton(okBtnStr)
        .setCancelable(false)
        .also {
            // Only adds a negative button when cancel text was resolved, using the same rule as
            // showAlert.
            cancelBtnStr?.let { btnStr ->
                it.setNegativeButton(btnStr)
            }
        }
        .create()
        .apply {
            // The listeners go to show() rather than to the builder, and the returned fragment is
            // already showing under the given tag.
            show(fm, tag = tag, negativeListener = cancelListener, positiveListener = okListener)
        }
}
