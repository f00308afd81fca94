/*
 * Wraps the endpoints for a user's registered shops: each method launches one call through request
 * and publishes its outcome as a ResultState into its own LiveData, which the UI observes. The
 * shop list is fetched by two methods that differ only in which LiveData receives the result.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.ShopSearchResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMyShopsViewModel: BaseViewModel() {
    // 显示注册的店铺列表
    var indexResult: MutableLiveData<ResultState<ShopSearchResponse>> = MutableLiveData()
    // 添加注册店铺
    var addResult: MutableLiveData<ResultState<EmptyResponse>> = MutableLiveData()
    // 删除注册的店铺
    var deleteResult: MutableLiveData<ResultState<EmptyResponse>> = MutableLiveData()
    /**
     * Filled by requestAddMyShopsIndex from the same list call as indexResult, so observers of one
     * result do not fire for the other.
     */
    var indexAddResult: MutableLiveData<ResultState<ShopSearchResponse>> = MutableLiveData()

    fun requestMyShopsIndex() {
        request({ httpRequestCoroutine.myShopsIndex() }, indexResult, true)
    }

    fun requestMyShopsAdd(id: Int, first: Int) {
        request({ httpRequestCoroutine.myShopsAdd(id, first) }, addResult, true)
    }

    fun requestMyShopsDelete(id: Int, type: Int) {
        request({ httpRequestCoroutine.myShopsDelete(id, type) }, deleteResult, true)
    }

    fun requestAddMyShopsIndex() {
        request({ httpRequestCoroutine.myShopsIndex() }, indexAddResult, true)
    }

}
