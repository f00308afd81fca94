/*
 * Keeps login tokens, popup and dialog flags, consent flags and small cached values on the device,
 * across three stores. The package-named SharedPreferences holds the review and
 * notification-permission flags. The default SharedPreferences holds the tokens and AppsFlyer
 * flags, and the MMKV instance with ID "app" holds everything else. Each accessor reads or writes
 * its store directly on every call with no in-memory copy, so a value is visible as soon as apply
 * or encode returns. clear() is the logout path and removes only the keys it lists.
 */
package jp.co.calsazo.thirtyoneclub.app.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import jp.co.calsazo.thirtyoneclub.app.App

object CacheUtil {

    /**
     * KEY_TOKEN and KEY_GUEST_TOKEN name entries in the default SharedPreferences. KEY_APP is the
     * MMKV instance ID, and the last two name entries inside that MMKV instance.
     */
    private const val KEY_TOKEN = "TOKEN"
    private const val KEY_GUEST_TOKEN = "GUEST_TOKEN"
    private const val KEY_APP = "app"
    private const val KEY_FIREBASE_TOKEN = "FirebaseToken"
    private const val KEY_POINT_CLASS_UP_POPUP_STATE = "point_class_up_popup_state"

    /**
     * Fetched anew on each access from the file named after the package, which is separate from
     * the default preferences used for tokens.
     */
    private val sharePref: SharedPreferences
        get() = App.instance.getSharedPreferences(App.instance.packageName, Context.MODE_PRIVATE)

    /**
     * These are set-once flags: nothing here resets them, and clear() does not touch this file, so
     * they survive logout.
     */
    fun setReviewInAppShowed() {
        sharePref.edit().putBoolean("IS_REVIEW_IN_APP_SHOWED", true).apply()
    }

    fun isReviewInAppShowed(): Boolean {
        return sharePref.getBoolean("IS_REVIEW_IN_APP_SHOWED", false)
    }

    fun setNotificationPermissionAsked() {
        sharePref.edit().putBoolean("IS_ASK_PERMISSION", true).apply()
    }

    fun isNotificationPermissionAsked(): Boolean {
        return sharePref.getBoolean("IS_ASK_PERMISSION", false)
    }

    /**
     * Counts as logged in for a member or a guest: either token being non-empty is enough.
     */
    fun isLogin(): Boolean {
        return token.isNullOrEmpty().not() || getGuestToken().isNullOrEmpty().not()
    }

    fun isMember(): Boolean {
        return token.isNullOrEmpty().not()
    }

    /**
     * A guest has no member token and a non-blank guest token. A guest token of only spaces passes
     * isLogin but fails here, and a user holding both tokens counts as a member, not a guest.
     */
    fun isGuest(): Boolean {
        return token.isNullOrEmpty() && getGuestToken().isNullOrBlank().not()
    }

    fun clear() {
        // Tokens are removed from the default preferences first, then the MMKV keys below.
        // firebaseToken, the AppsFlyer flags and the review and notification flags are kept.
        val editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
        editor.run {
            remove(KEY_TOKEN)
            remove(KEY_GUEST_TOKEN)
        }.apply()
        // Removing a key makes its getter return its default again; for example,
        // showFlavorCollectDialogFlag and registerPopupFirstShow read true after logout. A new
        // MMKV key that must not outlive a login has to be added to this array.
        MMKV.mmkvWithID(KEY_APP).removeValuesForKeys(
            arrayOf(
                KEY_IS_SHOWED_SMS_TRANSITION,
                KEY_SHOW_FLAVOR_COLLECT_DIALOG,
                KEY_SHOW_FLAVOR_COLLECT_DIALOG_LAST_DATE,
                KEY_LAST_LOCATION,
                KEY_REGISTER_POPUP_EVERYDAY,
                KEY_HOME_POPUP,
                KEY_GUEST_VALIDITY_PERIOD,
                KEY_REGISTER_POPUP_FIRST,
                KEY_POINT_CLASS_UP_POPUP_STATE,
                KEY_LAST_PUSH_DATE_MESSAGE,
                KEY_LAST_PUSH_DATE_COUPON,
                KEY_USER_BAR_CODE_ID,
            )
        )
    }

