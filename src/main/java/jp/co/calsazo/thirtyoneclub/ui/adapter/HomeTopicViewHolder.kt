/*
 * Binds one topic page: it sizes the image card from the screen width, shows the topic_indicator
 * view only when there is a single page, and loads the topic image center-cropped.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.zhpan.bannerview.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.Topic
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.ext.util.screenWidth

class HomeTopicViewHolder(itemView: View) : BaseViewHolder<Topic>(itemView) {
    fun bind(data: Topic?, pageSize: Int) {
        val container = itemView.findViewById<CardView>(R.id.topic_image_container)
        val pic = itemView.findViewById<ImageView>(R.id.topic_image)
        val indicatorLayout = itemView.findViewById<View>(R.id.topic_indicator)
        // Exactly one page shows the indicator; zero or more than one hides it.
        if (pageSize == 1) {
            indicatorLayout.visibility = View.VISIBLE
        } else {
            indicatorLayout.visibility = View.GONE
        }
        val params = container.layoutParams
        // Square card at 320/375 of the screen width in integer math, e.g. 1080px gives
        // 1080*320/375 = 921px per side.
        val width = screenWidth * 320 / 375
        val height = width
        params.height = height
        params.width = width
        container.layoutParams = params

        if (data != null) {
            ImageLoader.loadCenterCropImage(getAppContext(), data.top_image, pic)
        }
    }
}
