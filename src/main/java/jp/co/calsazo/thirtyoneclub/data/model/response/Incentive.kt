/*
 * Pairs a nullable Int title with a nullable Boolean value, without parceling.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Incentive(
    val title: Int?,
    val value: Boolean?
)
