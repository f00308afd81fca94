/*
 * Shows the user's point history as a list that a two-tab toggle splits into valid and invalid
 * entries. A request made through pointsViewModel returns a result, and its parsed success value
 * is posted into mViewModel.userPointHistory. The observer on that LiveData then picks a list
 * based on the selected tab and posts it to the recycler's view model. Switching tabs runs the
 * same selection again on the cached history, so it makes no new request. On resume, the fragment
 * sets up the host's app bar and tab bar when the host is MainActivity.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsHistoryResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.UserPointHistory
import jp.co.calsazo.thirtyoneclub.databinding.FragmentPointsHistoryBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.view.PointHistoryRecyclerView
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestPointsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsHistoryViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

class PointHistoryFragment : BaseFragment<PointsHistoryViewModel, FragmentPointsHistoryBinding>() {

    private val pointsViewModel: RequestPointsViewModel by viewModels()
    /**
     * Shared with the recycler view through bind; its items and invalid flag decide what the list
     * shows.
     */
    private val pointHistoryViewModel: PointHistoryRecyclerView.ViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA07200_アイスマイルヒストリー")
        //绑定ViewModel
        mDatabind.viewModel = mViewModel
        mDatabind.lifecycleOwner = this

        mDatabind.pointHistoryRecyclerView.bind(viewLifecycleOwner, pointHistoryViewModel)

        mDatabind.mileToggleSwitchTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reuses the last history value instead of requesting again; if no history has
                // arrived yet, the value is null and the list becomes empty.
                refreshHistory(mViewModel.userPointHistory.value)
                mDatabind.pointHistoryRecyclerView.smoothScrollToPosition(0)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun lazyLoadData() {
        pointsViewModel.requestPointsHistory()
    }

    override fun createObserver() {
        super.createObserver()
        pointsViewModel.resultPointsHistory.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                refreshView(it)
            }, {
                handleApiError(it, true)
            })
        }

        mViewModel.userPointHistory.observe(viewLifecycleOwner) {
            refreshHistory(it)
        }
    }

    fun refreshView(response: PointsHistoryResponse) {
        // The observer registered in createObserver receives this value and calls refreshHistory,
        // which turns the response into the visible list.
        mViewModel.userPointHistory.postValue(response.user_point_history)
    }

    private fun refreshHistory(userPointHistory: UserPointHistory?) {
        // Position 0 picks valid_point_history_list, and 1 picks invalid_point_history_list; -1
        // (no tab selected) or any other position gives null. orEmpty turns a null anywhere in the
        // chain into an empty list.
        pointHistoryViewModel.items.postValue(when(mDatabind.mileToggleSwitchTabLayout.selectedTabPosition){
            0 -> userPointHistory?.point_history_list?.valid_point_history_list
            1 -> userPointHistory?.point_history_list?.invalid_point_history_list
            else -> null
        }.orEmpty())
        // Because postValue delivers asynchronously, this flag is normally set before the list's
        // observers see the new items.
        pointHistoryViewModel.invalid = mDatabind.mileToggleSwitchTabLayout.selectedTabPosition == 1
    }

    override fun onResume() {
        super.onResume()
        // Only a MainActivity host gets this app bar setup; any other host still gets the tracking
        // event below.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("ヒストリー")
            (activity as MainActivity).setAppbarLeftIcon(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.icon_left
                )
            ) {
                // The left icon pops this fragment off the navigation back stack.
                nav().popBackStack()
            }
        }

        ReproEvent.track("View history")
    }

    override fun onBackFromBackground() {
        // Skips the force-update check while a history request is still loading.
        if (!pointsViewModel.resultPointsHistory.isLoading())
            checkForceUpdate(ForceUpdateKind.POINTS)
    }


    inner class ProxyClick {

    }
}
