/*
 * Parses a color string, falling back to a default color string, then null; each parse failure is
 * logged.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.graphics.Color
import timber.log.Timber

fun String?.parseColor(defaultColorStr: String? = null): Int? {
    fun String?.safeParseColor() =
        try {
            Color.parseColor(this ?: "")
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    // The default is parsed first, so a bad default logs an error even when the main color parses.
    val defaultColor = defaultColorStr.safeParseColor()
    return this.safeParseColor() ?: defaultColor
}
