// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview, JitPack-only): the holder of one banner page.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<out T>(itemView: View) : RecyclerView.ViewHolder(itemView)
