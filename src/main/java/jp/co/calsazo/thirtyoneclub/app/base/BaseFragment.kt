/*
 * Provides shared behavior for data-bound fragments: resume hooks that tell a first resume from a
 * return after pause, one reusable loading dialog, error and confirmation dialogs, API-error
 * routing, force-update checks, and link handling. Two fragment-scoped view models feed observers
 * tied to viewLifecycleOwner: force-update results are observed from createObserver and
 * mobile-order tokens from onViewCreated. Links flow from openLink into openBrowser, which returns
 * false when the URL should stay in the app; openWebViewUrl or openWebViewHtml then navigate.
 * Brightness toggling keeps the earlier window brightness in normalBrightness and restores it when
 * the fragment pauses.
 */
package jp.co.calsazo.thirtyoneclub.app.base

import android.Manifest
import android.app.Dialog
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.Constant
import jp.co.calsazo.thirtyoneclub.app.util.HookUtil
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.addBarCodeParam
import jp.co.calsazo.thirtyoneclub.extension.openBrowser
import jp.co.calsazo.thirtyoneclub.extension.openGooglePlay
import jp.co.calsazo.thirtyoneclub.extension.openPhone
import jp.co.calsazo.thirtyoneclub.extension.toSafeUri
import jp.co.calsazo.thirtyoneclub.ui.dialog.createSimpleProgressDialog
import jp.co.calsazo.thirtyoneclub.ui.dialog.showAlert
import jp.co.calsazo.thirtyoneclub.ui.dialog.showDialogFragment
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewOldFragment
import jp.co.calsazo.thirtyoneclub.viewmodel.request.MobileOrderViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestForceUpdateViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.hideOffKeyboard
import me.hgj.jetpackmvvm.ext.util.startWithOneOf
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ForceUpdateException
import me.hgj.jetpackmvvm.network.model.ForceUpdate
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import timber.log.Timber

