/*
 * A plain holder of three nullable strings, and it is not Parcelable.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class ExBody(
  var title: String?,
  var value: String?,
  var price: String?
)
