/*
 * Binds AnniversaryGift items into one coupon-style row layout. Each row shows the gift message,
 * an optional image, a terms view hidden for a blank description, and a label with the e-gift
 * string on a rounded, fixed-color background built for each bind.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.AnniversaryGift
import me.hgj.jetpackmvvm.base.appContext

class AnniversaryCouponAdapter(data: MutableList<AnniversaryGift>?) : BaseQuickAdapter<AnniversaryGift, BaseViewHolder>(R.layout.item_anniversary_coupon,data) {

    override fun convert(holder: BaseViewHolder, item: AnniversaryGift) {

        holder.setText(R.id.tv_coupon_name, item.giftMessage)
        if (item.isImageShow) {
            holder.setGone(R.id.iv_image, false)
            // Only a URL that URLUtil accepts goes to ImageLoader; anything else puts the
            // no_image_object placeholder into the same view.
            if (URLUtil.isValidUrl(item.imageUrl())) {
                ImageLoader.loadImage(
                    appContext,
                    item.imageUrl(),
                    holder.getView(R.id.iv_image)
                )
            } else {
                holder.setImageDrawable(
                    R.id.iv_image,
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.no_image_object
                    )
                )
            }
        } else {
            holder.setGone(R.id.iv_image, true)
        }
        holder.setGone(R.id.tv_coupon_terms, item.giftDescription.isBlank())
        //イーギフト表示
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius =
                (6 * context.resources.displayMetrics.density)
            color = ColorStateList.valueOf(Color.parseColor("#51BF68"))
        }
        holder.getView<TextView>(R.id.tv_icon_label).background = drawable
        holder.setText(
            R.id.tv_icon_label,
            context.getString(R.string.coupon_list_count_egift_text)
        )
    }
}
