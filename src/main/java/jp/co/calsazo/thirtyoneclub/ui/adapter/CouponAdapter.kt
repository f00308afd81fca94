/*
 * Binds Coupon items into two row layouts: isNextCoupon items use the next-coupon layout and get
 * only their name, and all others get the full coupon body with image, expiry and terms. After
 * that per-type branch, every row of either type gets an icon label text, a label background
 * color, a background resource and two buttons whose text and color come from areaStatus. The
 * label, color and background steps each test the item in the same order: isPreferredCoupon first,
 * then isCouponNotPreferred, then isTypeGift, then a default. Changing that order in one step but
 * not the others would mix styles within a row.
 */
package jp.co.calsazo.thirtyoneclub.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.webkit.URLUtil
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.DateUtil
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.bean.getGiftBgColor
import jp.co.calsazo.thirtyoneclub.data.model.bean.getGiftIconBg
import jp.co.calsazo.thirtyoneclub.data.model.bean.getGiftIconLabelText
import jp.co.calsazo.thirtyoneclub.data.model.bean.isCouponNotPreferred
import jp.co.calsazo.thirtyoneclub.data.model.bean.isPreferredGift
import jp.co.calsazo.thirtyoneclub.data.model.bean.isTypeGift
import me.hgj.jetpackmvvm.base.appContext

