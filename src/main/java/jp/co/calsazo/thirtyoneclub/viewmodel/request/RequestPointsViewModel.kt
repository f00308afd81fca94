/*
 * Fetches four kinds of point data (index, stamp, history and benefits) through the shared
 * httpRequestCoroutine client. Each request method hands its call to the library's request helper
 * together with the matching LiveData field. Observers subscribe to a result field and receive a
 * ResultState for that call. The four requests share no state, so they can run in any order or be
 * repeated, and each new call posts over that field's previous value.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.PointIndexResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsBenefitsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsHistoryResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsStampResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestPointsViewModel : BaseViewModel() {

    /**
     * These fields are var, so reassigning one leaves observers that already subscribed attached
     * to the old LiveData instance.
     */
    var resultPointsIndex: MutableLiveData<ResultState<PointIndexResponse>> = MutableLiveData()

    var resultPointsStamp: MutableLiveData<ResultState<PointsStampResponse>> = MutableLiveData()

    var resultPointsHistory: MutableLiveData<ResultState<PointsHistoryResponse>> = MutableLiveData()

    var resultPointsBenefits: MutableLiveData<ResultState<PointsBenefitsResponse>> =
        MutableLiveData()


    fun requestPointsIndex() {
        request({ httpRequestCoroutine.pointsIndex() }, resultPointsIndex, true)
    }

    fun requestPointsStamp() {
        request({ httpRequestCoroutine.pointsStamp() }, resultPointsStamp, true)
    }


    fun requestPointsHistory() {
        request({ httpRequestCoroutine.pointsHistory() }, resultPointsHistory, true)
    }

    fun requestPointsBenefits() {
        request({ httpRequestCoroutine.pointsBenefits() }, resultPointsBenefits, true)
    }

}
