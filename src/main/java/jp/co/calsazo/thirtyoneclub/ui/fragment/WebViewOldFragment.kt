/*
 * Shows a web page or an HTML string inside a WebView, configured from navigation arguments that
 * the companion's NavController extension packs into a Bundle and initView unpacks into fields.
 * onResume sets the hosting MainActivity's app bar and tab bar from those fields, and lazyLoadData
 * then loads the URL or the HTML. Every link the page tries to follow passes through the
 * WebViewClient or WebChromeClient below. They handle tel: and mailto: themselves, may route the
 * link through the open-browser dialog, and otherwise pass it to openLink. Back presses and the
 * app bar's left icon both go through onBack.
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
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWebviewOldBinding
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.fragment.MessageFragment.Companion.navigateToMessageList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.popBackStackSafe
import timber.log.Timber

class WebViewOldFragment : BaseFragment<BaseViewModel, FragmentWebviewOldBinding>() {

    companion object {

        private const val ARG_URL = "ARG_URL"
        private const val ARG_HTML = "ARG_HTML"
        private const val ARG_SHOW_HEADER_ICON = "ARG_SHOW_HEADER_ICON"
        private const val ARG_HEADER_TITLE = "ARG_HEADER_TITLE"
        private const val ARG_SHOW_BOTTOM_BAR = "ARG_SHOW_BOTTOM_BAR"
        private const val ARG_WHAT_IS_ICE_SMILE = "ARG_WHAT_IS_ICE_SMILE"
        private const val ARG_FROM_PUSH_MESS_DETAIL = "ARG_FROM_PUSH_MESS_DETAIL"
        private const val NEED_OPEN_EXTERNAL_BROWSER = "NEED_OPEN_EXTERNAL_BROWSER"
        private const val FROM_FLAVOR_NOTICE = "FROM_FLAVOR_NOTICE"

        /**
         * Null strings are stored as "" so the Bundle always holds a String under each key, and
         * initView's blank checks treat absent and empty the same way.
         */
        fun NavController.navigateToWebViewOld(
            url: String? = null,
            html: String? = null,
            showHeaderIcon: Boolean = false,
            headerTitle: String? = null,
            showBottomBar: Boolean = false,
            isWhatIsIceSmile: Boolean = false,
            isFromPushMessDetail: Boolean = false,
            needOpenExternalBrowser: Boolean = false,
            fromFlavorNotice: Boolean = false
        ): Boolean {
            return navigateAction(
                actionId = R.id.action_to_webViewOldFragment,
                args = bundleOf(
                    ARG_URL to (url ?: ""),
                    ARG_HTML to (html ?: ""),
                    ARG_SHOW_HEADER_ICON to showHeaderIcon,
                    ARG_HEADER_TITLE to (headerTitle ?: ""),
                    ARG_SHOW_BOTTOM_BAR to showBottomBar,
                    ARG_WHAT_IS_ICE_SMILE to isWhatIsIceSmile,
                    ARG_FROM_PUSH_MESS_DETAIL to isFromPushMessDetail,
                    NEED_OPEN_EXTERNAL_BROWSER to needOpenExternalBrowser,
                    FROM_FLAVOR_NOTICE to fromFlavorNotice
                )
            )
        }
    }

    /**
     * These fields keep their defaults when the fragment has no arguments, so that case loads
     * nothing and shows the default title.
     */
    private var url: String = ""
    private var html: String = ""
    private var needShowHeaderIcon: Boolean = false
    private var headerTitle: String = ""
    private var needShowBottomBar: Boolean = false
    private var isIceSmile: Boolean = false
    private var isFromPushDetail: Boolean = false
    private var needOpenExternalBrowser: Boolean = false
    private var fromFlavorNotice = false

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            url = it.getString(ARG_URL, "")
            html = it.getString(ARG_HTML, "")
            needShowHeaderIcon = it.getBoolean(ARG_SHOW_HEADER_ICON, false)
            // A blank title falls back to "メッセージ", so a caller that passes no headerTitle still
            // gets text in the app bar.
            headerTitle = it.getString(ARG_HEADER_TITLE, "").ifBlank { "メッセージ" }
            needShowBottomBar = it.getBoolean(ARG_SHOW_BOTTOM_BAR, false)
            isIceSmile = it.getBoolean(ARG_WHAT_IS_ICE_SMILE, false)
            isFromPushDetail = it.getBoolean(ARG_FROM_PUSH_MESS_DETAIL, false)
            needOpenExternalBrowser = it.getBoolean(NEED_OPEN_EXTERNAL_BROWSER, false)
            fromFlavorNotice = it.getBoolean(FROM_FLAVOR_NOTICE, false)
        }

        // Registered against viewLifecycleOwner, so the callback is removed with the view and is
        // not stacked again when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBack()
        }

        mDatabind.apply {
            web.apply {
                webViewClient = this@WebViewOldFragment.webViewClient
                webChromeClient = this@WebViewOldFragment.webChromeClient
                settings.apply {
                    // Together with the two settings below, this makes a page with a wide fixed
                    // layout render scaled down to the screen width instead of opening zoomed in.
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? MainActivity?)?.apply {
            if (needShowBottomBar) showTabBar() else hideTabBar()
            showAppbar()
            hideAppbarRightIcon()
            if (needShowHeaderIcon) setAppbarTitleImage(R.drawable.icon_logo)
            else setAppbarTitle(headerTitle)
            setAppbarLeftIcon(
                drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left),
                listener = {
                    onBack()
                }
            )
        }

        if (isIceSmile) {
            ReproEvent.track("View what is icemile")
        }
    }

    /**
     * A non-blank url takes priority over html; if both are blank, the WebView stays empty.
     */
    override fun lazyLoadData() {
        when {
            url.isNotBlank() -> loadUrl(url)
            html.isNotBlank() -> loadHtml(html)
        }
    }

    /**
     * Both overloads return true in every branch, so the WebView never navigates by itself and
     * each link ends in a dialog, an intent, checkOpenExternalBrowser or openLink.
     */
    private val webViewClient = object : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                if (url.startsWith("tel:")) {
                    val tel = url.replace("tel://", "")
                    AlertDialog.Builder(requireContext())
                        .setMessage("${tel}へ発信します。よろしいですか?(通話料が発生します)")
                        .setPositiveButton("電話をかける") { dialog, _ ->
                            dialog.dismiss()
                            val uri: Uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_DIAL, uri)
                            startActivity(intent)
                        }
                        .setNegativeButton("キャンセル") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .create().show()
                    // The reload runs right after the dialog is shown, not after the user picks a
                    // button.
                    view!!.reload()
                    return true
                }

                if (url.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    // With no mail app installed, the failure is only logged and the page simply
                    // reloads.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.w(e)
                    }
                    view!!.reload()
                    return true
                }

                // From the flavor notice, every remaining link goes to the open-browser dialog, so
                // the needOpenExternalBrowser check below is not reached.
                if (fromFlavorNotice) {
                    showOpenBrowserDialog(msg = R.string.open_browser_tip, url = url)
                    return true
                }
            }

            // When the query check returns false, the link falls through to openLink.
            if (needOpenExternalBrowser) {
                if (checkOpenExternalBrowser(url)) {
                    return true
                }
            }

            openLink(url)
            return true
        }

        // Mirrors the String overload step for step, with the link taken from the request's Uri.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val link = request?.url.toString()
            if (link != null) {
                if (link.startsWith("tel:")) {
                    val tel = link.replace("tel://", "")
                    AlertDialog.Builder(requireContext())
                        .setMessage("${tel}へ発信します。よろしいですか?(通話料が発生します)")
                        .setPositiveButton("電話をかける") { dialog, _ ->
                            dialog.dismiss()
                            val uri: Uri = Uri.parse(link)
                            val intent = Intent(Intent.ACTION_DIAL, uri)
                            startActivity(intent)
                        }
                        .setNegativeButton("キャンセル") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .create().show()
                    view!!.reload()
                    return true
                }

                if (link.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(link))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.w(e)
                    }
                    view!!.reload()
                    return true
                }

                if (fromFlavorNotice) {
                    showOpenBrowserDialog(msg = R.string.open_browser_tip, url = link)
                    return true
                }
            }

            if (needOpenExternalBrowser) {
                if (checkOpenExternalBrowser(link)) {
                    return true
                }
            }

            openLink(link)
            return true
        }
    }

    private val webChromeClient = object : WebChromeClient() {

        // Handles requests for a new window, such as links that target a new tab. The link is sent
        // down the same external-browser and openLink path, and resultMsg is never sent back, so
        // no second WebView is attached.
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean, isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            val isLink = view?.hitTestResult?.let {
                // For an image wrapped in a link, the hit test's extra is the image source, not
                // the link, so the href has to be requested separately below.
                it.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            } ?: false
            if (isLink) {
                // The link target is delivered through the message data under "url"
                val url = Handler(Looper.getMainLooper()).obtainMessage().let {
                    // requestFocusNodeHref fills the message's data Bundle with the focused link's
                    // details before getString reads it.
                    view?.requestFocusNodeHref(it)
                    it.data.getString("url")
                }
                if (needOpenExternalBrowser) {
                    if (checkOpenExternalBrowser(url)) {
                        return true
                    }
                }
                openLink(url)
                return true
            } else {
                // For any other hit type, extra holds the target itself, or null, which passes
                // through to openLink unchanged.
                val url = view?.hitTestResult?.extra
                if (needOpenExternalBrowser) {
                    if (checkOpenExternalBrowser(url)) {
                        return true
                    }
                }
                openLink(url)
                return true
            }
        }
    }

    private fun loadUrl(url: String) {
        _binding?.web?.loadUrl(url)
    }

    private fun loadHtml(html: String) {
        // An empty base URL and history URL are passed, so the HTML is loaded with no page address
        // of its own; the content is read as UTF-8 text/html.
        _binding?.web?.loadDataWithBaseURL(
            "",
            html,
            "text/html",
            "utf-8",
            ""
        )
    }

    /**
     * Returns true only when it has already shown the open-browser dialog; false tells the caller
     * to carry on with its own handling.
     */
    private fun checkOpenExternalBrowser(url: String?): Boolean {
        return if (url.isNullOrBlank()) {
            false
        } else {
            val uri = Uri.parse(url)
            // Opaque URIs such as mailto:a@b cannot be queried: Uri.getQueryParameter throws on
            // them, so they return false first.
            if (!uri.isHierarchical) {
                false
            } else {
                // A URL whose query has is31ClubOpenExternalBrowser=1 shows the dialog and returns
                // true; a value of 0, a missing parameter, or any other value returns false.
                if (uri.getQueryParameter("is31ClubOpenExternalBrowser") == "1") {
                    showOpenBrowserDialog(msg = R.string.open_browser_tip, url = url)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun onBack() {
        // When opened from a push message detail, back navigates to the message list instead of
        // popping the stack, passing the flag on.
        if (isFromPushDetail) {
            navSafe()?.navigateToMessageList(isFromPushDetail)
        } else {
            navSafe()?.popBackStackSafe()
        }
    }
}
