/*
 * Fetches a mobile-order token and publishes the caller's order URL, with that token added as a
 * parameter, through mobileOrderToken as a ResultState.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.extension.addMobileOrderTokenParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MobileOrderViewModel : BaseViewModel() {

    val mobileOrderToken = MutableLiveData<ResultState<String>>()
    /**
     * A null token becomes an empty string before it is added, so observers still receive a URL;
     * the LiveData holds that URL, not the raw token.
     */
    fun getMobileOrderToken(orderUrl: String) {
        request(
            { httpRequestCoroutine.getMobileOrderToken() },
            mobileOrderToken,
            true,
            convert = {
                // 取得したトークンを注文URLのパラメータに付与する
                orderUrl.addMobileOrderTokenParam(it.token ?: "")
            }
        )
    }
}
