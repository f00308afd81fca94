/*
 * Shows mobile orders as rows that each display only the order image, and reports row taps to
 * whoever sets onItemClick. setData replaces the whole list and rebinds every row, and each bind
 * loads the image and attaches a click listener for that row's order.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.MobileOrder
import jp.co.calsazo.thirtyoneclub.databinding.ItemMobileOrderBinding
import androidx.recyclerview.widget.RecyclerView

class MobileOrderAdapter : RecyclerView.Adapter<MobileOrderAdapter.OrderViewHolder>() {

    private val items: MutableList<MobileOrder> = mutableListOf()
    var onItemClick: ((MobileOrder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = items[position]

        holder.bind(item)

        // A new listener is set on every bind, so a recycled row reports the order it shows now,
        // not one it showed before.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the passed list do not
     * reach the rows until setData is called again.
     */
    fun setData(list: List<MobileOrder>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class OrderViewHolder(val binding: ItemMobileOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): OrderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMobileOrderBinding.inflate(inflater, parent, false)
                return OrderViewHolder(binding)
            }
        }

        fun bind(item: MobileOrder) {
            ImageLoader.loadOrderImage(itemView.context, item.order_image, binding.imvOrder)

        }
    }
}
