/*
 * Shows notice messages on top of NewLoadingAdapter, reading each row's Notice from getAllItems by
 * position. Each holder fills in thumbnail, tag, date, a New badge shown unless read is true,
 * title and body, and taps are reported through onItemClick with that row's Notice. markAllRead
 * sets the read flag on the stored Notice objects themselves and then redraws the rows so the
 * badges disappear.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.loadRoundedImage
import jp.co.calsazo.thirtyoneclub.data.model.response.Notice
import jp.co.calsazo.thirtyoneclub.databinding.ItemMessageNewBinding
import jp.co.calsazo.thirtyoneclub.ui.widget.extension.createShape
import jp.co.calsazo.thirtyoneclub.ui.widget.loading.NewLoadingAdapter
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MessageAdapterNew(layoutManager: RecyclerView.LayoutManager) : NewLoadingAdapter<Notice>(layoutManager, 3) {
    /**
     * Set by the screen to react to taps; while null, taps do nothing.
     */
    var onItemClick: ((Notice) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MessageViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageItem = getAllItems()[position]
        (holder as? MessageViewHolder)?.run {
            bind(messageItem)
            // The listener is set again on every bind so it captures this position's Notice rather
            // than one from an earlier use of the recycled view.
            binding.root.clickNoRepeat { onItemClick?.invoke(messageItem) }
        }
    }

    fun markAllRead() {
        getAllItems().forEach { item ->
            item.read = true
        }
        // Skips the notify on an empty list; otherwise every row from 0 up to itemCount is
        // redrawn.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    private class MessageViewHolder(val binding: ItemMessageNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Per-holder cache of tag backgrounds keyed by the trimmed color code, so a holder builds
         * each distinct shape once; holders do not share it.
         */
        private val colorsMap: HashMap<String, GradientDrawable> = HashMap()

        companion object {
            fun create(parent: ViewGroup): MessageViewHolder {
                val inflater =
                    LayoutInflater.from(parent.context)
                val binding = ItemMessageNewBinding.inflate(inflater, parent, false)
                return MessageViewHolder(binding)
            }
        }

        fun bind(item: Notice) {
            // 画像
            loadRoundedImage(
                binding.imvThumb,
                item.headingImg,
                R.dimen.space_8,
                R.drawable.default_message_thumb
            )

            // タグ
            binding.tvTag.text = item.tagName
            val colorCode =
                item.tagColor?.trim() ?: ""
            // A null, empty or all-space color gives a transparent tag background, replacing any
            // shape left from an earlier item.
            if (colorCode.isEmpty()) {
                binding.tvTag.setBackgroundColor(Color.TRANSPARENT)
            } else {
                var tmpShape = colorsMap[colorCode]
                if (tmpShape == null) {
                    tmpShape = itemView.context.createShape(
                        colorCode,
                        R.dimen.space_4
                    )
                    colorsMap[colorCode] = tmpShape
                }
                binding.tvTag.background = tmpShape
            }

            // 日付
            binding.tvDate.text = item.pushed

            // New
            binding.tvNew.visibility = if (item.read == true) View.GONE else View.VISIBLE

            // タイトル
            binding.tvTitle.text = item.title

            // 文
            binding.tvContent.text = item.body
        }
    }
}
