/*
 * Asks the user to confirm logging out, using a different message for a temporary member. It runs
 * the given listener when the positive button is pressed, while the negative button only closes
 * the dialog. The flag and listener live only in constructor arguments, so they are not restored
 * when the fragment is recreated.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import jp.co.calsazo.thirtyoneclub.R

/**
 * ログアウト確認ダイアログ
 */
class LogoutConfirmDialog(
    /** 仮会員フラグ */
    val isMember: Boolean = false,
    /** ログアウトボタンのクリックリスナー */
    val logoutListener: DialogInterface.OnClickListener? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 画面の再生成ではリスナーが戻らないため閉じる（ログアウトボタンから改めて開く）
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(
            if (isMember) R.string.logout_confirm_dialog_message_for_temporary_member
            else R.string.logout_confirm_dialog_message
        )
        // A null listener still gives a positive button, which then only closes the dialog.
        builder.setPositiveButton(R.string.logout_confirm_dialog_positive_button, logoutListener)
        builder.setNegativeButton(R.string.logout_confirm_dialog_negative_button) { dialog, _ ->
            dialog.dismiss()
        }
        return builder.create()
    }
}
