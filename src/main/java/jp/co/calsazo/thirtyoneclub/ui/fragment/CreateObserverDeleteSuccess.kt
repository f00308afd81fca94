/*
 * Decides from a shop search result whether to delete deleteId. With pageType 4 it always deletes.
 * Otherwise it deletes only when the result holds at least two shops, and shows a non-cancelable
 * alert when it does not.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.ShopSearchResponse

class CreateObserverDeleteSuccess(private val fragment: ShopSearchFragment) : (ShopSearchResponse) -> Unit {

    override fun invoke(it: ShopSearchResponse) {
        // pageType 4 skips the shop-count check entirely.
        if (fragment.mViewModel.pageType.get() == 4) {
            fragment.myShopsViewModel.requestMyShopsDelete(fragment.deleteId, 1)
            appViewModel.collectShopNavEvent = true
        } else {
            // 該当店舗を削除する前にアプリに残る店舗 < 2の場合、よく行くお店登録はできません
            if (it.shops.isEmpty() || it.shops.size <= 1) {
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage("よく行く店舗登録は1店舗以上の登録が必要です。")
                    .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    .setCancelable(false)
                    .create().show()

            } else {
                fragment.myShopsViewModel.requestMyShopsDelete(fragment.deleteId, 1)
                // The favorite observers read and clear this flag before they post and navigate.
                appViewModel.collectShopNavEvent = true
            }
        }
    }
}
