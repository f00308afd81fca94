/*
 * Adds a lucky bag from a given URL string: the luckyBagsAdd call runs through the request helper,
 * which posts loading, success or error as a ResultState into resultLuckyBagsAdd.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.LuckyBagsAddResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLuckyBagsViewModel : BaseViewModel() {

    // リクエスト結果
    var resultLuckyBagsAdd: MutableLiveData<ResultState<LuckyBagsAddResponse>> = MutableLiveData()

    /**
     * 福袋追加リクエスト
     */
    fun requestLuckyBagsAdd(url: String) {
        // The url is passed on as given, with no checking in this method.
        request(
            { httpRequestCoroutine.luckyBagsAdd(url) },
            resultLuckyBagsAdd,
            true
        )
    }

}
