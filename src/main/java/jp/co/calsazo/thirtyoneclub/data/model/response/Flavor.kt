/*
 * Holds a nullable list of FlavorX items that can be replaced after construction.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class Flavor(
    var list: List<FlavorX>?
)
