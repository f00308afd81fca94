/*
 * Runs the account withdrawal screen: it links the view model and click handlers to the layout,
 * asks for confirmation, then sends the entered password as the withdrawal request. The result is
 * observed here. On success the withdrawal is recorded as the login origin and the user is logged
 * out. A password error shows a dialog, and any other error goes to handleApiError. Each onResume
 * sets up the MainActivity app bar.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.databinding.FragmentWithdrawBinding
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMenuViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.WithdrawalViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

class WithdrawalFragment : BaseFragment<WithdrawalViewModel, FragmentWithdrawBinding>() {

    private val requestMenuViewModel: RequestMenuViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout binding the view model and a ProxyClick instance to work with.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        requestMenuViewModel.resultWithdrawal.observe(viewLifecycleOwner) {
            parseState(it, {
                // The origin is stored in the app-wide view model before logout() runs.
                appViewModel.loginOrigin.set(LoginFragment.ORIGIN_WITHDRAWAL)
                logout()
            }, { error ->
                if (error.descriptions?.containsKey("password") == true) {
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setMessage("パスワードに誤りがあります。")
                    alertDialog.setPositiveButton("OK"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialog.setCancelable(false)
                    val alertDialogCreate = alertDialog.create()
                    alertDialogCreate.show()
                }else{
                    handleApiError(error)
                }
            })
        }
    }

    inner class ProxyClick {
        /**
         * Copies the checkbox state into isShowPwd.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

        fun withdrawal() {
            clickNoRepeat {
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setMessage("本当に退会しますか。")
                alertDialog.setPositiveButton("退会する"
                ) { dialog, _ ->
                    dialog.dismiss()
                    // The request is sent only after the user confirms, with whatever
                    // password.get() returns, null included.
                    requestMenuViewModel.requestWithdrawal(mViewModel.password.get())
                }
                alertDialog.setNegativeButton("キャンセル"
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                alertDialog.setCancelable(false)
                val alertDialogCreate = alertDialog.create()
                alertDialogCreate.show()
            }
        }

        fun openBrowserForPasswordReset() {
            clickNoRepeat {
                showOpenBrowserDialog(Uri.parse("https://member.example/passwords/reset"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        // App bar setup happens only when the host is MainActivity; any other host is left as it
        // is.
        if (activity is MainActivity) {
            activity.apply {
                showAppbar()
                hideTabBar()
                hideAppbarRightIcon()
                setAppbarTitle("退会")
                setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                    // The left icon pops the back stack.
                    nav().popBackStack()
                }
            }
        }
    }

    /**
     * Nothing is loaded lazily; the request starts only from withdrawal().
     */
    override fun lazyLoadData() {}
}
