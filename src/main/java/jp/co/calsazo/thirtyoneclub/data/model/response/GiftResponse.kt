/*
 * Receives a gift from JSON through Gson, whose SerializedName keys map the snake_case fields onto
 * these properties, and converts it to an AnniversaryGift bean.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import com.google.gson.annotations.SerializedName

import jp.co.calsazo.thirtyoneclub.data.model.bean.AnniversaryGift

/**
 * toBean turns every null string into empty text and a null image flag into false, while id,
 * iconType, giftType and classId stay nullable; for example, a null giftMessage becomes an empty
 * string.
 */
data class GiftResponse(
    /** ギフト ID */
    @SerializedName("id")
    val id: Int?,
    /** ギフト 文言 */
    @SerializedName("gift_message")
    val giftMessage: String?,
    /** ギフト 説明文言 */
    @SerializedName("gift_description")
    val giftDescription: String?,
    /** ギフト アイコンタイプ */
    @SerializedName("icon_type")
    val iconType: Int?,
    /** ギフト アイコンのタイトル */
    @SerializedName("icon_title")
    val iconTitle: String?,
    /** ギフト 画像URL */
    @SerializedName("image")
    val image: String?,

    /** ギフト 画像表示フラグ */
    @SerializedName("is_image_show")
    val isImageShow: Boolean?,

    /** ギフト ギフトタイプ */
    @SerializedName("gift_type")
    val giftType: Int?,
    /** ギフト クラスID */
    @SerializedName("class_id")
    val classId: Int?
) {
    /**
     * ギフトBean生成
     */
    fun toBean() = AnniversaryGift(
        id = id,
        giftMessage = giftMessage ?: "",
        giftDescription = giftDescription ?: "",
        iconType = iconType,
        iconTitle = iconTitle ?: "",
        image = image ?: "",
        isImageShow = isImageShow ?: false,
        giftType = giftType,
        classId = classId
    )
}
