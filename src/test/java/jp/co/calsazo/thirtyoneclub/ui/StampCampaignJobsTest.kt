package jp.co.calsazo.thirtyoneclub.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.client.android.Intents
import com.zhpan.bannerview.BannerViewPager
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.CaptureActivity
import jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 39: the stamp campaign, reached from its Home topic (api_type 3); the scanner's answer comes back as an activity result. */
class StampCampaignJobsTest : AppTestBase() {

    private fun openCampaign() {
        startApp()
        logIn("taro@example.com", "taro1234")
        waitFor("home") { texts().any { it.contains("3100 0000 0001 1") } }
        val pages = (activity.findViewById<BannerViewPager<*>>(R.id.topics).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        tap(pages.findViewHolderForAdapterPosition(1)!!.itemView) // the stamp rally topic
        waitFor("the campaign") { currentFragment() is StampCampaignFragment && texts().any { it.contains("開催期間：今月末まで") } }
    }

    /** Taps "scan" and answers for CaptureActivity with what it read. */
    private fun scan(contents: String) {
        tap(activity.findViewById<View>(R.id.stamp_campaign_scan))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component?.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        idle()
    }

    private fun stamps() = server.member("taro@example.com")!!.get("campaign_stamps").asInt

    @Test
    fun memberScansAShopsQrCodeForAStamp() {
        openCampaign()
        scan("https://stamp.example/api/qr/1001")
        waitFor("the stamp") { stamps() == 1 }
    }

    @Test
    fun aCodeNotTheCampaignsShowsItsErrorAndAddsNoStamp() {
        openCampaign()
        scan("https://other.example/qr/1001")
        waitFor("the error") { texts().contains("このQRコードはスタンプカードに使えません。") }
        assertEquals(0, stamps())
    }

    @Test
    fun aFullCardIsExchangedForTheReward() {
        openCampaign()
        listOf("1001", "1002", "1003", "1004", "2001").forEach { scan("https://stamp.example/api/qr/$it") }
        waitFor("a full card") { stamps() == 5 }
        tap(activity.findViewById<View>(R.id.stamp_campaign_scan)) // a full card scans no more: it offers the exchange
        waitFor("the offer") { texts().contains("特典と交換しますか？") }
        tap("OK")
        tap(activity.findViewById<View>(R.id.campaign_stamp_incentive_button))
        waitFor("the reward dialog") { texts().containsAll(listOf("スタンプラリー特典", "ギフトクーポン")) }
        assertEquals(0, stamps())
    }
}
