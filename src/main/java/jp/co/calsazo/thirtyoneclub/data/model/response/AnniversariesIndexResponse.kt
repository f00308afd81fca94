/*
 * Carries the anniversary list result: the anniversaries, remaining and maximum coupon counts,
 * whether to show the add button, the date window for new anniversaries, a remark and this year.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import com.google.gson.annotations.SerializedName

data class AnniversariesIndexResponse(
    @SerializedName(value = "anniversry_list")
    var anniversaryList: List<Anniversary>,
    @SerializedName(value = "remain_coupon_num")
    var remainCouponNum: Int,
    @SerializedName(value = "display_add_button")
    var displayAddButton: Boolean,
    @SerializedName(value = "new_anniversary_date_start")
    var newAnniversaryDateStart: String,
    @SerializedName(value = "new_anniversary_date_end")
    var newAnniversaryDateEnd: String,
    var remark: String?,
    @SerializedName(value = "anniversary_coupon_max_num")
    var anniversaryCouponMaxNum: Int,
    @SerializedName(value = "this_year")
    var thisYear: String
) : ApiResponse.Result()
