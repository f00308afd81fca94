/*
 * Pairs a mutable title with a value; both may be null.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class WaffleCone (
    var title: String?,
    var value: String?
)
