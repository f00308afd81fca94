/*
 * Carries the server's optional gift list as an ApiResponse result, with the shared status fields.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import com.google.gson.annotations.SerializedName

data class AnniversaryGiftResponse(
    @SerializedName("gifts")
    val gifts: List<GiftResponse>?
) : ApiResponse.Result()
