/*
 * Binds the home screen's mixed list, where each HomeBean carries a type number that picks one of
 * five layouts. The delegate set up in init reads that number for each position and maps it to a
 * layout id, and convert then switches on the same number to fill that layout's views. Flavor,
 * news and empty-shop rows also set their container margins or sizes in code on each bind, so
 * their geometry follows the screen width rather than the XML.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.HomeBean
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.screenWidth

class HomeAdapter(data: MutableList<HomeBean>) :
    BaseDelegateMultiAdapter<HomeBean, BaseViewHolder>(data) {

    init {
        // The delegate must be set before the addItemType calls, because the ?.run block below
        // does nothing when getMultiTypeDelegate() returns null.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<HomeBean>() {
            override fun getItemType(data: List<HomeBean>, position: Int): Int {
                //根据数据实体或者位置，来返回相应的 viewType，用于创建 item 布局
                return data[position].type
            }
        })

        //建立数据类型类型与ViewType的一对一关系，用于指定 viewType 绑定对应的 layout
        getMultiTypeDelegate()?.run {
            addItemType(head, R.layout.item_home_title)
            addItemType(flavor, R.layout.item_home_flavor)
            addItemType(shop, R.layout.item_home_shop)
            addItemType(news, R.layout.item_home_news)
            addItemType(emptyShop, R.layout.item_home_shop_empty)
        }
    }

    /**
     * Values stored in HomeBean.type; each must match both an addItemType call and a branch in
     * convert.
     */
    companion object {
        const val head = 0 //顶部标题
        const val flavor = 1 //商品
        const val shop = 2 //营业信息
        const val news = 3 //公告
        const val emptyShop = 4
    }


    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        when (holder.itemViewType) {
            head -> {
                holder.setText(R.id.title, item.title_name)
                holder.setText(R.id.title_en, item.title_name_en)
                holder.setVisible(R.id.home_to_flavor,item.flavor_visible)
                holder.setVisible(R.id.home_to_shops,item.shop_visible)
            }
            flavor -> {
                val container = holder.getView<CardView>(R.id.flavor_layout_container)
                val params = container.layoutParams
                val params2 = params as GridLayoutManager.LayoutParams
                // Left cards get 20dp on the outer edge and 5dp toward the middle, right cards the
                // mirror; any other value leaves whatever margins the recycled view last had.
                if (item.flavor_position == "left") {
                    params2.leftMargin = context.dp2px(20)
                    params2.rightMargin = context.dp2px(5)
                } else if (item.flavor_position == "right") {
                    params2.leftMargin = context.dp2px(5)
                    params2.rightMargin = context.dp2px(20)
                }
                container.layoutParams = params2
                holder.setText(R.id.flavor_name, item.flavor_name)
                // A null flavor_pic starts no load, so a recycled row keeps its previous picture.
                item.flavor_pic?.let {
                    ImageLoader.loadImage(
                        getAppContext(), item.flavor_pic!!,
                        holder.getView<ImageView>(R.id.flavor_pic)
                    )
                }

                // flavor_rgb is a hex code without the leading "#", e.g. "FFCC00" becomes
                // "#FFCC00"; Color.parseColor throws IllegalArgumentException on text it cannot
                // read.
                item.flavor_rgb?.let {
                    holder.setBackgroundColor(R.id.flavor_container, Color.parseColor("#" + it))
                }

                // Only the "season" category shows the limited badge (setGone false makes it
                // visible); every other category hides it so a recycled row does not keep it.
                if (item.flavor_category == "season") {
                    holder.setGone(R.id.flavor_limited_pic,false)
                    holder.setImageDrawable(
                        R.id.flavor_limited_pic,
                        AppCompatResources.getDrawable(context, R.drawable.limited_new3x)
                    )
                } else {
                    holder.setGone(R.id.flavor_limited_pic,true)
                }
            }
            shop -> {
                holder.setText(R.id.name, item.shop_name)
                holder.setText(R.id.distance, item.shop_distance)
                holder.setVisible(R.id.distance, item.shop_distance_visible)
            }
            news -> {
                val container = holder.getView<CardView>(R.id.pic_container)
                val params = container.layoutParams
                // Square card at 335/375 of the screen width in integer math: a 1080px screen
                // gives 1080*335/375 = 964px per side.
                val width = screenWidth * 335 / 375
                val height = width
                params.height = height
                params.width = width
                container.layoutParams = params
                item.news_pic
                ImageLoader.loadCenterCropImage(
                    getAppContext(), item.news_pic,
                    holder.getView<ImageView>(R.id.pic)
                )

            }
            emptyShop ->{
                val img = holder.getView<ImageView>(R.id.home_to_shops)
                val params = img.layoutParams
                val width = screenWidth * 335 / 375
                // Keeps the image at a 335:70 aspect, e.g. width 964px gives height 964*70/335 =
                // 201px.
                val height =  width * 70 / 335
                params.width = width
                params.height = height
                img.layoutParams = params
            }

        }
    }
}
