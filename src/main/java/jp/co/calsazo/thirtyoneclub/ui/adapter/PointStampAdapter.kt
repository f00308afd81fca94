/*
 * Shows stamp cards through data binding, with the list taken from the view model's items whenever
 * a lifecycle owner is supplied. Rows are matched by page number, so a card whose content changes
 * on the same page is rebound in place. Each new holder rescales its ImageViews that have an id
 * once, by the ratio of the screen width to 375.dp.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.allViews
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard
import jp.co.calsazo.thirtyoneclub.databinding.PointStampItemBinding
import jp.co.calsazo.thirtyoneclub.extension.margin
import jp.co.calsazo.thirtyoneclub.ui.view.PointStampRecyclerView
import me.hgj.jetpackmvvm.ext.util.dp
import me.hgj.jetpackmvvm.ext.util.screenWidth
import kotlin.math.roundToInt

class PointStampAdapter(
    private val viewLifecycleOwner: LifecycleOwner?,
    private val viewModel: PointStampRecyclerView.ViewModel
) :
    ListAdapter<StampCard, PointStampAdapter.ViewHolder>(DiffCallback) {
    class ViewHolder(private val binding: PointStampItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            stampCard: StampCard,
            viewLifecycleOwner: LifecycleOwner?,
            position: Int
        ) {
            binding.apply {
                this.stampCard = stampCard
                this.lifecycleOwner = viewLifecycleOwner
                this.position = position
                executePendingBindings()
            }
        }

        /**
         * Running in init scales each inflated view once; scaling on every bind would multiply the
         * sizes again each time a holder is reused.
         */
        init {
            // 动态调整尺寸和位置
            adjustSizeAndPosition()
        }

        private fun adjustSizeAndPosition() {
            // For example, a screenWidth of 1080 with 375.dp equal to 1125 gives 0.96, so a 100 by
            // 50 image becomes 96 by 48.
            val scaleFactor = screenWidth.toDouble() / 375.dp
            val rootView = binding.root
            val result = rootView.allViews.filter { v -> v is ImageView }
            result.forEach { v ->
                if ((v as ImageView).id != View.NO_ID) {
                    v.layoutParams = v.layoutParams.apply {
                        width = (width * scaleFactor).roundToInt()
                        height = (height * scaleFactor).roundToInt()
                    }

                    // The left and top margins from the layout params are scaled by the same
                    // factor and passed to the margin extension; right and bottom margins are not
                    // passed.
                    v.margin(
                        (((v.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) *
                            scaleFactor).roundToInt(),
                        (((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) *
                            scaleFactor).roundToInt()
                    )
                }
            }

        }
    }

    /**
     * Page identifies a card, so two cards on the same page count as one item, and a content
     * change there triggers a rebind rather than a move.
     */
    object DiffCallback : DiffUtil.ItemCallback<StampCard>() {
        override fun areItemsTheSame(oldItem: StampCard, newItem: StampCard): Boolean {
            return oldItem.page == newItem.page
        }

        override fun areContentsTheSame(oldItem: StampCard, newItem: StampCard): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * With a null owner no list is observed, and the adapter shows nothing unless submitList is
     * called from elsewhere.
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
            PointStampItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewLifecycleOwner, position)
    }
}
