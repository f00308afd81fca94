/*
 * Walks a logged-in member through the points tab and its sub-screens, checking texts against the
 * server's records. Some tests change those records partway through with addPoints, to see the app
 * reload them. toPointTab builds on touchPointTab and closes the one-time next-class notice, so
 * each test that calls it starts on PointsIndexFragment showing the member's class.
 * stampsOnFirstCard counts the visible stamp images by resource name after their animation. The
 * history test writes into the fragment's view model directly, to check how a missing
 * next_class_point is shown.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.adapter.CouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.AboutPointDialog
import jp.co.calsazo.thirtyoneclub.ui.fragment.ClassBenefitsFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponDisplayFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponUseFinishFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointHistoryFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointStampFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.PointsIndexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Ice Mile tab (points and class, class-up), the visit stamp card, the point history, class benefits. */
class PointJobsTest : AppTestBase() {

    /** Touches the Ice Mile tab as a finger does (the tab bar checks the member on touch, before the click). */
    private fun touchPointTab() {
        val tab = activity.findViewById<View>(R.id.pointFragment)
        idle(600)
        // Both events share the down time t and the up event is stamped 50 ms later, so the pair
        // reads as one short tap at point (1, 1) of the view.
        val t = SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** taro: 300 valid miles (シルバー), 60 expired, 4 visit stamps. */
    private fun toPointTab() {
        logInToHome()
        touchPointTab()
        // the next-class notice is shown once, on the first visit
        waitFor("the next-class notice") { texts().contains("あと300アイスマイル獲得で\nゴールドにクラスアップ！") }
        tap("閉じる")
        // Waiting for the class name as well as the fragment makes sure the page's data has
        // loaded, not only the screen.
        waitFor("the class") { currentFragment() is PointsIndexFragment && texts().contains("シルバー") }
    }

    @Test
    fun pointsAndClassThenAClassUpShowsTheServersStep() {
        toPointTab()
        // The member ID is shown split into groups with spaces, and is matched in that form.
        assertTrue(texts().toString(), texts().contains("ID：3100 0000 0001 1"))
        assertTrue(texts().contains("300"))
        assertTrue(texts().contains("ゴールドまであと 300 マイル"))
        // The notice said 300 more was needed for the next class, so adding 300 to the 300 valid
        // miles gives 600 and triggers the class-up on the next load.
        server.addPoints("taro@example.com", 300)
        touchPointTab() // the tab again reloads the page
        waitFor("the class-up dialog") { texts().containsAll(listOf("シルバー", "ゴールド", "ゴールド特典 シングル無料")) }
        tap("OK")
        // 600 held plus 400 still needed puts the following class at 1000 miles.
        waitFor("the new class") { texts().contains("600") && texts().contains("プラチナまであと 400 マイル") }
    }

    @Test
    fun aGuestGetsTheTemporaryRegistrationDialogInsteadOfTheTab() {
        startApp()
        enterAsGuest()
        touchPointTab()
        waitFor("the dialog") { texts().contains("現在は仮登録状態です") }
        // The guest stays on home because the tab never switches its fragment.
        assertTrue(currentFragment() is HomeFragment)
    }

    /** The stamps shown on the first card once the new ones have animated in (the card's stamp images, not its checkpoints). */
    private fun stampsOnFirstCard(): Int {
        // The 2500 ms wait lets the new stamps' animation end before they are counted.
        idle(2500)
        // Only the card at adapter position 0 is inspected, and the cast fails if that card is not
        // laid out.
        val card = activity.findViewById<RecyclerView>(R.id.pointStampRecyclerView).layoutManager!!.findViewByPosition(0) as ViewGroup
        // A child counts only if it is visible and its entry name is ice_ followed by two digits.
        // Example: a visible ice_05 counts, while a checkpoint view with any other name does not.
        return card.children.count { it.visibility == View.VISIBLE && activity.resources.getResourceEntryName(it.id).matches(Regex("ice_\\d\\d")) }
    }

    @Test
    fun theVisitStampCardAndItsAboutDialog() {
        toPointTab()
        tap("来店スタンプ")
        // The page's count text of 4 must match the number of stamp images drawn.
        waitFor("the stamp card") { currentFragment() is PointStampFragment && texts().contains("4") }
        assertEquals(4, stampsOnFirstCard())
        // a purchase at the till adds a stamp to the same card
        server.addPoints("taro@example.com", 50)
        // Going back and opening the card again makes it load the stamps anew.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the points") { currentFragment() is PointsIndexFragment }
        tap("来店スタンプ")
        // A single purchase of 50 adds one stamp, taking the count from 4 to 5.
        waitFor("the stamp card") { currentFragment() is PointStampFragment && texts().contains("5") }
        assertEquals(5, stampsOnFirstCard())
        tap("来店ポイントについて")
        waitFor("the about page") {
            // The about screen is a dialog fragment in the same manager, and the wait holds until
            // its WebView has loaded a URL ending in the stamp page path.
            val about = currentFragment().parentFragmentManager.fragments.firstOrNull { it is AboutPointDialog }
            about?.view?.let { shadowOf(it.findViewById<WebView>(R.id.webView)).lastLoadedUrl }?.endsWith("/pages/what_is_stamp") == true
        }
    }

    @Test
    fun pointHistoryHasValidAndExpiredTabs() {
        toPointTab()
        tap("アイスマイルヒストリー")
        waitFor("the valid list") { currentFragment() is PointHistoryFragment && texts().any { it.contains("230") } }
        assertTrue(texts().toString(), texts().any { it.contains("ポイント利用") })
        // The valid tab must not show the 60 expired miles.
        assertFalse(texts().any { it.contains("60") })
        tap("失効")
        // The expired tab shows the 60 entry and hides the 230 one, so the two lists don't mix.
        waitFor("the expired list") { texts().any { it.contains("60") } && texts().none { it.contains("230") } }
        // a next class sent without its point still reads as the way to it
        val history = (currentFragment() as PointHistoryFragment).mViewModel.userPointHistory
        history.value = history.value!!.copy(next_class_point = null)
        idle()
        // With the number missing, the text keeps its prefix and suffix, leaving two spaces where
        // the number was.
        assertTrue(texts().toString(), texts().any { it.startsWith("次の") && it.endsWith("まであと  アイスマイル") })
    }

    @Test
    fun classBenefitsListTheClassCouponsAndTheirTerms() {
        toPointTab()
        tap("クラス特典")
        waitFor("the coupons") { currentFragment() is ClassBenefitsFragment && texts().contains("シルバー特典 サイズアップ") }
        assertTrue(texts().contains("ホワイト特典 トッピング無料"))
        // Gold is the class above the member's, and its benefit must not be listed.
        assertFalse(texts().contains("ゴールド特典 シングル無料"))
        // The benefit goes through the shop-code step like a shop-code coupon, so the code is
        // typed on the next screen.
        useCoupon("シルバー特典 サイズアップ", listId = R.id.rv_class_benefits)
        type(R.id.et_shop_code, "1001")
        tap("クーポンを利用する")
        waitFor("the benefit shown") { currentFragment() is CouponDisplayFragment }
        tap("クーポンを使用する")
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // 0 remaining after one use means this benefit allows a single use.
        waitFor("the finish screen") { currentFragment() is CouponUseFinishFragment && texts().contains("残り0回利用できます") }
        tap("閉じる")
        // Closing the finish screen must reload the list, so the used benefit's adapter item now
        // has remainingUseNum 0.
        waitFor("the benefits again, reloaded") {
            currentFragment() is ClassBenefitsFragment
                && (activity.findViewById<RecyclerView>(R.id.rv_class_benefits).adapter as CouponAdapter).data.first { it.name == "シルバー特典 サイズアップ" }.remainingUseNum == 0
        }
        // findViewById returns the first tv_coupon_terms in the layout, which is the terms link of
        // the first row.
        tap(activity.findViewById<View>(R.id.tv_coupon_terms))
        waitFor("the terms") { texts().contains("ご利用条件") && texts().contains("クラス特典です。") }
    }
}
