/*
 * Holds one stamp card's state: the page shown, the now and target values, and whether to animate,
 * with defaults of page 1, zero values and no animation. Being a data class, it is compared and
 * copied by value, so a changed card is a new instance.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

import jp.co.calsazo.thirtyoneclub.R

/**
 * ポイント スタンプカード
 */
data class StampCard(
    val page: Int = 1,
    val now: Int = 0,
    val target: Int = 0,
    val animation: Boolean = false
) {
    /**
     * Maps page to the drawable with the same number, e.g. page 3 gives point_stamp_background_3;
     * any page outside 1 to 31, such as 0 or 32, returns null, which callers must handle.
     */
    fun background(): Int? = when (page) {
        1 -> R.drawable.point_stamp_background_1
        2 -> R.drawable.point_stamp_background_2
        3 -> R.drawable.point_stamp_background_3
        4 -> R.drawable.point_stamp_background_4
        5 -> R.drawable.point_stamp_background_5
        6 -> R.drawable.point_stamp_background_6
        7 -> R.drawable.point_stamp_background_7
        8 -> R.drawable.point_stamp_background_8
        9 -> R.drawable.point_stamp_background_9
        10 -> R.drawable.point_stamp_background_10
        11 -> R.drawable.point_stamp_background_11
        12 -> R.drawable.point_stamp_background_12
        13 -> R.drawable.point_stamp_background_13
        14 -> R.drawable.point_stamp_background_14
        15 -> R.drawable.point_stamp_background_15
        16 -> R.drawable.point_stamp_background_16
        17 -> R.drawable.point_stamp_background_17
        18 -> R.drawable.point_stamp_background_18
        19 -> R.drawable.point_stamp_background_19
        20 -> R.drawable.point_stamp_background_20
        21 -> R.drawable.point_stamp_background_21
        22 -> R.drawable.point_stamp_background_22
        23 -> R.drawable.point_stamp_background_23
        24 -> R.drawable.point_stamp_background_24
        25 -> R.drawable.point_stamp_background_25
        26 -> R.drawable.point_stamp_background_26
        27 -> R.drawable.point_stamp_background_27
        28 -> R.drawable.point_stamp_background_28
        29 -> R.drawable.point_stamp_background_29
        30 -> R.drawable.point_stamp_background_30
        31 -> R.drawable.point_stamp_background_31
        else -> null
    }
}
