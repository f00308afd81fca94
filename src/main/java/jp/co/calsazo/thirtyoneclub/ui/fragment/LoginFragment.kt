/*
 * Runs the login screen: credentials typed into LoginViewModel through data binding go to
 * RequestMembersViewModel.loginReq. A successful result stores the token and SMS flag in
 * CacheUtil, pops back to the home screen and bumps the shared user-state counter. Each resume
 * reads appViewModel.loginOrigin and shows at most one message for why the user landed here,
 * resets the origin to ORIGIN_OTHERS, and leads into the AppsFlyer consent prompt. Notification
 * permission is requested on lazy load only if it was never asked before, and ProxyClick holds the
 * layout's click handlers.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.appsflyer.AppsFlyerLib
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.databinding.FragmentLoginBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.isNotificationPermissionGranted
import jp.co.calsazo.thirtyoneclub.extension.requestNotificationPermission
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMembersViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.LoginViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import timber.log.Timber

/**
 * 登录界面
 */
class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * Values stored in appViewModel.loginOrigin by other screens and read in onResume to choose
     * which message to show; ORIGIN_OTHERS means no message.
     */
    companion object {
        const val ORIGIN_OTHERS = 0
        const val ORIGIN_SMS = 1
        const val ORIGIN_AUTHENTICATION_FAILED = 2
        const val ORIGIN_WITHDRAWAL = 3
        const val ORIGIN_E_GIFT = 4

        /**
         * Has its own value, so it can be told apart from ORIGIN_AUTHENTICATION_FAILED by
         * comparison.
         */
        const val ORIGIN_GUEST_EXPIRED = 5
    }

    //申明一个ViewModel ,通过by viewModels 的方式
    private val loginViewModel: RequestMembersViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Timber.tag("Notification permission").d("isGranted = $isGranted")
            // The asked flag is set whatever the user chose, so a denial is not followed by a
            // second prompt on a later visit.
            CacheUtil.setNotificationPermissionAsked()
        }

    /**
     * Wires the binding to the state ViewModel and the click proxy; the layout reads both through
     * data binding.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化 画面日志
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA01000_ログイン画面")
        //ViewModel 通过 DataBinding 统备注册到 xml中，供 xml使用
        mDatabind.viewModel = mViewModel
        //包含点击事件，供xml调用，建议以Proxy开头，使用内部类实现
        mDatabind.click = ProxyClick()
        // Hides the sample hint while the field has focus and restores it when focus leaves, so
        // the placeholder never sits under the cursor.
        mDatabind.email.setOnFocusChangeListener { _, b ->
            mDatabind.email.hint = if (b) "" else "example@example.com"
        }
        mDatabind.password.setOnFocusChangeListener { _, b ->
            mDatabind.password.hint = if (b) "" else "password"
        }
    }

    /**
     * The permission check runs on lazy load rather than in initView, so it happens only once the
     * page's data loading starts.
     */
    override fun lazyLoadData() {
        // 检查通知权限状态，如果用户未授予权限，进行权限申请
        checkNotificationPermission()
    }

    /**
     * 检查通知权限状态，如果用户未授予权限，进行权限申请
     */
    private fun checkNotificationPermission() {
        // Prompts only when the permission was never asked and is not yet granted; if it is
        // already granted, the flag is still recorded so later visits skip the check.
        if (!CacheUtil.isNotificationPermissionAsked() && !context.isNotificationPermissionGranted()) {
            notificationLauncher.requestNotificationPermission()
        } else {
            CacheUtil.setNotificationPermissionAsked()
        }
    }

    /**
     * 监听登录结果
     */
    override fun createObserver() {
        // Observing only when the view exists matters because viewLifecycleOwner throws if there
        // is no view.
        super.createObserver()
        view?.let {
            loginViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { it ->
                    // 保存token
                    CacheUtil.token = it.token
                    // 短信转换フラグを取得
                    CacheUtil.smsTransitionFlag = it.condition.isSms_transition_flag
                    // Removes every screen above homeFragment but keeps home itself, so the user
                    // returns to home logged in.
                    nav().popBackStack(R.id.homeFragment, false)
                    // 更新用户状态变化的事件
                    eventViewModel.userStateChangeEvent.value =
                        eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
                }, {
                    // Failures go to handleApiError with the second argument true; the counter and
                    // token are left untouched.
                    handleApiError(it, true)
                })
            }
        }
    }

    /**
     * Appbar and tab bar are hidden on every resume because MainActivity shares them across
     * screens.
     */
    override fun onResume() {
        super.onResume()

        if (activity is MainActivity) {
            (activity as MainActivity).hideAppbar()
            (activity as MainActivity).hideTabBar()
        }

        // This branch handles SMS and authentication failure; guest expiry has its own branch
        // below.
        if (appViewModel.loginOrigin.get() == ORIGIN_SMS
            || appViewModel.loginOrigin.get() == ORIGIN_AUTHENTICATION_FAILED
        ) {
            // The origin is reset before the dialog is shown, so coming back to this screen later
            // does not repeat the same message.
            appViewModel.loginOrigin.set(ORIGIN_OTHERS)
            showErrorAlertDialog(
                getString(R.string.logged_out_due_to_authentication_failure),
                "OK",
                this::requestAppsFlyerPermissionDialog
            )
        } else if (appViewModel.loginOrigin.get() == ORIGIN_WITHDRAWAL) {
            appViewModel.loginOrigin.set(ORIGIN_OTHERS)
            showErrorAlertDialog(
                getString(R.string.withdrawal_success),
                "OK",
                this::requestAppsFlyerPermissionDialog
            )
        } else if (appViewModel.loginOrigin.get() == ORIGIN_GUEST_EXPIRED) {
            appViewModel.loginOrigin.set(ORIGIN_OTHERS)
            showErrorAlertDialog(
                getString(R.string.main_logout_reminder_dialog_content),
                getString(R.string.main_logout_reminder_dialog_confirm),
                this::requestAppsFlyerPermissionDialog
            )
        } else if (appViewModel.loginOrigin.get() == ORIGIN_E_GIFT) {
            appViewModel.loginOrigin.set(ORIGIN_OTHERS)
            showErrorAlertDialogFixTitle(
                "ログイン後、スマホ限定チケット保存ページ(Webページ)に戻り、もう一度「保存ボタン」をタップして保存してください。",
                "OK",
                this::requestAppsFlyerPermissionDialog,
                "スマホ限定チケットの保存には、アプリのログインが必要です。"
            )
        } else {
            requestAppsFlyerPermissionDialog()
        }
        // The LOGIN force-update check is skipped while a login request is still loading.
        if (!loginViewModel.loginResult.isLoading()) checkForceUpdate(ForceUpdateKind.LOGIN)
    }

    /**
     * Runs after any origin message, or straight from onResume when there is none.
     */
    private fun requestAppsFlyerPermissionDialog() {
        // The flag stays true until one of the two buttons clears it, so the prompt reappears on
        // each resume until answered.
        if (CacheUtil.needAppsFlyerPermissionDialog) {
            val builder = AlertDialog.Builder(requireContext())
            // 设置标题
            builder.setTitle(getString(R.string.apps_flyer_permission_dialog_title))
            // 设置内容
            builder.setMessage(getString(R.string.apps_flyer_permission_dialog_content))
            // Positive button stores consent as refused and then calls startAppsFlyer, which
            // starts tracking only when appsFlyerPermission is true.
            builder.setPositiveButton(getString(R.string.apps_flyer_permission_dialog_cancel)) { dialog, _ ->
                // 拒绝授权
                dialog.dismiss()
                CacheUtil.needAppsFlyerPermissionDialog = false
                CacheUtil.appsFlyerPermission = false
                startAppsFlyer()
            }
            // Negative button stores consent as granted and clears the prompt flag.
            builder.setNegativeButton(getString(R.string.apps_flyer_permission_dialog_ok)) { dialog, _ ->
                // 允许授权
                dialog.dismiss()
                CacheUtil.needAppsFlyerPermissionDialog = false
                CacheUtil.appsFlyerPermission = true
            }
            // Not cancelable, so back or an outside tap cannot dismiss it without one of the two
            // choices being stored.
            builder.setCancelable(false)
            val alertDialog = builder.create()
            // Looks up the title view once the dialog is shown and, if found, lets a long title
            // wrap to up to 10 lines.
            alertDialog.setOnShowListener {
                val alertTitle =
                    alertDialog.findViewById<TextView>(com.appsflyer.R.id.alertTitle)
                alertTitle?.setMaxLines(10)
            }
            alertDialog.show()
        }
    }

    /**
     * Starts the AppsFlyer SDK only when the stored consent is true.
     */
    private fun startAppsFlyer() {
        if (CacheUtil.appsFlyerPermission) {
            AppsFlyerLib.getInstance()
                .start(requireContext())
        }
    }

    /**
     * Click handlers bound to the layout through mDatabind.click; each action runs inside
     * clickNoRepeat.
     */
    inner class ProxyClick {


        //显示/隐藏密码
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

        /**
         * Sends a login request only when both fields are non-empty; otherwise the tap does
         * nothing and gives no feedback.
         */
        fun login() {
            //判断账号密码是否已输入
            clickNoRepeat {
                if (mViewModel.username.get().isNotEmpty() && mViewModel.password.get()
                        .isNotEmpty()
                ) {
                    loginViewModel.loginReq(mViewModel.username.get(), mViewModel.password.get())
                }
            }
        }

        /**
         * Logs the warning popup as a screen view, then shows a double-registration warning; only
         * the positive button leads on to the terms screen.
         */
        fun register() {
            clickNoRepeat {
                val builder = AlertDialog.Builder(requireContext())
                AnalyticEvent.logScreenViewEvent(
                    requireContext(),
                    "UA00020_注意喚起ポップアップ"
                )
                // 设置标题
                builder.setTitle(getString(R.string.beware_of_double_registration))
                // 设置内容
                builder.setMessage(R.string.beware_of_double_registration_content)
                val button_format =
                    getString(R.string.understand_the_above_and_proceed_to_registration)
                builder.setPositiveButton(button_format) { dialog, _ ->
                    // 确定按钮点击逻辑
                    dialog.dismiss()
                    // Navigates only when navSafe returns a controller, so a tap during a
                    // transition does not crash.
                    navSafe()?.navigateAction(R.id.action_loginFragment_to_termsFragment)
                }
                builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                    // 取消按钮点击逻辑
                    dialog.dismiss()
                }
                builder.setCancelable(false)
                val alertDialog = builder.create()

                alertDialog.show()
                // Buttons are looked up after show because AlertDialog creates them then; the
                // proceed button is bold and cancel is regular.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTypeface(Typeface.DEFAULT)
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTypeface(Typeface.DEFAULT_BOLD)
            }
        }

        /**
         * Each link handler hands a fixed Uri to showOpenBrowserDialog instead of launching the
         * browser itself.
         */
        fun openBrowserForPasswordReset() {
            clickNoRepeat {
                val uri = Uri.parse("https://club.example/passwords/reset")
                showOpenBrowserDialog(uri)
            }
        }

        fun openBrowserForEmailReset() {
            clickNoRepeat {
                val uri = Uri.parse("https://club.example/emails/reset")
                showOpenBrowserDialog(uri)
            }
        }

        fun openBrowserForQA() {
            clickNoRepeat {
                val uri = Uri.parse("https://club.example")
                showOpenBrowserDialog(uri)
            }
        }
    }

}
