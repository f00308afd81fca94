/*
 * Wraps a single nullable FlavorX and extends no response type.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorTopSomething (
    var flavor: FlavorX?
)
