// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, JitPack-only): builds banner pages from a layout and binds each page's item.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal var data: List<T> = emptyList()
    internal var onPageClick: ((View, Int) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<T>

    /** pageSize is the number of pages in the banner. */
    abstract fun bindData(holder: BaseViewHolder<T?>, data: T?, position: Int, pageSize: Int)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return createViewHolder(parent, itemView, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { view ->
            val page = holder.bindingAdapterPosition
            if (page != RecyclerView.NO_POSITION) onPageClick?.invoke(view, page)
        }
        bindData(holder, data.getOrNull(position), position, data.size)
    }
}
