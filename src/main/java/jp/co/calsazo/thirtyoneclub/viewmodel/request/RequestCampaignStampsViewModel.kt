/*
 * Wraps three stamp-event calls: the list, adding a stamp by URL, and the incentive. Each posts
 * its ResultState into its own LiveData, so observers of one result are not triggered by another.
 * All three share the CampaignStampsResponse type and pass true as the request's third argument.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.CampaignStampsResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCampaignStampsViewModel : BaseViewModel() {

    //スタンプイベント（一覧）
    var resultCampaignStampsIndex = MutableLiveData<ResultState<CampaignStampsResponse>>()
    fun requestCampaignStampsIndex() {
        request({ httpRequestCoroutine.campaignStampsIndex() }, resultCampaignStampsIndex, true)
    }

    //スタンプイベント（追加）
    var resultCampaignStampsAdd = MutableLiveData<ResultState<CampaignStampsResponse>>()
    /**
     * The url is passed unchanged to campaignStampsAdd, and the result lands only in
     * resultCampaignStampsAdd.
     */
    fun requestCampaignStampsAdd(url: String) {
        request({ httpRequestCoroutine.campaignStampsAdd(url) }, resultCampaignStampsAdd, true)
    }

    //スタンプイベント（特典）
    var resultCampaignStampsIncentive = MutableLiveData<ResultState<CampaignStampsResponse>>()
    fun requestCampaignStampsIncentive() {
        request({ httpRequestCoroutine.campaignStampsIncentive() }, resultCampaignStampsIncentive, true)
    }
}
