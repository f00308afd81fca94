/*
 * Converts between Date and text with SimpleDateFormat. Failures are logged, and the result is an
 * empty string or null, so these functions do not throw.
 */
package jp.co.calsazo.thirtyoneclub.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

import timber.log.Timber

const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
const val SIMPLE_DATE_FORMAT = "yyyy/MM/dd"

fun Date.formatDateStr(
    format: String,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = SimpleTimeZone.getDefault()
): String = try {
    val formatter = SimpleDateFormat(format, locale)
    formatter.timeZone = timeZone
    formatter.format(this)
} catch (e: Exception) {
    Timber.e(e)
    ""
}

fun String.parseDate(
    format: String,
    timeZone: TimeZone = SimpleTimeZone.getDefault()
): Date? = try {
    // Locale.ENGLISH makes parsing of month and day names independent of the device language.
    val parser = SimpleDateFormat(format, Locale.ENGLISH)
    parser.timeZone = timeZone
    parser.parse(this)
} catch (e: Exception) {
    Timber.e(e)
    null
}

/**
 * Turns yyyy-MM-dd text into yyyy/MM/dd. Null or unparseable input gives an empty string.
 */
fun String?.parseAnniversaryDate(): String =
    this?.parseDate(SERVER_DATE_FORMAT)?.formatDateStr(SIMPLE_DATE_FORMAT).orEmpty()
