/*
 * Holds the exact event names and property keys given to Repro, grouped by app area in the
 * comments. The values themselves are what gets recorded, so changing a string makes later events
 * appear under a different name, while renaming a constant alone does not. Event values read like
 * "View …", "Tapped …" or "Finished …", while property keys are short lowercase words.
 */
package jp.co.calsazo.thirtyoneclub.extension

object ReproName {
    //Group(General)
    const val GENERAL_VIEW_PUSH_NOTICE_PERMISSION = "View push-notification permission"

    //未会員登録終了済み
    const val GENERAL_FINISH_REGISTRATION_GUEST = "Finished guest registration"

    //本会員登録終了済み
    const val GENERAL_FINISH_REGISTRATION_MEMBER = "Finished regular registration"
    /**
     * Constants without a comment of their own belong to the nearest group comment above them.
     */
    const val GENERAL_VIEW_SMS_AUTHENTICATION = "View SMS authentication"
    const val GENERAL_VIEW_MEMBER_INFO = "View member info"
    const val GENERAL_VIEW_FAVORITE_STORE = "View favorite store"

    //ホーム画面 (ログイン前)
    const val HOME_VIEW_HOME_GUEST = "View home(guest)"

    //ホーム画面 (本会員)
    const val HOME_VIEW_HOME_MEMBER = "View home"
    /**
     * Has the same value as OTHER_TAP_MOBILE_ORDER, so events sent with either constant cannot be
     * told apart.
     */
    const val HOME_TAP_MOBILE_ORDER = "Tapped mobile order"
    const val HOME_TAP_MESSAGE_LIST = "Tapped message list"
    const val HOME_TAP_FAVORITE_BUTTON = "Tapped favorite button"

    //商品紹介(Product)
    const val PRODUCT_VIEW_FLAVOR_LIST = "View flavor list"
    const val PRODUCT_VIEW_CREPE = "View crepe"
    const val PRODUCT_VIEW_SUNDAY = "View sunday"
    const val PRODUCT_VIEW_ICE_SCREAM_CAKE = "View ice cream cake"
    const val PRODUCT_VIEW_DRINK = "View drink"
    const val PRODUCT_VIEW_FAVORITE_FLAVOR_LIST = "View favorite flavor list"
    const val PRODUCT_VIEW_FLAVOR_DETAIL = "View flavor detail"
    const val PRODUCT_VIEW_CREPE_DETAIL = "View crepe detail"
    const val PRODUCT_VIEW_SUNDAY_DETAIL = "View sunday detail"
    const val PRODUCT_VIEW_ICE_CREAM_CAKE_DETAIL = "View ice cream cake detail"
    const val PRODUCT_VIEW_DRINK_DETAIL = "View drink detail"
    const val PRODUCT_TAP_FAVORITE_FLAVOR = "Tapped favorite flavor"
    const val PRODUCT_FINISH_REGISTRATION_FAVORITE_FLAVOR = "Finished favorite flavor registration"
    /**
     * PRODUCT_PROPERTY_ values are lowercase property keys, not event names like the View and
     * Tapped strings above.
     */
    const val PRODUCT_PROPERTY_FLAVOR = "flavor"

    //お気に入り済みか未か
    const val PRODUCT_PROPERTY_IS_FAVORITE = "favorite"
    const val PRODUCT_PROPERTY_NAME = "name"

    //Group(Coupon)
    const val COUPON_VIEW_COUPON_LIST = "View coupon list"
    const val COUPON_VIEW_ANNIVERSARY_LIST = "View anniversary coupon list"
    const val COUPON_TAP_ADD_ANNIVERSARY = "Tapped anniversary add button"
    const val COUPON_ANNIVERSARY_FINISH_REGISTRATION = "Finished anniversary coupon registration"
    /**
     * Kept separate from COUPON_FINISH_USED, so a first coupon use carries its own event name.
     */
    const val COUPON_FIRST_TIME_USED = "Finished first coupon used"
    const val COUPON_FINISH_USED = "Finished coupon used"

    //Group(ice smile)
    //アイスマイルを見る
    const val ICE_SMILE_VIEW_SCREEN = "View icemile"

    //アイスマイルとは
    const val ICE_SMILE_VIEW_WHAT_IS = "View what is icemile"

    //アイスマイル訪問ポイント
    const val ICE_SMILE_VIEW_VISITING_POINT = "View visiting point"

    //アイスマイルクラス特典
    const val ICE_SMILE_VIEW_CLASS_BONUS_LIST = "View class bonus list"

    //履歴
    const val ICE_SMILE_VIEW_HISTORY = "View history"

    //Group(Shop)
    const val SHOP_VIEW_STORE_MAP = "View store map"

    //単語検索終了済み
    const val SHOP_SEARCH_FINISH = "Tapped word search"

    //お気に入り店舗登録終了済み
    const val SHOP_FAVORITE_STORE_REGISTRATION = "Finished favorite store registration"
    /**
     * ReproEvent.trackSearch uses this as the extras key for whether the search found anything.
     */
    const val SHOP_PROPERTY_SEARCH_HIT = "hit"
    const val SHOP_PROPERTY_SEARCH_KEYWORD = "search_string"

    //Group(Other)
    const val OTHER_VIEW_MESSAGE_LIST = "View message list"
    /**
     * Shares its value with HOME_TAP_MOBILE_ORDER, so mobile-order taps from home and from the
     * Other group arrive as one event.
     */
    const val OTHER_TAP_MOBILE_ORDER = "Tapped mobile order"
}
