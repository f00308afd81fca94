/*
 * Shows an AlertDialog whose title may wrap over several lines, by reaching into the dialog's
 * private mAlert controller through reflection. The title field is swapped before show() and read
 * again afterwards, so the view whose single-line flag is cleared is whatever the field holds once
 * the dialog is built.
 */
package jp.co.calsazo.thirtyoneclub.app.util

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

object HookUtil {
    /**
     * 長すぎるタイトル文字列の折り返しが表示されるようにするためAlertDialogをHook
     */
    fun showFixTitleAlertDialog(dialog: AlertDialog, context: Context, reverseButtonStyle: Boolean = false) {
        try {
            // Any reflection failure lands in the catch. If it happens before show(), the dialog
            // is never displayed.
            val mAlertField = AlertDialog::class.java.getDeclaredField("mAlert")
            mAlertField.isAccessible = true
            // mAlert
            val alertController: Any = mAlertField.get(dialog)
            val mTitleFieldName = "mTitleView"
            val mTitleField = alertController.javaClass.getDeclaredField(mTitleFieldName)
            mTitleField.isAccessible = true
            mTitleField.set(alertController, TextView(context))
            dialog.show()
            // When reverseButtonStyle is set, the emphasis is flipped: the positive button is bold
            // and the negative button is regular.
            if (reverseButtonStyle) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = Typeface.DEFAULT
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.DEFAULT_BOLD
            }
            val textView = mTitleField.get(alertController) as TextView
            textView.isSingleLine = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
