/*
 * Asks the server whether an update is required for the given ForceUpdateKind and exposes the
 * answer in forceUpdateResult as a ResultState.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.model.ForceUpdate
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import me.hgj.jetpackmvvm.state.ResultState

class RequestForceUpdateViewModel : BaseViewModel() {

  val forceUpdateResult: MutableLiveData<ResultState<ForceUpdate>> = MutableLiveData()

  fun checkForceUpdate(kind: ForceUpdateKind) {
    request({ httpRequestCoroutine.checkForceUpdate(kind) }, forceUpdateResult, isShowDialog = true, convert = { it.maintenance2?.toDomain() ?: ForceUpdate.none() })
  }
}
