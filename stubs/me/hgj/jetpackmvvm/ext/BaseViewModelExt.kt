// Stand-in for JetpackMvvm's request()/parseState() (fork used by this app): run an API call in the view model, post its ResultState, and read it back on screen.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

private const val LOADING_MESSAGE = "読み込み中..."

/** As below, posting the response data itself. */
fun <T> BaseViewModel.request(
    requestCoroutineBlock: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE,
    page: Int = 1
): Job = request(requestCoroutineBlock, resultState, isShowDialog, loadingMessage, page) { it }

/**
 * Posts Loading, runs the call in viewModelScope, then posts Success(convert(data)) when the envelope says
 * success, else Error(AppException). isShowDialog also asks the owning screen for its loading dialog.
 */
fun <T, R> BaseViewModel.request(
    requestCoroutineBlock: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<R>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE,
    page: Int = 1,
    convert: (T) -> R
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    resultState.value = ResultState.Loading(loadingMessage, isShowDialog, page)
    val state = try {
        val response = requestCoroutineBlock()
        if (response.isSuccess()) ResultState.Success(convert(response.getResponseData()), page)
        else ResultState.Error(AppException.of(response), page)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(AppException.of(e), page)
    }
    if (isShowDialog) loadingChange.dismissDialog.value = true
    resultState.value = state
}

fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, onSuccess, onError, onLoading, this::showLoading, this::dismissLoading)

fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, onSuccess, onError, onLoading, this::showLoading, this::dismissLoading)

private fun <T> dispatch(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> {
            if (resultState.isShowDialog) showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
