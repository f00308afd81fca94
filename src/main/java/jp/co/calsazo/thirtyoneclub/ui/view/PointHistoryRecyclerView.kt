/*
 * Shows point history entries as a vertical list, with 10 dp of space above every row except the
 * first. bind hands the lifecycle owner and the nested view model to a PointHistoryAdapter. The
 * view model starts with an empty items list, so observers receive a value before any data is set.
 */
package jp.co.calsazo.thirtyoneclub.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.calsazo.thirtyoneclub.data.model.bean.PointHistory
import jp.co.calsazo.thirtyoneclub.ui.adapter.PointHistoryAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dp2px

class PointHistoryRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {
    class ViewModel : BaseViewModel() {
        var invalid = false
        val items: MutableLiveData<List<PointHistory>> =
            MutableLiveData<List<PointHistory>>().also {
                it.value = listOf()
            }
    }

    fun bind(lifecycleOwner: LifecycleOwner?, viewModel: ViewModel) {
        adapter = PointHistoryAdapter(lifecycleOwner, viewModel)
    }

    init {
        layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }
        addItemDecoration(ItemDecoration(context))
    }

    private class ItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State,
        ) {
            // Position 0 gets no offset, and neither does a view whose adapter position is
            // NO_POSITION (-1); every later row is pushed down, so gaps appear only between rows.
            if (parent.getChildAdapterPosition(view) > 0) {
                // The dp value is converted to pixels again on each call.
                val mItemHeight = 10F.dp2px().toInt()
                outRect.top = mItemHeight
            }
        }
    }
}
