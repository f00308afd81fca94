/*
 * Holds state for a shop selection screen: page type, selected count, request and origin flags,
 * and a saved list position. buttonEnable depends on count, so bindings refresh it whenever the
 * count changes.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class FrequentedShopsViewModel : BaseViewModel() {

    /**
     * 画面種類
     */
    val pageType = IntObservableField(0)

    /**
     * 選択されているショップ数
     */
    val count = IntObservableField(0)

    /**
     * 登録リクエスト中ならtrue
     */
    val isRegister = BooleanObservableField(false)

    /**
     * ショップ明細画面からの遷移ならtrue
     */
    val isFromDetail = BooleanObservableField(false)

    /**
     * よく行くお店一覧画面から登録画面に遷移した場合に融通の位置を保持
     */
    val myShopPosition = IntObservableField(0)

    /**
     * Button enable
     */
    val buttonEnable = object : ObservableBoolean(
            count
    ) {
        // Any count other than 0 enables the button, e.g. 3 gives true and 0 gives false.
        override fun get(): Boolean {
            return count.get() != 0
        }
    }
}
