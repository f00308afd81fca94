/*
 * API result holding a single non-null newArrival flag; unlike the others, it is not Parcelable.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class NewArrivalResponse(val newArrival: Boolean) : ApiResponse.Result()
