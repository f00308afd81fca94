/*
 * Loads the home screen data: requestHome passes the optional coordinates unchanged to the homes
 * call, and the request helper posts the outcome as a ResultState into resultHome.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.HomeResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestHomeViewModel : BaseViewModel() {

    // リクエスト結果
    var resultHome: MutableLiveData<ResultState<HomeResponse>> = MutableLiveData()

    /**
     * ホームリクエスト
     */
    fun requestHome(latitude:Double?,longitude:Double?) {
        // Each call posts into the same LiveData instead of a new one, so observers stay attached
        // across repeated requests.
        request(
            { httpRequestCoroutine.homes(latitude,longitude) },
            resultHome,
            true
        )
    }

}
