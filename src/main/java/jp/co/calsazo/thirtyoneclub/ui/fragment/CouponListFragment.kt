/*
 * Shows the user's coupons in a pull-to-refresh list and handles taps on each row's terms link,
 * use button and mobile-order button. refreshPage asks RequestCouponsViewModel for the coupon
 * index. The observer in createObserver then fills the adapter, stops the spinner and stores the
 * mobile-order popup text. Gift coupons that have no URL first send a gift-URL request, and its
 * result opens an in-app WebView or a browser prompt. Pull-to-refresh, events from eventViewModel
 * and the EventBus, and a return from background with no update needed all lead back to
 * refreshPage.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.bean.isTypeGift
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponListBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.EventBus
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.receive
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.CouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.CouponDialog
import jp.co.calsazo.thirtyoneclub.ui.dialog.showAlert
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestCouponsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import timber.log.Timber

class CouponListFragment :
  BaseFragment<CouponListViewModel, FragmentCouponListBinding>() {
  private val couponViewModel: RequestCouponsViewModel by viewModels()

  var coupons: MutableList<Coupon> = mutableListOf()
  /**
   * The adapter keeps the list object it was built with. Later reassigning coupons does not reach
   * it, so the adapter's rows change only through setList.
   */
  val adapter: CouponAdapter by lazy { CouponAdapter(coupons) }
  /**
   * Set from the index response and passed as popup text when a mobile-order URL opens. It stays
   * empty until the first successful load.
   */
  var moPopuptext = ""

  override fun lazyLoadData() {}

  override fun initView(savedInstanceState: Bundle?) {
    (activity as MainActivity).setCurrentBottomItem(3)

    mDatabind.viewModel = mViewModel
    mDatabind.rvCouponList.layoutManager = LinearLayoutManager(context)
    mDatabind.rvCouponList.adapter = adapter
    // The adapter is held by the fragment and outlives a rebuilt view. Without this, each initView
    // would add one more 20-unit blank header.
    if (adapter.headerLayoutCount != 0) adapter.removeAllHeaderView()
    mDatabind.swipe.apply {
      setColorSchemeResources(R.color.primary)
      setOnRefreshListener { refreshPage() }
    }

    adapter.run {
      addHeaderView(getBlankView(20))
      setFooterView(getBlankView(40))
      addChildClickViewIds(
        R.id.tv_coupon_terms,
        R.id.btn_use_coupon,
          R.id.btn_use_mobile_order
      )
      setOnItemChildClickListener { baseAdapter, view, position ->
        clickNoRepeat {
          val coupon = baseAdapter.data[position] as Coupon
          if (view.id == R.id.tv_coupon_terms) {
              AnalyticEvent.logScreenViewEvent(requireContext(), "UA06101_クーポン利用規約")
              CouponDialog.show(parentFragmentManager, getString(R.string.coupon_terms_and_conditions), coupon.content, null)
          } else if (view.id == R.id.btn_use_coupon) {
              if (coupon.areaStatus != 3) {
                  AnalyticEvent.logSelectContentEvent(requireContext(), "ギフト選択")
                  onUseCoupon(coupon)
                  AnalyticEvent.logScreenViewEvent(requireContext(), "UA06700_クーポン画面_クーポン(eGift)")
              }
          } else if (view.id == R.id.btn_use_mobile_order) {
              when (coupon.areaStatus) {
                  1, 3 -> {
                      // A coupon with a null mobileOrderUrl does nothing.
                      coupon.mobileOrderUrl?.let { openMobileOrderUrl(moPopuptext, it) }
                  }
              }
          }
        }
      }
      setEmptyView(getEmptyView())
    }
    listenBus()
  }

  private fun onUseCoupon(coupon: Coupon) {
    AnalyticEvent.logSelectContentEvent(requireContext(), "クーポン選択")
    ReproEvent.track("Finished coupon used")
    // The origin is set before navigating. useCouponEvent then reloads this list only when the
    // coupon was opened from here.
    appViewModel.couponDisplayOrigin.set(CouponDisplayFragment.ORIGIN_COUPON_LIST)

    val bundle = bundleOf("coupon" to coupon)
    // A "coupon" with level 2 goes to shop-code input, and every other level goes to the display
    // screen. A "gift" with a blank URL first requests its URL. Any other kind does nothing.
    when (coupon.kind) {
      "coupon" -> {
        when (coupon.level) {
          0, 1 -> {
            nav().navigateAction(R.id.action_to_coupon_display_fragment, bundle)
          }
          2 -> {
            nav().navigateAction(R.id.action_to_coupon_shop_code_input_fragment, bundle)
          }
          else -> {
            nav().navigateAction(R.id.action_to_coupon_display_fragment, bundle)
          }
        }
      }
      "gift" -> {
        if (coupon.url.isNullOrBlank()) {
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

  private fun openWebViewOrBrowser(coupon: Coupon) {
    if (coupon.isTypeGift() && !coupon.url.isNullOrBlank()) {
      // Gift type 29 asks before leaving for the browser. Other gift types open in the in-app
      // WebView, and nothing happens if navSafe gives no controller.
      if (coupon.giftType == 29) {
        showOpenBrowserDialog(R.string.open_browser_tip, coupon.url ?: "")
      } else {
        navSafe()?.let { controller ->
          with(WebViewFragment) {
            controller.navigateToWebView(coupon.url ?: "", "", true, true)
          }
        }
      }
    }
  }

  private var busJob: Job? = null

  private fun listenBus() {
    // Collected once per fragment in lifecycleScope, so a gift received while another screen is on
    // top is still handled, and a rebuilt view adds no second collector.
    if (busJob != null) return
    busJob = EventBus.receive(GetAnniversaryGiftSuccessEvent::class) {
      // The list reloads and the success alert appears. If the fragment has no context, the alert
      // is skipped but the reload still runs.
      refreshPage()
      context?.showAlert(
        messageResId = R.string.anniversary_get_coupon_success
      )
    }.launchIn(lifecycleScope)
  }

  override fun initData() {
    refreshPage()
  }

  override fun createObserver() {
    super.createObserver()

    // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again when
    // createObserver runs on a rebuild.
    couponViewModel.resultCouponsIndex.observe(viewLifecycleOwner) { resultState ->
      parseState(resultState,
        {
          mDatabind.swipe.isRefreshing = false
          // A null coupon list from the response becomes an empty list here.
          coupons = (it.coupons ?: emptyList()).toMutableList()
          adapter.setList(it.coupons)
          mDatabind.rvCouponList.visibility = View.VISIBLE
          // When the response has no popup text, the string resource is used instead.
          moPopuptext = it.mo_popup_text ?: getString(R.string.open_browser)
        },
        {
          mDatabind.swipe.isRefreshing = false
          handleApiError(it, true)
        }
      )
    }

    couponViewModel.resultCouponGetGift.observe(viewLifecycleOwner) { resultState ->
      parseState(resultState,
        { coupon ->
          coupon?.let { onGetCouponGiftSuccess(it) }
        },
        {
          Timber.e(it)
          handleApiError(it)
        }
      )
    }

    eventViewModel.run {
      useCouponEvent.observeInFragment(this@CouponListFragment) {
        if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_COUPON_LIST) {
          couponViewModel.requestCouponsIndex()
        }
      }
      refreshCouponEvent.observeInFragment(this@CouponListFragment) {
        // This only scrolls to the top and does not reload.
        mDatabind.rvCouponList.smoothScrollToPosition(0)
      }
      refreshCouponListEvent.observeInFragment(this@CouponListFragment) {
        refreshPage()
      }
      limitedRefreshCouponEvent.observeInFragment(this@CouponListFragment) {
        refreshPage()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    ReproEvent.track("View coupon list")
  }

  override fun onBackFromBackground() {
    // The force-update check is skipped while an index request is still loading. If no update is
    // needed, onNoNeedUpdateApp reloads the list.
    if (!couponViewModel.resultCouponsIndex.isLoading()) checkForceUpdate(ForceUpdateKind.COUPONS)
  }

  override fun onNoNeedUpdateApp() {
    refreshPage()
  }

  private fun refreshPage() {
    couponViewModel.requestCouponsIndex()
  }

  private fun getEmptyView(): View {
    // Inflated without a parent and given to the adapter, which shows it when the list has no
    // coupons.
    return LayoutInflater.from(context).inflate(R.layout.rv_coupon_empty, null, false)
  }
}
