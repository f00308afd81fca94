/*
 * Holds the members menu API result; its nested menu splits nullable fields into a MemberBean,
 * built only when class id, name and member id are all present, and a MenuBean of URLs.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import jp.co.calsazo.thirtyoneclub.data.model.bean.MemberBean
import jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean

/*
 * Response model for Members menu API.
 */
data class MembersMenuResponse(
        val menu: MenuResponse?

) : ApiResponse.Result() {
    data class MenuResponse(
            val official_site_url: String?,
            val sns_url: String?,
            val recruit_url: String?,
            val faq_url: String?,
            val contact_url: String?,
            val terms_url: String?,
            val egift_url: String?,
            val class_id: Int?,
            val class_name: String?,
            val api_member_id: String?,
            val mobile_order_url: String?
    ) {
        /**
         * Returns null if any of class_id, class_name or api_member_id is missing; the early
         * returns inside let exit member() itself, not just the lambda.
         */
        fun member(): MemberBean? {
            return class_id?.let { classId ->
                MemberBean(
                        class_id = classId,
                        class_name = class_name ?: return null,
                        api_member_id = api_member_id ?: return null
                )
            }
        }

        /**
         * Never null: any missing URL becomes an empty string.
         */
        fun menu(): MenuBean {
            return MenuBean(
                    official_site_url = official_site_url ?: "",
                    sns_url = sns_url ?: "",
                    recruit_url = recruit_url ?: "",
                    faq_url = faq_url ?: "",
                    contact_url = contact_url ?: "",
                    terms_url = terms_url ?: "",
                    egift_url = egift_url ?: "",
                    mobile_order_url = mobile_order_url ?: ""
            )
        }
    }
}
