/*
 * An ApiResponse.Result subtype holding one nullable Coupon; coupon is a val, so it cannot be
 * reassigned.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon

data class CouponGetGiftResponse(
        val coupon: Coupon?
) : ApiResponse.Result()
