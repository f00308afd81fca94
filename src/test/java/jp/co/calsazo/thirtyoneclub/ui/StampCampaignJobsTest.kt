package jp.co.calsazo.thirtyoneclub.ui

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraManager
import com.zhpan.bannerview.BannerViewPager
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.CaptureActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.CouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.fragment.StampCampaignFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** The stamp campaign, reached from its Home topic (api_type 3); the scanner's answer comes back as an activity result. */
class StampCampaignJobsTest : AppTestBase() {

    private fun openCampaign() {
        logInToHome()
        waitFor("the member's home") { texts().any { it.contains("3100 0000 0001 1") } }
        val pages = (activity.findViewById<BannerViewPager<*>>(R.id.topics).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        tap(pages.findViewHolderForAdapterPosition(1)!!.itemView) // the stamp rally topic
        waitFor("the campaign") { currentFragment() is StampCampaignFragment && texts().any { it.contains("開催期間：今月末まで") } }
    }

    /**
     * Taps "scan" and shows the code to the real CaptureActivity through Robolectric's camera: the preview shows it in two
     * frames a second apart (the scanner's debounce), and the code it returns goes back to the campaign.
     */
    private fun scan(contents: String) {
        tap(activity.findViewById<View>(R.id.stamp_campaign_scan))
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { orientation = 90 })
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        val preview = capture.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        idle()
        val texture = (0 until preview.childCount).map { preview.getChildAt(it) }.first { it is TextureView } as TextureView
        val surface = SurfaceTexture(false).also { texture.setSurfaceTexture(it) }
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(surface, texture.width, texture.height)
        idle()
        val manager = CameraInstance::class.java.getDeclaredMethod("getCameraManager").apply { isAccessible = true }
            .invoke(preview.cameraInstance) as CameraManager
        val camera = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera
        val frame = qrFrame(contents, manager.naturalPreviewSize.width, manager.naturalPreviewSize.height)
        shadowOf(camera).invokePreviewCallback(frame)
        idle()
        Thread.sleep(1000) // the scanner times its debounce by the wall clock
        shadowOf(camera).invokePreviewCallback(frame)
        idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        idle()
    }

    /** A camera frame (NV21: luminance, then grey colour) with the QR code in its middle. */
    private fun qrFrame(contents: String, width: Int, height: Int): ByteArray {
        val side = minOf(width, height) / 2
        val qr = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, side, side)
        return ByteArray(width * height * 3 / 2) { i ->
            val x = i % width - (width - side) / 2; val y = i / width - (height - side) / 2
            if (i >= width * height) 128.toByte() else if (x in 0 until side && y in 0 until side && qr[x, y]) 0 else -1
        }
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

    /** Fills taro's card and exchanges it, as far as the reward dialog. */
    private fun exchangeAFullCard() {
        openCampaign()
        listOf("1001", "1002", "1003", "1004", "2001").forEach { scan("https://stamp.example/api/qr/$it") }
        waitFor("a full card") { stamps() == 5 }
        tap(activity.findViewById<View>(R.id.stamp_campaign_scan)) // a full card scans no more: it offers the exchange
        waitFor("the offer") { texts().contains("特典と交換しますか？") }
        tap("OK")
        tap(activity.findViewById<View>(R.id.campaign_stamp_incentive_button))
        waitFor("the reward dialog") { texts().containsAll(listOf("スタンプラリー特典", "ギフトクーポン")) }
    }

    @Test
    fun aFullCardIsExchangedForTheReward() {
        exchangeAFullCard()
        assertEquals(0, stamps())
        // the reward is a gift coupon (not gift type 29): it opens in the app's web view
        tap("閉じる")
        tap(activity.findViewById<View>(R.id.couponFragment))
        waitFor("the reward in the coupons") {
            (activity.findViewById<RecyclerView>(R.id.rv_coupon_list)?.adapter as? CouponAdapter)?.data?.any { it.name == "スタンプラリー特典 ギフト" } == true
        }
        useCoupon("スタンプラリー特典 ギフト")
        waitFor("the gift's page") { currentFragment() is WebViewFragment }
        val web = activity.findViewById<WebView>(R.id.web)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("/pages/gift/"))
        // a mail link on a device with no mail app leaves the page as it is
        shadowOf(activity.application).checkActivities(true)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkTap("mailto:shop@example.com")))
        assertTrue(currentFragment() is WebViewFragment)
    }

    @Test
    fun theRewardDialogClosesWhenTheScreenTurns() {
        exchangeAFullCard()
        rotate() // the app comes back at Home, without the dialog that lost its reward
        assertNull(dialog())
    }
}
