/*
 * Result of the lucky-bags add call, carrying an optional title and message.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class LuckyBagsAddResponse(
    val message_title: String?,
    val message: String?
) : ApiResponse.Result()
