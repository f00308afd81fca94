/*
 * Turns the fragment being shown into a fixed screen-name string and logs it to Firebase Analytics
 * as an event of that name, with an optional Bundle of custom-dimension parameters. For some
 * screens the name also depends on the hosting activity, on a first-time flag read from the
 * fragment, or on a flavor type string. sendScreenName is the entry point: it resolves the name
 * through getScreenName and then decides whether to log. getCustomParameterValue separately
 * flattens a map into a "key=value&key=value" string. All members are static and the class keeps
 * no state between calls.
 */
package jp.co.wellera.android.thirtyoneclub.manager;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SettingActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.fragment.CouponDisplayFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.CouponListFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.CouponShopCodeInputFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.CouponUseFinishFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.LicenseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.LoginFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.MailAddressUpdateCompleteFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.MailAddressUpdateFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.MainFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.MemberInformationChangeFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.MessageDetailFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.MyShopFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.PasswordChangeFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.PrivacyPolicyFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SettingFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.ShopSearchDetailFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.ShopSearchFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SignUpConsentFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SignUpInputPhoneFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SignUpInputProfileFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SignUpInputSmsFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SignUpTransmissionPhoneFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.SignUpTransmissionSmsFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.TermsFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.TopFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FavoriteListFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorDetailFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.FlavorFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.flavor.UpdateListFragment;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

/**
 * Firebase Analyticsの各種ログの送信を行うクラス
 */
public class FirebaseAnalyticsManager {

    // カスタムディメンジョンのパラメーター名
    // このパラメーター名でログ管理に送信を行う
    public static final String CUSTOM_PARAMETER_NAME_COUPON_ID = "coupon_id";
    public static final String CUSTOM_PARAMETER_NAME_FLAVOR_ID = "flavor_id";
    public static final String CUSTOM_PARAMETER_NAME_MESSAGE_DETAIL_ID = "message_detail_id";
    public static final String CUSTOM_PARAMETER_NAME_SHOP_ID = "shop_id";
    public static final String CUSTOM_PARAMETER_NAME_SHOP_ID_AND_COUPON_ID_DETAIL = "shop_id_and_coupon_id_detail";
    public static final String CUSTOM_PARAMETER_NAME_SHOP_ID_AND_COUPON_ID_THANKS = "shop_id_and_coupon_id_thanks";

    // イベント毎のカスタムディメンジョンのパラメーターキー
    // カスタムディメンジョンが値を設定された場合ここに記載されているキーに対応する値を利用する
    public static final String CUSTOM_PARAMETER_KEY_COUPON_ID = "coupon_id";
    /**
     * Both key constants hold the same strings as CUSTOM_PARAMETER_NAME_COUPON_ID and
     * CUSTOM_PARAMETER_NAME_SHOP_ID, so an entry looked up by key and a parameter sent by name use
     * the identical text.
     */
    public static final String CUSTOM_PARAMETER_KEY_SHOP_ID= "shop_id";

    // カスタムディメンジョン値が存在しない場合の代替値
    public static final String CUSTOM_PARAMETER_VALUE_NONE = "なし";

    // ＜画面＞スタート（一度も画面を開いてないときに開くトップ）
    private static final String SCREEN_START = "screen_start";

    // ＜画面＞利用規約（会員登録時）
    private static final String SCREEN_REGIST_TERM = "screen_regist_term";

    // ＜画面＞会員情報入力（会員登録時）
    private static final String SCREEN_REGIST_INPUT = "screen_regist_input";

    // ＜画面＞携帯電話登録SMS認証入力（会員登録時）
    private static final String SCREEN_REGIST_SMS_AUTH = "screen_regist_sms_auth";

    // ＜画面＞携帯電話登録SMS認証送信（会員登録時）
    private static final String SCREEN_REGIST_SMS_SEND = "screen_regist_sms_send";

    // ＜画面＞携帯電話登録認証入力（会員登録時）
    private static final String SCREEN_REGIST_CELLPHONE_AUTH = "screen_regist_cellphone_auth";

    // ＜画面＞携帯電話登録（会員登録時）
    private static final String SCREEN_REGIST_CELLPHONE_CHANGE = "screen_regist_cellphone_change";

    // ＜画面＞ログイン（ログインIDとメールアドレスを使用したログイン）
    private static final String SCREEN_LOGIN = "screen_login";

    // ＜画面＞携帯電話登録SMS認証入力（ログイン時）
    private static final String SCREEN_LOGIN_SMS_AUTH = "screen_login_sms_auth";

    // ＜画面＞携帯電話登録SMS認証送信（ログイン時）
    private static final String SCREEN_LOGIN_SMS_SEND = "screen_login_sms_send";

    // ＜画面＞携帯電話登録認証入力（ログイン時）
    private static final String SCREEN_LOGIN_CELLPHONE_AUTH = "screen_login_cellphone_auth";

