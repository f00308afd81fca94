/*
 * Shows a shop's web page in an embedded WebView and lets a member register that shop as a
 * frequented shop. onCreate reads the shop from the arguments, and initView configures the WebView
 * and loads the shop's URL after clearing cookies and setting needClearHistory. The WebViewClient
 * keeps the first page and its opening redirects inside the WebView, clears history once, and
 * sends later links to a tel check or a browser dialog. doUpdateVisitedHistory keeps the url field
 * current, and url drives the back, forward and share buttons. Registration goes through
 * RequestMyShopsViewModel, and success is published on eventViewModel.myShopEvent, which this
 * fragment also observes to reload a shop or change its type.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWebviewBinding
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.extension.isLocationPermissionGranted
import jp.co.calsazo.thirtyoneclub.extension.isSystemLocationEnabled
import jp.co.calsazo.thirtyoneclub.extension.toSafeUri
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.showAlert
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMyShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopDetailsViewModel

import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.popBackStackSafe
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.network.AppException

import timber.log.Timber

class WebViewShopFragment : BaseFragment<ShopDetailsViewModel, FragmentWebviewBinding>() {

    private val myShopsViewModel: RequestMyShopsViewModel by viewModels()
    private var shop: Shop? = null
    /**
     * Address of the page now shown. It starts as the shop's shop_url, is updated on every history
     * change, and becomes empty for about:blank or null; the share button is enabled only while it
     * is not blank.
     */
    private lateinit var url: String

    private var isFromFrequent: Boolean = false
    /**
     * Reads as true when the argument is absent, and navigateFrom never puts it, so screens opened
     * through navigateFrom show the logo in the toolbar.
     */
    private var isForceShowToolbarIcon: Boolean = false
    private var webTitle: String? = null

    /**
     * Set just before the initial load. While it is true, every navigation stays inside the
     * WebView; the first history update resets it and clears the back stack, so Back cannot return
     * to pages loaded earlier.
     */
    private var needClearHistory = false
    /**
     * Toolbar title state captured on first resume and restored in onDestroy, and only when the
     * captured title was showing.
     */
    private var prevTitleShow: Boolean = false
    private var prevTitle: String? = null

    companion object {
        const val ARG_SHOP = "ARG_SHOP"
        const val ARG_FROM_FREQUENT = "ARG_FROM_FREQUENT"
        const val ARG_FORCE_SHOW_TOOLBAR_ICON = "ARG_FORCE_SHOW_TOOLBAR_ICON"

        /**
         * Passes only the shop and the frequent flag, so the receiving fragment falls back to true
         * for ARG_FORCE_SHOW_TOOLBAR_ICON.
         */
        fun navigateFrom(fragment: Fragment, shop: Shop, isFromFrequent: Boolean = false) {
            val bundle = Bundle().apply {
                putParcelable(ARG_SHOP, shop)
                putBoolean(ARG_FROM_FREQUENT, isFromFrequent)
            }
            fragment.navSafe()?.navigateAction(R.id.action_to_shopDetailsWebviewFragment, bundle)
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Stays true until the first history update or the first redirect let through, so only
        // redirects of the opening page load in place.
        private var isJustOpenScreen = true
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val isRedirect = request?.isRedirect ?: false
            // Returning the super result lets the WebView load the request itself. For example, a
            // redirect of the first page, or any load while needClearHistory is still set, stays
            // in the WebView.
            if ((isJustOpenScreen && isRedirect) || needClearHistory) {
                isJustOpenScreen = false
                return super.shouldOverrideUrlLoading(view, request)
            }
            // Returning true cancels the load, so nothing opens once the fragment is detached.
            if (context == null || !isAdded) return true
            val urlString = request?.url?.toString() ?: ""
            if (checkOpenTel(urlString)) return true
            // The host is empty when the URL cannot be parsed. checkIsMobileOrderUrl chooses
            // between the two handlers, and both receive the same tip resource and the full URL.
            val host: String = urlString.toSafeUri()?.host ?: ""
            if (checkIsMobileOrderUrl(host)) {
                openMobileOrderUrl(R.string.open_browser_tip, urlString)
            } else {
                showOpenBrowserDialog(R.string.open_browser_tip, urlString)
            }
            return true
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (isJustOpenScreen) isJustOpenScreen = false
            // Mapping about:blank and null to an empty string keeps the share button disabled for
            // them.
            this@WebViewShopFragment.url = if (url == "about:blank" || url == null) "" else url
            // History is cleared here, after the new page's entry has been recorded, so canGoBack
            // is false right after a shop is loaded.
            if (needClearHistory) {
                needClearHistory = false
                if (!isAdded || context == null) return
                view?.clearHistory()
            }
            if (!isAdded || context == null) return
            updateBottomNavigate()
            updateBtnShare()
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Opens nothing new and loads the target in the same WebView instead. For one hit-test
        // type, requestFocusNodeHref fills the message's "url" entry; otherwise the URL comes from
        // the hit-test extra. Returning false when no URL is found means no window is created.
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            val hitTestResult = view?.hitTestResult
            if (view != null && hitTestResult != null && hitTestResult.type == 8) {
                val handler = Handler(Looper.getMainLooper())
                val msg: Message = handler.obtainMessage()
                view.requestFocusNodeHref(msg)
                val url = msg.data.getString("url") ?: return false
                loadUrl(url)
                return true
            }
            val url = view?.hitTestResult?.extra ?: return false
            loadUrl(url)
            return true
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            // A page's location request is granted only when the app permission is held, system
            // location is on, and the user taps OK. The third callback argument is false, so the
            // answer is not retained and the page may prompt again.
            val locationGranted = context.isLocationPermissionGranted()
            val systemLocationEnabled = context.isSystemLocationEnabled()
            if (locationGranted && systemLocationEnabled) {
                showConfirmLocationPermissionDialog(
                    onDeny = { callback?.invoke(origin, false, false) },
                    onAllow = { callback?.invoke(origin, true, false) }
                )
            } else {
                callback?.invoke(origin, false, false)
            }
        }
    }

    /**
     * The arguments are read before the view exists. onLoadInitial in initView assigns shop and
     * url again from the same shop.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            shop = getParcelableX(ARG_SHOP, Shop::class.java)
            url = shop?.shop_url ?: ""
            isFromFrequent = getBoolean(ARG_FROM_FREQUENT, false)
            isForceShowToolbarIcon = getBoolean(ARG_FORCE_SHOW_TOOLBAR_ICON, true)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            hideTabBar()
            showAppbar()
            hideAppbarRightIcon()
            hideAppbarLeftIcon()
            // The title is hidden only when no web title is known and the icon is not forced;
            // otherwise showAppBarImageOrTitle picks between the logo and the text.
            if (webTitle == null && !isForceShowToolbarIcon) {
                hideAppbarAllTitle()
            } else {
                showAppBarImageOrTitle(webTitle)
            }
            // The right text in the app bar closes this screen by popping the back stack.
            setAppbarRightText { this@WebViewShopFragment.navSafe()?.popBackStackSafe() }
        }
    }

    override fun onResumeFirstTime() {
        savePrevToolbarTitle()
    }

    override fun onDestroy() {
        rollbackPrevToolbarTitle()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.isFromFrequentedShop.set(isFromFrequent)
        _binding?.web?.also {
            configWebView(it)
        }
        listenViews()
        onLoadInitial(shop)
    }

    private fun savePrevToolbarTitle() {
        (activity as? MainActivity)?.getAppbarTitle()?.also {
            prevTitleShow = it.first
            prevTitle = it.second
        }
    }

    private fun rollbackPrevToolbarTitle() {
        if ((activity as? MainActivity) == null || !prevTitleShow) return
        (activity as? MainActivity)?.setAppbarTitle(prevTitle ?: "")
    }

    private fun showAppBarImageOrTitle(title: String? = null) {
        // Falls back to the logo when the title is null or empty, or when the icon is forced.
        if (title.isNullOrEmpty() || isForceShowToolbarIcon) {
            (activity as? MainActivity)?.setAppbarTitleImage(R.drawable.icon_logo)
        } else {
            (activity as? MainActivity)?.setAppbarWebViewTitle(title ?: "")
        }
    }

    private fun listenViews() {
        _binding?.apply {
            btnPrev.clickNoRepeat { goBackward() }
            btnNext.clickNoRepeat { goForward() }
            btnReload.clickNoRepeat { reload() }
            btnShare.clickNoRepeat {
                // A blank or unparseable url makes the tap do nothing; otherwise the parsed Uri
                // goes to the browser dialog.
                if (url.isBlank()) return@clickNoRepeat
                val uri = url.toSafeUri() ?: return@clickNoRepeat
                showOpenBrowserDialog(uri)
            }
            layoutBtnShop.btnAddMyShop.clickNoRepeat { addMyShop() }
            // 初始化 prev 和 next 为不可点击的样式
            btnPrev.isEnabled = false
            // Both buttons stay disabled until updateBottomNavigate runs on the first history
            // update.
            btnNext.isEnabled = false
            updateBtnShare()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView(webView: WebView) {
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        // Together with LOAD_NO_CACHE below, this clears the cache and fetches every page from the
        // network.
        webView.clearCache(true)
        webView.settings.also {
            it.javaScriptEnabled = true
            // 启用 LocalStorage
            it.domStorageEnabled = true
            // 缩放至屏幕大小
            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            // Appends an app token to the default user agent, so pages can tell they run inside
            // the app.
            it.userAgentString = "${it.userAgentString} 31club/3.19.0"
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Used for the first load and again when myShopEvent carries code 0. The order is: update the
     * buttons, clear cookies, arm the history clear, then load, so the new shop's page starts
     * without old cookies or back entries.
     */
    private fun onLoadInitial(shop: Shop?) {
        this.shop = shop
        this.url = shop?.shop_url ?: ""
        Timber.i("shop_url = $url")
        refreshMainButtonsUI()
        // 加载链接前清空 Cookie
        clearAllWebViewCookies()
        needClearHistory = true
        // 加载链接
        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        _binding?.web?.loadUrl(url)
        // Moves focus into the WebView so the page can take input.
        _binding?.web?.requestFocus(View.FOCUS_DOWN)
    }

    private fun goForward() {
        if (_binding?.web?.canGoForward() == true) {
            _binding?.web?.goForward()
        }
    }

    private fun goBackward() {
        if (_binding?.web?.canGoBack() == true) {
            _binding?.web?.goBack()
        }
    }

    private fun reload() {
        _binding?.web?.reload()
    }

    private fun showConfirmLocationPermissionDialog(onDeny: () -> Unit, onAllow: () -> Unit) {
        context?.apply {
            showAlert(
                message = "現在の位置情報を利用します。\nよろしいですか。",
                isCancelable = false,
                cancelBtn = "許可しない",
                cancelListener = onDeny,
                okBtn = "OK",
                okListener = onAllow
            )
        }
    }

    private fun updateBottomNavigate() {
        _binding?.apply {
            btnPrev.isEnabled = web.canGoBack()
            btnNext.isEnabled = web.canGoForward()
        }
    }

    private fun updateBtnShare() {
        _binding?.btnShare?.isEnabled = url.isNotBlank()
    }

    override fun createObserver() {

        myShopsViewModel.addResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                ReproEvent.track("Finished favorite store registration")
                onAddSuccess()
            }, { error ->
                onAddFailed(error)
            })
        }

        // Code 0 reloads the screen with the shop carried by the event. Code 1 maps the type code
        // to a new shop type, 0 to 1 and 1 to -1, and ignores any other code. For example, type
        // code 1 sets the type to -1, which shows the add button again for members.
        eventViewModel.myShopEvent.observeInFragment(this) { bus: MyShopsBus ->
            when (bus.refreshParameterName) {
                0 -> {
                    onLoadInitial(bus.shop)
                }
                1 -> {
                    val newType = when (bus.refreshParameterNameType) {
                        0 -> 1
                        1 -> -1
                        else -> return@observeInFragment
                    }
                    shop?.type = newType
                    refreshMainButtonsUI()
                }
            }
        }
    }

    override fun lazyLoadData() {}

    private fun refreshMainButtonsUI() {
        val isMember = CacheUtil.isMember()
        _binding?.layoutBtnShop?.apply {
            // Hidden for non-members, a null type, or type 1. For example, a member viewing a shop
            // of type 0 sees the add button, and after registration sets type 1 it disappears. The
            // delete button is always hidden.
            val isHidden = !isMember || shop?.type == null || shop?.type == 1
            this.root.visibility = if (isHidden) View.GONE else View.VISIBLE
            btnAddMyShop.visibility = if (isHidden) View.GONE else View.VISIBLE
            btnDeleteMyShop.visibility = View.GONE
        }
    }

    private fun addMyShop() {
        // Sends no request when the shop or its id is null.
        shop?.id?.also { myShopsViewModel.requestMyShopsAdd(it, 0) }
    }

    private fun onAddSuccess() {
        // Publishes a copy of the shop with type 1 so other screens observing myShopEvent can
        // update. The local shop then gets the same type, which hides the add button.
        eventViewModel.myShopEvent.value = shop?.copy(type = 1)?.let {
            MyShopsBus(it)
        }
        shop?.type = 1
        refreshMainButtonsUI()
        AlertDialog.Builder(requireContext())
            .setMessage("よく行く店舗に登録しました。")
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                // A user who came from the frequented-shops list returns to it by popping the back
                // stack; otherwise the list is opened forward with isFromDetail set.
                if (mViewModel.isFromFrequentedShop.get()) {
                    navSafe()?.popBackStack(R.id.frequentedShopsFragment, false)
                } else {
                    navSafe()?.navigateAction(R.id.action_to_frequentedShopsFragment, Bundle().apply {
                        putBoolean("isFromDetail", true)
                    })
                }
            }.setCancelable(false)
            .create().show()
    }

    private fun onAddFailed(error: AppException) {
        val httpCode = error.httpCode
        // A 401 response sets the login origin and logs out. Every other error shows one dialog at
        // a time, guarded by errorDialogShowing, and either button resets the guard.
        if (httpCode != null && httpCode == 401) {
            if (error.errCode == "40100003") {
                appViewModel.loginOrigin.set(LoginFragment.ORIGIN_AUTHENTICATION_FAILED)
            } else {
                appViewModel.loginOrigin.set(LoginFragment.ORIGIN_AUTHENTICATION_FAILED)
            }
            logout()
        } else {
            // 拿到错误信息
            val errorMessage = error.errorMsg
            if (!errorDialogShowing) {
                errorDialogShowing = true
                AlertDialog.Builder(requireContext())
                    .setMessage(errorMessage)
                    .setPositiveButton("よく行く店舗へ") { dialog, which ->
                        dialog.dismiss()
                        errorDialogShowing = false
                        if (mViewModel.isFromFrequentedShop.get()) {
                            navSafe()?.popBackStack(R.id.frequentedShopsFragment, false)
                        } else {
                            navSafe()?.navigateAction(R.id.action_to_frequentedShopsFragment, Bundle().apply {
                                putBoolean("isFromDetail", true)
                            })
                        }
                    }
                    .setNegativeButton("閉じる") { dialog, which ->
                        dialog.dismiss()
                        errorDialogShowing = false
                    }
                    .setCancelable(false)
                    .create().show()
            }
        }
    }
}
