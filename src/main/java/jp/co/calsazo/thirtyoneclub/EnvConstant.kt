/*
 * Holds shared constants: Repro setup values, a user profile group label, two web URL prefixes,
 * and host patterns that App registers as Repro open-URL filters.
 */
package jp.co.calsazo.thirtyoneclub

object EnvConstant {
    const val REPRO_SDK_TOKEN = "YOUR_REPRO_SDK_TOKEN"

    const val REPRO_EVENT_PREFIX = ""

    const val USER_PROFILE_GROUP = "ユーザーグループ"

    const val TOPIC_BROWSER_31ICE = "https://www.icecream-shop.example/election/site"

    const val STAMP_CAMP_31CLUB_URL_PREFIX = "https://members-portal.example/api"

    /**
     * Dots are escaped so that each pattern matches them literally instead of any character.
     */
    const val DYNAMIC_LINK_REGEX = "members-portal\\.link\\.example/"

    const val MOBILE_ORDER_REGEX = "checkout\\.icecream-shop\\.example"

    const val SURVEY_REGEX = "survey4\\.medallia\\.com"

    const val MOBILE_ORDER_REGEX_MORK = "frontend-dev\\.run\\.example"
}
