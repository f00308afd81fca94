/*
 * Drives the app from a cold start on the test server, using AppTestBase's helpers to tap and then
 * wait for screens and texts. A guest is warned, accepts the terms and reaches Home. A member
 * fails one log-in, then succeeds and sees the member number. A token the server has forgotten
 * brings the member back to log-in. A forced update leaves the store button as the only way on.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.content.DialogInterface
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.TermsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's start, from the splash, and the log-out on a 401. */
class StartAndLoginJobsTest : AppTestBase() {

    @Test
    fun guestStartsAfterAcceptingTheTerms() {
        startApp()
        assertTrue(currentFragment() is LoginFragment)
        tap("新規会員登録")
        waitFor("the warning") { texts().contains("二重登録にご注意ください") }
        // The positive button goes on past the double-registration warning to the terms.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(currentFragment() is TermsFragment)
        tap("同意して会員登録へ進む")
        waitFor("home") { currentFragment() is HomeFragment }
        assertTrue(CacheUtil.isGuest())
        assertTrue(texts().any { it.contains("本会員登録") })
    }

    @Test
    fun memberLogsInAndAWrongPasswordShowsTheServersMessage() {
        startApp()
        // Log-in is disabled before anything has been typed.
        assertFalse(activity.findViewById<android.view.View>(R.id.login).isEnabled)
        logIn("taro@example.com", "wrong-password")
        waitFor("the server's message") { texts().any { it.contains("パスワードに誤り") } }
        assertTrue(currentFragment() is LoginFragment)
        // Closes the server's message before the second try.
        tap("OK")
        logIn("taro@example.com", "taro1234")
        waitFor("home") { currentFragment() is HomeFragment }
        assertTrue(CacheUtil.isMember())
        assertTrue(texts().toString(), texts().any { it.contains("3100 0000 0001 1") })
    }

    @Test
    fun aStaleTokenLogsOutToLoginWithItsMessage() {
        startApp()
        logIn("taro@example.com", "taro1234")
        waitFor("home") { currentFragment() is HomeFragment }
        server.reset() // the server forgets every token it issued
        // The tap makes a request with a token the server no longer knows, and the 401 that comes
        // back is what logs the app out.
        tap("アイスマイル")
        waitFor("log-in") { currentFragment() is LoginFragment }
        assertFalse(CacheUtil.isLogin())
        assertTrue(texts().toString(), texts().any { it.contains("ログアウトしました") })
    }

    @Test
    fun forceUpdateOffersOnlyTheStoreWhenTheServerAsksForIt() {
        // Set before startApp, so the state the server reports is in place before the app first
        // asks.
        server.setForceUpdate(1, "login")
        startApp()
        waitFor("the update dialog") { texts().contains("アップデートのお知らせ") }
        assertTrue(texts().contains("ストアへ"))
        assertFalse(texts().contains("ホームへ"))
    }
}
