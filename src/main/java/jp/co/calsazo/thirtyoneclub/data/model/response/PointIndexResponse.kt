/*
 * Wraps a nullable PointUserPoint as an ApiResponse.Result subtype.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class PointIndexResponse(var user_point: PointUserPoint?) : ApiResponse.Result()
