/*
 * Lets the user enter a shop code for a coupon and checks it through the coupon request view
 * model. On success it opens the coupon display screen with the returned shop, the coupon and the
 * anniversary id. initView reads the coupon and anniversary id from the arguments and picks the
 * app bar title from the shared display origin, and onResume applies that title. The success
 * handler in createObserver reads coupon, which initView sets.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.response.CheckShopCodeResponse
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponShopCodeInputBinding
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestCouponsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponListViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

class CouponShopCodeInputFragment : BaseFragment<CouponListViewModel, FragmentCouponShopCodeInputBinding>() {
    private var appbarTitle = "クーポン"
    lateinit var coupon: Coupon
    var anniversaryId: String? = null
    private val couponViewModel: RequestCouponsViewModel by viewModels()

    inner class ProxyClick {
        // Empty input only shows an error dialog and sends no request. Any other text, even
        // blanks, is sent unchanged.
        fun useShopCode() = clickNoRepeat {
            val shopCode = mDatabind.etShopCode.text.toString()
            if (shopCode.isEmpty()) {
                showErrorAlertDialog("店舗コードを入力してください。")
                return@clickNoRepeat
            }
            couponViewModel.requestCheckShopCode(shopCode)
        }

        fun cancel() = clickNoRepeat {
            // Leaving needs confirmation: OK pops the back stack and Cancel only closes the
            // dialog. Because the dialog is not cancelable, tapping outside it does not dismiss
            // it.
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage("クーポンのご利用を中止します。よろしいですか？")
                .setPositiveButton("OK") { _, _ ->
                    nav().popBackStack()
                }
                .setNegativeButton("キャンセル") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
            dialog.show()
        }

        fun openBrowserForQA() = clickNoRepeat {
            val url = "https://sweets-members.example/pages/inquiry"
            val uri = Uri.parse(url)
            showOpenBrowserDialog(uri)
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        super.createObserver()

        couponViewModel.resultCheckShopCode.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The shop comes from the check response. anniversary_id may be null when the
                // arguments had none.
                val bundle: Bundle = bundleOf(
                    "coupon_shop" to it.shop,
                    "coupon" to coupon,
                    "anniversary_id" to anniversaryId
                )
                nav().navigateAction(R.id.action_to_coupon_display_fragment, bundle)
            }, {
                // On failure the error goes to handleApiError and the user stays on this screen to
                // retry.
                handleApiError(it)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title follows the app-wide origin value, not this fragment's arguments.
        appbarTitle = if (isAnniversary()) "アニバーサリー" else "クーポン"
        // A missing or null "coupon" argument makes this non-null cast throw.
        coupon = arguments?.getSerializable("coupon") as Coupon
        anniversaryId = arguments?.getSerializable("anniversary_id") as String?

        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun onResume() {
        super.onResume()
        // The app bar is configured only when the host is MainActivity. Its back arrow pops the
        // stack without the confirmation that cancel asks for.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle(appbarTitle)
            (activity as MainActivity).setAppbarLeftIcon(
                AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)
            ) {
                nav().popBackStack()
            }
        }
    }

    override fun onBackFromBackground() {
        // The force-update check on return from the background runs only for regular coupons and
        // is skipped in the anniversary flow.
        if (!isAnniversary()) {
            checkForceUpdate(ForceUpdateKind.COUPONS)
        }
    }

    private fun isAnniversary(): Boolean {
        return appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_ANNIVERSARY_COUPON_LIST
    }
}
