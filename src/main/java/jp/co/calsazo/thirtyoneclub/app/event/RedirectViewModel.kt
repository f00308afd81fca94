/*
 * Carries one-shot redirect requests that tell observing screens which page to open. Boolean
 * events only signal; Int events also carry a value.
 */
package jp.co.calsazo.thirtyoneclub.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class RedirectViewModel : BaseViewModel() {
    val pushEventCoupon: EventLiveData<Boolean> = EventLiveData() //新增Coupon
    val pushEventAnniversary: EventLiveData<Boolean> = EventLiveData() //跳转Anniversary页
    val pushEventPoint: EventLiveData<Int> = EventLiveData() //跳转Point页
    val pushEventIcemile: EventLiveData<Int> = EventLiveData() //跳转Icemile页
    val redirectEvent: EventLiveData<Int> = EventLiveData() //跳转Main页
}
