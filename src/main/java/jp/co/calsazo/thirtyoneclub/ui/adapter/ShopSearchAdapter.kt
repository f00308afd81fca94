/*
 * Binds each shop to a search row. The row shows the name, hours, phone, the zip code prefixed
 * with "〒", the address and an optional distance in km. Add or delete buttons are shown according
 * to the shop's type and the buttonVisible flag.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

/**
 * 会员页面-店舗登録
 */
class ShopSearchAdapter(data: MutableList<Shop>, buttonVisible: Boolean) : BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.item_shop_search,data) {


    var buttonVisible = buttonVisible

    override fun convert(holder: BaseViewHolder, item: Shop) {
        holder.setText(R.id.shop_name, item.name)
        holder.setText(R.id.shop_opening_hours, item.opening_hours)
        holder.setText(R.id.shop_telephone, item.telephone)
        holder.setText(R.id.shop_zipcode, "〒"+item.zipcode)
        holder.setText(R.id.shop_address, item.address)
        // A null or empty distance hides the label; "1.5" shows as "1.5km".
        if (item.my_distance == null || item.my_distance.isEmpty()) {
            holder.setGone(R.id.distance, true)
        } else {
            holder.setGone(R.id.distance, false)
            holder.setText(R.id.distance, item.my_distance+"km")
        }
        // Type 1 shows delete and hides add; any other value, null included, shows add and hides
        // delete.
        if (item.type == null || item.type != 1) {
            holder.setGone(R.id.button_add, false)
            holder.setGone(R.id.button_delete, true)
        }else{
            holder.setGone(R.id.button_add, true)
            holder.setGone(R.id.button_delete, false)
        }
        // When buttonVisible is false both buttons are hidden, overriding the type rule; changing
        // the var affects rows only when they are next bound.
        if (!buttonVisible) {
            holder.setGone(R.id.button_add, true)
            holder.setGone(R.id.button_delete, true)
        }

    }
}
