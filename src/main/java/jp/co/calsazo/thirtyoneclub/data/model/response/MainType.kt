/*
 * Mutable id and name pair, both nullable and reassignable after construction.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class MainType (var id:String?,var name:String?)
