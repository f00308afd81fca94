/*
 * Shows the user's anniversary entries in a pull-to-refresh list, padded with "add" placeholder
 * rows up to the allowed maximum, between a tip header and a footer with the limit, this year's
 * remaining uses and a terms dialog. refreshPage asks RequestAnniversaryViewModel for the index,
 * and the resultAnniversariesIndex observer stores remark and the date range, fills the list and
 * rebuilds the footer. Row clicks open the coupon list or setting screen, or confirm a delete. A
 * successful delete, a coupon-use event from this list, and returning from background without a
 * forced update all trigger the same reload.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.Anniversary
import jp.co.calsazo.thirtyoneclub.databinding.FragmentAnniversaryListBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.adapter.AnniversaryAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.CouponDialog
import jp.co.calsazo.thirtyoneclub.ui.dialog.showDeleteAnniversaryConfirmDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestAnniversaryViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversaryListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import android.os.Bundle

class AnniversaryListFragment : BaseFragment<AnniversaryListViewModel, FragmentAnniversaryListBinding>() {

    /**
     * Set from the latest index response and passed on when navigating to the setting screen.
     */
    var remark: String? = null
    var minDate: String? = null
    var maxDate: String? = null
    /**
     * Swapped for the response list on each load, so after the first load it is no longer the list
     * the adapter was built with.
     */
    var anniversaries: MutableList<Anniversary> = mutableListOf()

    private val anniversaryViewModel by viewModels<RequestAnniversaryViewModel>()
    /**
     * Stays NO_POSITION until a delete is confirmed for an entry that has an id.
     */
    var currentDeletePos = RecyclerView.NO_POSITION

    /**
     * Built on first access in initView around the list held at that moment; later loads reach it
     * only through setList.
     */
    private val adapter : AnniversaryAdapter by lazy { AnniversaryAdapter(anniversaries) }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA06200_アニバーサリークーポン")
        mDatabind.viewModel = mViewModel
        mDatabind.rvAnniversaryList.layoutManager = LinearLayoutManager(context)
        mDatabind.rvAnniversaryList.adapter = adapter
        // The adapter is a fragment property and can outlive the view, so a rebuilt view would
        // otherwise get a second header.
        if (adapter.headerLayoutCount != 0) adapter.removeAllHeaderView()
        mDatabind.swipe.apply {
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener { refreshPage() }
        }

        adapter.addHeaderView(getHeaderView())
        // Only placeholder rows (isAdd) react to a plain row click; real entries act through their
        // child views.
        adapter.setOnItemClickListener { adapter, _, position ->
            clickNoRepeat {
                val anniversary = adapter.data[position] as Anniversary
                if (anniversary.isAdd) onBtnAddAnniversaryClick()
            }
        }

        // Only these registered child ids are passed to the child click listener below.
        adapter.addChildClickViewIds(R.id.btn_use_coupon, R.id.ll_change_content, R.id.imvDelete)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            clickNoRepeat {
                val anniversary = adapter.data[position] as Anniversary

                when (view.id) {
                    R.id.btn_use_coupon -> {
                        nav().navigateAction(
                            R.id.action_to_anniversary_coupon_list_fragment,
                            bundleOf("anniversary_id" to anniversary.id)
                        )
                    }

                    R.id.ll_change_content -> {
                        AnalyticEvent.logSelectContentEvent(requireContext(), "アニバーサリー設定数")
                        // Records the edit origin in the shared app view model before navigating,
                        // matching the add path which records ORIGIN_ADD.
                        appViewModel.anniversarySettingOrigin.set(AnniversarySettingFragment.ORIGIN_EDIT)
                        nav().navigateAction(
                            R.id.action_to_anniversary_setting_fragment, bundleOf(
                                "anniversary" to anniversary,
                                "remark" to remark
                            )
                        )
                    }

                    R.id.imvDelete -> {

                        context?.let {
                            // The delete request is sent only from the dialog's confirm callback.
                            it.showDeleteAnniversaryConfirmDialog(anniversary) {
                                anniversary.id?.let {
                                    currentDeletePos = position
                                    anniversaryViewModel.deleteAnniversary(it)
                                }
                            }
                        }

                    }
                }

            }

        }
    }

    /**
     * Passes the allowed date range from the last index response, so both are null if no load has
     * succeeded yet.
     */
    private fun onBtnAddAnniversaryClick() {
        ReproEvent.track("Tapped anniversary add button")
        appViewModel.anniversarySettingOrigin.set(AnniversarySettingFragment.ORIGIN_ADD)
        nav().navigateAction(
            R.id.action_to_anniversary_setting_fragment, bundleOf(
                "remark" to remark,
                "min_date" to minDate,
                "max_date" to maxDate
            )
        )
    }

    /**
     * Left empty because initData already starts the first load.
     */
    override fun lazyLoadData() {}

    override fun initData() {
        refreshPage()
    }

    override fun createObserver() {
        super.createObserver()

        anniversaryViewModel.resultDeleteAnniversary.observe(viewLifecycleOwner) {
            parseState(
                it,
                onSuccess = {
                    if (currentDeletePos != RecyclerView.NO_POSITION) {
                        refreshPage()
                    }
                },
                onError = ::handleApiError
            )
        }

        anniversaryViewModel.resultAnniversariesIndex.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    mDatabind.swipe.isRefreshing = false
                    remark = it.remark
                    minDate = it.newAnniversaryDateStart
                    maxDate = it.newAnniversaryDateEnd

                    anniversaries = it.anniversaryList as MutableList<Anniversary>
                    // Fill the remaining slots up to the maximum with "add" placeholders
                    for (i in 1.. (it.anniversaryCouponMaxNum - it.anniversaryList.size)) {
                        anniversaries.add(
                            Anniversary(
                                editDateStart = it.newAnniversaryDateStart,
                                editDateEnd = it.newAnniversaryDateEnd,
                                isAdd = true
                            )
                        )
                    }

                    adapter.setList(it.anniversaryList)
                    adapter.setFooterView(
                        getFooterView(
                            it.anniversaryCouponMaxNum,
                            it.thisYear ?: "",
                            it.remainCouponNum,
                            it.remark ?: ""
                        )
                    )
                    mDatabind.rvAnniversaryList.visibility = View.VISIBLE
                },
                onError = {
                    mDatabind.swipe.isRefreshing = false
                    handleApiError(it, true)
                }
            )
        }

        // Reacts only when the coupon display was opened from this list. It scrolls to the top and
        // requests the index directly.
        eventViewModel.useCouponEvent.observeInFragment(this) {
            if (appViewModel.couponDisplayOrigin.get() == CouponDisplayFragment.ORIGIN_ANNIVERSARY_COUPON_LIST) {
                mDatabind.rvAnniversaryList.smoothScrollToPosition(0)
                anniversaryViewModel.requestAnniversariesIndex()
            }
        }

        // Only scrolls to the top; no new request is made here.
        eventViewModel.refreshCouponEvent.observeInFragment(this) { 
                mDatabind.rvAnniversaryList.scrollToPosition(0)
        }
    }


    /**
     * Built in code as a RelativeLayout holding one tip TextView, with 16dp above and 10dp below.
     */
    private fun getHeaderView(): ViewGroup {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val relativeLayout = RelativeLayout(context)
        val tv = TextView(context)
        tv.text = getString(R.string.anniversary_list_header_tip)
        tv.setTextColor(Color.parseColor("#6E7FAA"))
        tv.textSize = 14f
        layoutParams.topMargin = requireContext().dp2px(16)
        layoutParams.bottomMargin = requireContext().dp2px(10)
        relativeLayout.addView(tv, layoutParams)
        return relativeLayout
    }

    override fun onResume() {
        super.onResume()
        ReproEvent.track("View anniversary coupon list")
    }

    override fun onBackFromBackground() {
        // Skips the force-update check while an index request is still loading. Otherwise, when no
        // update is needed, onNoNeedUpdateApp reloads the page.
        if (!anniversaryViewModel.resultAnniversariesIndex.isLoading()) {
            checkForceUpdate(ForceUpdateKind.ANNIVERSARIES)
        }
    }

    override fun onNoNeedUpdateApp() {
        refreshPage()
    }

    /**
     * Single entry point for reloading. Every refresh path ends here, and the results arrive
     * through the resultAnniversariesIndex observer.
     */
    private fun refreshPage(){
        anniversaryViewModel.requestAnniversariesIndex()
    }

    inner class ProxyClick {

    }

    /**
     * Inflated fresh on every successful load and set as the adapter's footer. Each value is shown
     * as passed, and the callers substitute "" for a null year or remark.
     */
    private fun getFooterView(anniversaryCouponMaxNum: Int, thisYear: String, remainCouponNum: Int, remarkStr: String): View{
        val headerView = LayoutInflater.from(context).inflate(R.layout.item_anniversary_footer, null)
        val tvMaxCouponCount = headerView.findViewById<TextView>(R.id.tv_max_coupon_count)
        // Embeds the server's maximum count in the fixed notice text.
        tvMaxCouponCount.text = "※アニバーサリーは最\u2f24" + anniversaryCouponMaxNum.toString() + "つまで登録することができます。"
        val tvThisYear = headerView.findViewById<TextView>(R.id.tv_this_year)
        tvThisYear.text = "${thisYear}年残り利用回数 "
        val tv_remaining_count = headerView.findViewById<TextView>(R.id.tv_remaining_count)
        tv_remaining_count.text = remainCouponNum.toString()

        // Opens the terms dialog with the remark captured when this footer was built, not any
        // later value of the remark field.
        headerView.findViewById<TextView>(R.id.tv_about_anniversary_coupon).setOnClickListener {
            CouponDialog.show(
                parentFragmentManager,
                getString(R.string.anniversary_coupon_terms_title),
                remarkStr,
                null
            )
        }

        return headerView
    }
}
