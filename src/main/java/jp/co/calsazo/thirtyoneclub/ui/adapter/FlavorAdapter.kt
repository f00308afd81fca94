/*
 * Turns a mixed list of FlavorBean rows into a single scrolling RecyclerView screen, where each
 * row's type field picks both its layout and how it is bound. The init block tells the
 * BaseDelegateMultiAdapter delegate to read each row's type and maps every type id to a layout, so
 * the library inflates the right view before convert runs. convert then fills the views from the
 * bean's fields for that type. Some rows build child views on the fly: news body lines, filter
 * tags, size cards and notices. Notice taps go out through onItemClick, and touches on the size
 * carousel are reported to the shared eventViewModel.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.FlavorBean
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorNotice

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.screenWidth

/**
 * Adapter whose rows are all FlavorBean; the value of each bean's type field decides which of the
 * ids below, and so which layout, the row uses.
 */
class FlavorAdapter(data: MutableList<FlavorBean>) :
    BaseDelegateMultiAdapter<FlavorBean, BaseViewHolder>(data) {

    /**
     * Row type ids that are compared with FlavorBean.type. Each one is registered with a layout in
     * init, so a bean whose type is outside 0..16 has no layout mapped.
     */
    companion object {

        const val header = 0
        const val flavorToCollectsButton = 1
        const val filter = 2
        const val title = 3
        const val flavors = 4
        const val news = 5
        const val remark = 6
        const val flavorCategoriesTitle = 7
        const val horizontalLine = 8
        const val flavorEmpty = 9
        const val varityBox = 10
        const val conCup = 11
        const val flavorSize = 12
        const val remark2 = 13
        const val handbackButton = 14
        const val varietyBoxButton = 15
        const val notices = 16
    }

    /**
     * Only notice rows call this, passing the FlavorNotice that was tapped; while it is null, taps
     * do nothing.
     */
    var onItemClick: ((FlavorNotice) -> Unit)? = null

    init {
        // The delegate must be set before getMultiTypeDelegate below returns something that
        // addItemType can be called on; the row's type comes straight from the bean at that
        // position.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FlavorBean>() {
            override fun getItemType(data: List<FlavorBean>, position: Int): Int =
                data[position].type
        })
        // The null-safe apply means no types get registered if the delegate is missing.
        val multiTypeDelegate = getMultiTypeDelegate()
        multiTypeDelegate?.apply {
            addItemType(
                header,
                R.layout.item_flavor_type_head
            )
            addItemType(
                flavorToCollectsButton,
                R.layout.item_flavor_type_flavor_to_collect_button
            )
            addItemType(
                title,
                R.layout.item_flavor_type_flavors_title
            )
            addItemType(
                flavors,
                R.layout.item_flavor_type_flavors
            )
            addItemType(
                news,
                R.layout.item_flavor_type_news
            )
            addItemType(
                remark,
                R.layout.item_flavor_type_remark
            )
            addItemType(
                remark2,
                R.layout.item_flavor_type_remark_2
            )
            addItemType(
                flavorCategoriesTitle,
                R.layout.item_flavor_type_flavor_categroies_title
            )
            addItemType(
                horizontalLine,
                R.layout.item_horizontal_line
            )
            addItemType(
                filter,
                R.layout.item_flavor_filter_head
            )
            addItemType(
                flavorEmpty,
                R.layout.flavor_filter_empty
            )

            addItemType(
                varityBox,
                R.layout.item_flavor_type_varity_box
            )
            addItemType(
                conCup,
                R.layout.item_flavor_type_con_cup
            )
            addItemType(
                flavorSize,
                R.layout.item_flavor_type_size
            )

            addItemType(handbackButton, R.layout.item_flavor_type_flavor_to_handback_button)
            addItemType(varietyBoxButton, R.layout.item_flavor_type_flavor_to_variety_box_button)

            addItemType(
                notices,
                R.layout.item_flavor_type_flavors_notices
            )
        }
    }

    /**
     * Binding is chosen by holder.itemViewType, which is the bean's type mapped by the delegate.
     * Empty branches are rows whose layout is static and needs no data.
     */
    override fun convert(holder: BaseViewHolder, item: FlavorBean) {
        when (holder.itemViewType) {
            horizontalLine -> {
            }
            flavorToCollectsButton -> {
            }
            handbackButton -> {
            }
            varietyBoxButton -> {
            }
            header -> {
                // The banner is loaded with center-crop only when a URL exists.
                item.fom_img_banner_url?.apply {
                    ImageLoader.loadCenterCropImage(
                        appContext,
                        item.fom_img_banner_url,
                        holder.getView(R.id.fom_pic_1)
                    )
                }
                // The banner card is hidden for a null URL and also for an empty one.
                holder.setGone(R.id.fom1_container, item.fom_img_banner_url.isNullOrEmpty())
                val containerParams = holder.getView<CardView>(R.id.fom1_container).layoutParams
                // The card keeps a 190:375 height-to-width ratio of the screen width using integer
                // division, so a 1080 px wide screen gives 1080*190/375 = 547 px.
                containerParams.height = (screenWidth * 190) / 375
                holder.getView<CardView>(R.id.fom1_container).layoutParams = containerParams
                // The category color is a hex string without a leading "#", so "#" is added before
                // parsing. Color.parseColor throws IllegalArgumentException if the string can't be
                // parsed. A null color leaves the background and text color as they are.
                item.fom_category_type_rgb?.apply {
                    holder.setBackgroundColor(R.id.fom2_container, Color.parseColor("#$this"))
                    holder.setTextColor(R.id.fom2_category_name_en, Color.parseColor("#$this"))
                }
                holder.setText(R.id.fom2_category_name_en, item.fom_category_name_en)
                holder.setText(R.id.fom2_category_name, item.fom_category_name)
                holder.setText(R.id.fom2_name, item.fom_name)
                item.fom_image_url?.apply {
                    ImageLoader.loadImage(
                        appContext,
                        item.fom_image_url,
                        holder.getView(R.id.fom2_pic)
                    )
                }
            }
            remark -> {
                holder.setText(R.id.remark, item.remark)
            }
            remark2 -> {
                holder.setText(R.id.remark, item.remark)
            }
            flavorCategoriesTitle -> {
                holder.setText(R.id.title, item.title)
                holder.setText(R.id.title_en, item.title_en)
                // Unlike the header, title_rgb is parsed without a null check, so this row needs a
                // color value that Color.parseColor accepts.
                holder.setBackgroundColor(
                    R.id.flavor_top_title_container,
                    Color.parseColor("#${item.title_rgb}")
                )
                // When there is no description, the separator line is hidden and the description
                // text is not set.
                if (item.title_description.isNullOrEmpty()) {
                    holder.setGone(R.id.vertical_line, true)
                } else {
                    holder.setText(R.id.title_description, item.title_description)
                }
            }
            title -> {
                holder.setText(R.id.title, item.title_name)
                holder.setText(R.id.title_en, item.title_name_en)
                // Only the first title row (index 0) gets a 10dp top margin; the margin is changed
                // on the existing params object.
                if(item.index!= null && item.index == 0 ){
                    val paramsContainer =
                        holder.getView<LinearLayout>(R.id.container).layoutParams as LinearLayoutCompat.LayoutParams
                    paramsContainer.topMargin = context.dp2px(10)
                }
            }
            news -> {
                holder.setText(R.id.news_title, item.news_title)
                holder.setText(R.id.news_title_en, item.news_title_en)
                item.news_pic?.apply {
                    ImageLoader.loadImage(
                        appContext,
                        item.news_pic,
                        holder.getView(R.id.news_pic)
                    )
                }
                holder.setText(R.id.news_description, item.news_description)
                // Cleared first so rebinding does not duplicate or keep old body lines.
                val newsBody = holder.getView<LinearLayoutCompat>(R.id.news_body)
                    .apply { removeAllViews() }
                // Each body entry inflates one row showing its title, value and price. A null
                // entry gives null text on all three views.
                if (item.news_body != null) {
                    item.news_body?.forEach { entry ->
                        val itemView =
                            LayoutInflater.from(newsBody.context)
                                .inflate(R.layout.item_flavor_type_news_body, null, false)
                        itemView.findViewById<TextView>(R.id.news_body_title).text = entry?.title
                        itemView.findViewById<TextView>(R.id.news_body_value).text = entry?.value
                        itemView.findViewById<TextView>(R.id.news_body_price).text = entry?.price
                        newsBody.addView(itemView)
                    }
                }
            }
            flavors -> {
                // flavor_price is written here and again for origin-1 items further down.
                holder.setText(R.id.flavor_name, item.flavor_name)
                holder.setText(R.id.price, item.flavor_price)
                val paramsContainer =
                    holder.getView<FrameLayout>(R.id.flavor_parent).layoutParams as LinearLayout.LayoutParams
                // Alternating margins give even indexes a 20dp outer left and 7dp inner right
                // margin, and odd indexes the mirror. For example, index 3 gets 7dp left and 20dp
                // right. A null index leaves the margins untouched.
                if (item.index != null) {
                    if (item.index!! % 2 == 0) {
                        paramsContainer.leftMargin = context.dp2px(20)
                        paramsContainer.rightMargin = context.dp2px(7)
                    } else {
                        paramsContainer.rightMargin = context.dp2px(20)
                        paramsContainer.leftMargin = context.dp2px(7)
                    }
                }
                // Both the background and the limited badge are set only when flavor_rgb is
                // present. If it is null, these views keep whatever they were last given.
                item.flavor_rgb?.let {
                    val bgColor: Int =
                        if (item.flavor_origin != null && item.flavor_origin == 0) {
                            Color.parseColor("#$it")
                        } else {
                            Color.parseColor("#14DB759E")
                        }
                    holder.setBackgroundColor(
                        R.id.flavor_container,
                        bgColor
                    )
                    // The badge is shown only for the category string "season", with the limited
                    // drawable set each time; every other category hides it.
                    if (item.flavor_category == "season") {
                        holder.setGone(R.id.flavor_limited_pic,false)
                        holder.setImageDrawable(R.id.flavor_limited_pic,AppCompatResources.getDrawable(context,R.drawable.limited_new3x))
                    }else{
                        holder.setGone(R.id.flavor_limited_pic,true)
                    }
                }
                item.flavor_pic?.apply {
                    ImageLoader.loadImage(
                        appContext,
                        item.flavor_pic,
                        holder.getView(R.id.flavor_pic)
                    )
                }
                // For origin 1, the image is loaded and its ConstraintLayout margins are set to
                // 45dp bottom and 15dp right, changing the params in place.
                if (item.flavor_origin != null && item.flavor_origin == 1) {
                    ImageLoader.loadImage(
                        appContext,
                        item.flavor_pic,
                        holder.getView(R.id.flavor_pic)
                    )
                    val paramsImage =
                        holder.getView<ImageView>(R.id.flavor_pic).layoutParams as ConstraintLayout.LayoutParams
                    paramsImage.bottomMargin = context.dp2px(45)
                    paramsImage.rightMargin = context.dp2px(15)
                    holder.setText(R.id.price, item.flavor_price)
                }
                // The favorite icon shows only when flavor_favorite is exactly the string "1";
                // null or any other value hides it.
                holder.setGone(R.id.flavor_favorite_icon, item.flavor_favorite != "1")
            }
            flavorEmpty -> {
            }
            filter -> {
                // Each toggle button uses the same pairing: when selected, the shape_myshops
                // background with white text; when not selected, the pink border drawable with
                // #F20C90 text.
                holder.setBackgroundResource(
                    R.id.classic_button,
                    if (item.is_selected_standard) R.drawable.shape_myshops else R.drawable.shape_rect_border_pink
                )
                // number_flavors is shown followed by a fixed Japanese suffix.
                holder.setText(R.id.number_results, item.number_flavors.toString() + "件の検索結果")
                holder.setTextColor(
                    R.id.classic_button,
                    if (item.is_selected_standard) Color.WHITE else Color.parseColor("#F20C90")
                )
                holder.setBackgroundResource(
                    R.id.limited_button,
                    if (item.is_selected_season) R.drawable.shape_myshops else R.drawable.shape_rect_border_pink
                )
                holder.setTextColor(
                    R.id.limited_button,
                    if (item.is_selected_season) Color.WHITE else Color.parseColor("#F20C90")
                )
                holder.setBackgroundResource(
                    R.id.favorite_button,
                    if (item.is_selected_favorite) R.drawable.shape_myshops else R.drawable.shape_rect_border_pink
                )
                holder.setTextColor(
                    R.id.favorite_button,
                    if (item.is_selected_favorite) Color.WHITE else Color.parseColor(
                        "#F20C90"
                    )
                )

                // The tag button counts as active whenever list_filter has at least one entry, not
                // through a separate flag.
                holder.setBackgroundResource(
                    R.id.tag_button,
                    if (item.list_filter.isEmpty()) R.drawable.shape_rect_border_pink else R.drawable.shape_myshops
                )
                holder.setTextColor(
                    R.id.tag_button,
                    if (item.list_filter.isEmpty()) Color.parseColor("#F20C90") else Color.WHITE
                )
                // The result bar is shown when any of the three toggles is on or any tag is
                // chosen. With nothing selected, result_container is hidden.
                val hasSelectedF =
                    item.is_selected_season || item.is_selected_standard || item.is_selected_favorite || !item.list_filter.isNullOrEmpty()
                val containerView = holder.getView<LinearLayoutCompat>(R.id.filter_container)
                // Old tag chips are removed first so that a rebind shows only the current
                // list_filter.
                containerView.removeAllViews()
                item.list_filter?.forEach {
                    val itemView =
                        LayoutInflater.from(containerView.context)
                            .inflate(R.layout.flavor_filter_item, null, false)
                    itemView.findViewById<TextView>(R.id.filter_text)
                        .setBackgroundResource(R.drawable.filter_text_background_selected)
                    // Each chosen tag is shown with a "#" before its name, on the selected
                    // background with white text.
                    itemView.findViewById<TextView>(R.id.filter_text).text = "#" + it.name
                    itemView.findViewById<TextView>(R.id.filter_text)
                        .setTextColor(Color.WHITE)
                    containerView.addView(itemView)
                }
                // The gradient overlay is shown only while at least one tag chip is present.
                holder.setGone(R.id.gradient_view, item.list_filter.isNullOrEmpty())
                holder.setGone(R.id.result_container, !hasSelectedF)
            }
            varityBox -> {
                // This row reuses news_body: entry 0 holds the minimum price and entry 1 the
                // maximum. A null body or value shows an empty string.
                val textMin = item.news_body?.get(0)?.value ?: ""
                val textMax = item.news_body?.get(1)?.value ?: ""
                holder.setText(R.id.min_price, textMin)
                holder.setText(R.id.max_price, textMax)
                holder.setText(R.id.title, item.news_title)
                val paramsContainer =
                    holder.getView<LinearLayout>(R.id.container).layoutParams as LinearLayout.LayoutParams
                // Same alternating scheme as flavor cards, but with a 5dp inner margin: even
                // indexes get 20dp left and 5dp right, odd indexes the reverse.
                if (item.index != null) {
                    if (item.index!! % 2 == 0) {
                        paramsContainer.leftMargin = context.dp2px(20)
                        paramsContainer.rightMargin = context.dp2px(5)
                    } else {
                        paramsContainer.leftMargin = context.dp2px(5)
                        paramsContainer.rightMargin = context.dp2px(20)
                    }
                }
                item.news_pic?.apply {
                    ImageLoader.loadImage(
                        appContext,
                        item.news_pic,
                        holder.getView(R.id.news_pic)
                    )
                }
                // The title background takes the item's hex color, with "#" added, only when
                // flavor_rgb is present.
                item.flavor_rgb?.apply {
                    holder.setBackgroundColor(R.id.title, Color.parseColor("#$this"))
                }
            }
            conCup -> {
                // The three image and text slots use the first three con_or_cup entries in order.
                if (item.con_or_cup != null) {
                    val imageUrls = item.con_or_cup!!
                    // With fewer than three entries, convert returns early and this row's views
                    // are not bound.
                    if (imageUrls.size < 3) {
                        return
                    }
                    ImageLoader.loadImage(
                        appContext,
                        imageUrls[0].image_url,
                        holder.getView(R.id.first_image)
                    )
                    ImageLoader.loadImage(
                        appContext,
                        imageUrls[1].image_url,
                        holder.getView(R.id.second_image)
                    )
                    ImageLoader.loadImage(
                        appContext,
                        imageUrls[2].image_url,
                        holder.getView(R.id.third_image)
                    )
                    holder.setText(R.id.first_text, imageUrls[0].name)
                    holder.setText(R.id.second_text, imageUrls[1].name)
                    holder.setText(R.id.third_text, imageUrls[2].name)
                    // The surcharge label is the third entry's price with "+" in front; the first
                    // two prices are not shown.
                    holder.setText(R.id.price_sale_off, "+" + imageUrls[2].price)
                }
            }
            flavorSize -> {
                item.list_flavor_size?.also { list_flavor_size ->
                    val scrollView = holder.getView<HorizontalScrollView>(R.id.scroll_item)
                    // Nested scrolling is turned off so the horizontal carousel does not pass its
                    // scroll to the parent list.
                    scrollView.isNestedScrollingEnabled = false
                    // Each touch sets preventConflictScrollEvent to true on ACTION_DOWN and to
                    // false for any other action. Returning false lets the scroll view still
                    // handle the event itself.
                    scrollView.setOnTouchListener { _, event ->
                        eventViewModel.preventConflictScrollEvent.value = event.actionMasked == MotionEvent.ACTION_DOWN
                        false
                    }
                    val containerView = holder.getView<LinearLayoutCompat>(R.id.list_item)
                    containerView.removeAllViews()
                    list_flavor_size.forEach {
                        val itemView =
                            LayoutInflater.from(containerView.context)
                                .inflate(R.layout.item_flavor_type_size_item, null, false)
                        // Each size card shows the name and the price on two lines; the image
                        // loads only when image_url is present.
                        itemView.findViewById<TextView>(R.id.name_title).text =
                            it.name + "\n" + it.price
                        it.image_url?.apply {
                            ImageLoader.loadImage(
                                appContext,
                                it.image_url,
                                itemView.findViewById<ImageView>(R.id.size_image)
                            )
                        }
                        containerView.addView(itemView)
                    }
                }
                // Scroll so the end of the second size item sits at the screen center
                val offset = (137f.dp2px().toInt() * 2) - (screenWidth / 2)
                val scrollView = holder.getView<HorizontalScrollView>(R.id.scroll_item)
                // Posting waits until the view has been laid out, so the scroll applies to the
                // freshly added children.
                scrollView.post {
                    scrollView.smoothScrollTo(offset, 0)
                }
            }

            notices -> {
                val lists = item.notices
                if (lists != null) {
                    val containerView = holder.getView<LinearLayoutCompat>(R.id.list_notices)
                    containerView.removeAllViews()
                    // An index loop is used so each notice knows whether it is last. Only the last
                    // row hides its bottom divider, so an empty list adds nothing and a single
                    // notice has no divider.
                    for (i in 0 until lists.size) {
                        val itemView =
                            LayoutInflater.from(containerView.context)
                                .inflate(R.layout.item_flavor_type_flavors_notices_item, null, false)
                        itemView.findViewById<TextView>(R.id.title).text = lists[i].title
                        val line = itemView.findViewById<View>(R.id.bottom_line_view)
                        line.visibility = if (i == lists.size - 1) View.GONE else View.VISIBLE
                        // Each click listener captures its own index and passes that notice to
                        // onItemClick.
                        itemView.setOnClickListener {
                            onItemClick?.invoke(lists[i])
                        }
                        containerView.addView(itemView)
                    }
                }
            }

        }

    }


}
