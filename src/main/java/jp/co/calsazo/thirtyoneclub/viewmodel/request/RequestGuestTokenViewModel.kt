/*
 * Requests a guest login token: the guestLogin call runs through the base view model's request
 * helper, which posts its loading, success or error state into guestsTokenResult for observing
 * screens.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.LoginRegisterResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestGuestTokenViewModel : BaseViewModel() {

    // リクエスト結果
    var guestsTokenResult: MutableLiveData<ResultState<LoginRegisterResponse>> = MutableLiveData()

    /**
     * ゲストログインリクエスト
     */
    fun requestGuestsToken() {
        // The true flag has the helper show its loading dialog while the call runs.
        request(
            {httpRequestCoroutine.guestLogin()},
            guestsTokenResult,
            true
        )
    }

}
