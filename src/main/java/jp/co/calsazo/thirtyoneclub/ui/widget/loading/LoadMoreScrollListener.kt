/*
 * Detects when a list is scrolled near its end and asks for the next page, tracking the page count
 * by watching the layout manager's item count grow. A small state machine runs on each scroll.
 * While waiting for data, each scroll checks whether the count grew; if so it bumps the page and
 * moves to can-load-more. Near the end it fires loadMoreListener once, then waits in show-loading
 * until onHideLoading, or goes straight to show-result. resetState and a shrinking item count
 * restart the cycle.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget.loading

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import timber.log.Timber

class LoadMoreScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private var visibleThreshold: Int = 5,
    private var allowShowLoading: Boolean = true,
    private var isAlwaysTryLoadMore: Boolean = false,
    private val loadMoreListener: (Int) -> Unit
) : RecyclerView.OnScrollListener() {
    companion object {
        const val PAGE_BEGIN = 1

        private const val MODE_INITIAL = 0
        private const val MODE_CAN_LOAD_MORE = 1
        private const val MODE_SHOW_LOADING = 2
        private const val MODE_SHOW_RESULT = 3
    }

    init {
        when (layoutManager) {
            is GridLayoutManager -> {
                // The threshold is counted in rows, so it is scaled to items: 5 rows with 3 spans
                // becomes 15 items.
                visibleThreshold *= layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                visibleThreshold *= layoutManager.spanCount
            }
        }
    }

    private var currentMode = MODE_INITIAL
    /**
     * Counts how often the item count has grown since the last reset, so the first growth makes it
     * 1 (PAGE_BEGIN).
     */
    var currentPage = 0
        private set
    private var prevItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        checkInvalid(totalItemCount)
        Timber.i("onScrolled: currentMode = $currentMode")
        when (currentMode) {
            // Initial and show-result both go to onLoadFinished, which looks for newly arrived
            // items.
            MODE_CAN_LOAD_MORE -> onLoadMore(totalItemCount)
            // Nothing happens here until onHideLoading moves on to show-result.
            MODE_SHOW_LOADING -> {}
            else -> onLoadFinished(totalItemCount)
        }
    }

    /**
     * Resets the page info when the item count dropped below the previous count
     */
    private fun checkInvalid(totalItemCount: Int) {
        if (totalItemCount < prevItemCount
        ) {
            currentPage = 0
            // Lowering prevItemCount lets the next growth be seen as a new page; the mode resets
            // only when the list is empty.
            prevItemCount = totalItemCount
            if (totalItemCount == 0) {
                currentMode = MODE_INITIAL
            }
        }
    }

    private fun onLoadMore(totalItemCount: Int) {
        val firstVisibleItem = findLastVisibleItemPos(layoutManager)

        // The value holds the last visible position. With 40 items and a threshold of 15, it fires
        // once position 24 is visible: 24 + 15 >= 39.
        if (firstVisibleItem + visibleThreshold >= totalItemCount - 1) {
            loadMoreListener(currentPage)
            currentMode = if (allowShowLoading) {
                MODE_SHOW_LOADING
            } else {
                MODE_SHOW_RESULT
            }
        }
    }

    fun onHideLoading() {
        currentMode = MODE_SHOW_RESULT
    }

    private fun onLoadFinished(newTotalItemCount: Int) {
        Timber.i("onLoadFinish: newTotalItemCount = $newTotalItemCount, prevItemCount = $prevItemCount")
        val canLoadMore = if (isAlwaysTryLoadMore) {
            // Equal counts also count as loadable, so an empty response still re-arms loading
            // without bumping the page.
            newTotalItemCount >= prevItemCount
        } else {
            newTotalItemCount > prevItemCount
        }
        // change page when adapter has more items
        if (canLoadMore) {
            if (newTotalItemCount > prevItemCount) {
                currentPage++
            }
            prevItemCount = newTotalItemCount
            currentMode = MODE_CAN_LOAD_MORE
            Timber.i("onLoadFinish: currentPage: $currentPage")
        }
    }

    fun resetState() {
        currentPage = 0
        prevItemCount = 0
        currentMode = MODE_INITIAL
    }

    private fun findLastVisibleItemPos(manager: RecyclerView.LayoutManager): Int {
        var pos = -1
        when (manager) {
            is StaggeredGridLayoutManager -> {
                val intArray = manager.findLastVisibleItemPositions(null)
                // Staggered grids report one last position per span, and the furthest of them is
                // used; other managers give -1.
                pos = intArray.maxOrNull() ?: -1
            }
            is GridLayoutManager -> {
                pos = manager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                pos = manager.findLastVisibleItemPosition()
            }
        }
        return pos
    }
}

/**
 * True only for page 1, the value currentPage takes after the first growth following a reset.
 */
fun Int.isFirstPage() = this == LoadMoreScrollListener.PAGE_BEGIN
