/*
 * Supplies a footer adapter that holds at most one loading row, which showLoadMore switches on or
 * off. The row's layout is chosen from the scroll orientation of the layout manager passed in.
 * Grid and linear managers report their orientation; any other manager yields -1, which is not
 * HORIZONTAL, so it gets ItemLoadMoreBinding.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import jp.co.calsazo.thirtyoneclub.databinding.ItemLoadMoreBinding
import jp.co.calsazo.thirtyoneclub.databinding.ItemLoadMoreVerticalBinding

class LoadMoreAdapter(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.Adapter<LoadMoreAdapter.LoadMoreHolder>() {
    /**
     * The only state: getItemCount turns it into zero or one row.
     */
    private var isLoading = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreHolder {
        val orientation = when (layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> -1
        }
        return LoadMoreHolder.create(parent, orientation)
    }

    /**
     * Nothing to bind, since the loading row shows no data.
     */
    override fun onBindViewHolder(holder: LoadMoreHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return if (isLoading) 1 else 0
    }

    fun showLoadMore(show: Boolean = true) {
        isLoading = show
        // A full refresh covers the count flipping between 0 and 1, and it fires even when show
        // matches the current state.
        notifyDataSetChanged()
    }

    class LoadMoreHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            fun create(parent: ViewGroup, orientation: Int): LoadMoreHolder {
                // Horizontally scrolling lists get the vertically laid out loading item
                val itemBinding = if (orientation == RecyclerView.HORIZONTAL)
                    ItemLoadMoreVerticalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                else
                    ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadMoreHolder(itemBinding)
            }
        }
    }
}
