/*
 * Drives the menu that opens from Home's left app-bar button with taro logged in: its links, terms
 * and licences, the member-info form, log-out and withdrawal. Each test checks the outcome the
 * step should leave: a started browser intent, the member record the server keeps, or CacheUtil's
 * log-in state. Screens are told apart by the current fragment's type together with a text that
 * shows only once the server's data is bound.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.content.Intent
import android.view.View
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.ui.fragment.LicenceFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.ManagementMemberFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewOldFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WithdrawalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The menu, member settings, log-out and withdrawal. */
class MenuJobsTest : AppTestBase() {

    /** Logs taro in and opens the menu from Home's app bar. */
    private fun openMenu() {
        logInToHome()
        tap(activity.findViewById<View>(R.id.iv_appbar_left))
        // Waiting for the member id means the menu's member data has arrived, not only the
        // fragment.
        waitFor("the menu") { currentFragment() is MenuFragment && texts().contains("1") }
    }

    private fun back() {
        tap(activity.findViewById<View>(R.id.iv_appbar_left))
        // The same app-bar button leads from a page the menu opened back to the menu.
        waitFor("the menu") { currentFragment() is MenuFragment }
    }

    @Test
    fun menuShowsTheMemberAndOpensLinksTermsAndLicences() {
        openMenu()
        assertFalse(texts().contains("会員登録する")) // the member row (taro's member id 1) shows instead
        assertTrue(texts().any { it.contains("アプリバージョン") })
        tap("公式サイト")
        waitFor("the confirmation") { texts().contains("ブラウザを起動します。よろしいですか？") }
        tap("OK")
        // The browser intent is read after OK, from the activities Robolectric recorded as
        // started.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.icecream-shop.example/", browser.dataString)
        tap("利用規約・プライバシーポリシー")
        waitFor("the terms") { currentFragment() is WebViewOldFragment }
        back()
        tap("ライセンス")
        waitFor("the licence list") { currentFragment() is LicenceFragment && texts().contains("Android Jetpack (AndroidX)") }
    }

    @Test
    fun memberChangesTheirInfo() {
        openMenu()
        tap("会員情報の変更")
        // 1000001 is the postcode the form shows for taro; seeing it means the form has been
        // filled from the server.
        waitFor("the member's info") { currentFragment() is ManagementMemberFragment && texts().contains("1000001") }
        // The e-mail field's filter takes one character at a time, so this field is typed key by
        // key.
        typeKeys(R.id.email, "taro2@example.com")
        type(R.id.password, "newpass1")
        type(R.id.password_check, "newpass1")
        type(R.id.postcode, "1500002")
        tap("女性")
        tap("受け取らない")
        tap("変更する")
        waitFor("the completed dialog") { texts().any { it.startsWith("会員情報を変更しました。新しいメールアドレス") } }
        tap("OK")
        waitFor("the menu") { currentFragment() is MenuFragment }
        // The record is looked up under the new address, so finding it confirms that the e-mail
        // change reached the server.
        val m = server.member("taro2@example.com")!!
        // The radio taps above reach the server as gender_id 2 and magazine 0.
        assertEquals("1500002", m.get("zipcode").asString)
        assertEquals(2, m.get("gender_id").asInt)
        assertEquals(0, m.get("magazine").asInt)
    }

    @Test
    fun badInputShowsEachFieldsError() {
        openMenu()
        tap("会員情報の変更")
        waitFor("the member's info") { texts().contains("1000001") }
        // Three field errors at once: a 3-character password under the 6 minimum, a confirmation
        // that differs, and a 3-digit postcode where 7 are needed.
        type(R.id.password, "abc")
        type(R.id.password_check, "abd")
        type(R.id.postcode, "123")
        tap("変更する")
        waitFor("the errors") { texts().contains("入力内容に誤りがあります。") }
        // screenTexts reads the form under the error dialog, where each field shows its own error.
        assertTrue(screenTexts().toString(), screenTexts().containsAll(listOf("6桁以上で入力してください。", "7桁で入力してください。",
            "パスワードとパスワード（確認）の内容が一致していません。")))
        tap("OK")
        // The other fields are now valid or empty, so only the malformed address is left for the
        // server to reject.
        typeKeys(R.id.email, "taro@")
        type(R.id.password, "")
        type(R.id.password_check, "")
        type(R.id.postcode, "1000001")
        tap("変更する")
        waitFor("the server's error") { screenTexts().contains("メールアドレスの形式が正しくありません。") }
        // taro is still found under the old address, so the rejected change altered nothing.
        assertTrue(server.member("taro@example.com") != null)
    }

    @Test
    fun memberLogsOutAfterConfirming() {
        openMenu()
        tap("ログアウト")
        waitFor("the confirmation") { texts().contains("ログアウトしますか？") }
        // turned while asked, the app comes back (at Home) without the question, and the menu asks again
        rotate()
        assertNull(dialog())
        // After the rebuild the app is at Home, so the menu is opened again before log-out is
        // asked for.
        tap(activity.findViewById<View>(R.id.iv_appbar_left))
        tap("ログアウト")
        waitFor("the confirmation") { texts().contains("ログアウトしますか？") }
        // This tap hits the dialog's button: find searches the dialog on top before the activity.
        tap("ログアウト")
        waitFor("log-in") { currentFragment() is LoginFragment }
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun memberWithdrawsWithTheirPassword() {
        openMenu()
        tap("退会する")
        waitFor("withdrawal") { currentFragment() is WithdrawalFragment }
        // The withdraw button is disabled until a password is typed.
        assertFalse(find("退会する")!!.isEnabled)
        type(R.id.password, "wrong-pw")
        tap("退会する")
        waitFor("the confirmation") { texts().contains("本当に退会しますか。") }
        tap("退会する")
        // A wrong password gets past the confirmation and is rejected by the server, leaving the
        // member in place.
        waitFor("the server's message") { texts().contains("パスワードに誤りがあります。") }
        tap("OK")
        type(R.id.password, "taro1234")
        tap("退会する")
        waitFor("the confirmation") { texts().contains("本当に退会しますか。") }
        tap("退会する")
        waitFor("log-in") { currentFragment() is LoginFragment && texts().contains("退会が完了しました。ご利用ありがとうございました。") }
        assertFalse(CacheUtil.isLogin())
        // Withdrawal removes taro's record from the server, so the lookup returns null.
        assertNull(server.member("taro@example.com"))
    }
}
