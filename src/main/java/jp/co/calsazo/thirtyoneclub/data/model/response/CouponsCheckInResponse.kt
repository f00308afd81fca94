/*
 * Wraps one CouponResponse as an ApiResponse.Result subtype.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class CouponsCheckInResponse(
  var coupon: CouponResponse
): ApiResponse.Result()
