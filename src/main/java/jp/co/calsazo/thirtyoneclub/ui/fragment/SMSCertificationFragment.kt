/*
 * Collects a cellphone number and asks the server to send an SMS code, in either a
 * member-registration flow or a login flow chosen by appViewModel.isRegister. initView sets up the
 * binding and shows registration-only controls. ProxyClick.commit checks the number and calls one
 * of two request methods. createObserver watches both results. On success it stores the number in
 * the shared appViewModel for later screens and moves to SMS verification; on failure it shows the
 * server's cellphone error.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.databinding.FragmentSmsCertificationBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestSmsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSCertificationViewModel
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class SMSCertificationFragment: BaseFragment<SMSCertificationViewModel, FragmentSmsCertificationBinding>() {

    /**
     * Sends the SMS requests and exposes their results, while mViewModel holds the form fields
     * bound to the layout.
     */
    private val viewModel by viewModels<RequestSmsViewModel>()

    companion object{
        const val ORIGIN_REGISTER = 0 //登録フェース
        const val ORIGIN_HOME = 1 //トップフェース
    }


    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        AnalyticEvent.logScreenViewEvent(requireContext(), "UA01100_SMS送信画面")

        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        // Clears the sample-number hint while the field has focus so it doesn't sit behind typed
        // digits, and restores it when focus leaves.
        mDatabind.cellphone.setOnFocusChangeListener { view, b ->
            mDatabind.cellphone.hint = if(b) "" else "09012345678"
        }

        // In registration the step indicator and back arrow appear and the link cancels
        // registration; otherwise the same link returns to login.
        if (appViewModel.isRegister) {

            AnalyticEvent.logScreenViewEvent(requireContext(), "UA03200_SMS送信画面(本会員登録)")
            mDatabind.step.visibility = View.VISIBLE
            mDatabind.tvLoginBreak.visibility = View.VISIBLE
            mDatabind.ivAppbarLeft.visibility = View.VISIBLE
            mDatabind.tvLoginBreak.text = getString(R.string.cancel_register)
        } else {
            mDatabind.step.visibility = View.GONE
            mDatabind.ivAppbarLeft.visibility = View.GONE
            mDatabind.tvLoginBreak.visibility = View.VISIBLE
            mDatabind.tvLoginBreak.text = getString(R.string.return_login_page)
        }

        // Assigning flags replaces every paint flag with underline alone, which drops
        // antialiasing, so the next line must turn it back on.
        mDatabind.tvLoginBreak.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mDatabind.tvLoginBreak.paint.isAntiAlias = true
    }

    override fun createObserver() {
        viewModel.smsSendResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Both the shared LiveData and the pending registration info get the number the
                // code was sent to.
                appViewModel.cellphoneForSMS.value = mViewModel.cellphone.get()
                // In the login flow registerUserInfo can be null, and then the safe call skips
                // this write.
                appViewModel.registerUserInfo?.cellphone = mViewModel.cellphone.get()
                nav().navigateAction(R.id.action_to_sms_verification)

                // Cleared so that coming back to this screen shows no stale error.
                mViewModel.errorDescription.set("")
            }, {
                // Only the "cellphone" entry of the error descriptions is shown under the field,
                // or an empty string when it is absent.
                mViewModel.errorDescription.set(it.descriptions?.get("cellphone") ?: "")
                handleApiError(it)
            })
        }

        // Same handling for the registration-flow request, so both send paths lead to the same
        // verification screen.
        viewModel.membersSmsSendResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                appViewModel.cellphoneForSMS.value = mViewModel.cellphone.get()
                appViewModel.registerUserInfo?.cellphone = mViewModel.cellphone.get()
                nav().navigateAction(R.id.action_to_sms_verification)

                mViewModel.errorDescription.set("")
            }, {
                mViewModel.errorDescription.set(it.descriptions?.get("cellphone") ?: "")
                handleApiError(it)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The app and tab bars are hidden only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).hideAppbar()
            (activity as MainActivity).hideTabBar()
        }
        // 记录进入 SMS 验证登录 事件
        ReproEvent.track("View SMS authentication")
    }

    /**
     * 代理类，用于处理点击事件
     */
    inner class ProxyClick {
        // 提交按钮点击事件
        fun commit() {
            clickNoRepeat {
                mViewModel.errorDescription.set("")
                // Only emptiness and a minimum length are checked: "0901234" (7 characters) fails
                // with the 11-digit message, while any input of 11 or more characters is sent.
                if (mViewModel.cellphone.get().isEmpty()) {
                    mViewModel.errorDescription.set("入力してください。")
                    showErrorAlertDialog("入力内容に誤りがあります。")
                } else if (mViewModel.cellphone.get().length < 11) {
                    mViewModel.errorDescription.set("11桁で入力してください。")
                    showErrorAlertDialog("入力内容に誤りがあります。")
                } else {


                    // The member request needs the registration email, so when isRegister is true
                    // but registerUserInfo is null the plain send is used instead.
                    if (appViewModel.isRegister && appViewModel.registerUserInfo != null) {
                        viewModel.requestMembersSmsSend(
                            mViewModel.cellphone.get(),
                            appViewModel.registerUserInfo!!.email
                        )
                    } else {
                        viewModel.requestSmsSend(mViewModel.cellphone.get())
                    }
                }
            }

        }

        fun back() {
            clickNoRepeat {
                // Returns to registerFragment without removing it from the stack.
                nav().popBackStack(R.id.registerFragment, false)
            }
        }

        fun toTelCertification() {
            clickNoRepeat{
                nav().navigateAction(R.id.action_to_tel_certification)
            }
        }

        fun terminateRegister() {
            clickNoRepeat{
                if (appViewModel.isRegister) {
                    // The dialog can't be dismissed by tapping outside, so the user must confirm
                    // or cancel.
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.terminate_register_message))
                        .setPositiveButton(getString(R.string.terminate_register_confirm)) { _, _ ->
                            appViewModel.registerUserInfo = null
                            // The registration data is cleared first, so any later registration
                            // starts from empty info.
                            nav().popBackStack(R.id.homeFragment, false)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                } else {
                    // Leaving from a login flow wipes cached data and shared state, then marks the
                    // login origin as SMS so the login screen knows where the user came from.
                    CacheUtil.clear()
                    appViewModel.clear()
                    appViewModel.loginOrigin.set(LoginFragment.ORIGIN_SMS)
                    nav().popBackStack(R.id.homeFragment, false)
                }
            }
        }
    }
}