    /**
     * Returns null when absent. Setting null passes a null string to putString, which
     * SharedPreferences treats as removing the key.
     */
    var token: String?
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance)
            .getString(KEY_TOKEN, null)
        set(value) {
            val editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
            editor.putString(KEY_TOKEN, value)
            editor.apply()
        }

    fun getGuestToken(): String? {
        return PreferenceManager.getDefaultSharedPreferences(App.instance)
            .getString(KEY_GUEST_TOKEN, null)
    }

    /**
     * Writes to the same default preferences as token but leaves the member token alone, so
     * isGuest stays false while a member token exists.
     */
    fun setGuestToken(guestToken: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
        editor.putString(KEY_GUEST_TOKEN, guestToken)
        editor.apply()
    }

    /**
     * Defaults to true, so the dialog counts as due until false is stored. appsFlyerPermission
     * below defaults to false, so consent stays off until something sets it.
     */
    var needAppsFlyerPermissionDialog: Boolean
        get() {
            return PreferenceManager.getDefaultSharedPreferences(App.instance)
                .getBoolean("appsflyer_permission_dialog", true)
        }
        set(value) {
            val editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
            editor.putBoolean("appsflyer_permission_dialog", value)
            editor.apply()
        }

    var appsFlyerPermission: Boolean
        get() {
            return PreferenceManager.getDefaultSharedPreferences(App.instance)
                .getBoolean("appsflyer_permission", false)
        }
        set(value) {
            val editor = PreferenceManager.getDefaultSharedPreferences(App.instance).edit()
            editor.putBoolean("appsflyer_permission", value)
            editor.apply()
        }

    /**
     * Kept in MMKV and left out of clear(), so this token survives logout.
     */
    var firebaseToken: String?
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_FIREBASE_TOKEN)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_FIREBASE_TOKEN, value)
        }

    private const val KEY_IS_SHOWED_SMS_TRANSITION = "sms_transition_flag"
    /**
     * Defaults to false until set.
     */
    var smsTransitionFlag: Boolean
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeBool(KEY_IS_SHOWED_SMS_TRANSITION, false)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_IS_SHOWED_SMS_TRANSITION, value)
        }

    private const val KEY_SHOW_FLAVOR_COLLECT_DIALOG = "show_flavor_collect_dialog"
    var showFlavorCollectDialogFlag: Boolean
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeBool(KEY_SHOW_FLAVOR_COLLECT_DIALOG, true)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_SHOW_FLAVOR_COLLECT_DIALOG, value)
        }

    private const val KEY_LAST_LOCATION = "lastLocation"
    /**
     * Stored as Gson JSON of LatLng. Setting null writes an empty string, which the getter reads
     * back as null, the same as a missing key.
     */
    var lastLocation: LatLng?
        get() {
            val location = MMKV.mmkvWithID(KEY_APP).decodeString(KEY_LAST_LOCATION)
            return if (TextUtils.isEmpty(location)) {
                null
            } else Gson().fromJson(location, LatLng::class.java)
        }
        set(value) {
            val mmkv = MMKV.mmkvWithID(KEY_APP)
            if (value == null) {
                mmkv.encode(KEY_LAST_LOCATION, "")
            } else {
                mmkv.encode(KEY_LAST_LOCATION, Gson().toJson(value))
            }
        }

    private const val KEY_SHOW_FLAVOR_COLLECT_DIALOG_LAST_DATE =
        "show_flavor_collect_dialog_last_date"
    /**
     * Stored as an opaque string; nothing here parses or compares it, and the same holds for
     * registerPopupLastShowDate.
     */
    var flavorCollectDialogLastShowDate: String?
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_SHOW_FLAVOR_COLLECT_DIALOG_LAST_DATE)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_SHOW_FLAVOR_COLLECT_DIALOG_LAST_DATE, value)
        }

    private const val KEY_REGISTER_POPUP_EVERYDAY = "register_popup_everyday"
    var registerPopupLastShowDate: String?
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_REGISTER_POPUP_EVERYDAY)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_REGISTER_POPUP_EVERYDAY, value)
        }

    private const val KEY_HOME_POPUP = "home_popup_url"
    var homePopupURL: String?
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_HOME_POPUP)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_HOME_POPUP, value)
        }

    private const val KEY_GUEST_VALIDITY_PERIOD = "guest_validity_period"
    /**
     * A missing value reads as an empty string rather than null. The last-pushed dates and
     * userBarcodeId below behave the same way.
     */
    var guestValidityPeriod: String
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_GUEST_VALIDITY_PERIOD) ?: ""
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_GUEST_VALIDITY_PERIOD, value)
        }

    private const val KEY_REGISTER_POPUP_FIRST = "register_popup_first_show"
    var registerPopupFirstShow: Boolean
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeBool(KEY_REGISTER_POPUP_FIRST, true)
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_REGISTER_POPUP_FIRST, value)
        }

    /**
     * Loads the saved list, appends the value even if it is already present, and saves the whole
     * list back as JSON, so duplicates can build up.
     */
    fun setPointClassUpPopupState(pointClassUpPopupStateStr: String) {
        val mmkv = MMKV.mmkvWithID(KEY_APP)
        val pointClassUpPopupState = getPointClassUpPopupState()
        pointClassUpPopupState.add(pointClassUpPopupStateStr)
        mmkv.encode(KEY_POINT_CLASS_UP_POPUP_STATE, Gson().toJson(pointClassUpPopupState))
    }

    /**
     * Returns a fresh list on each call, so changing it does not persist; use
     * setPointClassUpPopupState instead. A missing or empty entry gives an empty list.
     */
    fun getPointClassUpPopupState(): ArrayList<String> {
        val list = MMKV.mmkvWithID(KEY_APP).decodeString(KEY_POINT_CLASS_UP_POPUP_STATE)
        if (!TextUtils.isEmpty(list)) {
            return Gson().fromJson(
                list,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
        return arrayListOf()
    }

    private const val KEY_LAST_PUSH_DATE_MESSAGE = "last_pushed_date_message"
    var lastPushedDateMessage: String
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_LAST_PUSH_DATE_MESSAGE) ?: ""
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_LAST_PUSH_DATE_MESSAGE, value)
        }

    private const val KEY_LAST_PUSH_DATE_COUPON = "last_pushed_date_coupon"
    var lastPushedDateCoupon: String
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_LAST_PUSH_DATE_COUPON) ?: ""
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_LAST_PUSH_DATE_COUPON, value)
        }

    private const val KEY_USER_BAR_CODE_ID = "user_barcode_id"
    /**
     * Listed in clear(), so it reads as an empty string after logout.
     */
    var userBarcodeId: String
        get() {
            return MMKV.mmkvWithID(KEY_APP).decodeString(KEY_USER_BAR_CODE_ID) ?: ""
        }
        set(value) {
            MMKV.mmkvWithID(KEY_APP).encode(KEY_USER_BAR_CODE_ID, value)
        }
}
