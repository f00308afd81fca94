/*
 * Binds each shop to a result row with the same text and distance rules as the shop search list.
 * The row has a single add button, whose visibility comes from buttonVisible and whose icon
 * depends on the shop's type.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

/**
 * 会员页面-店舗追加
 */
class ShopSearchResultAdapter(data: ArrayList<Shop>, buttonVisible: Boolean) :
    BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.item_shop_search_result, data) {


    private val buttonVisible = buttonVisible

    override fun convert(holder: BaseViewHolder, item: Shop) {
        holder.setText(R.id.shop_name, item.name)
        holder.setText(R.id.shop_opening_hours, item.opening_hours)
        holder.setText(R.id.shop_telephone, item.telephone)
        holder.setText(R.id.shop_zipcode, "〒"+item.zipcode)
        holder.setText(R.id.shop_address, item.address)
        // A null or empty distance hides the label; otherwise the value gets a "km" suffix, so "2"
        // shows as "2km".
        if (item.my_distance == null || item.my_distance.isEmpty()) {
            holder.setGone(R.id.distance, true)
        } else {
            holder.setGone(R.id.distance, false)
            holder.setText(R.id.distance, item.my_distance+"km")
        }
        // The flag is fixed at construction, so every row shows or hides the add button the same
        // way.
        holder.setGone(R.id.button_add, !buttonVisible)

        // Type 1 gets icon_plus_off_20; any other value, null included, gets icon_plus_off.
        if (item.type == null || item.type != 1) {
            holder.setImageDrawable(R.id.button_add, AppCompatResources.getDrawable(context, R.drawable.icon_plus_off))
        }else{
            holder.setImageDrawable(R.id.button_add, AppCompatResources.getDrawable(context, R.drawable.icon_plus_off_20))
        }

    }
}
