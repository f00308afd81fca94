/*
 * Shows a paged list of notices in a RecyclerView with swipe-to-refresh. Page requests go through
 * RequestMessagesViewModel, and their results arrive in createObserver, where page 1 resets the
 * adapter and later pages append to it. Every loaded page also moves the cached last-pushed dates
 * forward and may raise the new-coupon dot. Tapping an item opens a web view with the item's url
 * or HTML body, retrying once after a short delay. Back pops to the home fragment when the screen
 * was opened with the push-detail flag, and otherwise pops one entry.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.Notice
import jp.co.calsazo.thirtyoneclub.databinding.FragmentMessageBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.MessageAdapterNew
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewOldFragment.Companion.navigateToWebViewOld
import jp.co.calsazo.thirtyoneclub.ui.widget.loading.isFirstPage
import jp.co.calsazo.thirtyoneclub.ui.widget.rcv.ReuseItemAnimator
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.MessageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.popBackStackSafe
import timber.log.Timber

class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {

    companion object {
        private const val ARG_FROM_PUSH_DETAIL = "ARG_FROM_PUSH_DETAIL"
        /**
         * Puts the flag into the destination's arguments, where onCreate reads it back; the flag
         * defaults to false.
         */
        fun NavController.navigateToMessageList(isFromPushDetail: Boolean = false) {
            this.navigateAction(
                R.id.action_to_messageFragment,
                bundleOf(ARG_FROM_PUSH_DETAIL to isFromPushDetail)
            )
        }
    }
    /**
     * Set only in onCreate and read only by onBack to choose the back destination.
     */
    private var isFromPushDetail = false
    var messageAdapter: MessageAdapterNew? = null
    private val messageViewModel: RequestMessagesViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the flag keeps its false default.
        arguments?.let {
            isFromPushDetail = it.getBoolean(ARG_FROM_PUSH_DETAIL, false)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA08000_\u30e1\u30c3\u30bb\u30fc\u30b8\u4e00\u89a7")
        // Tied to viewLifecycleOwner, so the callback goes away with the view; system back and the
        // app bar's left icon both end in onBack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBack()
        }
        setupRcvMessage()
        mDatabind.swipe.apply {
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener {
                // The swipe spinner is cleared at once, because the first-page loading state is
                // shown through containerState by the observer instead.
                mDatabind.swipe.isRefreshing = false
                loadMessagePage(1)
                messageViewModel.requestNoticesNewArrival()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ReproEvent.track("View message list")
        // App bar setup runs only when the host is MainActivity, and it sits in onResume so it is
        // applied again each time this screen returns to the front.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).hideTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("\u30e1\u30c3\u30bb\u30fc\u30b8\u4e00\u89a7")
            // back
            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                onBack()
            }
        }
    }

    override fun onBackFromBackground() {
        // Delegates to the adapter when the app comes back from the background.
        messageAdapter?.markAllRead()
    }

    private fun setupRcvMessage() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val man = MessageAdapterNew(linearLayoutManager)
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA08100_\u30e1\u30c3\u30bb\u30fc\u30b8\u8a73\u7d30")
        man.onItemClick = {
            AnalyticEvent.logSelectContentEvent(requireContext(), "\u30e1\u30c3\u30bb\u30fc\u30b8\u9078\u629e")
            toMessageDetailSafe(it)
        }
        // The adapter reports the page it last holds and the fragment requests the next one; for
        // example, a report of 2 requests page 3.
        man.onLoadMore = { page: Int -> loadMessagePage(page + 1) }
        messageAdapter = man
        mDatabind.message.run {
            setItemViewCacheSize(5)
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            itemAnimator = ReuseItemAnimator()
            // The scroll listener belongs to MessageAdapterNew, but the RecyclerView's adapter is
            // whatever attachLoading returns.
            messageAdapter?.let {
                addOnScrollListener(it.scrollListener)
            }
            adapter = messageAdapter?.attachLoading()
        }
    }

    override fun lazyLoadData() {
        loadMessagePage(1)
    }

    private fun loadMessagePage(page: Int) {
        messageViewModel.requestNoticesIndex(page)
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed.
        messageViewModel.resultNoticesIndex.observe(viewLifecycleOwner, Observer { resultState ->
            val page = resultState.page
            parseState(
                resultState,
                { messages ->
                    Timber.tag("Load more").i("Load page $page success, itemCount = ${messages.size}")
                    // On page 1 the arrival flag is cleared and the items are reset before
                    // appending, so a refresh replaces the list rather than extending it.
                    if (page.isFirstPage()) {
                        eventViewModel.messageArrival.value = false
                        if (messages.isEmpty()) {
                            mDatabind.containerState.showEmptyText(R.string.message_empty)
                        } else {
                            mDatabind.containerState.showContent()
                        }
                        messageAdapter?.resetItems()
                    }
                    messageAdapter?.addMoreItems(messages)
                    // check notice badge
                    checkUpdateBadge(messages)
                },
                {
                    if (page.isFirstPage()) {
                        mDatabind.containerState.showEmptyText(R.string.message_empty)
                        handleApiError(it)
                    } else {
                        // A failed later page appends an empty list instead of showing an error,
                        // so the items already shown stay.
                        messageAdapter?.addMoreItems(emptyList())
                    }
                },
                {
                    // Only the first page shows the full loading state; later pages leave the list
                    // visible.
                    if (page.isFirstPage()) {
                        mDatabind.containerState.showLoading()
                    }
                }
            )
        })
    }

    private fun checkUpdateBadge(messages: List<Notice>) {
        // Dates are compared as strings, so the order is character order; for example,
        // "2018-01-02" > "2017-12-31".
        var maxMessagePushDate = CacheUtil.lastPushedDateMessage
        var maxCouponPushDate = CacheUtil.lastPushedDateCoupon
        messages.forEach {
            it.pushed?.let { pushed ->
                // message badge
                if (pushed > maxMessagePushDate) {
                    // The cache is written on each newer date, so it ends at the largest of the
                    // stored value and every pushed date on the page.
                    maxMessagePushDate = pushed
                    CacheUtil.lastPushedDateMessage = maxMessagePushDate
                }
                // coupon badge
                if (pushed > "2017-05-01") {
                    if (it.coupon_id != null && it.coupon_id!! > 0 && pushed > maxCouponPushDate) {
                        maxCouponPushDate = pushed
                        CacheUtil.lastPushedDateCoupon = maxCouponPushDate

                        eventViewModel.locationPermissionEnable
                        eventViewModel.newCouponDot.value = true
                    }
                }
            }
        }
    }


    private fun toMessageDetailSafe(item: Notice) {
        // If the first attempt returns false, one retry runs 100 ms later in lifecycleScope; there
        // are no further attempts.
        if (!onMessageItemClick(item)) {
            lifecycleScope.launch {
                delay(100)
                onMessageItemClick(item)
            }
        }
    }

    /**
     * Returns true when there is nothing to do, meaning the fragment is detached, the item has
     * neither a url nor a body, or there is no nav controller. Otherwise it returns the result of
     * navigateToWebViewOld.
     */
    private fun onMessageItemClick(item: Notice): Boolean {
        if (isAdded && context != null) {
            Timber.d("Push onMessageItemClick, url = ${item.url}, html = ${item.html_body}")
            if (item.url.isNullOrBlank() && item.html_body.isNullOrBlank()) {
                return true
            }
            return navSafe()?.let { navController ->
                navController.navigateToWebViewOld(item.url, item.html_body, isFromPushMessDetail = true)
            } ?: true
        }
        return true
    }

    private fun onBack() {
        if (isFromPushDetail) {
            // Pops back to the home fragment and keeps it on the stack.
            navSafe()?.popBackStackSafe(R.id.homeFragment, false)
        } else {
            navSafe()?.popBackStackSafe()
        }
    }

    inner class ProxyClick {

    }


}
