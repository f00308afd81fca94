/*
 * API result whose nullable token Gson fills from the JSON key "token".
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import com.google.gson.annotations.SerializedName

class MobileOrderResponse(@SerializedName("token") val token: String?) : ApiResponse.Result()
