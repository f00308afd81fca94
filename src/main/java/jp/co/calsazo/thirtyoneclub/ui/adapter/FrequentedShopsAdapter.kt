/*
 * Binds Shop items into filled or empty rows picked by each shop's itemType. Filled rows show the
 * shop name, and empty rows are left as inflated.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

class FrequentedShopsAdapter(data: MutableList<Shop>?) :
    BaseDelegateMultiAdapter<Shop, BaseViewHolder>(data) {
    /**
     * These values are matched against Shop.itemType as returned by the delegate, so itemType must
     * be 0 or 1 to select one of the two registered layouts.
     */
    private var filled = 0
    private val empty = 1

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Shop>() {
            override fun getItemType(data: List<Shop>, position: Int): Int {
                return data[position].itemType
            }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(filled, R.layout.item_frequented_shop)
            addItemType(empty, R.layout.item_frequented_shop_empty)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Shop) {
        when (holder.itemViewType) {
            filled -> {
                holder.setText(R.id.shop_name, item.name)
            }
        }
    }
}
