/*
 * Checks the home dashboard and the ways into the app from outside: pushes handed to the messaging
 * service, a notification tap through SplashActivity, and dynamic links. memberHome logs in, waits
 * for the member ID line and dismisses the one-time home popup so later taps reach the list.
 * homeTexts scrolls through every row of the home list to gather texts that are never laid out all
 * at once. push builds a RemoteMessage from a Bundle and calls onMessageReceived on a freshly
 * created service, and receivePush counts the notifications that result.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.ui.activity.SplashActivity
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.MessageFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewOldFragment
import com.google.firebase.messaging.RemoteMessage
import jp.co.calsazo.thirtyoneclub.service.CustomFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home dashboard, the member barcode, home content, messages, push notifications and dynamic links. */
class HomeJobsTest : AppTestBase() {

    private fun memberHome() {
        logInToHome()
        // The ID line marks a logged-in member's home, not a guest's, as loaded.
        waitFor("the member's home") { texts().any { it.contains("ID ：") } }
        // the member's first home shows the home popup once: close it
        (currentFragment().parentFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dismiss()
        idle()
    }

    /** The home list's texts from top to bottom (the list lays out only what fits on the screen). */
    private fun homeTexts(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Each position is scrolled to and given 200 ms before its visible texts are taken, and
        // distinct drops texts seen on several passes. Example: a list of 5 items makes 5 passes
        // over the visible texts, keeping each text once.
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(200); texts() }.distinct()
    }

    @Test
    fun memberHomeShowsBarcodePointsFlavorsNewsAndTheNoLocationPlaceholder() {
        memberHome()
        // isShown needs the banner and its ancestors to be visible, not merely present in the
        // layout.
        assertTrue(activity.findViewById<View>(R.id.banner).isShown)
        val all = homeTexts()
        // 300 is the member's point balance shown on the home card.
        assertTrue(all.toString(), all.containsAll(listOf("おすすめフレーバー", "ニュース", "300")))
        // no location: the placeholder stands in for the nearest shop
        assertFalse(all.toString(), all.contains("お近くの店舗"))
        // homeTexts leaves the list at its last row, so scrolling back to the top brings the
        // barcode into the layout before the long press.
        activity.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
        idle()
        // long-press on the barcode copies the member id
        activity.findViewById<View>(R.id.member_barcode_pic).performLongClick()
        waitFor("the copy notice") { texts().contains("会員IDをコピーしました。") }
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The clipboard's first item must be exactly the barcode id the server stores for the
        // member.
        assertEquals(server.member("taro@example.com")!!.get("barcode_id").asString, clip.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aMemberOnlyTopicAsksAGuestToRegister() {
        startApp()
        enterAsGuest()
        // The topics view is null until the guest's home is laid out, which is why a safe call is
        // used.
        waitFor("the topics") { activity.findViewById<View>(R.id.topics)?.isShown == true }
        dialog()?.let { tapDialogButton(DialogInterface.BUTTON_NEGATIVE) }
        // The first child of the topics container is cast to ViewPager2, and the cast fails if
        // that child changes.
        val pager = (activity.findViewById<ViewGroup>(R.id.topics)).getChildAt(0) as ViewPager2
        // Idling after the page switch lets the pager bind page 1 before its holder is looked up.
        pager.currentItem = 1
        idle()
        // ViewPager2's first child is its internal RecyclerView, so the page's view is found by
        // adapter position.
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor("the register dialog") { texts().contains("会員登録するとスタンプラリーに参加できます。") }
    }

    @Test
    fun theMailIconOpensTheMessagesAndClearsTheNewMessageDot() {
        memberHome()
        // The dot's state lives in the shared eventViewModel, so the test waits for messageArrival
        // to be true before it taps.
        waitFor("the new-message dot") { eventViewModel.messageArrival.value == true }
        tap(activity.findViewById<View>(R.id.iv_appbar_right))
        waitFor("the messages") { currentFragment() is MessageFragment && texts().contains("メンテナンスのお知らせ") }
        // The check expects false, so a null value after opening would also fail it.
        assertEquals(false, eventViewModel.messageArrival.value)
        tap("メンテナンスのお知らせ")
        waitFor("the message's page") { currentFragment() is WebViewOldFragment }
    }

    /**
     * As a getter, the manager is fetched from the application on each access.
     */
    private val notifications get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /**
     * The gcm.n keys give the RemoteMessage a notification body, while type, link and message_id
     * are plain data. The link is built from id, so push of 6 sends a link ending in message6.
     */
    private fun push(id: String, type: String = "0", link: String = "31clubjp://app.example/message$id") {
        val data = android.os.Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.body", "新しいメッセージ")
            putString("type", type); putString("link", link); putString("message_id", id)
        }
        // Each push gets a new service instance, so the repeated-id check below depends on state
        // held outside the service object.
        Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    private fun receivePush(id: String): Int {
        push(id)
        // Cancelling after counting limits each call's result to what that push posted, so a
        // repeat that posts nothing returns 0.
        return shadowOf(notifications).allNotifications.size.also { notifications.cancelAll() }
    }

    @Test
    fun aPushShowsOnlyForALoggedInUserAndOnlyOnce() {
        startApp()
        assertEquals(0, receivePush("4"))
        logIn("taro@example.com", "taro1234")
        waitFor("home") { currentFragment() is HomeFragment }
        assertEquals(1, receivePush("5"))
        // The same message id, pushed a second time, posts nothing.
        assertEquals(0, receivePush("5"))
        // pushes of two types stay posted side by side, and each opens its own link
        push("6")
        push("7", type = "2", link = "31clubjp://app.example/coupon")
        // Each content PendingIntent's saved intent is read for EXTRA_PUSH_LINK, and comparing
        // sets ignores the order of the notifications.
        val links = shadowOf(notifications).allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("EXTRA_PUSH_LINK") }
        assertEquals(setOf("31clubjp://app.example/message6", "31clubjp://app.example/coupon"), links.toSet())
    }

    @Test
    fun aTappedPushOpensItsMessageThroughTheSplashAndIsCounted() {
        memberHome()
        // The extras carry what a notification tap delivers: the link to open, and the message_id
        // the server counts as an open.
        val push = Intent(activity, SplashActivity::class.java)
            .putExtra("link", "31clubjp://app.example/message5").putExtra("message_id", "5")
        startApp(push)
        waitFor("the message's page") { currentFragment() is WebViewOldFragment }
        // The open count must reach exactly 1 for message 5, so one tap counts once.
        waitFor("the open count") { server.pushOpenCount(5) == 1 }
    }

    @Test
    fun aDynamicLinkOpensThePageOfItsDeepLinkAndOneWithoutStaysHome() {
        memberHome()
        // The encoded link parameter carries the deep link, and the app is expected to open the
        // coupon tab from it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://members-portal.link.example/?link=https%3A%2F%2Fapp.example%2Fcoupon&apn=x"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // This host must resolve to SplashActivity, not MainActivity.
        assertEquals(SplashActivity::class.java.name, activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        startApp(link)
        waitFor("the coupon tab") { currentFragment() is CouponFragment }
        // A path without a link parameter leaves the app on home, and this is asserted at once
        // without waiting.
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://members-portal.link.example/coupon")))
        assertTrue(currentFragment() is HomeFragment)
    }
}
