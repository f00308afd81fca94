/*
 * Shows one coupon passed in the fragment arguments and lets it be redeemed after a confirmation
 * dialog. initView reads the coupon, optional shop and anniversary id, binds them to the state
 * view model, and picks the icon styling by whether appViewModel.couponDisplayOrigin marks the
 * anniversary list. Redeeming calls one of two request view models. Their results, observed in
 * createObserver, publish the used coupon through eventViewModel and navigate to the finish screen
 * with the shop and coupon. onResume configures the MainActivity app bar, and the flashing dot
 * started in initView is stopped in onDestroyView.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.FlashHelper
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponShop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponDisplayBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.CouponDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestAnniversaryViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestCouponsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

class CouponDisplayFragment : BaseFragment<CouponViewModel, FragmentCouponDisplayBinding>() {
    companion object {
        /**
         * These are compared against couponDisplayOrigin after toInt(); within this class only
         * ORIGIN_ANNIVERSARY_COUPON_LIST is actually tested.
         */
        const val ORIGIN_COUPON_LIST = 0
        const val ORIGIN_CLASS_BENEFITS = 1
        const val ORIGIN_ANNIVERSARY_COUPON_LIST = 2
    }

    /**
     * Assigned in initView; the observers, onResume and the click handlers all read it, so they
     * rely on initView having run first.
     */
    private lateinit var coupon: Coupon
    private val couponViewModel: RequestCouponsViewModel by viewModels()
    private val anniversaryViewModel: RequestAnniversaryViewModel by viewModels()
    var couponShop: CouponShop? = null
    var anniversaryId: String? = null
    private var appbarTitle = "クーポン"

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA06450_クーポン画面_見せるだけ")
        AnalyticEvent.logSelectContentEvent(requireContext(), "見せるだけクーポン選択")
        // The title is fixed once here; a null origin makes the comparison false and yields
        // "クーポン".
        appbarTitle = if (appViewModel.couponDisplayOrigin.get()?.toInt() == ORIGIN_ANNIVERSARY_COUPON_LIST) "アニバーサリー" else "クーポン"

        // The non-null cast throws if the arguments or the "coupon" entry are missing, so callers
        // must always pass a coupon.
        coupon = arguments?.getSerializable("coupon") as Coupon
        couponShop = arguments?.getParcelableX("coupon_shop", CouponShop::class.java)
        // Nullable cast, so a missing id is allowed here, but the anniversary redeem path later
        // dereferences it with !!.
        anniversaryId = arguments?.getSerializable("anniversary_id") as String?
        mViewModel.coupon.set(coupon)// set the data
        mViewModel.couponShop.set(couponShop)// set the data
        mDatabind.viewModel = mViewModel// set the viewModel
        mDatabind.click = ProxyClick()// listener click event

        if (coupon.isImageShow) {
            ImageLoader.loadImage(
                    appContext,
                    coupon.image,
                    mDatabind.ivCoupon
            )
        }
        // Anniversary-origin coupons always get the onetime background and eGift label; otherwise
        // preferred coupons use the class-benefit icon and label instead of the regular ones.
        if (appViewModel.couponDisplayOrigin.get()?.toInt() == ORIGIN_ANNIVERSARY_COUPON_LIST) {
            mDatabind.rlIconBg.setBackgroundResource(R.drawable.onetime)
            mDatabind.tvIconLabel.text = requireContext().getString(R.string.coupon_list_count_egift_text)
        } else {
            mDatabind.rlIconBg.setBackgroundResource(if (coupon.isPreferredCoupon) coupon.classBenefitsIconBg else coupon.iconBg)
            mDatabind.tvIconLabel.text = if (coupon.isPreferredCoupon) coupon.getClassBenefitsIconLabelText(requireContext()) else coupon.getIconLabelText(requireContext())
        }
        FlashHelper.getInstance().startFlick(mDatabind.ivFlashDot)
    }

    override fun createObserver() {
        super.createObserver()
        couponViewModel.resultCouponsCheckIn.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                // The server's updated count is copied onto the local coupon before it is
                // published, so listeners of useCouponEvent and the finish screen see the new
                // count.
                coupon.countNum = it.coupon.couponCountNum
                eventViewModel.useCouponEvent.value = coupon
                val bundle = bundleOf("coupon_shop" to couponShop, "coupon" to coupon)
                nav().navigateAction(R.id.action_to_coupon_use_finish_fragment, bundle)
            }, {
                handleApiError(it, true)
            })
        })
        anniversaryViewModel.resultAnniversariesCouponsCheckin.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                // Unlike the regular check-in, this success path leaves countNum unchanged before
                // publishing the coupon.
                eventViewModel.useCouponEvent.value = coupon
                val bundle = bundleOf("coupon_shop" to couponShop, "coupon" to coupon)
                nav().navigateAction(R.id.action_to_coupon_use_finish_fragment, bundle)
            }, {
                handleApiError(it, true)
            })
        })
    }

    /**
     * Re-reads the shared origin on every call, so it reflects the value at click or resume time,
     * not only the value at creation.
     */
    private fun isAnniversary() : Boolean {
        return appViewModel.couponDisplayOrigin.get()?.toInt() == ORIGIN_ANNIVERSARY_COUPON_LIST
    }

    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).setAppbarTitle(appbarTitle)
            // Level 0 coupons get a right-side text action and no left icon; others get a back
            // arrow. Both simply pop the back stack.
            if (coupon.level == 0) {
                (activity as MainActivity).hideAppbarLeftIcon()
                (activity as MainActivity).setAppbarRightText{
                    nav().popBackStack()
                }
            } else {
                (activity as MainActivity).hideAppbarRightIcon()
                (activity as MainActivity).setAppbarLeftIcon(
                    AppCompatResources.getDrawable(requireContext(),
                        R.drawable.icon_left)) {
                    nav().popBackStack()
                } }
        }
    }

    override fun onBackFromBackground() {
        // Chooses the force-update kind by origin, and skips the check entirely while that
        // origin's check-in request is still loading.
        if (isAnniversary() && !anniversaryViewModel.resultAnniversariesCouponsCheckin.isLoading()) {
            checkForceUpdate(ForceUpdateKind.ANNIVERSARIES)
        } else if (!isAnniversary() && !couponViewModel.resultCouponsCheckIn.isLoading()) {
            checkForceUpdate(ForceUpdateKind.COUPONS)
        }
    }

    override fun onDestroyView() {
        // Stopped before super.onDestroyView so the binding's view is still reachable.
        FlashHelper.getInstance().stopFlick(mDatabind.ivFlashDot)
        super.onDestroyView()
    }

    inner class ProxyClick {
        /**
         * clickNoRepeat wraps the handler to suppress rapid repeated taps.
         */
        fun showCouponDialog(content: String) = clickNoRepeat {
            activity?.supportFragmentManager?.let {
                CouponDialog.show(it, getString(R.string.coupon_terms_and_conditions), content, null)
            }
        }

        fun useCoupon() = clickNoRepeat {
            AnalyticEvent.logSelectContentEvent(requireContext(), "クーポン選択")
            // setCancelable(false) means only OK or Cancel close the dialog, so redemption needs
            // an explicit OK.
            AlertDialog.Builder(requireContext())
                .setTitle("スタッフ以外はキャンセルする")
                .setMessage("店舗スタッフ以外がOKを押すとクーポンが無効になります。")
                .setPositiveButton("OK") { di, _ ->
                    di.dismiss()
                    if (isAnniversary()) {
                        // The anniversary path requires both couponShop and anniversaryId; if
                        // either is null the !! throws.
                        anniversaryViewModel.requestAnniversariesCouponsCheckin(coupon.id, couponShop!!.code, anniversaryId!!)
                    } else {
                        // Example: kind "coupon" with exType 2 and a shop sends the extra third
                        // argument 1; any other coupon with a shop sends id and shop code; with no
                        // shop only the id is sent.
                        if ("coupon" == coupon.kind && 2 == coupon.exType && this@CouponDisplayFragment.couponShop != null) {
                            couponViewModel.requestCouponsCheckIn(coupon.id, couponShop!!.code, 1)
                        } else if (this@CouponDisplayFragment.couponShop != null) {
                            couponViewModel.requestCouponsCheckIn(coupon.id, couponShop!!.code)
                        } else {
                            couponViewModel.requestCouponsCheckIn(coupon.id)
                        }
                    }
                }
                .setNegativeButton("キャンセル") { di, _ -> di.dismiss() }
                .setCancelable(false)
                .create()
                .show()

        }
    }

    /**
     * No data loading is needed because everything comes from the arguments in initView.
     */
    override fun initData() {}

    override fun lazyLoadData() {}

}
