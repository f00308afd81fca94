/*
 * Sends SMS codes to a phone number and verifies them, with member variants that also pass an
 * email. Each method wraps one HTTP coroutine call in request, which writes the result state into
 * the matching LiveData for observers.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData

import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

//SMS 送信・認証を扱う ViewModel
class RequestSmsViewModel : BaseViewModel() {
    //成功・失敗を返す LiveData
    var smsSendResult = MutableLiveData<ResultState<EmptyResponse>>()
    /**
     * Each result LiveData is written only by its own request method, so observers can tell the
     * four calls apart.
     */
    var membersSmsSendResult = MutableLiveData<ResultState<EmptyResponse>>()
    var smsAuthResult = MutableLiveData<ResultState<EmptyResponse>>()
    var membersAuthResult = MutableLiveData<ResultState<EmptyResponse>>()


    fun requestSmsSend(cellphone: String) {
        request({ httpRequestCoroutine.smsSend(cellphone) }, smsSendResult, true)
    }

    fun requestMembersSmsSend(cellphone: String, email: String ) {
        request({ httpRequestCoroutine.membersSmsSend(cellphone,email) }, membersSmsSendResult, true)
    }

    /**
     * The cellphone may be null here and is passed on unchanged to smsAuth.
     */
    fun requestSmsAuth(cellphone: String?, auth_code: String) {
        request({ httpRequestCoroutine.smsAuth(cellphone, auth_code) }, smsAuthResult, true)

    }

    /**
     * Unlike requestSmsAuth, this also sends the email, and reports to membersAuthResult.
     */
    fun requestMembersAuth(cellphone: String?, auth_code: String, email: String) {
        request({ httpRequestCoroutine.membersAuth(cellphone, auth_code,email) }, membersAuthResult, true)
    }


}
