/*
 * Shows licence entries as a vertical list. init sets a vertical linear layout, 16 dp padding on
 * both sides and a divider between rows. bind attaches a LicenceAdapter built from the given
 * lifecycle owner and the nested view model, whose items LiveData holds the entries.
 */
package jp.co.calsazo.thirtyoneclub.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean
import jp.co.calsazo.thirtyoneclub.ui.adapter.LicenceAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dp

class LicenceRecyclerView(context: Context, attributeSet: AttributeSet?) :
    RecyclerView(context, attributeSet) {
    class ViewModel : BaseViewModel() {
        val items: MutableLiveData<List<LicenceBean>> = MutableLiveData()
    }

    fun bind(lifecycleOwner: LifecycleOwner?, viewModel: ViewModel) {
        // Each call builds a new adapter and replaces the old one, so binding again drops the
        // previous one.
        adapter = LicenceAdapter(lifecycleOwner, viewModel)
    }

    init {
        layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        setPadding(16.dp, 0, 16.dp, 0)
        addItemDecoration(dividerItemDecoration)
    }
}
