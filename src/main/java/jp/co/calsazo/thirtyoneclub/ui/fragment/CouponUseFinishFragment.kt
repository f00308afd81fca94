/*
 * Shows the screen that confirms a coupon has been used. It reads the coupon and an optional shop
 * from the arguments and hands both to CouponViewModel for data binding. The title, the
 * remaining-count text and the back action depend on appViewModel.couponDisplayOrigin, which
 * records where the coupon screen was opened from. initView fills appbarTitle, and onResume later
 * pushes it to the MainActivity app bar.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponUseFinishBinding
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

class CouponUseFinishFragment : BaseFragment<CouponViewModel, FragmentCouponUseFinishBinding>() {

    private lateinit var coupon: Coupon
    private var couponShop: CouponShop? = null
    /**
     * Default title. initView replaces it according to the origin before onResume shows it.
     */
    private var appbarTitle = "クーポン利用完了"

    override fun initView(savedInstanceState: Bundle?) {

        appbarTitle = if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_ANNIVERSARY_COUPON_LIST)
            "アニバーサリー利用完了"
        else
            "クーポン利用完了"
        val bundle = arguments
        // The arguments must hold a Coupon under "coupon": if the key or the arguments are
        // missing, the cast to the non-null Coupon throws.
        coupon = bundle?.getSerializable("coupon") as Coupon
        // couponShop stays null when "coupon_shop" is absent, and that null is passed on to the
        // view model as is.
        couponShop = bundle?.getParcelableX("coupon_shop", CouponShop::class.java)
        mViewModel.couponShop.set(couponShop)
        mViewModel.coupon.set(coupon)

        mDatabind.viewModel = mViewModel
        // The masked image is loaded only when the coupon asks for it. Otherwise ivCoupon keeps
        // whatever the layout gives it.
        if (coupon.isImageShow) {
            ImageLoader.loadImageWithMask(requireContext(), coupon.image, mDatabind.ivCoupon)
        }
        // Anniversary coupons always show the count format filled with 0. All other coupons take
        // their text from the coupon's own use limit.
        var newText = if (isAnniversary()) {
            requireContext().getString(R.string.coupon_detail_display_num_format, 0)
        } else {
            coupon.getLimitUseNumberText(requireContext())
        }
        mDatabind.tvRemainingCount.text = newText
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            mainActivity.showAppbar()
            mainActivity.showTabBar()
            mainActivity.hideAppbarLeftIcon()
            mainActivity.setAppbarTitle(appbarTitle)
            // The right-hand app bar action pops back to the screen the user came from and keeps
            // that destination (inclusive is false). The coupon list and the anniversary list both
            // go to couponFragment, and class benefits goes to classBenefitsFragment. Any other
            // origin makes the click do nothing.
            mainActivity.setAppbarRightText {
                if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_COUPON_LIST) {
                    nav().popBackStack(R.id.couponFragment, false)
                } else if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_CLASS_BENEFITS) {
                    nav().popBackStack(R.id.classBenefitsFragment, false)
                } else if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_ANNIVERSARY_COUPON_LIST) {
                    nav().popBackStack(R.id.couponFragment, false)
                }

            }
        }
    }

    override fun onBackFromBackground() {
        // The COUPONS force-update check runs on return from background for every origin except
        // the anniversary list.
        if (!isAnniversary()) {
            this.checkForceUpdate(ForceUpdateKind.COUPONS)
        }
    }

    override fun initData() {
    }

    private fun isAnniversary(): Boolean = appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_ANNIVERSARY_COUPON_LIST
}
