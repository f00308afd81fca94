/*
 * Feeds Topic items to a banner view through HomeTopicViewHolder on the single item_home_topic
 * layout, passing the page count to bind so the holder can decide whether to show its indicator.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Topic

class HomeTopicAdapter : BaseBannerAdapter<Topic>() {

    override fun createViewHolder(
        parent: ViewGroup, itemView: View, viewType: Int
    ): BaseViewHolder<Topic> {
        return HomeTopicViewHolder(itemView)
    }

    /**
     * The page count is forwarded unchanged; a holder of any other type is left unbound.
     */
    override fun bindData(
        holder: BaseViewHolder<Topic?>, data: Topic?, position: Int, pageSize: Int
    ) {
        (holder as? HomeTopicViewHolder)?.bind(data, pageSize)
    }

    // 当要使用多个 item 布局时重写此方法返回布局 id
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_topic
    }

}
