/*
 * Base list adapter that owns the item list and links it to a loading footer and a page-requesting
 * scroll listener. Subclasses supply view holders. Callers display attachLoading's ConcatAdapter
 * and add scrollListener to the RecyclerView. When the listener asks for a page, the footer is
 * shown and onLoadMore gets the page number. addMoreItems then hides the footer and puts the
 * listener back to watching for growth.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget.loading

import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class NewLoadingAdapter<T>(
    layoutManager: RecyclerView.LayoutManager,
    visibleThreshold: Int = 5,
    allowShowLoading: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onLoadMore: ((page: Int) -> Unit)? = null
    private val itemList = mutableListOf<T>()

    internal val loadMoreAdapter: LoadMoreAdapter
    val scrollListener: LoadMoreScrollListener

    init {
        if (layoutManager is GridLayoutManager) {
            val spanSize = layoutManager.spanCount
            // Positions at or past this adapter's count belong to the footer and span the full
            // row; with 3 columns and 10 items, position 10 takes all 3.
            layoutManager.spanSizeLookup = LoadingSpanSizeLookup(spanSize)
        }
        loadMoreAdapter = LoadMoreAdapter(layoutManager)
        scrollListener = LoadMoreScrollListener(
            layoutManager,
            visibleThreshold,
            allowShowLoading
        ) { page ->
            if (allowShowLoading) {
                // Deferred to the next animation frame so the footer insertion runs outside the
                // scroll callback.
                layoutManager.postOnAnimation {
                    loadMoreAdapter.showLoadMore()
                }
            }
            onLoadMore?.invoke(page)
        }
    }

    override fun getItemCount() = itemList.size

    abstract override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun attachLoading(): ConcatAdapter {
        return ConcatAdapter(this, loadMoreAdapter)
    }

    fun resetAndAddMoreItems(list: List<T>) {
        clearItems()
        // After the reset, the next scroll sees the count grow from 0 and reports page 1.
        scrollListener.resetState()
        addItems(list)
    }

    open fun resetItems() {
        clearItems()
        scrollListener.resetState()
    }

    open fun addMoreItems(list: List<T>) {
        loadMoreAdapter.showLoadMore(false)
        // Returns the listener from show-loading to show-result, so the next scroll detects the
        // added items.
        scrollListener.onHideLoading()
        addItems(list)
    }

    private fun clearItems() {
        val size = itemList.size
        itemList.clear()
        // With an empty list the size is 0, and the notification covers no rows.
        notifyItemRangeRemoved(0, size)
    }

    private fun addItems(list: List<T>) {
        itemList.addAll(list)
        // The start index is the old size: with 10 existing and 5 added, rows 10 to 14 are
        // inserted.
        notifyItemRangeInserted(itemList.size - list.size, list.size)
    }

    fun updateItem(position: Int, item: T) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= itemList.size) {
            return
        }
        itemList[position] = item
        notifyItemChanged(position)
    }

    fun removeItem(position: Int) {
        itemList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows after the removed one, whose positions shifted.
        notifyItemRangeChanged(position, itemList.size)
    }

    fun getAllItems(): List<T> {
        // Returns the backing mutable list itself.
        return itemList
    }

    private inner class LoadingSpanSizeLookup(private val colsNum: Int) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position >= itemCount) colsNum else 1
        }
    }
}
