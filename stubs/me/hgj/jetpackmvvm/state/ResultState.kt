// Stand-in for JetpackMvvm's ResultState (fork used by this app): the state of one request, tagged with the page it loads.
package me.hgj.jetpackmvvm.state

import me.hgj.jetpackmvvm.network.AppException

sealed class ResultState<out T>(val page: Int) {
    class Loading(val loadingMessage: String, val isShowDialog: Boolean, page: Int = 1) : ResultState<Nothing>(page)
    class Success<out T>(val data: T, page: Int = 1) : ResultState<T>(page)
    class Error(val error: AppException, page: Int = 1) : ResultState<Nothing>(page)
}
