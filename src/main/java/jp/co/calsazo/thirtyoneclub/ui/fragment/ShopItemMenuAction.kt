/*
 * Shows a confirmation dialog for the add or delete button on a shop row and, once the user
 * confirms, passes the chosen Shop's id to the fragment's myShopsViewModel. The clicked view's id
 * picks the branch, and any other id does nothing. Both dialogs read the shop from adapter.data at
 * the given position, cast to Shop, and Cancel only dismisses the dialog.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

class ShopItemMenuAction(
    private val view: View,
    private val fragment: ShopSearchFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (view.id == R.id.button_add) {
            val alert = AlertDialog.Builder(fragment.requireContext())
            alert.setTitle("よく行く店舗に登録します")
            alert.setMessage("「${(adapter.data[position] as Shop).name}」をよく行く店舗に登録します。よろしいですか？")
            alert.setPositiveButton("登録する") { dialog, _ ->
                if (fragment.mViewModel.isRegister.get()) {
                    // The !! throws NullPointerException if the Shop has no id.
                    fragment.addId = (adapter.data[position] as Shop).id!!
                    fragment.myShopsViewModel.requestAddMyShopsIndex()
                } else {
                    fragment.myShopsViewModel.requestMyShopsAdd(
                        id = (adapter.data[position] as Shop).id!!,
                        0
                    )
                    appViewModel.collectShopNavEvent = true
                }
                dialog.dismiss()
            }
            //No button click listener
            alert.setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
            // The dialog is not cancelable, so a back press or an outside tap can't close it; only
            // the two buttons can.
            alert.setCancelable(false)

            val dialog: AlertDialog = alert.create()
            dialog.show()
            // The buttons are fetched after show() because they are not available before the
            // dialog is shown.
            val nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            nbutton.setTypeface(Typeface.DEFAULT)
            pbutton.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (view.id == R.id.button_delete) {
            val alert: AlertDialog = AlertDialog.Builder(fragment.requireContext())
                .setTitle("よく行く店舗から削除します")
                .setMessage("「${(adapter.data[position] as Shop).name}」をよく行く店舗から削除します。よろしいですか？")
                // Set the action buttons
                .setPositiveButton("削除する") { dialog, _ ->
                    fragment.deleteId = (adapter.data[position] as Shop).id!!
                    // With pageType 1 no delete request is sent here: the id stays in
                    // fragment.deleteId and the index is requested. Other pages delete directly
                    // with 1.
                    if (fragment.mViewModel.pageType.get() == 1) {
                        fragment.myShopsViewModel.requestMyShopsIndex()
                    } else {
                        fragment.myShopsViewModel.requestMyShopsDelete(id = fragment.deleteId, 1)
                        appViewModel.collectShopNavEvent = true
                    }
                    dialog.dismiss()
                }
                .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create()
            alert.show()
        }
    }
}
