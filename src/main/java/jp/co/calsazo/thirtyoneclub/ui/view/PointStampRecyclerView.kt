/*
 * Shows stamp cards as a vertical list and adds helpers to jump or smoothly scroll to a card. The
 * view model is seeded with 31 StampCard objects, and bind wraps it in a PointStampAdapter. Both
 * scroll helpers act on the current layout manager, so they depend on the vertical
 * LinearLayoutManager set in init.
 */
package jp.co.calsazo.thirtyoneclub.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard
import jp.co.calsazo.thirtyoneclub.ui.adapter.PointStampAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PointStampRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {
    class ViewModel : BaseViewModel() {
        val items: MutableLiveData<List<StampCard>> =
            MutableLiveData<List<StampCard>>().also {
                // The cards are numbered 1 to 31, so list position 0 holds StampCard(1) and
                // position 30 holds StampCard(31).
                it.value = (1..31).map { index -> StampCard(index) }
            }
    }

    fun bind(lifecycleOwner: LifecycleOwner?, viewModel: ViewModel) {
        adapter = PointStampAdapter(lifecycleOwner, viewModel)
    }

    init {
        layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }
    }

    /**
     * Does nothing if the layout manager is not a LinearLayoutManager; the offset is measured in
     * pixels from the start of the list.
     */
    fun scrollToPositionWithOffset(position: Int, offset: Int = 0) {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
    }

    /**
     * One snap mode drives both axes: SNAP_TO_START aligns the target with the top of the list,
     * SNAP_TO_END with the bottom, and SNAP_TO_ANY scrolls as little as possible.
     */
    fun smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return snapMode
                }

                override fun getHorizontalSnapPreference(): Int {
                    return snapMode
                }
            }
        // The target must be set before the scroll starts; if no layout manager is set, the scroll
        // is skipped.
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
