/*
 * Runs coupon-related network calls through the base view model's request helper, and each call
 * posts its ResultState into its own LiveData for observers. The calls share no state apart from
 * these LiveData fields, so they can be made in any order.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.CheckShopCodeResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponsCheckInResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponsIndexResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCouponsViewModel : BaseViewModel() {
    var resultCouponsIndex = MutableLiveData<ResultState<CouponsIndexResponse>>()
    val resultCouponGetGift = MutableLiveData<ResultState<Coupon?>>()
    var resultCouponsCheckIn = MutableLiveData<ResultState<CouponsCheckInResponse>>()
    var resultCheckShopCode = MutableLiveData<ResultState<CheckShopCodeResponse>>()

    fun requestCouponsIndex(){
        request({ httpRequestCoroutine.couponsIndex() },resultCouponsIndex,true)
    }

    fun requestGetGiftUrl(couponId: Int) {
        // The convert lambda maps the response to its coupon field, so observers get a Coupon?
        // instead of the whole response.
        request({ httpRequestCoroutine.getCouponGiftUrl(couponId) }, resultCouponGetGift, true, convert = { it.coupon })
    }

    fun requestCouponsCheckIn(id: Int, shopCode: Int?=null, count: Int?=null) {
        // Only non-null optional arguments become keys, so an omitted shopCode or count is left
        // out of the body rather than sent as null; for example, requestCouponsCheckIn(5) sends
        // only {"id": 5}.
        val map: HashMap<String, Any> = HashMap()
        map["id"] = id
        shopCode?.let { map["shop_code"] = it }
        count?.let { map["count"] = it }
        request({ httpRequestCoroutine.couponsCheckin(map) }, resultCouponsCheckIn, true)
    }

    fun requestCheckShopCode(shopCode: String) {
        request({ httpRequestCoroutine.checkShopCode(shopCode) }, resultCheckShopCode, true)
    }
}
