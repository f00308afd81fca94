/*
 * Fetches messages, notices, push-open counts and new-arrival status through httpRequestCoroutine,
 * and publishes each outcome as a ResultState in its own LiveData. Each request method passes a
 * coroutine block to the library's request extension, which writes the result into the matching
 * LiveData. Some calls also pass convert to reshape the response first. Notice paging reads the
 * last loaded item back from resultNoticesIndex, so page 1 must load before later pages.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MessageDetailResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MessagesResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.NewArrivalResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.Notice
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import timber.log.Timber

class RequestMessagesViewModel : BaseViewModel() {

    var resultMessageIndex = MutableLiveData<ResultState<MessagesResponse>>()

    val resultMessageDetail = MutableLiveData<ResultState<Notice?>>()

    /**
     * Private and never read here; only requestCountOpenPush writes it, so the outcome is not
     * exposed.
     */
    private val resultCountOpenPush = MutableLiveData<ResultState<EmptyResponse>>()

    var resultNoticesIndex = MutableLiveData<ResultState<List<Notice>>>()

    fun requestNoticesIndex(page: Int) {
        // Calculate last item id
        val lastItemId: Long? = if (page == 1) {
            null
        } else {
            // Get id of the last item in the paginator's collection
            val paginator = resultNoticesIndex.value as? ResultState.Success<List<Notice>>
            paginator?.data?.lastOrNull()?.deliveryId
        }
        val timber = Timber.tag("Load more")
        timber.i("Loading page $page, lastItemId = $lastItemId...")
        request(
            requestCoroutineBlock = { httpRequestCoroutine.noticesIndex(lastItemId, 50) },
            resultState = resultNoticesIndex,
            isShowDialog = true,
            page = page,
            convert = { it.messages ?: listOf() }
        )
    }

    var resultNoticesNewArrival = MutableLiveData<ResultState<NewArrivalResponse>>()

    fun requestCountOpenPush(id: String) {
        request(
            requestCoroutineBlock = { httpRequestCoroutine.countOpenPush(id) },
            resultState = resultCountOpenPush,
            isShowDialog = false
        )
    }

    /**
     * 配信履歴一覧
     */
    fun requestMessagesIndex() {
        request(
            requestCoroutineBlock = { httpRequestCoroutine.messagesIndex() },
            resultState = resultMessageIndex,
            isShowDialog = false,
        )
    }

    fun requestMessageDetail(id: Int) {
        request(
            requestCoroutineBlock = { httpRequestCoroutine.noticeDetail(id) },
            resultState = resultMessageDetail,
            isShowDialog = false,
            convert = { data: MessageDetailResponse -> data.message }
        )
    }
    /**
     * 新着お知らせ有無
     */
    fun requestNoticesNewArrival() {
        request(
            requestCoroutineBlock = { httpRequestCoroutine.noticesNewArrival() },
            resultState = resultNoticesNewArrival,
            isShowDialog = false,
        )
    }
}
