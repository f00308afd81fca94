/*
 * Shows one coupon, passed in the fragment arguments, as an eGift screen. initView puts the coupon
 * into the view model, binds it and a click handler to the layout, and picks either the coupon's
 * own image or a bundled drawable. onResume sets up the host activity's app bar and tab bar each
 * time the screen becomes visible. Coming back from background runs the coupon force-update check.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.databinding.FragmentGiftDisplayBinding
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

class GiftDisplayFragment : BaseFragment<CouponViewModel, FragmentGiftDisplayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A "coupon" argument is required: if it is missing, the non-null cast throws.
        val coupon = arguments?.getSerializable("coupon") as Coupon
        mViewModel.coupon.set(coupon)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.tvIconLabel.text = mViewModel.coupon.get()?.getIconLabelText(requireContext())
        mDatabind.rlIconBg.background =
            AppCompatResources.getDrawable(requireContext(), coupon.iconBg)
        // When isImageShow is false, the bundled coupon_egift drawable is shown instead of
        // coupon.image.
        if (coupon.isImageShow) {
            ImageLoader.loadImage(appContext, coupon.image, mDatabind.ivCoupon)
        } else {
            ImageLoader.loadImage(
                appContext,
                R.drawable.coupon_egift,
                mDatabind.ivCoupon
            )
        }
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()

        // Only a MainActivity host is reconfigured. Any other host keeps its bars as they are.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarLeftIcon()
            (activity as MainActivity).setAppbarTitle("eGift")
            (activity as MainActivity).setAppbarRightText {
                // Tapping the right-side text pops this fragment off the navigation back stack.
                nav().popBackStack()
            }
        }
    }

    override fun onBackFromBackground() {
        checkForceUpdate(ForceUpdateKind.COUPONS)
    }

    inner class ProxyClick() {
        fun openBrowserForEGift(url: String) {
            clickNoRepeat {
                // The url string is parsed into a Uri and handed to the open-browser dialog.
                showOpenBrowserDialog(Uri.parse(url))
            }
        }
    }
}
