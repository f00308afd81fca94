/*
 * Runs the phone-number verification screen, where the user registers a number and then confirms
 * that verification went through. The layout's buttons call into ProxyClick, which validates the
 * number and sends requests through RequestCellphonesViewModel. The observers in createObserver
 * react to each result by switching the button flags and the error text in the state view model.
 * Whether the app is in sign-up (appViewModel.isRegister) decides the path. In sign-up, the
 * register2 and result2 requests carry the stored email, and a successful check then triggers
 * member registration through RequestMembersViewModel, ending on the shop screen. Otherwise the
 * plain register and result requests are used, and success returns to the home fragment.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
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
import jp.co.calsazo.thirtyoneclub.databinding.FragmentTelCertificationBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestCellphonesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMembersViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.TelCertificationViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

class TELCertificationFragment : BaseFragment<TelCertificationViewModel, FragmentTelCertificationBinding>() {
    /**
     * Both request view models are scoped to this fragment through viewModels(), so their LiveData
     * results last only as long as the fragment does.
     */
    private val cellphonesViewModel: RequestCellphonesViewModel by viewModels()
    private val memberViewModel: RequestMembersViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA01300_登録電話番号の認証")
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        // The sample hint is shown only while the field is unfocused and is cleared once the user
        // starts typing into it.
        mDatabind.cellphone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            mDatabind.cellphone.hint = if (hasFocus) "" else "09012345678"
        }
        mDatabind.cellphone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Editing the number requires registering it again before checking the result
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mViewModel.buttonEnable1fix.set(true)
                mViewModel.buttonEnable2.set(false)
                mViewModel.buttonEnable3.set(false)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun createObserver() {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA01300_登録電話番号の認証")
        // When a registration succeeds, buttonEnable1fix is cleared and buttonEnable2 and
        // buttonEnable3 are set. The result step can therefore be reached only after a register
        // call succeeds, and the text watcher undoes this again on any edit.
        cellphonesViewModel.registerResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { _ ->
                mViewModel.buttonEnable1fix.set(false)
                mViewModel.buttonEnable2.set(true)
                mViewModel.buttonEnable3.set(true)
                mViewModel.errorDescription.set("")
            }, {
                // The field error comes only from the server's "cellphone" entry. For example,
                // descriptions {"cellphone": msg} shows msg, while a null map or a map without
                // that key clears the text. The general API error handling runs in both cases.
                mViewModel.errorDescription.set(if (it.descriptions?.containsKey("cellphone") == true) it.descriptions?.get("cellphone") ?: "" else "")
                handleApiError(it)
            })
        })
        cellphonesViewModel.register2Result.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { _ ->
                mViewModel.buttonEnable1fix.set(false)
                mViewModel.buttonEnable2.set(true)
                mViewModel.buttonEnable3.set(true)
                mViewModel.errorDescription.set("")
                // The sign-up path also copies the verified number into registerUserInfo, because
                // the registerReq call in the result2 observer reads cellphone from there.
                appViewModel.registerUserInfo?.cellphone = mViewModel.cellphone.get()
            }, {
                mViewModel.errorDescription.set(if (it.descriptions?.containsKey("cellphone") == true) it.descriptions?.get("cellphone") ?: "" else "")
                handleApiError(it)
            })
        })
        cellphonesViewModel.resultResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { _ ->
                CacheUtil.smsTransitionFlag = false
                AlertDialog.Builder(requireContext())
                        .setMessage("電話番号の認証に成功しました。")
                        .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // popBackStack with inclusive false removes the screens above the home
                            // fragment and leaves home itself on top.
                            nav().popBackStack(R.id.homeFragment, false)
                            // This bumps the user-state counter so its observers receive a new
                            // value. A null value becomes 0 rather than 1, and 3 becomes 4.
                            eventViewModel.userStateChangeEvent.value = eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
                        }.setCancelable(false).create().show()
            }, {
                handleApiError(it)
            })
        })
        cellphonesViewModel.result2Result.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { _ ->
                CacheUtil.smsTransitionFlag = false
                // In sign-up, success chains into member registration. If registerUserInfo or its
                // cellphone is null, no request is sent and no dialog appears.
                if (appViewModel.isRegister) {
                    val registerUserInfo = appViewModel.registerUserInfo
                    registerUserInfo?.apply {
                        cellphone?.let { memberViewModel.registerReq(email, password, birthdate, gender_id, zipcode, it, magazine) }
                    }
                } else {
                    AlertDialog.Builder(requireContext())
                            .setMessage("電話番号の認証に成功しました。")
                            .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                                nav().popBackStack(R.id.homeFragment, false)
                                eventViewModel.userStateChangeEvent.value = eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
                            }.setCancelable(false).create().show()
                }
            }, {
                handleApiError(it)
            })
        })
        memberViewModel.registerResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                // The token returned by member registration is cached before the dialog shows, so
                // it is already stored when the shop screen opens.
                CacheUtil.token = it.token
                AlertDialog.Builder(requireContext())
                        .setMessage("電話番号の認証に成功しました。")
                        .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            nav().navigateAction(
                                    R.id.action_to_shopFragment, Bundle().apply {
                                putBoolean("isRegister", true)
                            })
                        }.setCancelable(false).create().show()
                // Unlike the other success paths, the counter here is bumped as soon as the dialog
                // is shown, not when OK is tapped.
                eventViewModel.userStateChangeEvent.value = eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
            }, {
                handleApiError(it)
            })
        })
    }

    /**
     * Nothing is preloaded; every request on this screen starts from a button in ProxyClick.
     */
    override fun lazyLoadData() {}
    /**
     * This object is bound to the layout as its click handler. Each action is wrapped in
     * clickNoRepeat.
     */
    inner class ProxyClick {
        fun requestRegister() {
            clickNoRepeat {
                mViewModel.errorDescription.set("")
                // The checks run in order: an empty field gets one message, and a field shorter
                // than 11 characters gets another. For example, "0901234567" (10 digits) is
                // rejected, while any input of 11 or more characters goes on to the request.
                if (mViewModel.cellphone.get().length == 0) {
                    mViewModel.errorDescription.set("入力してください。")
                    showErrorAlertDialog("入力内容に誤りがあります。")
                } else if (mViewModel.cellphone.get().length < 11) {
                    mViewModel.errorDescription.set("11桁で入力してください。")
                    showErrorAlertDialog("入力内容に誤りがあります。")
                } else {
                    // The email variant is used only when sign-up info exists, and its answer
                    // arrives in register2Result. Otherwise the answer arrives in registerResult.
                    if (appViewModel.isRegister && appViewModel.registerUserInfo != null) {
                        cellphonesViewModel.requestCellphonesRegister2(mViewModel.cellphone.get(), appViewModel.registerUserInfo!!.email)
                    } else {
                        cellphonesViewModel.requestCellphonesRegister(mViewModel.cellphone.get())
                    }
                }
            }
        }

        fun requestResult() {
            clickNoRepeat {
                // If the app is in sign-up but registerUserInfo is null, no request is made at
                // all.
                if (appViewModel.isRegister) {
                    val registerUserInfo = appViewModel.registerUserInfo
                    registerUserInfo?.apply {
                        cellphonesViewModel.requestCellphonesResult2(mViewModel.cellphone.get(), email)
                    }
                } else {
                    cellphonesViewModel.requestCellphonesResult(mViewModel.cellphone.get())
                }
            }
        }

        fun toSMS() {
            // This returns to the SMS certification screen by popping the stack back to it,
            // keeping that screen.
            clickNoRepeat { nav().popBackStack(R.id.smsCertificationFragment, false) }
        }

        fun tel() {
            clickNoRepeat {
                // The user must confirm first. ACTION_DIAL only opens the dialer with the number
                // filled in, so the user still has to place the call.
                val dialog = AlertDialog.Builder(requireContext()).setMessage("電話番号認証のため、050-1234-5678へ発信します。（通話料が発生します）")
                        .setPositiveButton("電話をかける") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:050 1234 5678")))
                        }.setNegativeButton("キャンセル") { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setCancelable(false).create()
                dialog.show()
            }
        }

        fun openBrowser() {
            clickNoRepeat {
                // The browser opens only after the user confirms the tip dialog. Cancelling just
                // dismisses it.
                val dialog = AlertDialog.Builder(requireContext()).setMessage(getString(R.string.open_browser_tip))
                        .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example")))
                        }.setNegativeButton("キャンセル") { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setCancelable(false).create()
                dialog.show()
            }
        }

    }

    /**
     * The app bar title and icon visibility are set again on every resume, and only when the host
     * is MainActivity.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).hideTabBar()
            (activity as MainActivity).hideAppbarLeftIcon()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("電話番号認証")
        }
    }
}
