/*
 * Holds a title and value pair as mutable nullable strings.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class SugerCone(var title: String?,
                     var value: String?)
