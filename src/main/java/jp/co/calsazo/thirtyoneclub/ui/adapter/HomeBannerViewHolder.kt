/*
 * Shows one banner page by loading the Banner's top_image, center-cropped, into banner_pic.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.View
import android.widget.ImageView
import com.zhpan.bannerview.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.Banner
import me.hgj.jetpackmvvm.base.getAppContext

class HomeBannerViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {
    fun bind(data: Banner?) {
        val pic = itemView.findViewById<ImageView>(R.id.banner_pic)
        // A null Banner starts no load, so the ImageView keeps whatever it showed before.
        if (data != null) {
                ImageLoader.loadCenterCropImage(
                getAppContext(), data.top_image,
                pic)
        }
    }
}
