/*
 * Wraps three favorite-flavor server calls (list, add, delete). Each runs a coroutine request
 * through the base view model's request helper and posts the ResultState to its own LiveData,
 * which the UI observes.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorsFavoriteResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import timber.log.Timber

class RequestFlavorsCollectViewModel : BaseViewModel() {

    //Favorite flavor list
    var resultFavoriteFlavorList = MutableLiveData<ResultState<FlavorsFavoriteResponse>>()
    fun requestFavoriteFlavorList() {
        // Repeated calls post into the same LiveData, so an observer sees each new outcome replace
        // the last.
        request({ httpRequestCoroutine.favoriteFlavorList() }, resultFavoriteFlavorList, true)
    }

    //Add favorite flavor
    var resultFavoriteFlavorAdd = MutableLiveData<ResultState<EmptyResponse>>()
    fun requestFavoriteFlavorAdd(id:Int) {
        Timber.d("FlavorDebug, add flavor id = $id")
        // Add and delete return only an EmptyResponse, so an updated list comes only from
        // requestFavoriteFlavorList.
        request({ httpRequestCoroutine.favoriteFlavorAdd(id)}, resultFavoriteFlavorAdd, true)
    }

    //Delete favorite flavor
    var resultFavoriteFlavorDelete = MutableLiveData<ResultState<EmptyResponse>>()
    fun requestFavoriteFlavorDelete(id:Int) {
        Timber.d("FlavorDebug, delete flavor id = $id")
        request({ httpRequestCoroutine.favoriteFlavorDelete(id)}, resultFavoriteFlavorDelete, true)
    }
}