    // ＜画面＞携帯電話登録（ログイン時）
    private static final String SCREEN_LOGIN_CELLPHONE_INPUT = "screen_login_cellphone_input";

    // ＜画面＞ホーム
    private static final String SCREEN_HOME = "screen_home";

    // ＜画面＞クーポン一覧
    private static final String SCREEN_COUPON_LIST = "screen_coupon_list";

    // ＜画面＞クーポン（お会計時）店舗コード入力
    private static final String SCREEN_COUPON_SHOP_CODE = "screen_coupon_shop_code";

    // ＜画面＞クーポン（お会計時）詳細
    private static final String SCREEN_COUPON_DETAIL = "screen_coupon_detail";

    // ＜画面＞クーポン（お会計時）使用完了
    private static final String SCREEN_COUPON_THANKS = "screen_coupon_thanks";

    // ＜画面＞クーポンメッセージ詳細
    private static final String SCREEN_MESSAGE_DETAIL = "screen_message_detail";

    // ＜画面＞店舗検索（店舗一覧）
    private static final String SCREEN_SHOP_SEARCH = "screen_shop_search";

    // ＜画面＞店舗詳細（店舗詳細情報）
    private static final String SCREEN_SHOP_DETAIL = "screen_shop_detail";

    // ＜画面＞マイショップ（マイショップ一覧）
    private static final String SCREEN_MYSHOP_LIST = "screen_myshop_list";

    // ＜画面＞設定トップ（設定画面トップ）
    private static final String SCREEN_SETTING_TOP = "screen_setting_top";

    // ＜画面＞メールアドレス登録
    private static final String SCREEN_SETTING_MAIL_INPUT = "screen_setting_mail_input";

    // ＜画面＞メールアドレス登録完了
    private static final String SCREEN_SETTING_MAIL_COMPLETE = "screen_setting_mail_complete";

    // ＜画面＞会員情報変更
    private static final String SCREEN_SETTING_MEMBER_INPUT = "screen_setting_member_input";

    // ＜画面＞パスワード変更
    private static final String SCREEN_SETTING_PASSWORD_INPUT = "screen_setting_password_input";

    // ＜画面＞利用規約
    private static final String SCREEN_SETTING_AGREEMENT = "screen_setting_agreement";

    // ＜画面＞プライバシーポリシー
    private static final String SCREEN_SETTING_PRIVACY = "screen_setting_privacy";

    // ＜画面＞オープンソースライセンス
    private static final String SCREEN_SETTING_LICENSE = "screen_setting_license";

    // ＜画面＞季節の味
    private static final String SCREEN_FLAVOR_SEASON = "screen_flavor_season";

    // ＜画面＞定番の味
    private static final String SCREEN_FLAVOR_STANDARD = "screen_flavor_standard";

    // ＜画面＞FOM
    private static final String SCREEN_FLAVOR_FOM = "screen_flavor_fom";

    // ＜画面＞味詳細
    private static final String SCREEN_FLAVOR_DETAIL = "screen_flavor_detail";

    // ＜画面＞お気に入り味
    private static final String SCREEN_FLAVOR_FAVORITE = "screen_flavor_favorite";

    // ＜画面＞味更新履歴
    private static final String SCREEN_FLAVOR_UPDATE = "screen_flavor_update";

    /**
     * Firebase Analytics へスクリーン名を送信する
     * @param activity アクティビティ
     * @param fragment フラグメント
     * @param bundle カスタムディメンジョンのキーと値が設定された Bundle 。
     *               カスタムディメンジョン値の設定が不要な場合は null を指定すること。
     * @param flavorType 味の種別（味一覧画面以外では null）
     */
    public static void sendScreenName(final Activity activity, final Fragment fragment, final Bundle bundle, final String flavorType) {

        // フラグメントからスクリーン名を取得する
        String screenName = getScreenName(fragment, flavorType);

        // アクティビティが存在したら Firebase Analytics に送信を行う
        if (null != activity) {

            // メッセージ詳細、クーポン表示フラグメント、ショップフラグメント、味フラグメントは
            // カスタムディメンジョンの Bundle か味の種別が存在する場合のみ送信を行う
            if (fragment instanceof MessageDetailFragment || fragment instanceof CouponShopCodeInputFragment || fragment instanceof CouponDisplayFragment || fragment instanceof CouponUseFinishFragment || fragment instanceof ShopSearchFragment || fragment instanceof ShopSearchDetailFragment || fragment instanceof FlavorFragment || fragment instanceof FlavorDetailFragment) {
                // For the eight fragment types listed above, logging is gated. A non-null bundle
                // wins, and a non-null flavorType alone allows an event without parameters. With
                // both null nothing is sent. For example, ShopSearchFragment with a null bundle
                // and a null flavorType is never logged.
                if (null != bundle) {

                    // The resolved screen name is used directly as the event name, and the bundle
                    // entries become that event's parameters.
                    FirebaseAnalytics.getInstance(activity).logEvent(screenName, bundle);

                    AppLog.d("Firebase Analytics Custom Event", "スクリーン名：" + screenName);

                } else if (null != flavorType) {

                    // Reached only when the bundle is null and flavorType is set. For example,
                    // FlavorFragment with "fom" logs screen_flavor_fom with no parameters.
                    FirebaseAnalytics.getInstance(activity).logEvent(screenName, null);

                    AppLog.d("Firebase Analytics Custom Event", "スクリーン名：" + screenName);

                }
            } else {

                // Every other fragment is logged as soon as the activity is non-null, and the
                // bundle here may be null.
                FirebaseAnalytics.getInstance(activity).logEvent(screenName, bundle);

                AppLog.d("Firebase Analytics Custom Event", "スクリーン名：" + screenName);

            }

        }

    }

