/*
 * Shows the coupons returned by a points-benefits request in a RecyclerView and routes taps on
 * each row. lazyLoadData starts the request, and its observer fills the adapter and stores the
 * mobile-order popup text that later mobile-order taps pass on. A tap on "use" sets the coupon
 * display origin and then either navigates by coupon level or, for gifts, opens the gift link,
 * first fetching it through RequestCouponsViewModel when it is blank. A use-coupon event reloads
 * the list only while that origin still matches this screen.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.bean.isTypeGift
import jp.co.calsazo.thirtyoneclub.databinding.FragmentClassBenefitsBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.CouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.CouponDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestCouponsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestPointsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponListViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat

import timber.log.Timber

class ClassBenefitsFragment : BaseFragment<CouponListViewModel, FragmentClassBenefitsBinding>() {
    private val pointsViewModel: RequestPointsViewModel by viewModels()
    private val couponViewModel: RequestCouponsViewModel by viewModels()

    /**
     * Starts empty and backs the adapter at creation; the success observer later reassigns it,
     * while the rows shown come from adapter.setList.
     */
    private var coupons: MutableList<Coupon> = ArrayList()
    /**
     * Stays empty until the first successful load, so a mobile-order tap before then passes an
     * empty string.
     */
    private var moPopupText: String = ""

    /**
     * Lazy and held by the fragment, so one adapter instance is reused each time initView binds a
     * new view.
     */
    private val adapter: CouponAdapter by lazy { CouponAdapter(coupons) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvClassBenefits.layoutManager = LinearLayoutManager(context)
        mDatabind.rvClassBenefits.adapter = adapter
        // Because the adapter outlives the view, headers added on an earlier initView are cleared
        // first; otherwise each rebuild would stack another blank header. The footer uses
        // setFooterView, which does not need this.
        if (adapter.headerLayoutCount != 0) adapter.removeAllHeaderView()
        adapter.run {
            addHeaderView(getBlankView(20))
            setFooterView(getBlankView(40))
            addChildClickViewIds(
                R.id.tv_coupon_terms,
                R.id.btn_use_coupon,
                R.id.btn_use_mobile_order
            )
            setOnItemChildClickListener { adp, view, position: Int ->
                clickNoRepeat {
                    // The adapter is filled only from the response coupon list, so each row's data
                    // is cast to Coupon.
                    val data: Coupon = adp.data[position] as Coupon
                    when {
                        view.id == R.id.tv_coupon_terms -> {
                            activity?.supportFragmentManager?.let {
                                CouponDialog.show(
                                    it,
                                    getString(R.string.coupon_terms_and_conditions),
                                    data.content,
                                    null
                                )
                            }
                        }
                        view.id == R.id.btn_use_coupon -> {
                            onUseCoupon(data)
                        }
                        // A mobile-order tap acts only when areaStatus is 1 or 3 and
                        // mobileOrderUrl is non-null; for areaStatus 2, for example, nothing
                        // happens.
                        view.id == R.id.btn_use_mobile_order
                                && (data.areaStatus == 1 || data.areaStatus == 3) -> {
                            data.mobileOrderUrl?.let {
                                openMobileOrderUrl(moPopupText, it)
                            }
                        }
                    }
                }
            }
        }
        adapter.setEmptyView(getEmptyView())
    }

    /**
     * Choose to go to next page according to coupon type and level.
     */
    private fun onUseCoupon(coupon: Coupon) {
        ReproEvent.track("Finished coupon used")
        // Origin 1 marks a use started from this list, so the use-finish screen returns here and
        // the useCouponEvent observer reloads the benefits.
        appViewModel.couponDisplayOrigin.set(CouponDisplayFragment.ORIGIN_CLASS_BENEFITS)
        val arg = bundleOf("coupon" to coupon)
        // Kinds other than "coupon" and "gift" do nothing after the tracking event and the origin
        // update above.
        when (coupon.kind) {
            // General coupons show coupons directly
            "coupon" -> {
                // For example, level 2 goes to shop-code input, while levels 0, 1 and any other
                // value, such as 5, go straight to coupon display.
                when (coupon.level) {
                    0,
                        1 -> {
                        nav().navigateAction(R.id.action_to_coupon_display_fragment, arg)
                    }
                    2 -> {
                        nav().navigateAction(R.id.action_to_coupon_shop_code_input_fragment, arg)
                    }
                    else -> {
                        nav().navigateAction(R.id.action_to_coupon_display_fragment, arg)
                    }
                }
            }
            // Gift coupons without a link request it first, otherwise open it.
            "gift" -> {
                if (coupon.url.isNullOrBlank()) {
                    // The result comes back through resultCouponGetGift, whose observer calls
                    // onGetCouponGiftSuccess with the returned coupon.
                    couponViewModel.requestGetGiftUrl(coupon.id)
                } else {
                    openWebViewOrBrowser(coupon)
                }
            }
        }
    }

    private fun onGetCouponGiftSuccess(coupon: Coupon) {
        openWebViewOrBrowser(coupon)
    }

    /**
     * Open gift link
     * type 29: open external browser
     * other: open WebViewFragment
     */
    private fun openWebViewOrBrowser(coupon: Coupon) {
        // Nothing opens unless isTypeGift holds and the url is non-blank, so a gift whose fetched
        // url is still blank is dropped silently.
        if (coupon.isTypeGift()) {
            if (!coupon.url.isNullOrBlank()) {
                // giftType 29 shows a dialog before leaving for the browser; every other value
                // opens the url in WebViewFragment if navSafe returns a controller.
                when (coupon.giftType) {
                    29 -> {
                        showOpenBrowserDialog(
                            R.string.open_browser_tip,
                            coupon.url ?: ""
                        )
                    }
                    else -> {
                        navSafe()?.let {
                            with(WebViewFragment) { it.navigateToWebView(
                                url = coupon.url ?: ""
                            ) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the first load; the same request is repeated by the use-coupon observer for reloads.
     */
    override fun lazyLoadData() {
        pointsViewModel.requestPointsBenefits()
    }

    override fun createObserver() {
        pointsViewModel.resultPointsBenefits.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { response ->
                moPopupText = response.mo_popup_text ?: getString(R.string.open_browser)
                coupons = (response.coupons ?: emptyList()).toMutableList()
                adapter.setList(response.coupons)

                // The list becomes visible only on a successful load; an empty list then shows the
                // empty view set in initView.
                mDatabind.rvClassBenefits.visibility = View.VISIBLE
                // Logged on every successful load, including reloads triggered after a coupon is
                // used.
                AnalyticEvent.logScreenViewEvent(
                    requireContext(),
                    "UA07400_\u30af\u30e9\u30b9\u7279\u5178"
                )
            }, {
                handleApiError(it)
            })
        }
        couponViewModel.resultCouponGetGift.observe(viewLifecycleOwner) {
            parseState(it, {
                // A null coupon in a successful result is ignored, so no link opens.
                if (it != null) onGetCouponGiftSuccess(it)
            }, { e ->
                Timber.e(e)
                handleApiError(e)
            })
        }
        // Coupon use can finish on another screen, so this observer refreshes the list in the
        // background and the updated state is shown when the user returns here.
        eventViewModel.useCouponEvent.observeInFragment(this) {
            // After a coupon has been used, reload the benefits when the display origin is 1.
            if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_CLASS_BENEFITS) {
                // Reloads only for origin 1, a use started here.
                pointsViewModel.requestPointsBenefits()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so this screen's app bar, tab bar, title and back icon are set
        // again whenever it returns to the front; other host activities are left alone.
        if (activity is MainActivity) {
            (activity as MainActivity).apply {
                showAppbar()
                showTabBar()
                hideAppbarRightIcon()
                setAppbarTitle("\u30af\u30e9\u30b9\u7279\u5178\u4e00\u89a7")
                setAppbarLeftIcon(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)
                ) {
                    // The left app bar icon pops the back stack rather than finishing the
                    // activity.
                    nav().popBackStack()
                }
            }
        }
        ReproEvent.track("View class bonus list")
    }

    /**
     * Inflated with no parent, so the empty view's root takes no layout params from a container; a
     * new view is created on each call.
     */
    private fun getEmptyView(): View =
        LayoutInflater.from(context).inflate(R.layout.rv_classbenefits_empty, null, false)

    override fun initData() {}
}
