/*
 * Formats integer text with toNumberString, giving "0" for any text that is not a valid Int.
 */
package jp.co.calsazo.thirtyoneclub.extension

fun String.toNumberFormat(): String {
    return this.toIntOrNull()?.toNumberString() ?: "0"
}
