/*
 * Fetches flavor data through the shared httpRequestCoroutine client: the top page, search
 * results, categories by page, and details by id. Each method passes one suspend call and its own
 * LiveData to the library's request helper with isShowDialog set. The result then reaches
 * observers of that field as a ResultState. The four calls share no state, so they can be made in
 * any order.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorCategoriesResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorSearchResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorTopResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorsDetailsResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import timber.log.Timber

class RequestFlavorsViewModel :BaseViewModel() {

    /**
     * Holds the outcome of requestFlavorsIndex; each request method writes only to its own
     * matching field.
     */
    var resultFlavorsIndex: MutableLiveData<ResultState<FlavorTopResponse>> =
        MutableLiveData()
    var resultFlavorSearch: MutableLiveData<ResultState<FlavorSearchResponse>> =
        MutableLiveData()
    var resultFlavorsCategories: MutableLiveData<ResultState<FlavorCategoriesResponse>> =
        MutableLiveData()
    var resultFlavorsDetails: MutableLiveData<ResultState<FlavorsDetailsResponse>> =
        MutableLiveData()

    /**
     * 請求フレーバーのトップページ
     */
    fun requestFlavorsIndex() {
        request({ httpRequestCoroutine.flavorsIndex()}, resultFlavorsIndex, isShowDialog = true)
    }
    /**
     * フレーバー検索
     */
    fun flavorSearch(map: Map<String, Any>) {
        // The map goes to flavorSearch unchanged, so callers build all search keys themselves.
        request({ httpRequestCoroutine.flavorSearch(map)}, resultFlavorSearch, isShowDialog = true)
    }
    /**
     * フレーバーカテゴリー
     */
    fun requestFlavorsCategories(page: Int) {
        request({ httpRequestCoroutine.flavorsCategories(page)}, resultFlavorsCategories, isShowDialog = true)
    }
    /**
     * フレーバー詳細
     */
    fun requestFlavorsDetails(id: Int) {
        // Logs the requested id before the call, so a detail request can be traced.
        Timber.d("FlavorDebug, Get flavor id = $id")
        request({ httpRequestCoroutine.flavorsDetails(id)}, resultFlavorsDetails, isShowDialog = true)
    }
}
