package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * スタンプレスポンス.
 */
data class PointsStampResponse(
        val user_stamp: UserStamp?

)  : ApiResponse.Result()
