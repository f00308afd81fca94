package jp.co.calsazo.thirtyoneclub.data.model.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.calsazo.thirtyoneclub.R

/**
 * Gift rows of the coupon list: kind "gift"; gift type 3 is a preferred (class) gift, valid to the
 * end of the month like the preferred coupons. Gifts are used once, so they take the one-time label.
 */
fun Coupon.isTypeGift(): Boolean = Coupon.KIND_GIFT == kind

/**
 * Both must hold: a row of another kind with the preferred gift type does not count.
 */
fun Coupon.isPreferredGift(): Boolean = isTypeGift() && giftType == Coupon.GIFT_TYPE_PREFERRED

fun Coupon.isCouponNotPreferred(): Boolean = Coupon.KIND_COUPON == kind && !isPreferredCoupon

@StringRes
fun Coupon.getGiftIconLabelText(): Int = R.string.coupon_list_count_egift_text

/**
 * Only preferred gifts take classBenfitsIconColor; every other gift uses #51BF68.
 */
fun Coupon.getGiftBgColor(): String = if (isPreferredGift()) classBenfitsIconColor else "#51BF68"

@DrawableRes
fun Coupon.getGiftIconBg(): Int = if (isPreferredGift()) R.drawable.onetime_blue3x else R.drawable.onetime_pink3x
