/*
 * Scans QR codes with a continuously decoding DecoratedBarcodeView and returns one only after the
 * same code has been seen again at least TIME_DELAY_QR_RESULT after it was first seen. onCreate
 * wires the view to CustomCaptureManager, and each lifecycle, permission and save callback is
 * forwarded to that manager. onDetectQrCode keeps a candidate code, its first-seen time and a
 * coroutine that clears the candidate after TIME_DELAY_RESET_QR. onPause and onDestroy clear that
 * state too. Once a code is accepted, the camera is paused and the result goes back through
 * CaptureManager.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseActivity
import jp.co.calsazo.thirtyoneclub.databinding.ActivityCaptureBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import timber.log.Timber

/**
 * QRコードを読み込むアクティビティ
 */
class CaptureActivity : BaseActivity<BaseViewModel, ActivityCaptureBinding>() {

    /**
     * Set in onCreate; onResume, onPause, onDestroy, onSaveInstanceState and
     * onRequestPermissionsResult dereference it with !!.
     */
    private var captureMgr: CustomCaptureManager? = null
    private var barcodeScannerView: DecoratedBarcodeView? = null
    /**
     * Candidate code and the time it was first seen; an empty string and 0 mean there is no
     * candidate.
     */
    private var currentBarcode = ""
    private var currentBarcodeTime: Long = 0
    /**
     * Pending reset of the candidate; it is cancelled and replaced whenever a different code
     * arrives.
     */
    private var jobDelayResetQr: Job? = null

    companion object {
        private const val TIME_DELAY_QR_RESULT: Long = 1000 // 1 sec
        private const val TIME_DELAY_RESET_QR: Long = 2000 // 2 sec
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = Bundle()
        bundle.putString("screen_name", "UA44000_QRコード読み込み画面")
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle)
        super.onCreate(savedInstanceState)
        fullScreenAdaptation()

        mDatabind.click = ProxyClick()
        barcodeScannerView = initializeContent()
        // The manager must exist before onResume, which calls captureMgr!!.onResume().
        captureMgr = CustomCaptureManager(this, barcodeScannerView)
        captureMgr?.initializeFromIntent(intent, savedInstanceState)
        // decodeContinuous calls onDetectQrCode for every decoded frame, so that method alone
        // decides when scanning stops.
        barcodeScannerView?.decodeContinuous(::onDetectQrCode)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fullScreen(true).init()
    }

    /**
     * Example: A is first seen at t=0, so it becomes the candidate and a reset is scheduled for
     * t=2000. A again at t=400 is ignored because 400 < 1000. A at t=1100 cancels the reset and
     * returns A. If B shows up at t=500, B replaces A and both timers restart. If A does not
     * reappear between t=1000 and t=2000, the candidate is cleared and the next A starts over.
     */
    private fun onDetectQrCode(result: BarcodeResult) {
        val qr: String = result.toString()
        if (qr.isBlank()) {
            return
        }
        Timber.tag("QrScanK").d("decodeContinuous, qr = $qr")

        // 読み込んだqrCode を保存する, 違うコードの場合のみ、時間を保存して、待つ
        if (qr != currentBarcode) {
            currentBarcodeTime = System.currentTimeMillis()
            currentBarcode = qr
            Timber.tag("QrScanK").d("delay ${TIME_DELAY_QR_RESULT}ms...")

            // 2s経っても、次のコードは検出しない,reset al
            jobDelayResetQr?.cancel()
            // Repeats of the same code do not reschedule this job, so the 2-second window counts
            // from the first sighting.
            jobDelayResetQr = lifecycleScope.launch {
                delay(TIME_DELAY_RESET_QR)
                currentBarcode = ""
                currentBarcodeTime = 0
                Timber.tag("QrScanK").d("Over ${TIME_DELAY_RESET_QR}ms and can't get new qrCode, reset all")
            }
        }
        // 同じコードあれば、1秒待つ
        else {
            if (System.currentTimeMillis() - currentBarcodeTime >= TIME_DELAY_QR_RESULT) {
                jobDelayResetQr?.cancel()
                // qrコード取得できたので、カメラ止めます
                barcodeScannerView?.pause()
                Timber.tag("QrScanK").d("delay finish, qr back = $qr")
                captureMgr?.resultBack(result)
            }
        }
    }

    /**
     * QRコードを読み込むクラス
     */
    inner class CustomCaptureManager(activity: Activity, barcodeView: DecoratedBarcodeView?) : CaptureManager(activity, barcodeView) {
        /**
         * Gives the activity access to CaptureManager's returnResult for the accepted barcode.
         */
        fun resultBack(result: BarcodeResult) {
            returnResult(result)
        }

        /**
         * Replaces the library's error dialog. The message comes from the intent extras under a
         * key taken from a string resource, and both the button and cancelling finish the
         * activity.
         */
        override fun displayFrameworkBugMessageAndExit(message: String?) {
            // No dialog is shown for an activity that is already finishing.
            if (isFinishing) return

            AlertDialog.Builder(this@CaptureActivity).apply {
                setMessage(
                        intent.extras?.getString(getString(R.string.stamp_campaign_camera_permission_denied_key)))
                setPositiveButton(getString(R.string.stamp_campaign_scan_lack_permission_dialog_button)) { dialog, which -> finish() }
                setOnCancelListener { finish() }
            }.show()
        }
    }


    /**
     * 端末画面のフルスクリーン対応
     */
    @Suppress("DEPRECATION")
    private fun fullScreenAdaptation() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11 and later: hides both system bars, and a swipe brings them back only for a
        // while. If insetsController is null, nothing is hidden.
        window.insetsController?.apply {
            hide(WindowInsets.Type.statusBars())
            hide(WindowInsets.Type.navigationBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        //set background transpalernt
        window.apply {
            // Older versions use the deprecated translucent flags and systemUiVisibility, which is
            // why the deprecation warning is suppressed.
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            // hide status and navigation bars
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun initializeContent(): DecoratedBarcodeView = mDatabind.zxingBarcodeScanner

    public override fun onResume() {
        super.onResume()
        captureMgr!!.onResume()
    }

    override fun onPause() {
        // reset result immediately
        jobDelayResetQr?.cancel()
        currentBarcodeTime = 0
        currentBarcode = ""

        super.onPause()
        captureMgr!!.onPause()
    }

    override fun onDestroy() {
        // reset result immediately
        jobDelayResetQr?.cancel()
        currentBarcodeTime = 0
        currentBarcode = ""

        super.onDestroy()
        captureMgr!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureMgr!!.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Applies the full-screen setup again after the permission request returns.
        fullScreenAdaptation()
        captureMgr!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets each key first; the activity handles it only when the view returns
        // false.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * Set on the binding as its click handler; close finishes the activity directly.
     */
    inner class ProxyClick{
        //закрыть
        fun close(){
            finish()
        }
    }
}
