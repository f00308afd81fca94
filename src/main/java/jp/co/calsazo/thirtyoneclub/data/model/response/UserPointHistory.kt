/*
 * Holds a member's point history plus current and next class data; every field is nullable.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class UserPointHistory(
    val member_id: String?,
    val point_history_list: PointHistoryList?,
    val class_id: Int?,
    val class_name: String?,
    val next_class_id: Int?,
    val next_class_name: String?,
    val effective_point: Int?,
    val next_class_point: Int?,
)
