/*
 * Sends cellphone registration and result requests through the shared httpRequestCoroutine
 * service. Each method wraps one service call in the library's request helper, which posts the
 * outcome as a ResultState to that method's own LiveData, so observers must watch the field that
 * matches the call they make.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * A repeated call posts to the same field, so a later outcome replaces the earlier one.
 */
class RequestCellphonesViewModel : BaseViewModel() {

    //登録
    var registerResult = MutableLiveData<ResultState<EmptyResponse>>()

    //登録2
    var register2Result = MutableLiveData<ResultState<EmptyResponse>>()

    //結果
    var resultResult = MutableLiveData<ResultState<EmptyResponse>>()

    //結果2
    var result2Result = MutableLiveData<ResultState<EmptyResponse>>()

    /**
     * The body type is EmptyResponse, so success carries only the state and no data.
     */
    fun requestCellphonesRegister(cellphone: String) {
        request({ httpRequestCoroutine.cellphonesRegister(cellphone) }, registerResult, true)
    }

    /**
     * Same as the register call, with email added; the outcome goes to register2Result.
     */
    fun requestCellphonesRegister2(cellphone: String, email: String) {
        request({ httpRequestCoroutine.cellphonesRegister2(cellphone, email) }, register2Result, true)
    }

    fun requestCellphonesResult(cellphone: String) {
        request({ httpRequestCoroutine.cellphonesResult(cellphone) }, resultResult, true)
    }

    /**
     * Same as the result call, with email added; the outcome goes to result2Result.
     */
    fun requestCellphonesResult2(cellphone: String, email: String) {
        request({ httpRequestCoroutine.cellphonesResult2(cellphone, email) }, result2Result, true)
    }
}
