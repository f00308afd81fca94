/*
 * Carries a total, an optional mo_popup_text and an optional coupon list as an ApiResponse.Result.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon

data class CouponsIndexResponse(
  var total: Int,
  var mo_popup_text: String?,
  var coupons: List<Coupon>?
): ApiResponse.Result()
