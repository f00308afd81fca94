/*
 * Lists licence entries through data binding, taking its rows from the view model's items LiveData
 * and letting ListAdapter diff each new list against the previous one. The observer registered at
 * construction calls submitList on every change, and onBindViewHolder hands the item, lifecycle
 * owner and position to the row binding.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean
import jp.co.calsazo.thirtyoneclub.databinding.LicenceItemBinding
import jp.co.calsazo.thirtyoneclub.ui.view.LicenceRecyclerView

class LicenceAdapter(
    private val viewLifecycleOwner: LifecycleOwner?,
    private val viewModel: LicenceRecyclerView.ViewModel
) : ListAdapter<LicenceBean, LicenceAdapter.ViewHolder>(DiffCallback) {

    init {
        // With a null owner nothing is observed, so the list stays empty unless submitList is
        // called from outside.
        viewLifecycleOwner?.let { viewModel.items.observe(it, Observer { item -> submitList(item) }) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LicenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, viewLifecycleOwner, position)
    }

    class ViewHolder(private val binding: LicenceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LicenceBean, viewLifecycleOwner: LifecycleOwner?, position: Int) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.item = item
            binding.position = position
            // Applies the bound values now instead of on the next frame, so the row is measured
            // with its current item.
            binding.executePendingBindings()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<LicenceBean>() {
        /**
         * Both checks use equals, so an edited item counts as a removal plus an insertion rather
         * than a change.
         */
        override fun areItemsTheSame(oldItem: LicenceBean, newItem: LicenceBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LicenceBean, newItem: LicenceBean): Boolean {
            return oldItem == newItem
        }
    }
}
