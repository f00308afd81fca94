/*
 * Holds one allergy entry as a nullable title and value pair.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Allergy(
    var title: String?,
    var value: String?
)
