/*
 * Holds stamp counts, incentives, page and a URL; both the list and its elements are nullable.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class UserStamp(
    val ground_total_stamp_count: Int?,
    val incentive_list: List<Incentive?>?,
    val member_id: String?,
    val now_stamp_count: Int?,
    val page: Int?,
    val target_stamp_count: Int?,
    val what_is_stamp_url: String?,
)
