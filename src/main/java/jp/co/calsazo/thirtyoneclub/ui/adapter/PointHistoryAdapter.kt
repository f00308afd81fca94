/*
 * Feeds point history rows to a RecyclerView from the items of PointHistoryRecyclerView.ViewModel.
 * When a lifecycle owner is given, each emitted list goes to submitList, and DiffUtil works out
 * which rows changed. Every row receives the item, its position, the view model's invalid flag and
 * the lifecycle owner through data binding.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory
import jp.co.calsazo.thirtyoneclub.databinding.PointHistoryItemBinding
import jp.co.calsazo.thirtyoneclub.ui.view.PointHistoryRecyclerView

/**
 * 积分页面历史列表适配器
 */
class PointHistoryAdapter(
    private val viewLifecycleOwner: LifecycleOwner?,
    private val viewModel: PointHistoryRecyclerView.ViewModel
) :
    ListAdapter<PointHistory, PointHistoryAdapter.ViewHolder>(DiffCallback) {
    class ViewHolder(private val binding: PointHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PointHistory,
            viewLifecycleOwner: LifecycleOwner?,
            position: Int,
            invalid: Boolean = false
        ) {
            binding.apply {
                lifecycleOwner = viewLifecycleOwner
                this.item = item
                this.invalid = invalid
                this.position = position
                // Applies the new variables at once, so the row shows its current values before it
                // is laid out, rather than on a later frame.
                executePendingBindings()
            }
        }
    }

    /**
     * Both checks use full equality, so an entry whose fields change is treated as a removed item
     * plus an inserted one, not as an update in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<PointHistory>() {

        override fun areItemsTheSame(oldItem: PointHistory, newItem: PointHistory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PointHistory, newItem: PointHistory): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * With a null owner nothing is observed, and the list stays empty unless submitList is called
     * from elsewhere.
     */
    init {
        viewLifecycleOwner?.let {
            viewModel.items.observe(it) { items ->
                submitList(items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PointHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The invalid flag is read from the view model at bind time, so a change to it reaches
        // rows only as they are bound again.
        holder.bind(getItem(position), viewLifecycleOwner, position, viewModel.invalid)
    }
}
