/*
 * Sends the members menu, logout and withdrawal calls through the library's request helper, which
 * posts each call's loading, success or error ResultState into its own LiveData for the screen to
 * observe.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.LogoutResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersMenuResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.WithdrawalResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMenuViewModel : BaseViewModel() {

    /**
     * Holds the latest state of the menu call, so observers see loading first and then success or
     * error.
     */
    val resultMenu = MutableLiveData<ResultState<MembersMenuResponse>>()

    val resultLogout = MutableLiveData<ResultState<LogoutResponse>>()

    val resultWithdrawal = MutableLiveData<ResultState<WithdrawalResponse>>()

    fun requestMenu() {
        // The true argument makes request show its loading dialog while the call runs.
        request({ httpRequestCoroutine.membersMenu() }, resultMenu, true)
    }

    fun logout() {
        request({ httpRequestCoroutine.logout() }, resultLogout, true)
    }

    fun requestWithdrawal(password: String) {
        // The password goes unchanged to the withdrawal call.
        request({ httpRequestCoroutine.withdrawal(password) }, resultWithdrawal, true)
    }

}