/**
 * Subclasses supply initView and lazyLoadData and may override the empty hooks onResumeFirstTime,
 * onBackFromBackground and onNoNeedUpdateApp.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * Empty default, so subclasses with nothing to load need not override it.
     */
    override fun initData() {
    }

    /**
     * Shared by both error-dialog methods so that only one error dialog is up at a time. It is set
     * when a dialog is shown and cleared only in that dialog's positive-button handler.
     */
    var errorDialogShowing = false

    /**
     * Built on demand by showLoading and set back to null by dismissLoading, so the next
     * showLoading builds a new dialog.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Window brightness captured just before it is forced to maximum, and written back by
     * setNormalBrightness.
     */
    private var normalBrightness: Float = 0f
    private var isHighBrightness: Boolean = false

    /**
     * Set in onPause and read in onResume to pick which resume hook runs.
     */
    private var isOnBackground: Boolean = false
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private val progressDialog by lazy { context?.createSimpleProgressDialog() }
    /**
     * Both view models come from viewModels(), so each fragment instance gets its own copies
     * rather than sharing them with the activity.
     */
    private val forceUpdateViewModel: RequestForceUpdateViewModel by viewModels()
    private val mobileOrderViewModel by viewModels<MobileOrderViewModel>()

    /**
     * The mobile-order observer is registered here because it binds to viewLifecycleOwner, which
     * exists only once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here means every subclass receives mobile-order token results without doing
        // anything itself.
        listenMobileOrder()
    }

    protected open fun onResumeFirstTime() {
    }

    protected open fun onBackFromBackground() {
    }

    /**
     * Trace: the first onResume after creation sees isOnBackground false and calls
     * onResumeFirstTime; after any onPause, the next onResume clears the flag and calls
     * onBackFromBackground instead.
     */
    override fun onResume() {
        super.onResume()
        // onPause also runs when another screen covers this one, so onBackFromBackground fires for
        // that case as well, not only when the app returns from the background.
        if (isOnBackground) {
            isOnBackground = false
            onBackFromBackground()
        } else {
            onResumeFirstTime()
        }
    }

    /**
     * Brightness is restored before super.onPause so the window never stays at maximum after this
     * screen is left.
     */
    override fun onPause() {
        isOnBackground = true
        if (isHighBrightness) {
            setNormalBrightness()
            isHighBrightness = false
        }
        super.onPause()
    }

    /**
     * Subclasses that override this must call super, or the force-update result is never observed.
     */
    override fun createObserver() {
        listenForceUpdate()
    }

    /**
     * The message argument is not used. A second call while the dialog exists only shows it again,
     * and the keyboard is hidden only when a new dialog is built. Nothing happens when the
     * fragment is detached or the activity is finishing.
     */
    override fun showLoading(message: String) {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                if (loadingDialog == null) {
                    activity.hideOffKeyboard()
                    loadingDialog =
                        Dialog(requireActivity(), R.style.loadingDialogTheme)
                    // The dialog cannot be cancelled by the user, so it stays up until
                    // dismissLoading is called.
                    loadingDialog?.setCancelable(false)
                    loadingDialog?.setCanceledOnTouchOutside(false)
                    loadingDialog?.setContentView(
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_custom_progress_dialog_view, null)
                    )

                    // Any dismissal is routed through dismissLoading, so the field is cleared even
                    // when the dialog closes some other way.
                    loadingDialog?.setOnDismissListener {
                        dismissLoading()
                    }
                }
                loadingDialog?.show()
            }
        }
    }

    /**
     * Closes the loading dialog before the fragment leaves its activity, so it does not stay
     * attached to that activity.
     */
    override fun onDetach() {
        dismissLoading()
        super.onDetach()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun lazyLoadData()

    /**
     * Calls made while an error dialog is already showing are dropped, not queued. The dialog
     * cannot be cancelled, so the positive button is the only way out. The handler clears the flag
     * before running clickMethod, which lets clickMethod open another error dialog.
     */
    protected fun showErrorAlertDialog(
        message: String,
        positiveButtonText: String = "OK",
        clickMethod: () -> Unit = {},
        messageTitle: String? = null,
    ) {
        if (!errorDialogShowing) {
            errorDialogShowing = true
            AlertDialog.Builder(requireContext()).apply {
                messageTitle?.let { setTitle(it) }
                setMessage(message)
                setPositiveButton(positiveButtonText) { dialog, _ ->
                    dialog.dismiss()
                    // This must come before clickMethod; otherwise an error dialog opened from
                    // clickMethod would be dropped by the guard.
                    errorDialogShowing = false
                    clickMethod()
                }
                setCancelable(false)
                create()
            }.show()
        }
    }

    /**
     * Same guard and button handling as showErrorAlertDialog, but the built dialog is handed to
     * HookUtil.showFixTitleAlertDialog instead of being shown directly.
     */
    fun showErrorAlertDialogFixTitle(
        message: String,
        positiveButtonText: String = "OK",
        clickMethod: () -> Unit = {},
        messageTitle: String? = null,
    ) {
        if (!errorDialogShowing) {
            errorDialogShowing = true
            AlertDialog.Builder(requireContext()).apply {
                messageTitle?.let { setTitle(it) }
                setMessage(message)
                setPositiveButton(positiveButtonText) { dialog, _ ->
                    dialog.dismiss()
                    errorDialogShowing = false
                    clickMethod()
                }
                setCancelable(false)
            }.create().also {
                HookUtil.showFixTitleAlertDialog(it, requireContext())
            }
        }
    }

    /**
     * Routes on the HTTP code. 401 records the login origin and logs out. 503 may show a
     * force-update dialog first. 400 picks a back-navigation step from errCode, and every other
     * code just shows the message. For example, 400 with "40021102" pops back to registerFragment
     * after OK, while "40200001" pops a single entry.
     */
    fun handleApiError(
        appException: AppException,
        needHandleForceUpdate: Boolean = false
    ) {
        when (appException.httpCode) {
            401 -> {
                appViewModel.loginOrigin.set(
                    when (appException.errCode) {
                        "40100003" -> LoginFragment.ORIGIN_AUTHENTICATION_FAILED
                        else -> LoginFragment.ORIGIN_AUTHENTICATION_FAILED
                    }
                )
                logout()
            }
            503 -> {
                // The safe cast yields null for a 503 that is not a ForceUpdateException, which
                // falls through to the plain error dialog.
                val forceUpdate = (appException as? ForceUpdateException)?.forceUpdate
                if (needHandleForceUpdate && forceUpdate != null) {
                    // The error message is shown only through the status-0 callback; for status 1
                    // or 2 the user sees only the update dialog.
                    onShowForceUpdateAlert(forceUpdate) {
                        showErrorAlertDialog(appException.errorMsg)
                    }
                } else {
                    showErrorAlertDialog(appException.errorMsg)
                }
            }
            400 -> when (appException.errCode) {
                "40200001" -> {
                    showErrorAlertDialog(
                        message = appException.errorMsg,
                        clickMethod = { nav().popBackStack() }
                    )
                }
                "40021102" -> {
                    showErrorAlertDialog(
                        message = appException.errorMsg,
                        clickMethod = { nav().popBackStack(R.id.registerFragment, false) }
                    )
                }
                else -> showErrorAlertDialog(appException.errorMsg)
            }
            else -> showErrorAlertDialog(appException.errorMsg)
        }
    }

    /**
     * The result is not returned here; it arrives later at the observer registered in
     * listenForceUpdate.
     */
    protected fun checkForceUpdate(kind: ForceUpdateKind) {
        forceUpdateViewModel.checkForceUpdate(kind)
    }

    private fun listenForceUpdate() {
        // A status-0 result and a failed check both end in onNoNeedUpdateApp, so a failed check
        // never blocks the screen. Status 1 or 2 shows a dialog and does not call the hook.
        forceUpdateViewModel.forceUpdateResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = { forceUpdate ->
                    onShowForceUpdateAlert(forceUpdate) {
                        onNoNeedUpdateApp()
                    }
                },
                onError = {
                    onNoNeedUpdateApp()
                }
            )
        }
    }

    /**
     * Runs when the update check reports no update is needed or when the check fails.
     */
    protected open fun onNoNeedUpdateApp() {
    }

    /**
     * ForceUpdateダイアログを表示
     * @param onNoNeedUpdate statusが「1」「2」以外、つまり「0」の場合、何もしない場合のハドリング追加
     */
    internal fun onShowForceUpdateAlert(forceUpdate: ForceUpdate, onNoNeedUpdate: () -> Unit) {
        // Returns without calling onNoNeedUpdate when the fragment is detached.
        val activity = this.activity ?: return
        // Status 0 runs the callback, 1 shows a store-only dialog, and 2 adds a home button. Any
        // other status does nothing, and the callback is not run.
        when(forceUpdate.status) {
            0 -> {
                onNoNeedUpdate()
            }
            // cancelBtnId is null, so the only choice offered is the store button.
            1 -> {
                context?.let { context ->
                    context.showDialogFragment(
                        fm = activity.supportFragmentManager,
                        title = forceUpdate.title,
                        message = forceUpdate.message,
                        okBtn = forceUpdate.buttonStore,
                        okListener = { this@BaseFragment.context?.openGooglePlay() },
                        cancelBtnId = null,
                    )
                }
            }
            // The home button calls moveToHome only when the host activity is a MainActivity; with
            // any other activity it does nothing.
            2 -> {
                context?.let { context ->
                    context.showDialogFragment(
                        fm = activity.supportFragmentManager,
                        title = forceUpdate.title,
                        message = forceUpdate.message,
                        okBtn = forceUpdate.buttonStore,
                        okListener = { this@BaseFragment.context?.openGooglePlay() },
                        cancelBtn = forceUpdate.buttonHome,
                        cancelListener = { (activity as? MainActivity)?.moveToHome() },
                    )
                }
            }
        }
    }

    /**
     * The expression body only shows the dialog and returns Unit. The positive button opens uri
     * through context?., so nothing happens if the fragment has detached by then.
     */
    fun showOpenBrowserDialog(uri: Uri) =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.open_browser_tip))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                context?.openBrowser(uri)
            }
            .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()

    /**
     * Returns at once when detached. On OK, a non-null onBrowserConfirmOkClick replaces opening
     * the URL; otherwise the URL opens only if the fragment is still added at click time.
     */
    protected fun showMobileOrderDialog(
        message: String,
        url: String,
        onBrowserConfirmOkClick: (() -> Unit)? = null,
    ) {
        if (context == null || !isAdded) {
            return
        }
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                if (onBrowserConfirmOkClick != null) {
                    onBrowserConfirmOkClick()
                } else if (isAdded) {
                    context?.openBrowser(url)
                }
            }
            .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }


    /**
     * Same flow as showMobileOrderDialog, but the message comes from a string resource id.
     */
    protected fun showOpenBrowserDialog(
        msg: Int,
        url: String,
        onBrowserConfirmOkClick: (() -> Unit)? = null,
    ) {
        if (context == null || !isAdded) {
            return
        }
        AlertDialog.Builder(requireContext())
            .setMessage(getString(msg))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                if (onBrowserConfirmOkClick != null) {
                    onBrowserConfirmOkClick()
                } else if (isAdded) {
                    context?.openBrowser(url)
                }
            }
            .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Same flow again, with the fixed R.string.open_browser message.
     */
    protected fun showCouponOpenBrowserDialog(
        url: String,
        onBrowserConfirmOkClick: (() -> Unit)? = null,
    ) {
        if (context == null || !isAdded) {
            return
        }
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.open_browser))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                if (onBrowserConfirmOkClick != null) {
                    onBrowserConfirmOkClick()
                } else if (isAdded) {
                    context?.openBrowser(url)
                }
            }
            .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * An empty title or message falls back to the built-in text, while null is passed to the
     * builder as is, because null?.isEmpty() == true is false. For example, title "" gets the
     * default title but title null sets none. Only the default message includes expiredDate.
     */
    fun showRegisterDialog(
        expiredDate: String = "",
        title: String? = "",
        message: String? = "",
    ) {
        AlertDialog.Builder(requireContext()).apply {
            if (title?.isEmpty() == true) {
                setTitle("現在は仮登録状態です")
            } else {
                setTitle(title)
            }
            if (message?.isEmpty() == true) {
                setMessage("アイスマイルはすぐに貯めていただけますが、クーポン等のすべての機能をご利用いただくには本会員登録が必要です。\n\nまた、仮登録状態の有効期限は${expiredDate}までです。有効期限内に本会員登録を完了してください。")
            } else {
                setMessage(message)
            }

            // Both branches use the same positive button and differ only in the negative button's
            // label.
            if (CacheUtil.registerPopupFirstShow) {
                setPositiveButton("本会員登録にすすむ") { dialog, _ ->
                    dialog.dismiss()
                    // navSafe() returning null skips navigation, so a click after the controller
                    // is gone does nothing.
                    navSafe()?.let { with(RegisterFragment) { it.navigateToRegister() } }
                }
                setNegativeButton("今すぐ使う") { dialog, _ ->
                    dialog.dismiss()
                }
            } else {
                setPositiveButton("本会員登録にすすむ") { dialog, _ ->
                    dialog.dismiss()
                    navSafe()?.let { with(RegisterFragment) { it.navigateToRegister() } }
                }
                setNegativeButton("あとで") { dialog, _ ->
                    dialog.dismiss()
                }
            }

            setCancelable(false)
        }.create().also {
            // AlertDialog buttons are only available after show(), so the typefaces are set after
            // it. The flag is cleared here, so later calls take the else branch.
            it.show()
            if (CacheUtil.registerPopupFirstShow) {
                // 最初だけ「今すぐ使う」を太字に
                CacheUtil.registerPopupFirstShow = false
                it.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = Typeface.DEFAULT_BOLD
                it.getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.DEFAULT
            } else {
                it.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = Typeface.DEFAULT
                it.getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Clears cached and app-wide state, then increments logoutEvent so observers see a new value
     * each time; null becomes 0 and 3 becomes 4. Navigation to the login destination comes last,
     * after the state is cleared.
     */
    fun logout() {
        CacheUtil.clear()
        appViewModel.clear()
        eventViewModel.logoutEvent.value = eventViewModel.logoutEvent.value?.plus(1) ?: 0
        eventViewModel.newCouponDot.value = false
        nav().navigateAction(R.id.action_to_loginFragment)
    }

    /**
     * The flag is cleared before launching so the request is not repeated. The result is handled
     * by the callback registered on locationPermissionRequest.
     */
    fun requestLocationPermission() {
        appViewModel.isNeedToRequestLocationPermission = false
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Registered during field initialization, that is, when the fragment is constructed, which
     * meets the rule that registerForActivityResult be called before the fragment is created.
     * Either permission counts as enabled: fine denied with coarse granted gives true. A missing
     * key is treated as denied.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            eventViewModel.locationPermissionEnable.value =
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) ||
                        permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
        }

    /**
     * Height is converted from dp to pixels with requireContext(), so calling this while detached
     * throws.
     */
    fun getBlankView(heightDp: Int): ViewGroup {
        return RelativeLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.height = requireContext().dp2px(heightDp)
            }
        }
    }

    /**
     * bgColor is passed to setBackgroundResource, so it must be a resource id, not a packed color
     * value.
     */
    fun getNewBlankView(heightDp: Int, bgColor: Int? = null): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.dp2px(heightDp)
            )
            bgColor?.let { setBackgroundResource(it) }
        }
    }

    /**
     * url takes priority over html, and if both are blank nothing happens. When openBrowser
     * returns false the URL opens in an in-app web view. needCheckExternalBrowserParams drives
     * both the browser check and the web view's needOpenExternalBrowser argument.
     */
    protected fun openLink(
        url: String?,
        html: String? = null,
        usingOldWebView: Boolean = false,
        needShowBrowserConfirm: Boolean = false,
        needCheckExternalBrowserParams: Boolean = false,
        onBrowserConfirmOkClick: (() -> Unit)? = null,
    ) {
        if (!url.isNullOrBlank()) {
            val isOpenThroughBrowser = openBrowser(
                url = url,
                needShowBrowserConfirm = needShowBrowserConfirm,
                onBrowserConfirmOkClick = onBrowserConfirmOkClick,
                needCheckExternalBrowserParams = needCheckExternalBrowserParams,
            )
            // A true result means a browser dialog has already handled the URL, so no web view is
            // opened.
            if (!isOpenThroughBrowser) {
                openWebViewUrl(
                    url = url,
                    usingOldWebView = usingOldWebView,
                    isForceShowAppIcon = false,
                    needOpenExternalBrowser = needCheckExternalBrowserParams,
                )
            }
        } else if (!html.isNullOrBlank()) {
            openWebViewHtml(
                html = html,
                usingOldWebView = usingOldWebView,
                needOpenExternalBrowser = needCheckExternalBrowserParams
            )
        }
    }

    /**
     * Nothing happens when navSafe() returns null. The old web view always shows its header icon
     * and receives fromFlavorNotice; the new one receives neither.
     */
    protected fun openWebViewHtml(
        html: String,
        usingOldWebView: Boolean,
        needOpenExternalBrowser: Boolean = false,
        fromFlavorNotice: Boolean = false,
    ) {
        if (usingOldWebView) {
            navSafe()?.let { controller ->
                with(WebViewOldFragment) {
                    controller.navigateToWebViewOld(
                        html = html,
                        showHeaderIcon = true,
                        needOpenExternalBrowser = needOpenExternalBrowser,
                        fromFlavorNotice = fromFlavorNotice,
                    )
                }
            }
        } else {
            navSafe()?.let { controller ->
                with(WebViewFragment) {
                    controller.navigateToWebView(
                        html = html,
                        needOpenExternalBrowser = needOpenExternalBrowser,
                    )
                }
            }
        }
    }

    /**
     * isForceShowAppIcon affects only the new web view; openLink always passes false.
     */
    private fun openWebViewUrl(
        url: String,
        usingOldWebView: Boolean,
        isForceShowAppIcon: Boolean = false,
        needOpenExternalBrowser: Boolean = false,
    ) {
        if (usingOldWebView) {
            navSafe()?.let { controller ->
                with(WebViewOldFragment) {
                    controller.navigateToWebViewOld(
                        url = url,
                        showHeaderIcon = true,
                        needOpenExternalBrowser = needOpenExternalBrowser,
                    )
                }
            }
        } else {
            navSafe()?.let { controller ->
                with(WebViewFragment) {
                    controller.navigateToWebView(
                        url = url,
                        showHeaderIcon = isForceShowAppIcon,
                        needOpenExternalBrowser = needOpenExternalBrowser,
                    )
                }
            }
        }
    }

    /**
     * Returns true when a dialog has taken over the URL, and false when the caller should open it
     * in the app or when the fragment is detached. It checks three groups in order: special hosts,
     * PDFs and social links; the URL-scheme or mobile-order host; and the opt-in query parameter.
     */
    fun openBrowser(
        url: String,
        needShowBrowserConfirm: Boolean = false,
        onBrowserConfirmOkClick: (() -> Unit)? = null,
        needCheckExternalBrowserParams: Boolean = false,
    ): Boolean {
        if (context != null && isAdded) {
            // toSafeUri can yield null, in which case host becomes empty and only the suffix and
            // prefix tests can match.
            val host = url.toSafeUri()?.host.orEmpty()
            if (host.equals(getString(R.string.dynamic_link_host), ignoreCase = true) ||
                host.equals(getString(R.string.survey_host), ignoreCase = true) ||
                url.endsWith(".pdf", ignoreCase = true) ||
                Constant.URL_SOCIALS.contains(host) ||
                url.startWithOneOf(Constant.DEEP_LINK_SOCIALS)
            ) {
                if (needShowBrowserConfirm) {
                    showOpenBrowserDialog(R.string.open_browser_tip, url)
                } else {
                    // onBrowserConfirmOkClick is not used in this branch; the OK button always
                    // opens url directly.
                    context?.run {
                        showAlert(
                            messageResId = R.string.survey_text,
                            okBtnId = R.string.survey_btn_ok,
                            cancelBtnId = R.string.survey_btn_register,
                            okListener = { context?.openBrowser(url) }
                        )
                    }
                }
            } else if (host.equals(
                    getString(R.string.url_scheme_host),
                    ignoreCase = true
                ) || checkIsMobileOrderUrl(host)
            ) {
                // Only this branch and the callers' own dialogs forward onBrowserConfirmOkClick,
                // which lets mobile-order callers fetch a token instead of opening the URL.
                showOpenBrowserDialog(R.string.open_browser_tip, url, onBrowserConfirmOkClick)
            } else if (needCheckExternalBrowserParams) {
                // Example: with the flag set, a URL with the query is31ClubOpenExternalBrowser=1
                // shows the dialog and returns true, while =0 or no such parameter returns false.
                val uri = Uri.parse(url)
                // check is31ClubOpenExternalBrowser == 1
                if (uri.isHierarchical) {
                    val is31ClubOpenExternalBrowser =
                        uri.getQueryParameter("is31ClubOpenExternalBrowser")
                    if (is31ClubOpenExternalBrowser == "1") {
                        showOpenBrowserDialog(R.string.open_browser_tip, url)
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Returns true when it has shown the call dialog, so the caller can stop handling the URL. The
     * message shows the untrimmed number, while dialing removes hyphens: "tel:12-34" is dialed as
     * "tel:1234".
     */
    protected fun checkOpenTel(url: String): Boolean {
        val cleanUrl = url.trim()
        if (cleanUrl.startsWith("tel:")) {
            AlertDialog.Builder(requireContext())
                .setMessage("${url.removePrefix("tel:")}へ発信します。よろしいですか?(通話料が発生します)")
                .setPositiveButton("電話をかける") { dialog, _ ->
                    dialog.dismiss()
                    // Checked at click time, because the fragment may have detached while the
                    // dialog was open.
                    if (isAdded) {
                        context?.openPhone(cleanUrl.filterNot { it == '-' })
                    }
                }
                .setNegativeButton("キャンセル") { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create()
                .show()
            return true
        } else {
            return false
        }
    }

    /**
     * openBrowser passes a host here, and the whole trimmed string is compared case-insensitively.
     * The mobile_order_host_mork host is accepted only when environment_name is "staging".
     */
    protected fun checkIsMobileOrderUrl(url: String): Boolean =
        url.trim().equals(getString(R.string.mobile_order_host), ignoreCase = true) ||
                (getString(R.string.environment_name).equals(
                    "staging",
                    ignoreCase = true
                ) && url.trim().equals(getString(R.string.mobile_order_host_mork), ignoreCase = true))

    /**
     * For members, OK fetches a mobile-order token instead of opening url; listenMobileOrder opens
     * the browser once the token result arrives. Guests get a prompt to register, and users who
     * are neither see nothing.
     */
    fun openMobileOrderUrl(msg: Int, url: String) {
        if (CacheUtil.isMember()) {
            ReproEvent.track("Tapped mobile order")
            showOpenBrowserDialog(msg, url) {
                mobileOrderViewModel.getMobileOrderToken(url)
            }
        } else if (CacheUtil.isGuest()) {
            context?.run {
                showAlert(
                    messageResId = R.string.mobile_order_guest,
                    okBtnId = R.string.mobile_order_btn_register,
                    cancelBtnId = R.string.mobile_order_btn_later,
                    okListener = {
                        navSafe()?.let { with(RegisterFragment) { it.navigateToRegister() } }
                    })
            }
        }
    }

    /**
     * Same member/guest flow as the resource-id overload, but with a literal message shown through
     * showMobileOrderDialog.
     */
    fun openMobileOrderUrl(msg: String, url: String) {
        if (CacheUtil.isMember()) {
            ReproEvent.track("Tapped mobile order")
            showMobileOrderDialog(msg, url) {
                mobileOrderViewModel.getMobileOrderToken(url)
            }
        } else if (CacheUtil.isGuest()) {
            context?.run {
                showAlert(
                    messageResId = R.string.mobile_order_guest,
                    okBtnId = R.string.mobile_order_btn_register,
                    cancelBtnId = R.string.mobile_order_btn_later,
                    okListener = {
                        navSafe()?.let { with(RegisterFragment) { it.navigateToRegister() } }
                    })
            }
        }
    }

    /**
     * Coupon variant of the same flow, with the fixed R.string.open_browser message.
     */
    fun openCouponMobileOrderUrl(url: String) {
        if (CacheUtil.isMember()) {
            ReproEvent.track("Tapped mobile order")
            showOpenBrowserDialog(R.string.open_browser, url) {
                mobileOrderViewModel.getMobileOrderToken(url)
            }
        } else if (CacheUtil.isGuest()) {
            context?.run {
                showAlert(
                    messageResId = R.string.mobile_order_guest,
                    okBtnId = R.string.mobile_order_btn_register,
                    cancelBtnId = R.string.mobile_order_btn_later,
                    okListener = {
                        navSafe()?.let { with(RegisterFragment) { it.navigateToRegister() } }
                    })
            }
        }
    }

    /**
     * On success the browser opens only when a barcode id is cached; a URL containing
     * "relation_code" opens unchanged, and any other URL gets the barcode parameter added first.
     * Errors go through handleApiError with force-update handling off.
     */
    private fun listenMobileOrder() {
        mobileOrderViewModel.mobileOrderToken.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState = resultState,
                onSuccess = { url ->
                    Timber.d("HomeClick mobile order: final url = $url")
                    val userBarcodeId = CacheUtil.userBarcodeId
                    if (userBarcodeId.length > 0) {
                        if (url.contains("relation_code")) {
                            context?.openBrowser(url)
                        } else {
                            context?.openBrowser(url.addBarCodeParam(userBarcodeId))
                        }
                    }
                },
                onError = { appException ->
                    handleApiError(appException)
                }
            )
        }
    }

    /**
     * Pairs with onPause, which undoes a boost so the next toggle starts again from normal
     * brightness.
     */
    protected fun toggleBrightness() {
        if (isHighBrightness) {
            setNormalBrightness()
        } else {
            setHighBrightness()
        }
    }

    /**
     * Saves the current value before forcing 1f, the top of the 0 to 1 range. The attributes are
     * assigned back to the window because editing the returned params alone does not apply the
     * change.
     */
    private fun setHighBrightness() {
        val window: Window = activity?.window ?: return
        val layoutParams: WindowManager.LayoutParams = window.attributes
        normalBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
        isHighBrightness = true
    }

    /**
     * Writes back the value saved by setHighBrightness and reassigns the attributes so the window
     * picks up the change.
     */
    private fun setNormalBrightness() {
        val window: Window = activity?.window ?: return
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.screenBrightness = normalBrightness
        window.attributes = layoutParams
        isHighBrightness = false
    }
}
