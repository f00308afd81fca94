/*
 * Wraps a nullable CouponShop as an ApiResponse.Result subtype; shop is null when the response
 * carries no shop.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class CheckShopCodeResponse(
        var shop: CouponShop?
): ApiResponse.Result() {
}
