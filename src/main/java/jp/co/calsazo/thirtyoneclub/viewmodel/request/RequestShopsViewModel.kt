/*
 * Runs shop searches and location lookups through the shared httpRequestCoroutine client and posts
 * each outcome as a ResultState into its own LiveData. Each shop search result is paired with the
 * keyword that produced it, so an observer can tell which query a response belongs to.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.LocationSearchResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.ShopSearchResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestShopsViewModel : BaseViewModel() {
    var searchResult: MutableLiveData<ResultState<Pair<ShopSearchResponse, String>>> =
        MutableLiveData()
    var locationResult: MutableLiveData<ResultState<LocationSearchResponse>> = MutableLiveData()

    fun shopsSearch(
        latitude: Double,
        longitude: Double,
        keyword: String? = null,
        myLatitude: Double?,
        myLongitude: Double?
    ) {
        // A null keyword is both sent and echoed as an empty string, so searchResult never carries
        // a null keyword. For example, shopsSearch(35.0, 139.0, null, null, null) yields
        // Pair(response, "").
        request(
            { httpRequestCoroutine.shopsSearch(latitude, longitude, keyword ?: "", myLatitude, myLongitude) },
            searchResult,
            true,
            convert = {
                Pair(it, keyword ?: "")
            }
        )
    }

    fun locationSearch() {
        request({ httpRequestCoroutine.locationSearch() }, locationResult, true)
    }
}
