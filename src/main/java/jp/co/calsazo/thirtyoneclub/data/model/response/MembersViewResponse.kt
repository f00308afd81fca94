/*
 * Holds the members view API result: an optional member profile in which every field may be
 * absent.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Response model for Members view API.
 */
data class MembersViewResponse(
        val member: MemberInformation?
) : ApiResponse.Result() {
    /**
     * No defaults are applied here, so callers must handle each null field themselves.
     */
    data class MemberInformation(
            val email: String?,
            val nickname: String?,
            val birth_year: String?,
            val birth_month: String?,
            val gender_id: Int?,
            val job_id: Int?,
            val frequency_id: Int?,
            val zipcode: String?,
            val sends_email: Int?,
            val magazine: Int?
    )
}
