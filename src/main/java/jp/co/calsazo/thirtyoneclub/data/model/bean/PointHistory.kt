/*
 * Holds one point-history entry, with defaults for each field, and formats its point and date for
 * display.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

import jp.co.calsazo.thirtyoneclub.extension.toNumberString

data class PointHistory(
        val date: String = "",
        val point: Int = 0,
        val reason: String = ""
) {

    fun formattedPoint(): String {
        // Negative values keep their own sign, while zero and positive values get a "+" prefix, so
        // 0 shows as "+" followed by the formatted zero.
        return if (point < 0) point.toNumberString() else "+" + point.toNumberString()
    }

    fun formattedDate(expired: Boolean) = "${date.replace('.', '/')}${if (expired) "に失効" else ""}"

}
