/*
 * Immutable member record whose ID can be formatted for display.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

data class MemberBean(
    val class_id: Int,
    val class_name: String,
    val api_member_id: String
) {
    /**
     * Adds a space after each four characters: "12345678" becomes "1234 5678 ", and "123456"
     * becomes "1234 56".
     */
    fun memberId(): String {
        return api_member_id.replace("(.{4})".toRegex(), "$1 ")
    }

    companion object {
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
        const val GENDER_OTHER = 3
        const val GENDER_UNKNOWN = 4
    }
}
