package jp.co.calsazo.thirtyoneclub.data.model.response

import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon

/**
 * ポイント特典レスポンス.
 */
data class PointsBenefitsResponse(
        var total: Int,
        var coupons: List<Coupon>?,
        var coupons_next: List<Coupon>?,
        var mo_popup_text: String?
) : ApiResponse.Result()
