// Stand-in for JetpackMvvm's BaseViewModel (fork used by this app): a ViewModel that tells its screen when to show and hide the loading dialog.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.state.ResultState

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    /** showDialog carries the loading message; dismissDialog closes the dialog. */
    class UiLoadingChange {
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}

/** True while the request that feeds this live data is running. */
fun LiveData<out ResultState<*>>.isLoading(): Boolean = value is ResultState.Loading
