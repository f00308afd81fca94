/*
 * Wraps one mutable, nullable FlavorXXX value in a data class.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class VaraetyBox (
    var flavor: FlavorXXX?
)
