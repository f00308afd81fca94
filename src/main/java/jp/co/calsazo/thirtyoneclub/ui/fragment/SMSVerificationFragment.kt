/*
 * Runs a four-digit SMS code screen that serves two flows, chosen by appViewModel.isRegister:
 * confirming a phone number for login, or finishing a new member registration. Text watchers move
 * focus across the four digit fields. The commit action joins the digits held in the state view
 * model and sends them through RequestSmsViewModel. The observers in createObserver handle each
 * result: the login flow returns to home, while the registration flow chains a members auth
 * success into registerReq on RequestMembersViewModel and then opens the shop screen.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.databinding.FragmentSmsVerificationBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMembersViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestSmsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.SMSVerificationViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

class SMSVerificationFragment : BaseFragment<SMSVerificationViewModel, FragmentSmsVerificationBinding>() {

    /**
     * Both request view models are scoped to this fragment, so the LiveData results observed in
     * createObserver belong to this screen instance only.
     */
    private val smsViewModel by viewModels<RequestSmsViewModel>()
    private val memberViewModel by viewModels<RequestMembersViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(
            this.requireContext(),
            "UA01200_SMS認証画面"
        )
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // In the registration flow both screen view events are logged, the generic one above and
        // this one, and the step indicator, break label and back arrow are shown. The login flow
        // hides all three.
        if (appViewModel.isRegister) {
            AnalyticEvent.logScreenViewEvent(
                this.requireContext(),
                "UA03300_SMS認証画面(本会員登録)"
            )
            mDatabind.step.visibility = View.VISIBLE
            mDatabind.tvLoginBreak.visibility = View.VISIBLE
            mDatabind.ivAppbarLeft.visibility = View.VISIBLE
        } else {
            mDatabind.step.visibility = View.GONE
            mDatabind.tvLoginBreak.visibility = View.GONE
            mDatabind.ivAppbarLeft.visibility = View.GONE
        }
        // Move focus between the code digit fields as digits are typed or deleted
        mDatabind.ver1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so a typed digit gives 1 and a
                // deletion gives 0. The first field has no earlier field, so a deletion here
                // leaves focus where it is.
                if (count > 0) {
                    mDatabind.ver2.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mDatabind.ver2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing "5" gives count 1 and focus jumps to ver3. Deleting it gives
                // count 0 and focus returns to ver1.
                if (count > 0) {
                    mDatabind.ver3.requestFocus()
                } else {
                    mDatabind.ver1.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mDatabind.ver3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mDatabind.ver4.requestFocus()
                } else {
                    mDatabind.ver2.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mDatabind.ver4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The last field has no next field, so a typed digit clears focus instead of
                // moving it forward.
                if (count > 0) {
                    mDatabind.ver4.clearFocus()
                } else {
                    mDatabind.ver3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Nothing is loaded up front; every request starts from a ProxyClick action.
     */
    override fun lazyLoadData() {

    }

    /**
     * Bound to the layout as click. Each action is wrapped in clickNoRepeat so that repeated quick
     * taps are dropped.
     */
    inner class ProxyClick {
        /**
         * The code is the four fields joined in order, so "1", "2", "3", "4" gives "1234". In the
         * registration flow no request is sent while registerUserInfo is null, and the stored
         * email goes along with the phone and code.
         */
        fun commit() {
            clickNoRepeat {
                if (appViewModel.isRegister) {
                    val registerUserInfo = appViewModel.registerUserInfo
                    registerUserInfo?.let {
                        smsViewModel.requestMembersAuth(
                            appViewModel.cellphoneForSMS.value,
                            mViewModel.ver1.get() + mViewModel.ver2.get() + mViewModel.ver3.get() + mViewModel.ver4.get(),
                            registerUserInfo.email
                        )
                    }
                } else {
                    smsViewModel.requestSmsAuth(
                        appViewModel.cellphoneForSMS.value,
                        mViewModel.ver1.get() + mViewModel.ver2.get() + mViewModel.ver3.get() + mViewModel.ver4.get()
                    )
                }
            }
        }

        fun toSMS() {
            clickNoRepeat {
                // With inclusive false, the SMS certification screen stays on the stack and
                // becomes the visible one again.
                nav().popBackStack(R.id.smsCertificationFragment, false)
            }
        }

        fun toTelCertification() {
            clickNoRepeat {
                // The dialog's positive button opens the page through ACTION_VIEW only after OK is
                // pressed; cancel just dismisses.
                nav().navigateAction(R.id.action_to_tel_certification)
            }
        }

        fun back() {
            clickNoRepeat {
                nav().popBackStack(R.id.smsCertificationFragment, false)
            }
        }

        fun openBrowser() {
            clickNoRepeat {
                val builder = AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.open_browser_tip))
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://icecream-club.example")
                            )
                        )
                    }
                    .setNegativeButton("キャンセル") { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create().show()
            }
        }

        fun terminateRegister() {
            clickNoRepeat {
                if (appViewModel.isRegister) {
                    // setCancelable(false) means only the two buttons close this dialog.
                    // Confirming drops registerUserInfo and returns to home.
                    val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.terminate_register_message))
                        .setPositiveButton(getString(R.string.terminate_register_confirm)) { _, _ ->
                            appViewModel.registerUserInfo = null
                            nav().popBackStack(R.id.homeFragment, false)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                    builder.create().show()
                } else {
                    // The login flow ends without a dialog. It wipes the cache and app state,
                    // records ORIGIN_SMS as the login origin and returns to home.
                    CacheUtil.clear()
                    appViewModel.clear()
                    appViewModel.loginOrigin.set(LoginFragment.ORIGIN_SMS)
                    nav().popBackStack(R.id.homeFragment, false)
                }

            }
        }
    }

    override fun createObserver() {
        smsViewModel.smsAuthResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                CacheUtil.smsTransitionFlag = false
                nav().popBackStack(R.id.homeFragment, false)
                // This bumps the shared counter so that observers elsewhere see a user state
                // change. Example: 3 becomes 4. A null value becomes 0 rather than 1.
                eventViewModel.userStateChangeEvent.value =
                    eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
            }, {
                handleApiError(it)
            })
        }
        smsViewModel.membersAuthResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Registration starts only when registerUserInfo and its cellphone are both
                // non-null; otherwise the success leaves the screen as it is. The phone sent here
                // is the one stored in registerUserInfo, not cellphoneForSMS.
                val userInfo = appViewModel.registerUserInfo
                userInfo?.apply {
                    val cellPhone = userInfo.cellphone
                    cellPhone?.let {
                        memberViewModel.registerReq(
                            userInfo.email,
                            userInfo.password,
                            userInfo.birthdate,
                            userInfo.gender_id,
                            userInfo.zipcode,
                            it,
                            userInfo.magazine
                        )
                    }
                }
            }, {
                handleApiError(it)
            })
        }

        memberViewModel.registerResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { baseId ->
                CacheUtil.token = baseId.token
                CacheUtil.smsTransitionFlag = false
                nav().navigateAction(R.id.action_to_shopFragment, Bundle().apply {
                    this.putBoolean("isRegister", true)
                })
                eventViewModel.userStateChangeEvent.value =
                    eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
            }, {
                handleApiError(it)
            })
        }
    }

    /**
     * This runs on every resume, not only the first, so the app bar and tab bar stay hidden after
     * returning from another screen. It only applies when the host is MainActivity.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).hideAppbar()
            (activity as MainActivity).hideTabBar()
        }
    }
}
