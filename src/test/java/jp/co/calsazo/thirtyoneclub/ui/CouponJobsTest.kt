/*
 * Drives the coupon screens of the running app against the test server, with taps, typed text and
 * dialog buttons, and checks both the screen texts and the server's record of the member.
 * openCoupons is the shared entry: it waits until a known welcome coupon is listed, so later taps
 * find their rows. uses reads the server's per-coupon use count, which the tests compare before
 * and after a confirmed use. openLink hands a web link to the running activity, and browser reads
 * what the app then started.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.CouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponDisplayFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponShopCodeInputFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponUseFinishFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The coupon list, show-only and shop-code coupons, gift coupons, mobile order, smartphone-only tickets. */
class CouponJobsTest : AppTestBase() {

    /**
     * The default account is also the one that uses hardcodes, so an account passed in here would
     * not be the one that uses reads. The list counts as loaded only once the welcome coupon's
     * name appears among the texts.
     */
    private fun openCoupons(email: String = "taro@example.com", pw: String = "taro1234") {
        logInToHome(email, pw)
        tap(activity.findViewById<View>(R.id.couponFragment))
        waitFor("the coupon list") { texts().contains("ウェルカムクーポン シングル100円引き") }
    }

    /** A link opens the running MainActivity, as the system resolves it (onNewIntent is protected). */
    private fun openLink(url: String) {
        // The BROWSABLE category makes the resolve check ask which activity would take the link
        // from a browser, and the assert fails if the manifest stops routing it to MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Calling onNewIntent on the current instance keeps the test in the same activity and back
        // stack, rather than starting a new activity.
        activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity, link)
        idle()
    }

    /**
     * Consumes the next started activity, so two calls read two different starts. It asserts a
     * VIEW action and fails with a null error if nothing was started.
     */
    private fun browser(): Intent = shadowOf(activity.application).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }

    /**
     * Looks up coupon_uses by the coupon id as a string, and an id that has never been used has no
     * entry and counts as 0. Example: after one confirmed use of coupon 1 it returns 1.
     */
    private fun uses(id: Int) = server.member("taro@example.com")!!.getAsJsonObject("coupon_uses").get("$id")?.asInt ?: 0

    @Test
    fun theListShowsTheUsableCouponsAndTheirTerms() {
        openCoupons()
        assertTrue(texts().contains("まで有効"))
        // An expired coupon must be filtered out of the list, and on failure the message prints
        // all the texts.
        assertFalse(texts().toString(), texts().contains("期限切れ 試食クーポン"))
        tap("利用条件")
        waitFor("the terms") { texts().contains("スタッフにこの画面をお見せください。") }
        assertTrue(texts().contains("ご利用条件"))
    }

    @Test
    fun staffConfirmsAShowOnlyCouponAndCancelSendsNothing() {
        openCoupons()
        useCoupon("ウェルカムクーポン シングル100円引き")
        waitFor("the coupon shown") { currentFragment() is CouponDisplayFragment }
        tap("クーポンを使用する")
        waitFor("the staff-only dialog") { texts().contains("スタッフ以外はキャンセルする") }
        // Cancelling the staff dialog must keep the display screen and send no use, which the
        // count still being 0 confirms.
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(currentFragment() is CouponDisplayFragment)
        assertEquals(0, uses(1))
        tap("クーポンを使用する")
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the finish screen") { currentFragment() is CouponUseFinishFragment }
        assertEquals(1, uses(1))
        // The count went from 0 to 1 and 2 uses remain, so this coupon allows 3 uses in all.
        assertTrue(texts().toString(), texts().contains("残り2回利用できます"))
    }

    @Test
    fun aShopCodeCouponChecksTheCodeBeforeItIsUsed() {
        openCoupons()
        useCoupon("ダブルカップ 200円引き")
        waitFor("the shop code screen") { currentFragment() is CouponShopCodeInputFragment }
        // An empty field is rejected on the device, shown by the empty-code message rather than a
        // server reply.
        tap("クーポンを利用する")
        waitFor("the empty-code message") { texts().contains("店舗コードを入力してください。") }
        tap("OK")
        type(R.id.et_shop_code, "9999")
        tap("クーポンを利用する")
        // The match uses contains, so the server's message may sit inside a longer text.
        waitFor("the server's error") { texts().any { it.contains("店舗コードが正しくありません。") } }
        tap("OK")
        type(R.id.et_shop_code, "1001")
        tap("クーポンを利用する")
        // A valid code leads to the display screen, which names the shop that belongs to the code.
        waitFor("the coupon shown") { currentFragment() is CouponDisplayFragment && texts().contains("東京駅八重洲店") }
        tap("クーポンを使用する")
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("the finish screen") { currentFragment() is CouponUseFinishFragment }
        // One use in this test brings the count to 2, so the member starts with one earlier use,
        // and with 1 remaining the allowance is 3.
        assertEquals(2, uses(2))
        assertTrue(texts().toString(), texts().contains("残り1回利用できます"))
    }

    @Test
    fun aSavedTicketIsListedAndItsGiftOpensInTheBrowser() {
        openCoupons()
        openLink("https://egift.example/c/LB2025")
        // The dialog's title and message are the server's reply to saving the ticket.
        waitFor("the server's title and message") { texts().containsAll(listOf("福袋チケットを追加しました", "クーポンタブから\nご確認ください。")) }
        tap("OK")
        // Checking the adapter's data finds the new ticket whether or not its row is laid out on
        // screen.
        waitFor("the gift in the list") { (activity.findViewById<RecyclerView>(R.id.rv_coupon_list).adapter as CouponAdapter).data.any { it.name == "福袋 e-gift" } }
        useCoupon("福袋 e-gift")
        waitFor("the browser offer") { texts().contains("外部サイトへ移動します。よろしいですか？") }
        tap("OK")
        // Confirming hands the gift page to a browser, and only the path of its URL is checked.
        assertTrue(browser().dataString!!.contains("/pages/gift/"))
    }

    @Test
    fun mobileOrderOpensTheOrderPageWithATokenAndTheMemberCode() {
        openCoupons()
        // The row's mobile-order button is tapped instead of the default use button.
        useCoupon("まとめ買い 1個につき50円引き", R.id.btn_use_mobile_order)
        waitFor("the confirmation") { texts().contains("モバイルオーダーでご利用いただけます。") }
        tap("OK")
        // The browser start comes later than the tap, so the test peeks without consuming it until
        // one exists, and browser() then takes it.
        waitFor("the browser") { shadowOf(activity.application).peekNextStartedActivity() != null }
        val order = browser().data!!
        assertEquals("checkout.icecream-shop.example", order.host)
        // Only the token's length of 32 is fixed, not its value, while relation_code must equal
        // the barcode id the server stores for the member.
        assertEquals(32, order.getQueryParameter("relation_t")!!.length)
        assertEquals(server.member("taro@example.com")!!.get("barcode_id").asString, order.getQueryParameter("relation_code"))
    }

    @Test
    fun ticketsAndMobileOrderAskToLogInOrRegister() {
        // Without a login a ticket link first asks the user to log in, and after entering as a
        // guest the same link asks for full registration.
        startApp()
        openLink("https://egift.example/c/LB2025")
        waitFor("the log-in message") { texts().contains("スマホ限定チケットの保存には、アプリのログインが必要です。") }
        tap("OK")
        enterAsGuest()
        // A popup may appear when the guest enters, and it is declined only when present so that
        // later texts come from the screen beneath.
        dialog()?.let { tapDialogButton(DialogInterface.BUTTON_NEGATIVE) }
        openLink("https://egift.example/c/LB2025")
        waitFor("the register offer") { texts().contains("スマホ限定チケットの保存には、アプリの本会員登録が必要です。") }
        tap("あとで")
        // Declining the offer keeps the guest in the app, so the menu can be opened from the app
        // bar's left icon.
        tap(activity.findViewById<View>(R.id.iv_appbar_left))
        waitFor("the menu") { currentFragment() is MenuFragment }
        tap("モバイルオーダー")
        waitFor("the register offer") { texts().contains("モバイルオーダーのご利用には本会員登録が必要です。") }
    }
}
