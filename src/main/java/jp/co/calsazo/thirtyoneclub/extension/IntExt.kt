/*
 * Formats an Int with default-locale digit grouping, for example 1234567 to 1,234,567.
 */
@file:JvmName("IntKt")

package jp.co.calsazo.thirtyoneclub.extension

fun Int.toNumberString(): String {
    return "%,d".format(this)
}
