/*
 * Shows the gifts of one anniversary as a list and lets the user read a gift's terms or claim it
 * after confirming. Requests go through RequestAnniversaryViewModel, and the observers set up in
 * createObserver either fill the adapter or report the error. After a successful claim they post
 * GetAnniversaryGiftSuccessEvent and pop back. The list reloads on pull-to-refresh, on
 * lazyLoadData, on a coupon-use event when the coupon screen was opened from this list, and
 * through onNoNeedUpdateApp. anniversaryId is read in initView, and while it is null no request is
 * ever sent.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.bean.AnniversaryGift
import jp.co.calsazo.thirtyoneclub.databinding.FragmentAnniversaryCouponListBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.EventBus
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.AnniversaryCouponAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.CouponDialog
import jp.co.calsazo.thirtyoneclub.ui.dialog.showAlert
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestAnniversaryViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryCouponListViewModel

import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

import timber.log.Timber

class AnniversaryCouponListFragment : BaseFragment<AnniversaryCouponListViewModel, FragmentAnniversaryCouponListBinding>() {

    /**
     * Filled from the "anniversary_id" argument in initView; when it is null, both loading the
     * list and claiming a gift do nothing.
     */
    private var anniversaryId: String? = null

    /**
     * Scoped to this fragment by viewModels(), so its result LiveData are observed only through
     * viewLifecycleOwner below.
     */
    private val anniversaryViewModel: RequestAnniversaryViewModel by viewModels()

    // 代理点击
    inner class ProxyClick {

    }

    /**
     * Created once per fragment instance with an empty list and filled later by setList, so it can
     * outlive a destroyed view.
     */
    private val adapter: AnniversaryCouponAdapter by lazy {
        AnniversaryCouponAdapter(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA06560_クーポン画面_クーポン利用確認_アニバーサリー_特典選択")
        anniversaryId = arguments?.getString("anniversary_id")
        mDatabind.viewModel = mViewModel
        mDatabind.rvCouponList.layoutManager = LinearLayoutManager(context)
        mDatabind.rvCouponList.adapter = adapter
        // The adapter can outlive the view, so initView may run again on the same adapter;
        // clearing headers first keeps only the one added below.
        if (adapter.headerLayoutCount != 0) {
            adapter.removeAllHeaderView()
        }


        // 下拉刷新
        mDatabind.swipe.apply {
            //设置下拉刷新的按钮的颜色
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener {
                refreshPage()
            }
        }

        adapter.addHeaderView(getHeaderView())
        adapter.setFooterView(getBlankView(40))
        // Only taps on these two child ids reach the item child click listener.
        adapter.addChildClickViewIds(R.id.tv_coupon_terms, R.id.btn_use_coupon)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            clickNoRepeat {
                // Assumes every data item is an AnniversaryGift, which holds because setList only
                // receives the gift result.
                val item = adapter.data[position] as AnniversaryGift
                when {
                    view.id == R.id.tv_coupon_terms -> {
                        // 使用条件
                        activity?.let {
                            CouponDialog.show(
                                it.supportFragmentManager,
                                getString(R.string.coupon_terms_and_conditions),
                                item.giftDescription,
                                null
                            )
                        }
                    }
                    view.id == R.id.btn_use_coupon -> {
                        // 兑换特典
                        AnalyticEvent.logSelectContentEvent(requireContext(), "アニバーサリー特典選択")
                        // A gift without an id cannot be claimed, so a tap on it is ignored.
                        item.id?.let{
                            showGetCouponConfirmDialog(it)
                        }
                    }
                }
            }
        }
        // Shown by the adapter when setList delivers an empty list.
        adapter.setEmptyView(getEmptyView())
    }

    /**
     * The claim request is sent only from the dialog's OK listener, never directly from the tap.
     */
    private fun showGetCouponConfirmDialog(giftId:Int) {
        context?.showAlert(
            titleResId = R.string.anniversary_confirm_get_coupon,
            okListener = {
                getAnniversaryGift(giftId)
            }
        )
    }

    private fun getAnniversaryGift(giftId: Int) {
        anniversaryId?.let {
            anniversaryViewModel.requestGetGift(giftId, it)
        }
    }

    override fun lazyLoadData() {
        // Scrolls back to the top before reloading, so a refreshed list starts at its first item.
        mDatabind.rvCouponList.smoothScrollToPosition(0)
        requestAnniversariesGifts()
    }

    override fun createObserver() {
        super.createObserver()
        anniversaryViewModel.resultAnniversariesGifts.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // The refresh spinner is stopped in both the success and error branches, so it
                // cannot stay spinning after a failed request.
                mDatabind.swipe.isRefreshing = false
                adapter.setList(it)
                // Makes the list visible once data arrives.
                mDatabind.rvCouponList.visibility = View.VISIBLE
            }, {
                mDatabind.swipe.isRefreshing = false
                handleApiError(it, true)
            })
        }
        anniversaryViewModel.resultAnniversariesGetGift.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // Notifies EventBus subscribers before leaving, because popBackStack ends this
                // screen.
                EventBus.send(GetAnniversaryGiftSuccessEvent())
                nav().popBackStack()
            }, {
                Timber.e(it)
                handleApiError(it)
            })
        }

        eventViewModel.useCouponEvent.observeInFragment(this) {
            // Reloads only when the coupon screen was opened from this list, so coupon uses from
            // other origins do not trigger a request here.
            if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_ANNIVERSARY_COUPON_LIST) {
                requestAnniversariesGifts()
            }
        }
    }

    private fun refreshPage() {
        mDatabind.rvCouponList.smoothScrollBy(0, 0)
        requestAnniversariesGifts()
    }

    private fun requestAnniversariesGifts() {
        anniversaryId?.let {
            anniversaryViewModel.requestAnniversaryGifts(it)
        }
    }


    /**
     * 创建自定义布局并添加到 Header 中
     */
    private fun getHeaderView(): ViewGroup {
        // The header is a RelativeLayout with one tip TextView, given a 16dp top margin and a 10dp
        // bottom margin through dp2px.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val headerLayout = RelativeLayout(context)
        val headerContent = TextView(context)

        headerContent.text = getString(R.string.anniversary_coupon_list_header_tip)
        headerContent.setTextColor(Color.parseColor("#6E7FAA"))
        headerContent.textSize = 14f

        params.topMargin = requireContext().dp2px(16)
        params.bottomMargin = requireContext().dp2px(10)
        headerLayout.addView(headerContent, params)
        return headerLayout
    }

    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.rv_coupon_empty, null, false)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // The app bar and tab bar are set up only when the fragment is hosted by MainActivity; the
        // left icon pops this screen.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("アニバーサリー")
            (activity as MainActivity).setAppbarLeftIcon(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.icon_left
                )
            ) {
                nav().popBackStack()
            }
        }
    }

    override fun onBackFromBackground() {
        // Skips the force-update check while a gift-list request is still loading, so returning
        // from background does not start a second fetch.
        if (!anniversaryViewModel.resultAnniversariesGifts.isLoading()) {
            checkForceUpdate(ForceUpdateKind.ANNIVERSARIES)
        }
    }

    /**
     * Reloads the list through refreshPage, the same path that pull-to-refresh uses.
     */
    override fun onNoNeedUpdateApp() {
        refreshPage()
    }
}
