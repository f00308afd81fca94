/*
 * Holds two lists of PointHistory entries, valid and invalid, each defaulting to empty.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory

data class PointHistoryList(val valid_point_history_list: List<PointHistory> = listOf(),
                            val invalid_point_history_list: List<PointHistory> = listOf())
