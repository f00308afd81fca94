/*
 * Defines the screen names and selection labels used for GA tracking. Each screen_ value is a code
 * beginning with UA, an underscore, then a Japanese screen title. The select_ values are bare
 * Japanese labels with no code. These strings are what the reports show, so a changed value starts
 * a new entry instead of continuing the old one. Several constants share one value, which merges
 * their screens in the reports.
 */
package jp.co.calsazo.thirtyoneclub.extension

/**
 * GA トラッキング用構造体
 */
object TrackingEventAnalytic {
    const val screen_login_awaken_popup = "UA00020_注意喚起ポップアップ"
    const val screen_login = "UA01000_ログイン画面"
    const val screen_login_send = "UA01100_SMS送信画面"
    const val screen_login_auth = "UA01200_SMS認証画面"
    /**
     * Same value as screen_regist_cellphone_auth, so the phone-number check during login and
     * during registration are reported as one screen.
     */
    const val screen_login_cellphone_auth = "UA01300_登録電話番号の認証"
    const val screen_home_official = "UA02000_ホーム画面_本会員"
    const val screen_home_guest = "UA02200_ホーム画面_ゲスト会員"
    const val screen_home_topics_detail = "UA02300_TOPICS詳細"
    const val screen_home_banner_detail = "UA02400_バナー詳細"
    const val screen_regist_term = "UA00030_利用規約画面"
    const val screen_regist_send = "UA03200_SMS送信画面(本会員登録)"
    const val screen_regist_auth = "UA03300_SMS認証画面(本会員登録)"
    const val screen_regist_input = "UA03100_会員情報登録(本会員登録)"
    /**
     * Shares its value with screen_login_cellphone_auth.
     */
    const val screen_regist_cellphone_auth = "UA01300_登録電話番号の認証"
    const val screen_regist_shop_list = "UA03410_よく行く店舗一覧"
    const val screen_regist_shop_search = "UA03400_店舗検索画面(本会員登録)"
    const val screen_regist_shop_result = "UA03420_店舗検索結果画面"
    /**
     * Despite the flavor prefix, these also cover sundae, crepe, cake and drink listings plus the
     * product detail page.
     */
    const val screen_flavor_list = "UA05100_商品紹介_フレーバー"
    const val screen_flavor_sundae = "UA05200_商品紹介_サンデー"
    const val screen_flavor_crepe = "UA05300_商品紹介_クレープ"
    const val screen_flavor_icescream = "UA05400_商品紹介_アイスクリームケーキ"
    const val screen_flavor_drink = "UA05500_商品紹介_ドリンク"
    const val screen_flavor_detail = "UA05600_商品詳細画面"
    const val screen_flavor_favorite = "UA05700_商品紹介_お気に入りフレーバー"
    const val screen_menu_list = "UA10000_メニュー一覧画面"
    const val screen_menu_myshop = "UA04100_よく行く店舗一覧"
    const val screen_shop_search = "UA04010_店舗検索画面(本会員)"
    const val screen_shop_result = "UA04200_店舗検索結果画面"
    const val screen_coupon_list = "UA06100_クーポン一覧"
    const val screen_coupon_term = "UA06101_クーポン利用規約"
    const val screen_coupon_anniversary = "UA06200_アニバーサリークーポン"
    const val screen_coupon_anniversary_create = "UA06210_アニバーサリー設定"
    const val screen_coupon_anniversary_select = "UA06560_クーポン画面_クーポン利用確認_アニバーサリー_特典選択"
    const val screen_coupon_justView = "UA06450_クーポン画面_見せるだけ"
    const val screen_coupon_egift = "UA06700_クーポン画面_クーポン(eGift)"
    const val screen_message_list = "UA08000_メッセージ一覧"
    const val screen_message_detail = "UA08100_メッセージ詳細"
    const val screen_campaign = "UA40000_キャンペーン画面"
    const val screen_icesmile = "UA07000_会員証画面"
    const val screen_icesmile_history = "UA07200_アイスマイルヒストリー"
    const val screen_icesmile_goto_shop = "UA07300_来店ポイント"
    const val screen_icesmile_benefit = "UA07400_クラス特典"
    /**
     * screen_menu_changeInfo and screen_setting_withdraw share the UA22000 code and differ only in
     * their titles.
     */
    const val screen_menu_changeInfo = "UA22000_設定画面_会員情報変更"
    const val screen_setting_withdraw = "UA22000_設定_退会"
    const val screen_menu_term = "UA29000_利用規約・プライバシーポリシー"
    const val screen_menu_lisence = "UA27000 _メニュー_ライセンス "
    const val screen_QRcode = "UA44000_QRコード読み込み画面"
    /**
     * From here on the select_ labels carry no UA code.
     */
    const val select_home_news = "ニュース"
    const val select_home_topic = "TOPICS"
    const val select_home_banner = "バナー"
    const val select_home_recommend_flavor = "おすすめフレーバー"
    const val select_flavor_detail = "商品詳細"
    const val select_flavor_favorite = "お気に入り登録"
    const val select_message = "メッセージ選択"
    const val select_shop = "店舗詳細"
    /**
     * Same value as select_shop, so shop selections from the menu and elsewhere are recorded under
     * one label.
     */
    const val select_menu_shop = "店舗詳細"
    const val select_regist_shop = "よく行く店舗"
    const val select_coupon = "クーポン選択"
    const val select_coupon_anniversary_create = "アニバーサリー設定数"
    const val select_coupon_anniversary = "アニバーサリー特典選択"
    const val select_coupon_justView = "見せるだけクーポン選択"
    const val select_coupon_egift = "ギフト選択"
}
