/*
 * Holds a nullable detail list and main type returned as an API result.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class FlavorsDetailsResponse(
    var list: MutableList<SomeDetail?>?,
    var main_type: MainType?
) : ApiResponse.Result()
