/*
 * Shows a completion message after member details are updated, worded for an email change when the
 * argument says so, with a single OK button. The flag travels in the arguments bundle and survives
 * recreation. The OK listener, however, is kept only in a field set by the two-argument show, so
 * that overload must be used for the listener to be attached.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import jp.co.calsazo.thirtyoneclub.R

class MemberUpdateCompletedDialog : DialogFragment() {
    /** 変更したユーザー情報の種類（メールアドレス変更の場合はtrue, そうでない場合はfalse）*/
    private var isChangeEmail: Boolean = false

    /** OKボタンクリック時に実行されるクリックリスナー */
    private var listener: DialogInterface.OnClickListener? = null

    companion object {
        private const val ARG_IS_CHANGE_EMAIL = "ARG_IS_CHANGE_EMAIL"

        /**
         * @param isChangeEmail 変更したユーザー情報の種類（メールアドレス変更の場合はtrue, そうでない場合はfalse）
         * @return 会員情報更新後の完了ダイアログ
         */
        fun newInstance(isChangeEmail: Boolean): MemberUpdateCompletedDialog {
            val dialog = MemberUpdateCompletedDialog()
            dialog.arguments = bundleOf(
                ARG_IS_CHANGE_EMAIL to isChangeEmail
            )
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to false, which selects the general message.
        isChangeEmail = arguments?.getBoolean(ARG_IS_CHANGE_EMAIL, false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message =
            if (isChangeEmail) R.string.member_update_completed_dialog_message_for_change_email
            else R.string.member_update_completed_dialog_message
        return AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.ok, listener)
            .create()
    }

    /**
     * @param manager フラグメントマネージャ
     * @param onOkClick OKボタンクリック時に実行されるクリックリスナー
     */
    fun show(manager: FragmentManager, onOkClick: DialogInterface.OnClickListener) {
        // The listener is set before show so it is already in place when onCreateDialog builds the
        // buttons.
        listener = onOkClick
        show(manager, MemberUpdateCompletedDialog::class.simpleName)
    }
}
