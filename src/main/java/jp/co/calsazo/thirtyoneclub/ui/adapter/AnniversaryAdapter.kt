/*
 * Binds Anniversary items into two row layouts chosen per item. The delegate maps isAdd to a view
 * type, and the same values are registered against layouts. convert fills only coupon rows, with
 * the end date, title, validity text and status-driven visibility.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.Anniversary
import jp.co.calsazo.thirtyoneclub.extension.parseAnniversaryDate

class AnniversaryAdapter(data: MutableList<Anniversary>?) :
    BaseDelegateMultiAdapter<Anniversary, BaseViewHolder>(data) {

    /**
     * These view type values are both returned by the delegate and passed to addItemType, so the
     * two uses must stay in step.
     */
    private var itemTypeCoupon: Int = 0
    private val itemTypeAdd = 1

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Anniversary>() {
            override fun getItemType(data: List<Anniversary>, position: Int): Int =
                if (data[position].isAdd) {
                    itemTypeAdd
                } else {
                    itemTypeCoupon
                }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(itemTypeCoupon, R.layout.item_anniversary)
            addItemType(itemTypeAdd, R.layout.item_anniversary_empty)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Anniversary) {
        when (holder.itemViewType) {
            itemTypeCoupon -> {
                val date: String? = item.endOn
                holder.setText(R.id.tvDateTime, date.parseAnniversaryDate())
                holder.setText(R.id.tv_coupon_name,item.title)
                // Break the line after "~" unless the text already has line breaks
                val validityTermText = item.validityTermText?.let {
                    // For example "A~B" becomes "A~" with "B" on the next line, while text that
                    // already holds "\n" is kept as is; a null validityTermText ends up as an
                    // empty string below.
                    if (!it.contains("\n")) it.replace("~", "~\n") else it
                }
                holder.setText(R.id.tv_validity_term_text,validityTermText ?: "")
                // setGone hides a view when its flag is true: status "1" shows the use button and
                // hides the delete icon, any other status does the reverse, and the change section
                // shows only for status "0".
                holder.setGone(R.id.imvDelete, item.status == "1")
                holder.setGone(R.id.btn_use_coupon, item.status != "1")
                holder.setGone(R.id.ll_change_content, item.status != "0")

            }
        }
    }

}
