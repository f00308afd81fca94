package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * ポイント履歴レスポンス.
 */
data class PointsHistoryResponse(val user_point_history: UserPointHistory?): ApiResponse.Result()
