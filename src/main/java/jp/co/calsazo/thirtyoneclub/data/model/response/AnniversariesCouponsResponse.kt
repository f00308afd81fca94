/*
 * Response result that carries an anniversary coupon list, which may be null.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon

data class AnniversariesCouponsResponse(
    var coupons: List<Coupon>?
): ApiResponse.Result()
