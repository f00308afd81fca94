package jp.co.calsazo.thirtyoneclub.data.model.bean

/**
 * アニバーサリー ギフト (GiftResponse.toBean). The image gets the same size query as Coupon.getImage.
 */
data class AnniversaryGift(
    val id: Int? = null,
    val giftMessage: String = "",
    val giftDescription: String = "",
    val iconType: Int? = null,
    val iconTitle: String = "",
    val image: String = "",
    val isImageShow: Boolean = false,
    val giftType: Int? = null,
    val classId: Int? = null
) {
    /**
     * Example: image "g.png" gives "g.png?size=0"; the suffix is added even when image is empty.
     */
    fun imageUrl() = "$image?size=0"
}
