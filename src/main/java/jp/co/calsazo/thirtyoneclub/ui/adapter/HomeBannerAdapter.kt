/*
 * Feeds Banner items to the banner view: createViewHolder wraps each page in a
 * HomeBannerViewHolder, bindData hands it that page's Banner, and every view type uses the one
 * item_home_banner layout.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Banner

class HomeBannerAdapter : BaseBannerAdapter<Banner>() {

    override fun createViewHolder(
        parent: ViewGroup, itemView: View, viewType: Int
    ): BaseViewHolder<Banner> {
        return HomeBannerViewHolder(itemView)
    }

    /**
     * The safe cast skips binding for any holder that is not a HomeBannerViewHolder.
     */
    override fun bindData(
        holder: BaseViewHolder<Banner?>, data: Banner?, position: Int, pageSize: Int
    ) {
        (holder as? HomeBannerViewHolder)?.bind(data)
    }

    // 当要使用多个 item 布局时重写此方法返回布局 id
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

}
