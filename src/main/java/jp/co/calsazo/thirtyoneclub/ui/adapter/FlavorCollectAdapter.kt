/*
 * Binds FlavorFavorite items whose type field picks the layout directly: 0 gives a favorite flavor
 * row and 1 a header row. Only type 0 rows are filled, with the flavor name and, when an image URL
 * is present, its image. Header rows stay as inflated.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorFavorite
import me.hgj.jetpackmvvm.base.appContext

class FlavorCollectAdapter(data: MutableList<FlavorFavorite>?) :
    BaseDelegateMultiAdapter<FlavorFavorite, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FlavorFavorite>() {
            // The raw type is returned without mapping, so each value it can take needs a layout
            // registered below.
            override fun getItemType(data: List<FlavorFavorite>, position: Int): Int {
                return data[position].type
            }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_favorite_flavor)
            addItemType(1, R.layout.item_flavor_collect_header)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FlavorFavorite) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.flavor_name,item.flavor?.name)
                // A null flavor or image_url skips the load; the !! inside relies on this let
                // having already seen a non-null image_url.
                item.flavor?.image_url?.let {

                    ImageLoader.loadImage(
                        appContext,
                        item.flavor!!.image_url,
                        holder.getView(R.id.flavor_pic)
                    )
                }
            }
        }
    }

}
