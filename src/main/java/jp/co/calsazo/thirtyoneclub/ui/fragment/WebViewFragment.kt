/*
 * Shows either a remote URL or an inline HTML string in a WebView, with back, forward, reload and
 * share buttons below it, and takes over the host MainActivity's app bar. Navigation arguments are
 * read in onCreate, and lazyLoadData then loads the content. The WebViewClient sends tel:, mailto:
 * and flagged links out of the WebView, and it keeps the url field and the button states in step
 * with the page history. The WebChromeClient passes page titles to the app bar and loads
 * new-window requests in this same WebView. The app bar title from the previous screen is saved on
 * the first resume and restored in onDestroy. In coupon mode, a barcode for the user's points is
 * also fetched and drawn.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController

import java.util.Locale

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.BrCodeUtil
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.toBarcodeIdDisplay
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWebviewBinding
import jp.co.calsazo.thirtyoneclub.extension.toSafeUri
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestPointsViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.popBackStackSafe
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

import timber.log.Timber

class WebViewFragment : BaseFragment<BaseViewModel, FragmentWebviewBinding>() {

    private val pointsViewModel: RequestPointsViewModel by viewModels()

    /**
     * This holds the current page URL, not just the starting one. doUpdateVisitedHistory rewrites
     * it, and when it is blank the share button is disabled.
     */
    private var url: String = ""
    private var html: String = ""
    private var isShowHeaderIcon = false
    private var isFromCoupon = false
    private var needOpenExternalBrowser: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to "" or false, so a fragment opened without arguments loads
        // nothing.
        arguments?.let {
            url = it.getString(ARG_URL) ?: ""
            html = it.getString(ARG_HTML) ?: ""
            isShowHeaderIcon = it.getBoolean(ARG_SHOW_HEADER_ICON, false)
            isFromCoupon = it.getBoolean(ARG_FROM_COUPON, false)
            needOpenExternalBrowser = it.getBoolean(NEED_OPEN_EXTERNAL_BROWSER, false)
        }
    }

    override fun onResumeFirstTime() {
        // The title is saved only on the first resume, before this screen's onResume changes it,
        // so rollbackPrevToolbarTitle later restores the earlier screen's title.
        savePrevToolbarTitle()
    }

    override fun onDestroy() {
        rollbackPrevToolbarTitle()
        super.onDestroy()
    }

    /**
     * This stays null until the first onReceivedTitle. After that, a blank page stores "" rather
     * than null.
     */
    private var webTitle: String? = null

    private var prevTitleShow = false

    private var prevTitle: String? = null

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.hideTabBar()
            mainActivity.showAppbar()
            if (isFromCoupon) {
                mainActivity.setElevation(0f)
            }
            mainActivity.hideAppbarRightIcon()
            mainActivity.hideAppbarLeftIcon()
            // On a resume before any title arrives, the title area is hidden unless the header
            // icon is forced. After a title arrives, it is shown again.
            if (webTitle == null && !isShowHeaderIcon) {
                mainActivity.hideAppbarAllTitle()
            } else {
                showAppBarImageOrTitle(webTitle)
            }
            (activity as? MainActivity)?.setAppbarRightText {
                // The right text button closes this screen, wherever the user has navigated inside
                // the WebView.
                navSafe()?.popBackStackSafe()
            }
        }
    }

    private fun savePrevToolbarTitle() {
        (activity as? MainActivity)?.getAppbarTitle()?.let {
            prevTitleShow = it.first
            prevTitle = it.second
        }
    }

    private fun rollbackPrevToolbarTitle() {
        (activity as? MainActivity)?.let {
            // The old title is put back only if one was showing when this screen first resumed.
            if (prevTitleShow) {
                it.setAppbarTitle(prevTitle ?: "")
            }
        }
    }

    private fun showAppBarImageOrTitle(title: String? = null) {
        // An empty title or a forced header icon shows the logo image instead of text. For
        // example, a title of "" shows the logo.
        if (title.isNullOrEmpty() || isShowHeaderIcon) {
            (activity as? MainActivity)?.setAppbarTitleImage(R.drawable.icon_logo)
        } else {
            (activity as? MainActivity)?.setAppbarWebViewTitle(title ?: "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.web.initWebView()
        bindViewHolder()
    }

    private fun bindViewHolder() {
        _binding?.let { binding ->
            binding.btnPrev.clickNoRepeat {
                goBackward()
            }

            binding.btnNext.clickNoRepeat {
                goForward()
            }

            binding.btnReload.clickNoRepeat {
                reload()
            }

            binding.btnShare.clickNoRepeat {
                if (url.isBlank()) {
                    return@clickNoRepeat
                }
                // A URL that toSafeUri cannot convert is ignored silently, the same as a blank
                // URL.
                showOpenBrowserDialog(url.toSafeUri() ?: return@clickNoRepeat)
            }

            binding.imvBarcode.clickNoRepeat {
                toggleBrightness()
            }

            // The navigation buttons start disabled, and updateBottomNavigate enables them after
            // the first history update.
            binding.btnPrev.isEnabled = false
            binding.btnNext.isEnabled = false
            updateBtnShare()
        }
    }

    private fun WebView.initWebView() {
        // The fragment's own client objects are attached, so the redirect and title handling below
        // applies to this view.
        this.webViewClient = this@WebViewFragment.webViewClient
        this.webChromeClient = this@WebViewFragment.webChromeClient
        // Clearing the cache together with LOAD_NO_CACHE means every load is fetched from the
        // network.
        this.clearCache(true)
        this.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            useWideViewPort = true
            loadWithOverviewMode = true
            // The app marker is appended to the default user agent rather than replacing it.
            userAgentString = "${this.userAgentString} 31club/3.19.0"
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }


    override fun lazyLoadData() {
        // A URL takes precedence over HTML. When both are empty, the method returns before the
        // coupon points request.
        when {
            url.isNotEmpty() -> {
                loadUrl(url)
            }
            html.isNotEmpty() -> {
                loadHtml(html, mDatabind.web)
            }
            else -> return
        }
        if (isFromCoupon) {
            pointsViewModel.requestPointsIndex()
        }
    }

    override fun createObserver() {
        if (isFromCoupon) {
            // The observer is registered only in coupon mode, which is the only mode that sends
            // requestPointsIndex.
            pointsViewModel.resultPointsIndex.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    // A success with no barcode_id passes "", which hides the barcode and the ID
                    // text.
                    showBarcodeId(it.user_point?.barcode_id?.toString() ?: "")
                }, {
                    // On failure, the last cached ID is shown. If there is no cached ID, the views
                    // are left as they are.
                    val userBarcodeId = CacheUtil.userBarcodeId
                    if (!userBarcodeId.isNullOrBlank()) {
                        showBarcodeId(userBarcodeId)
                    }
                })
            }
        }
    }

    private fun showBarcodeId(barcodeId: String) {
        if (barcodeId.isNotBlank()) {
            // Only non-blank IDs are cached, so a failed or empty response never overwrites a good
            // cached value.
            CacheUtil.userBarcodeId = barcodeId
        }
        _binding?.let {
            val barCode = if (barcodeId.isNotBlank()) {
                BrCodeUtil.getBarCodeWithoutPadding(440, 540, 64, barcodeId)
            } else {
                null
            }
            barCode?.let { bitmap ->
                it.imvBarcode.setImageBitmap(bitmap)
            }
            // The barcode is hidden when no bitmap could be made or when the ID is exactly "0".
            it.imvBarcode.visibility = if (barCode == null || barcodeId == "0") View.GONE else View.VISIBLE
            val barcodeDisplay = barcodeId.toBarcodeIdDisplay()
            it.tvBarcodeId.text = barcodeDisplay
            it.tvBarcodeId.visibility = if (barcodeDisplay.isBlank() || barcodeId == "0") View.GONE else View.VISIBLE
        }
    }

    private fun loadUrl(url: String) {
        Timber.d("WebView url = $url")
        // Every loadUrl call clears all cookies first, including loads started from
        // onCreateWindow.
        clearAllWebViewCookies()
        mDatabind.web.loadUrl(url)
        mDatabind.web.requestFocus(View.FOCUS_DOWN)
    }

    private fun loadHtml(html: String, webView: WebView) {
        // The HTML is loaded with an empty base URL, so doUpdateVisitedHistory may report a URL
        // that leaves the share button disabled.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "")
        webView.requestFocus(View.FOCUS_DOWN)
    }

    private fun goForward() {
        if (mDatabind.web.canGoForward()) {
            mDatabind.web.goForward()
        }
    }

    private fun goBackward() {
        if (mDatabind.web.canGoBack()) {
            mDatabind.web.goBack()
        }
    }

    private fun reload() {
        mDatabind.web.reload()
    }

    // The first redirect right after opening stays inside the WebView
    private var isJustOpenScreen = true


    private val webViewClient: WebViewClient = object : WebViewClient() {
            // The checks run in order: tel:, mailto:, the first redirect after opening, the
            // is31ClubOpenExternalBrowser flag, then openBrowser. Only a URL that passes all of
            // them loads in the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                if (url?.startsWith("tel:") == true) {
                    val tel = url.replace("tel://", "")
                    val dialog: AlertDialog = AlertDialog.Builder(requireContext())
                        .setMessage("${tel}へ発信します。よろしいですか?(通話料が発生します)")
                        .setPositiveButton("電話をかける") { di, _ ->
                            di.dismiss()
                            val uri = Uri.parse(url)
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            startActivity(Intent(Intent.ACTION_DIAL, uri))
                        }
                        .setNegativeButton("キャンセル") { di, _ ->
                            di.dismiss()
                        }.setCancelable(false)
                        .create()
                    dialog.show()
                    view!!.reload()
                    return true
                }
                if (url?.startsWith("mailto:") == true) {
                    val uri = Uri.parse(url)
                    try {
                        startActivity(Intent(Intent.ACTION_SENDTO, uri))
                    } catch (e: ActivityNotFoundException) {
                        Timber.w(e)
                    }
                    view!!.reload()
                    return true
                }
                // Once this flag is cleared, here or in doUpdateVisitedHistory, later redirects go
                // through the external-browser checks.
                if (isJustOpenScreen && request?.isRedirect == true) {
                    isJustOpenScreen = false
                    return super.shouldOverrideUrlLoading(view, request)
                }
                if (checkOpenExternalBrowser(request?.url.toString())) {
                    return true
                }
                // When needOpenExternalBrowser was passed in navigation arguments, openBrowser also
                // checks the query parameter; a true result means the link was handled elsewhere.
                if (openBrowser(request?.url?.toString().orEmpty(), needCheckExternalBrowserParams = needOpenExternalBrowser)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Any history update ends the first-redirect allowance, even when no redirect
                // happened.
                if (isJustOpenScreen) {
                    isJustOpenScreen = false
                }
                // about:blank and null are stored as "", which disables the share button.
                this@WebViewFragment.url = if (url == "about:blank" || url == null) "" else url
                // This callback can arrive after the fragment is detached, so the views are
                // touched only while it is attached.
                if (isAdded && context != null) {
                    updateBottomNavigate()
                    updateBtnShare()
                }
            }
        }

    private fun checkOpenExternalBrowser(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        val uri = Uri.parse(url)
        // Opaque URIs such as mailto: have no query, so getQueryParameter is never called on them.
        if (!uri.isHierarchical) {
            return false
        }
        // Only the exact value "1" counts. "true" or "0" let the link load normally.
        val is31ClubOpenExternalBrowser = uri.getQueryParameter("is31ClubOpenExternalBrowser") == "1"
        if (is31ClubOpenExternalBrowser) {
            showOpenBrowserDialog(msg = R.string.open_browser_tip, url = url)
            return true
        }
        return false
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title such as " About:Blank " is trimmed and lowercased, so it matches and
                // becomes "".
                webTitle = if (title?.trim()?.lowercase(Locale.ROOT) == "about:blank" || title == null) {
                    ""
                } else {
                    title
                }
                showAppBarImageOrTitle(webTitle)
            }

            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // A new-window request is loaded in this same WebView, and the method returns
                // true. It returns false when no target URL is found, so no window is created.
                val result = view?.hitTestResult
                if (view != null && result != null && result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // For an image inside a link, the link target comes from the "url" entry that
                    // requestFocusNodeHref puts in the message data.
                    val message = Handler(Looper.getMainLooper()).obtainMessage()
                    view.requestFocusNodeHref(message)
                    val url = message.data.getString("url") ?: return false
                    loadUrl(url)
                } else {
                    val href = view?.hitTestResult?.extra ?: return false
                    loadUrl(href)
                }
                return true
            }
        }

    private fun updateBottomNavigate() {
        _binding?.let { binding ->
            binding.btnPrev.isEnabled = binding.web.canGoBack()
            binding.btnNext.isEnabled = binding.web.canGoForward()
        }
    }

    private fun updateBtnShare() {
        _binding?.btnShare?.isEnabled = url.isNotBlank()
    }

    companion object {
        const val ARG_SHOW_HEADER_ICON = "ARG_FORCE_SHOW_TOOLBAR_ICON"
        private const val ARG_URL = "ARG_URL"
        private const val ARG_HTML = "ARG_HTML"
        private const val ARG_FROM_COUPON = "ARG_FROM_COUPON"
        private const val NEED_OPEN_EXTERNAL_BROWSER = "NEED_OPEN_EXTERNAL_BROWSER"

        /**
         * This bundles the arguments under the same keys that onCreate reads.
         */
        fun NavController.navigateToWebView(
            url: String = "",
            html: String = "",
            showHeaderIcon: Boolean = false,
            isFromCoupon: Boolean = false,
            needOpenExternalBrowser: Boolean = false
        ) {
            navigateAction(
                R.id.action_to_webViewFragment, bundleOf(
                    ARG_URL to url,
                    ARG_HTML to html,
                    ARG_SHOW_HEADER_ICON to showHeaderIcon,
                    ARG_FROM_COUPON to isFromCoupon,
                    NEED_OPEN_EXTERNAL_BROWSER to needOpenExternalBrowser
                )
            )
        }
    }

}

/**
 * This clears cookies in the app-wide CookieManager, so it affects every WebView in the process.
 * flush writes the removal to persistent storage.
 */
fun clearAllWebViewCookies() {
    //清除Cookie
    CookieManager.getInstance()
        .removeAllCookies(null)
    CookieManager.getInstance()
        .flush()
}
