package jp.co.calsazo.thirtyoneclub

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.stubserver.StubServer
import jp.co.calsazo.thirtyoneclub.ui.adapter.CouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.activity.SplashActivity
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job tests start the app as a user does (the launcher's splash hands over to MainActivity) against the stand-in server
 * on a loopback port, and drive the real screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        /** One server per test sandbox: the app's Retrofit service is built once, with the first base URL. */
        val server: StubServer by lazy {
            StubServer().also {
                it.start(0)
                System.setProperty("thirtyoneclub.baseUrl", it.baseUrl)
            }
        }
    }

    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun realClockAndFreshServer() {
        server.reset()
        // Robolectric's clock starts at 1970; the app's date rules read the Android clock
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // clickNoRepeat's last tap time outlives the app between tests (a process would not): a new app has had no tap
        Class.forName("me.hgj.jetpackmvvm.ext.util.CommonExtKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Starts the splash (with the intent that opens it, if any), which hands over to MainActivity. */
    fun startApp(intent: Intent? = null): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(4000)
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        activity = controller.get()
        idle()
        // a new install asks once for consent to the ad-measurement data: the user declines
        find("許可しない")?.let { tap(it) }
        return activity
    }

    /** The screen is turned: the activity is rebuilt from its saved state, as Android does on a configuration change. */
    fun rotate() {
        activity = controller.recreate().get()
        idle()
    }

    /** Runs the main looper for a while, letting the server's answers arrive on their threads. */
    fun idle(millis: Long = 1500) = repeat((millis / 100).toInt().coerceAtLeast(1)) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs the app until the condition holds (server answers arrive on other threads), or fails after some seconds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(60) {
            if (condition()) return
            idle(100)
        }
        throw AssertionError("$what did not happen; on screen: ${texts()}")
    }

    fun currentFragment(): Fragment {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun root(): View = dialog()?.window?.decorView ?: activity.window.decorView

    /** The dialog on top, the loading dialog (no text) aside. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.window?.decorView?.let { decor -> texts(decor).isNotEmpty() } == true
    }

    fun texts(view: View = root()): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun find(text: String, view: View = root()): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    /** Taps the view showing this text (or its clickable parent); taps are spaced as clickNoRepeat asks. */
    fun tap(text: String) {
        var view: View = find(text) ?: throw AssertionError("no '$text' on screen: ${texts()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        tap(view)
    }

    fun tap(view: View) {
        idle(600)
        view.performClick()
        idle()
    }

    fun tapDialogButton(which: Int) {
        val dialog = dialog() as AlertDialog
        tap(dialog.getButton(which))
    }

    fun type(id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        idle(200)
    }

    fun logIn(email: String, password: String) {
        type(R.id.email, email)
        type(R.id.password, password)
        tap(activity.findViewById<View>(R.id.login))
    }

    /** Scrolls a coupon list (the coupon tab's unless told) to this coupon and taps its row's button. */
    fun useCoupon(name: String, button: Int = R.id.btn_use_coupon, listId: Int = R.id.rv_coupon_list) {
        val list = activity.findViewById<RecyclerView>(listId)
        list.scrollToPosition((list.adapter as CouponAdapter).data.indexOfFirst { it.name == name } + 1)
        idle()
        var row = find(name) ?: throw AssertionError("no '$name' on screen: ${texts()}")
        while (row.findViewById<View>(button) == null) row = row.parent as View
        tap(row.findViewById<View>(button))
    }

    /** From the log-in screen, as a guest: the double-registration warning, the terms, Home. */
    fun enterAsGuest() {
        tap("新規会員登録")
        waitFor("the warning") { texts().contains("二重登録にご注意ください") }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        tap("同意して会員登録へ進む")
        waitFor("home") { currentFragment() is HomeFragment }
    }

    /** Types one character per insert, as a keyboard gives them (the e-mail fields' filter takes one at a time). */
    fun typeKeys(id: Int, text: String) {
        activity.findViewById<TextView>(id).let { v -> v.text = ""; text.forEach { v.append(it.toString()) } }
        idle(200)
    }

    /** The activity's texts, under any dialog on top. */
    fun screenTexts() = texts(activity.window.decorView)

    /** A page's link tapped by the user, as the web view hands it to its client. */
    fun linkTap(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Starts the app and logs a member in (taro unless told), as far as Home. */
    fun logInToHome(email: String = "taro@example.com", password: String = "taro1234") {
        startApp()
        logIn(email, password)
        waitFor("home") { currentFragment() is HomeFragment }
    }
}
