/*
 * Shows the visit-point stamp screen. lazyLoadData requests the stamp data through
 * pointsViewModel, and its result observer hands success to refreshView, which stores user_stamp
 * in mViewModel and scrolls the card list to the user's stamp. A separate observer forwards
 * mViewModel.stampCards into the recycler view's own view model, first as received and then filled
 * up after a delay. onResume sets up MainActivity's app bar and tab bar each time the screen
 * returns, and onBackFromBackground runs a force-update check unless a stamp request is still in
 * flight.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.get
import androidx.fragment.app.viewModels
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsStampResponse
import jp.co.calsazo.thirtyoneclub.databinding.FragmentPointsStampBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.AboutPointDialog
import jp.co.calsazo.thirtyoneclub.ui.view.PointStampRecyclerView
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestPointsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsStampViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.dp
import me.hgj.jetpackmvvm.ext.util.screenWidth
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import kotlin.math.roundToInt

class PointStampFragment: BaseFragment<PointsStampViewModel, FragmentPointsStampBinding>() {

    /**
     * Holds the network request and its result state, separate from mViewModel, which keeps the
     * user stamp and card list for data binding.
     */
    private val pointsViewModel: RequestPointsViewModel by viewModels()
    /**
     * Owns the items list that the stamp recycler view renders; stamp cards are pushed into it
     * from the observer below.
     */
    private val pointStampViewModel: PointStampRecyclerView.ViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA07300_来店ポイント")
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        mDatabind.lifecycleOwner = this
        // Binds to the view lifecycle so the list stops observing when the view is destroyed, even
        // if the fragment stays alive.
        mDatabind.pointStampRecyclerView.bind(this.viewLifecycleOwner, pointStampViewModel)
    }

    override fun lazyLoadData() {
        pointsViewModel.requestPointsStamp()
    }

    override fun createObserver() {
        super.createObserver()
        pointsViewModel.resultPointsStamp.observe(viewLifecycleOwner) {
            // Errors go to handleApiError with true.
            parseState(it, { data ->
                refreshView(data)
            }, { error ->
                handleApiError(error, true)
            })
        }

        // Each emission posts twice: first the cards as given, then two seconds later the same
        // cards with now raised to target.
        mViewModel.stampCards.observe(viewLifecycleOwner) { stamps ->
            pointStampViewModel.items.postValue(stamps)

            // After a short delay, re-post the cards filled up to their target
            Handler(Looper.getMainLooper()).postDelayed({
                // The items are copied with now set to target, so the filled state is posted
                // without changing the list held in mViewModel.
                pointStampViewModel.items.postValue(stamps.map { it.copy(now = it.target) })
            }, 2000)
        }
    }

    private fun refreshView(data: PointsStampResponse) {
        mViewModel.userStamp.postValue(data.user_stamp)
        scrollToUserStamp(data)
    }

    private fun scrollToUserStamp(data: PointsStampResponse) {
        // The scroll offset is measured from the first child's height, so it is deferred until the
        // list has at least one child laid out.
        if (mDatabind.pointStampRecyclerView.childCount != 0) {
            // Without a user stamp, page falls back to 1, which is adapter position 0.
            val page = data.user_stamp?.page ?: 1
            // Worked example: target_stamp_count 18 gives offset 8, so 8 % 32 / 4 = 2 rows. With
            // screenWidth 1080, 375.dp at density 3 equal to 1125, and child height 1000, the
            // scaled height rounds to 960. Then -960 / 8 * 2 gives a scroll offset of -240. A
            // count below 10 makes offset negative, so the multiplier turns negative.
            val offset = (data.user_stamp?.target_stamp_count ?: 0) - 10
            // Scroll to the card page, offset by the row of the target stamp (8 rows per card)
            mDatabind.pointStampRecyclerView.scrollToPositionWithOffset(
                page - 1,
                -(
                        (screenWidth.toDouble() / 375.dp) * mDatabind.pointStampRecyclerView[0].height
                        ).roundToInt() / 8 * (offset % 32 / 4)
            )
        } else {
            // Waits for the first layout that produces a child, then calls the scroll again.
            mDatabind.pointStampRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    if (mDatabind.pointStampRecyclerView.childCount == 0) return
                    // Removes itself first so later layout passes don't repeat the scroll.
                    v.removeOnLayoutChangeListener(this)
                    // Posting lets the current layout pass finish before the child height is read.
                    v.post { scrollToUserStamp(data) }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.run {
            showAppbar()
            showTabBar()
            hideAppbarRightIcon()
            setAppbarTitle("来店ポイント")
            // The back arrow pops this fragment off the navigation back stack.
            setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                this@PointStampFragment.nav().popBackStack()
            }
        }
        ReproEvent.track("View visiting point")
    }

    override fun onBackFromBackground() {
        // Skips the check while the stamp request is still loading.
        if (pointsViewModel.resultPointsStamp.isLoading()) return
        checkForceUpdate(ForceUpdateKind.POINTS)
    }

    inner class ProxyClick {
        fun toAboutPoint() {
            clickNoRepeat {
                // Opens the dialog only when the stored user stamp has a what_is_stamp_url;
                // otherwise the tap does nothing.
                mViewModel.userStamp.value?.what_is_stamp_url?.let {
                    AboutPointDialog.create(it).show(parentFragmentManager, AboutPointDialog::class.simpleName)
                }
            }
        }
    }
}
