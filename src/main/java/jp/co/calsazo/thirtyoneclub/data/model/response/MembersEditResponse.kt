/*
 * Result of a member edit, holding the member's profile as a nested record, or null.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

class MembersEditResponse(
    val member: MemberInformation?
) : ApiResponse.Result()
{
    /**
     * Every field is nullable, so a partly filled member still builds.
     */
    data class MemberInformation(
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
