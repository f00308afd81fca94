/*
 * Exposes the anniversary screens' network calls as LiveData results. Each public method hands one
 * httpRequestCoroutine call to the library's request helper, along with one LiveData field and a
 * flag set to true that asks for a loading dialog. The helper then publishes that call's outcome
 * to the field as a ResultState. Observers subscribe to the fields, and no method reads another's
 * result, so they can be called in any order.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.bean.AnniversaryGift
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.AnniversariesIndexResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CheckShopCodeResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestAnniversaryViewModel : BaseViewModel() {

    /**
     * This is the only field using UnPeekLiveData rather than MutableLiveData, so the index result
     * is held in a different LiveData type from the add, edit and gift results.
     */
    var resultAnniversariesIndex = UnPeekLiveData<ResultState<AnniversariesIndexResponse>>()
    var resultAnniversariesAdd = MutableLiveData<ResultState<EmptyResponse>>()
    var resultAnniversariesEdit = MutableLiveData<ResultState<EmptyResponse>>()
    val resultDeleteAnniversary = MutableLiveData<ResultState<EmptyResponse>>()
    val resultAnniversariesGifts = MutableLiveData<ResultState<List<AnniversaryGift>>>()
    var resultAnniversariesGetGift = MutableLiveData<ResultState<EmptyResponse>>()
    var resultAnniversariesCouponsCheckin =  MutableLiveData<ResultState<EmptyResponse>>()
    var resultCheckShopCode =  MutableLiveData<ResultState<CheckShopCodeResponse>>()

    fun requestAnniversariesIndex() {
        request(
            {
                httpRequestCoroutine.anniversariesIndex()
            },
            resultAnniversariesIndex,
            true
        )
    }

    /**
     * The name and date strings reach the server as given, with no format or emptiness check here.
     */
    fun requestAnniversariesAdd(name: String, date: String) {
        request(
            {
                httpRequestCoroutine.anniversariesAdd(name, date)
            },
            resultAnniversariesAdd,
            true
        )
    }

    fun requestAnniversariesEdit(id: String, name: String, date: String) {
        request(
            {
                httpRequestCoroutine.anniversariesEdit(id, name, date)
            },
            resultAnniversariesEdit,
            true
        )
    }

    fun deleteAnniversary(anniversaryId: String) {
        request(
            {
                httpRequestCoroutine.anniversariesDelete(anniversaryId)
            },
            resultDeleteAnniversary,
            true
        )
    }

    /**
     * Unlike the other methods, this one converts the response before it reaches the field, so
     * observers receive a list of AnniversaryGift beans.
     */
    fun requestAnniversaryGifts(id: String) {
        request(
            requestCoroutineBlock = {
                httpRequestCoroutine.anniversariesGifts(id)
            },
            resultState = resultAnniversariesGifts,
            isShowDialog = true,
            convert = { response ->
                response.gifts?.map {
                    // A response with null gifts yields an empty list, so a success state never
                    // carries null; three gifts map one-to-one to three beans.
                    it.toBean()
                } ?: emptyList()
            }
        )
    }

    fun requestGetGift(giftId: Int, anniversaryId: String) {
        request(
            {
                httpRequestCoroutine.anniversariesGetGift(giftId, anniversaryId)
            },
            resultAnniversariesGetGift,
            true
        )
    }


    /**
     * The shop code is an Int here but a String in requestCheckShopCode, so callers must convert
     * between the two.
     */
    fun requestAnniversariesCouponsCheckin(couponId: Int, shopCode: Int, anniversaryId: String) {
        request(
            {
                httpRequestCoroutine.anniversariesCheckin(couponId, shopCode, anniversaryId)
            },
            resultAnniversariesCouponsCheckin,
            true
        )
    }

    /**
     * The trailing comma after isShowDialog is legal Kotlin; requestCoroutineBlock, resultState and
     * isShowDialog are passed by name.
     */
    fun requestCheckShopCode(shopCode: String) {
        // No convert argument is passed, so the CheckShopCodeResponse is published without
        // changes.
        request(
            requestCoroutineBlock = {
                httpRequestCoroutine.checkShopCode(shopCode)
            },
            resultState = resultCheckShopCode,
            isShowDialog = true,
        )
    }
}
