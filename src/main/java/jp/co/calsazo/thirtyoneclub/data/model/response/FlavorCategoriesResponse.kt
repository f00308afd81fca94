/*
 * Delivers an optional Main, a mainType string and an optional Sub list as an ApiResponse.Result.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorCategoriesResponse(
    val main: Main?,
    val mainType: String?,
    val sub: List<Sub>?
) : ApiResponse.Result()
