/*
 * Holds one non-null flavors value as an ApiResponse.Result subtype.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorSearchResponse (
    var flavors: Flavor
) : ApiResponse.Result()