class CouponAdapter(data: MutableList<Coupon>?) :
    BaseDelegateMultiAdapter<Coupon, BaseViewHolder>(data) {
    /**
     * Each of these values is both returned by the delegate and passed to addItemType.
     */
    private var itemTypeCoupon: Int = 0
    private val itemTypeCouponNext = 1

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Coupon>() {
            override fun getItemType(data: List<Coupon>, position: Int): Int =
                if (data[position].isNextCoupon) {
                    itemTypeCouponNext
                } else {
                    itemTypeCoupon
                }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(itemTypeCoupon, R.layout.item_coupon)
            addItemType(itemTypeCouponNext, R.layout.item_coupon_next)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        when (holder.itemViewType) {
            itemTypeCoupon -> {
                holder.setText(R.id.tv_coupon_name, item.name)
                if (item.getIsImageShow()) {
                    holder.setGone(R.id.iv_image, false)
                    // Only a URL that URLUtil accepts is loaded; otherwise the no_image_object
                    // placeholder is shown in the same view.
                    if (URLUtil.isValidUrl(item.image)) {
                        ImageLoader.loadImage(
                            appContext,
                            item.image,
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
                //通常クーポン
                if (!item.isPreferredCoupon) {
                    // A non-preferred coupon that is a preferred gift uses the default expiry
                    // container with fixed strings, the same as the special coupon branch below.
                    // Any other coupon shows endOn in the dated container, reformatted from the
                    // API date format to the list format.
                    if (item.isPreferredGift()) {
                        holder.setGone(R.id.expired_container, true)
                        holder.setGone(R.id.expired_container_default, false)
                        holder.setText(
                            R.id.tv_end_on_default,
                            context.getString(R.string.class_benefits_end_on1)
                        )
                        holder.setText(
                            R.id.tv_end_on2_default,
                            context.getString(R.string.class_benefits_end_on2)
                        )
                    } else {
                        holder.setGone(R.id.expired_container, false)
                        holder.setGone(R.id.expired_container_default, true)
                        holder.setText(
                            R.id.tv_end_on,
                            DateUtil.changeDateFormat(
                                item.endOn,
                                context.resources.getString(R.string.common_api_date_format),
                                context.resources.getString(R.string.coupon_list_end_date_format)
                            )
                        )
                        holder.setText(
                            R.id.tv_end_on2,
                            context.getString(R.string.coupon_end_on2)
                        )
                    }
                } else {
                    //特別クーポン
                    holder.setGone(R.id.expired_container, true)
                    holder.setGone(R.id.expired_container_default, false)
                    holder.setText(
                        R.id.tv_end_on_default,
                        context.getString(R.string.class_benefits_end_on1)
                    )
                    holder.setText(
                        R.id.tv_end_on2_default,
                        context.getString(R.string.class_benefits_end_on2)
                    )
                }
                // The terms view is hidden when content is null or empty.
                holder.setGone(R.id.tv_coupon_terms, item.content.isNullOrEmpty())
            }
            itemTypeCouponNext -> {
                holder.setText(R.id.tv_coupon_name, item.name)
            }
        }
        // Preferred coupons take the class benefits label and coupons matched by
        // isCouponNotPreferred take their own icon label. Gifts take iconTitle when iconType is 2
        // and the title is usable, or else the gift label resource. Anything else gets an empty
        // string.
        val labelText = if (item.isPreferredCoupon) {
            item.getClassBenefitsIconLabelText(context)
        } else {
            if (item.isCouponNotPreferred()) {

                item.getIconLabelText(context)
            } else {
                if (item.isTypeGift()) {
                    // With iconType 2 and an iconTitle of only spaces, isNotBlank is false, so the
                    // gift label resource is used, the same as for a null iconTitle.
                    if (item.iconType == 2) {
                        item.iconTitle?.let {
                            if(it.isNotBlank()) {
                                it
                            } else context.getString(item.getGiftIconLabelText())
                        } ?: context.getString(item.getGiftIconLabelText())
                    } else {
                        context.getString(item.getGiftIconLabelText())
                    }
                } else ""
            }
        }
        holder.setText(
            R.id.tv_icon_label,
            labelText
        )

        // parseColor throws IllegalArgumentException for a string it cannot parse, so
        // classBenfitsIconColor, labelBgColor and getGiftBgColor must give a form it accepts, such
        // as "#RRGGBB".
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius =
                (6 * context.resources.displayMetrics.density)
            color = ColorStateList.valueOf(
                if (item.isPreferredCoupon) {
                    Color.parseColor(item.classBenfitsIconColor)
                } else if (item.isCouponNotPreferred()) {
                    Color.parseColor(item.labelBgColor)
                } else {
                    if (item.isTypeGift()) {
                        Color.parseColor(item.getGiftBgColor())
                    } else {
                        Color.parseColor("#51BF68")
                    }

                }
            )
        }
        holder.getView<TextView>(R.id.tv_icon_label).background = drawable

        //背景
        holder.setBackgroundResource(
            R.id.rl_icon_bg,
            if (item.isPreferredCoupon) {
                // Each branch yields a resource id, and plain coupons fall back to the white color
                // resource.
                item.classBenefitsIconBgNew
            } else {
                if (item.isCouponNotPreferred()) {
                    item.iconBgNew
                } else {
                    if (item.isTypeGift()) {
                        item.getGiftIconBg()
                    } else {
                        R.color.white
                    }
                }
            }
        )
        // Store button: areaStatus 3 gets the second fill and the cannot-use-in-store text, while
        // 1, 2 and any other value get the first fill and the use-in-store text; the 8 radius is
        // scaled by density like the label.
        val drawableBtn = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius =
                (8 * context.resources.displayMetrics.density)
            color = ColorStateList.valueOf(when (item.areaStatus) {
                1, 2 -> {
                    Color.parseColor("#F20C90")
                }
                3 -> {
                    Color.parseColor("#DADEEA")

                }
                else -> {
                    Color.parseColor("#F20C90")

                }
            })
        }
        holder.getView<Button>(R.id.btn_use_coupon).background = drawableBtn
        holder.setText(
            R.id.btn_use_coupon,
            when (item.areaStatus) {
                1, 2 -> {
                    "お店で使う"
                }
                3 -> {
                    "お店では使えません"

                }
                else -> {
                    "お店で使う"
                }
            }
        )

        // Mobile order button: areaStatus 1 and 3 get the usable text, and 2 or any other value
        // gets the two-line unusable text. So 1 labels both buttons usable, 2 only the store one
        // and 3 only mobile order.
        holder.setText(
            R.id.btn_use_mobile_order,
            when (item.areaStatus) {
                2 -> {
                    "モバイルオーダーでは\n使えません"
                }
                1, 3 -> {
                    "モバイルオーダーで使う"
                }
                else -> {
                    "モバイルオーダーでは\n使えません"
                }
            }
        )

        val drawableOrderBtn = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius =
                (8 * context.resources.displayMetrics.density)
            color = ColorStateList.valueOf(
                when (item.areaStatus) {
                    // The fill here follows the text above: 1 and 3 share one color, and 2 and
                    // unknown values share the other.
                    2 -> {
                        Color.parseColor("#DADEEA")
                    }
                    3 -> {
                        Color.parseColor("#07219B")
                    }
                    1 -> {
                        Color.parseColor("#07219B")

                    }
                    else -> {
                        Color.parseColor("#DADEEA")

                    }
                }
            )
        }
        holder.getView<Button>(R.id.btn_use_mobile_order).background = drawableOrderBtn
    }
}
