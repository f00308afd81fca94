/*
 * Pairs a licence title with its text as an immutable value.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

data class LicenceBean(
    val title: String,
    val content: String,
)
