/*
 * Holds app-wide fixed values: the message page size, the phone link prefix, social host names and
 * their app deep-link prefixes, the store link, and universal link names.
 */
package jp.co.calsazo.thirtyoneclub.app.util

object Constant {
    const val PAGE_SIZE_MESSAGE: Int = 50
    /**
     * 電話リンクのプレフィックス
     */
    const val PREFIX_TEL: String = "tel:"

    /**
     * 各ソーシャルリンクのコンスタント
     */
    const val URL_FACEBOOK: String = "www.facebook.com"
    const val URL_TWITTER: String = "twitter.com"
    const val URL_INSTAGRAM: String = "www.instagram.com"
    const val URL_LINE: String = "line.naver.jp"

    /**
     * These are bare host names with no scheme. The list order is Facebook, Twitter, LINE,
     * Instagram, the same as DEEP_LINK_SOCIALS, so an index names the same network in both lists.
     */
    val URL_SOCIALS: List<String> = listOf(
        URL_FACEBOOK,
        URL_TWITTER,
        URL_LINE,
        URL_INSTAGRAM,
    )

    /**
     * 各ソーシャルディープリンクのコンスタント
     */
    const val DEEP_LINK_FACEBOOK: String = "fb://"
    const val DEEP_LINK_TWITTER: String = "twitter://"
    const val DEEP_LINK_INSTAGRAM: String = "instagram://"
    /**
     * LINE's entry is an https URL, unlike the custom schemes of the other three.
     */
    const val DEEP_LINK_LINE: String = "https://line.me"

    /**
     * Keep this in the same order as URL_SOCIALS and reorder both together.
     */
    val DEEP_LINK_SOCIALS: List<String> = listOf(
        DEEP_LINK_FACEBOOK,
        DEEP_LINK_TWITTER,
        DEEP_LINK_LINE,
        DEEP_LINK_INSTAGRAM,
    )

    /**
     * APPマーケットリンク
     */
    const val MARKET_LINK_APP: String =
        "https://play.google.com/store/apps/details?id=com.example.app"

    //ユニバーサルリンク設定
    const val UNIVERSAL_LINK_HOME = "home"
    const val UNIVERSAL_LINK_FLAVOR = "flavor"
    const val UNIVERSAL_LINK_WHAT_IS_ICEMILE = "icemile_explanation"
    const val UNIVERSAL_LINK_ICE_MILE = "icemile"
    const val UNIVERSAL_LINK_VISIT_POINT = "visit_point"
    const val UNIVERSAL_LINK_ANNIVERSARY = "anniversary"
    const val UNIVERSAL_LINK_COUPON = "coupon"
    const val UNIVERSAL_LINK_CREPE = "crepe"
    const val UNIVERSAL_LINK_SUNDAE = "sundae"
    const val UNIVERSAL_LINK_DRINK = "drink"
    const val UNIVERSAL_LINK_ICE_CREAM_CAKE = "ice_cream_cake"
    const val UNIVERSAL_LINK_PUSH_SETTING = "android_push_setting"
    const val UNIVERSAL_LINK_CAMPAIGN = "campaign01"

    const val INAPPKEY = "inapp"
}