    /**
     * カスタムディメンジョンの値を取得する
     * @param customParameterMap カスタムディメンジョンのデータを保存しているMapクラス
     * @return カスタムディメンジョンの値
     */
    public static String getCustomParameterValue(Map<String, String> customParameterMap) {

        // 引数のカスタムディメンジョンのキーと値を「キー=値」の形で「&」で連結
        StringBuilder result = new StringBuilder();
        // Pairs come out in the map's own iteration order, so a HashMap gives no fixed order while
        // a LinkedHashMap keeps insertion order. For example, {shop_id=12, coupon_id=34} in that
        // order builds "shop_id=12&coupon_id=34&". A null value is appended as the text "null",
        // and a null map throws at entrySet().
        for (Map.Entry<String, String> entry : customParameterMap.entrySet()) {
            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue());
            result.append("&");
        }

        // 末尾の「&」を取り除く
        if (result.length() != 0) {
            // The trim runs only when something was appended. An empty map returns "" and the
            // example above becomes "shop_id=12&coupon_id=34".
            result.setLength(result.length() - 1);
        }

        return result.toString();
    }

    /**
     * フラグメントからスクリーン名を取得する
     * @param fragment フラグメント
     * @param flavorType 味の種別
     * @return スクリーン名
     */
    private static String getScreenName(final Fragment fragment, final String flavorType) {

        // The instanceof chain is tested top to bottom and the first match decides the name. A
        // null fragment matches no branch, so it falls through to the final null.
        if (fragment instanceof TopFragment) { // スタート

            return SCREEN_START;

        } else if (fragment instanceof SignUpConsentFragment) { // 利用規約（会員登録時）

            return SCREEN_REGIST_TERM;

        } else if (fragment instanceof SignUpInputProfileFragment) { // 会員情報入力（会員登録時）

            return SCREEN_REGIST_INPUT;

        } else if (fragment instanceof SignUpTransmissionSmsFragment) { // 携帯電話登録SMS認証入力（会員登録時） || 携帯電話登録SMS認証入力（ログイン時）

            // Here the name depends on the activity the fragment is attached to. If getActivity()
            // returns null or another activity type, no inner return runs and control drops out of
            // the chain to return null.
            FragmentActivity parentActivity = fragment.getActivity();
            if (parentActivity instanceof SignUpActivity) {

                return SCREEN_REGIST_SMS_AUTH;

            } else if (parentActivity instanceof LoginActivity || parentActivity instanceof MainActivity) {

                // Here MainActivity is grouped with LoginActivity, so both give the login-time SMS
                // name.
                return SCREEN_LOGIN_SMS_AUTH;

            }

        } else if (fragment instanceof SignUpInputSmsFragment) { // 携帯電話登録SMS認証送信（会員登録時） || 携帯電話登録SMS認証送信（ログイン時）

            FragmentActivity parentActivity = fragment.getActivity();
            if (parentActivity instanceof SignUpActivity) {

                return SCREEN_REGIST_SMS_SEND;

            } else if (parentActivity instanceof LoginActivity || parentActivity instanceof MainActivity) {

                return SCREEN_LOGIN_SMS_SEND;

            }

        } else if (fragment instanceof SignUpTransmissionPhoneFragment) { // 携帯電話登録認証入力（会員登録時） || 携帯電話登録認証入力（ログイン時）

            FragmentActivity parentActivity = fragment.getActivity();
            if (parentActivity instanceof SignUpActivity) {

                return SCREEN_REGIST_CELLPHONE_AUTH;

            } else if (parentActivity instanceof LoginActivity) {

                // Unlike the two SMS branches, only LoginActivity is accepted here. Under
                // MainActivity this fragment resolves to null.
                return SCREEN_LOGIN_CELLPHONE_AUTH;

            }

        } else if (fragment instanceof SignUpInputPhoneFragment) { // 携帯電話登録（会員登録時） || 携帯電話登録（ログイン時）

            // This choice comes from the fragment's own isFirst() flag, not from its host
            // activity. True selects the sign-up name and false selects the login name.
            boolean isSignUp = ((SignUpInputPhoneFragment) fragment).isFirst();
            if (isSignUp) {

                return SCREEN_REGIST_CELLPHONE_CHANGE;

            } else {

                return SCREEN_LOGIN_CELLPHONE_INPUT;

            }

        } else if (fragment instanceof LoginFragment) { // ログイン

            return SCREEN_LOGIN;

        } else if (fragment instanceof MainFragment) { // ホーム

            return SCREEN_HOME;

        } else if (fragment instanceof MailAddressUpdateFragment) { // メールアドレス登録

            FragmentActivity parentActivity = fragment.getActivity();
            if (parentActivity instanceof SettingActivity) {

                // Under any host other than SettingActivity, the mail-address screens resolve to
                // null.
                return SCREEN_SETTING_MAIL_INPUT;

            }

        } else if (fragment instanceof MailAddressUpdateCompleteFragment) { // メールアドレス登録完了

            FragmentActivity parentActivity = fragment.getActivity();
            if (parentActivity instanceof SettingActivity) {

                return SCREEN_SETTING_MAIL_COMPLETE;

            }

        } else if (fragment instanceof CouponListFragment) { // クーポン受取画面

            return SCREEN_COUPON_LIST;

        } else if (fragment instanceof CouponShopCodeInputFragment) { // 店舗コード入力画面

            return SCREEN_COUPON_SHOP_CODE;

        } else if (fragment instanceof CouponDisplayFragment) { // クーポン利用画面

            return SCREEN_COUPON_DETAIL;

        } else if (fragment instanceof CouponUseFinishFragment) { // クーポン利用完了画面

            return SCREEN_COUPON_THANKS;

        } else if (fragment instanceof MessageDetailFragment) { // クーポンメッセージ詳細画面

            return SCREEN_MESSAGE_DETAIL;

        } else if (fragment instanceof ShopSearchFragment) { // 店舗検索（店舗一覧）画面

            return SCREEN_SHOP_SEARCH;

        } else if (fragment instanceof ShopSearchDetailFragment) { // 店舗詳細情報画面

            return SCREEN_SHOP_DETAIL;

        } else if (fragment instanceof MyShopFragment) { // マイショップ（マイショップ一覧）画面

            return SCREEN_MYSHOP_LIST;

        } else if (fragment instanceof SettingFragment) { // 設定トップ（設定画面トップ）

            return SCREEN_SETTING_TOP;

        } else if (fragment instanceof MemberInformationChangeFragment) { // 会員情報変更

            return SCREEN_SETTING_MEMBER_INPUT;

        } else if (fragment instanceof PasswordChangeFragment) { // パスワード変更

            return SCREEN_SETTING_PASSWORD_INPUT;

        } else if (fragment instanceof TermsFragment) { // 利用規約

            return SCREEN_SETTING_AGREEMENT;

        } else if (fragment instanceof PrivacyPolicyFragment) { // プライバシーポリシー

            return SCREEN_SETTING_PRIVACY;

        } else if (fragment instanceof LicenseFragment) { // オープンソースライセンス

            return SCREEN_SETTING_LICENSE;

        } else if (fragment instanceof FlavorFragment) { // 味一覧画面

            // "fom" maps to the FOM screen, "season" or null to the seasonal screen, and
            // "standard" to the standard screen. Any other string falls through to null. Because
            // sendScreenName logs FlavorFragment without a bundle only when flavorType is
            // non-null, the null-to-season case matters only when a bundle is supplied.
            if ("fom".equals(flavorType)) { // FOM

                return SCREEN_FLAVOR_FOM;

            } else if ("season".equals(flavorType) || flavorType == null) { // 季節の味

                return SCREEN_FLAVOR_SEASON;

            } else if ("standard".equals(flavorType)) { // 定番の味

                return SCREEN_FLAVOR_STANDARD;

            }

        } else if (fragment instanceof FlavorDetailFragment) { // 味詳細画面

            return SCREEN_FLAVOR_DETAIL;

        } else if (fragment instanceof FavoriteListFragment) { // お気に入り味一覧画面

            return SCREEN_FLAVOR_FAVORITE;

        } else if (fragment instanceof UpdateListFragment) { // 味更新履歴画面

            return SCREEN_FLAVOR_UPDATE;

        }

        // Returned for a null or unlisted fragment, and for the host-activity, flag or flavor
        // sub-cases above that match no inner branch.
        return null;
    }

}
