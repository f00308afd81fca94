/*
 * Pairs a nullable title with a nullable value, both kept as plain strings without any parsing.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class CaloriesFlavor(
    var title: String?,
    var value: String?
)
