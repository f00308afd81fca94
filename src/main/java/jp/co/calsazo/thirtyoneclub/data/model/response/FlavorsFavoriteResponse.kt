/*
 * Wraps a nullable list of favorite flavors as an API result.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorsFavoriteResponse(var flavors: MutableList<FlavorFavorite>?) :
    ApiResponse.Result()
