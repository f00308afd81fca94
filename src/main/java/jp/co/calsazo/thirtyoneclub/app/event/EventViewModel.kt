/*
 * Works as a shared event bus: each field is a one-shot live event that one screen posts and
 * others observe. The events cover shop selection, coupon use, new messages, coupon dots, location
 * permission, logout, user state changes and refresh requests for each page.
 */
package jp.co.calsazo.thirtyoneclub.app.event

import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.data.model.bean.MyShopsBus
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {
    val myShopEvent: EventLiveData<MyShopsBus> = EventLiveData()
    val useCouponEvent: EventLiveData<Coupon> = EventLiveData()
    val messageArrival: EventLiveData<Boolean> = EventLiveData()
    val locationPermissionEnable: EventLiveData<Boolean> = EventLiveData()
    val newCouponDot: EventLiveData<Boolean> = EventLiveData()
    val flavorCollectState: EventLiveData<Int> = EventLiveData() //0-被收藏 1-被取消
    val logoutEvent: EventLiveData<Int> = EventLiveData()
    val userStateChangeEvent: EventLiveData<Int> = EventLiveData()
    /**
     * Declared var, unlike the other events, so reassigning it would leave existing observers
     * listening to an instance that no longer receives posts.
     */
    var refreshShopPage: EventLiveData<Int> = EventLiveData()
    val refreshHomeEvent: EventLiveData<Int> = EventLiveData()
    val refreshFlavorEvent: EventLiveData<Int> = EventLiveData()
    val refreshMemberEvent: EventLiveData<Int> = EventLiveData()
    val refreshCouponEvent: EventLiveData<Int> = EventLiveData()
    val refreshCouponListEvent: EventLiveData<Int> = EventLiveData() //新增优惠券列表页刷新事件，优惠券使用以后需要刷新列表（只有优惠券使用完成以后，刷新优惠券列表才会用到，点击优惠券不会触发）
    val limitedRefreshCouponEvent: EventLiveData<Int> = EventLiveData() //新增只刷新coupon数量和dot的event（只有优惠券使用完成以后，刷新优惠券列表才会用到，点击优惠券不会触发）
    val preventConflictScrollEvent: EventLiveData<Boolean> = EventLiveData()//abCarouselView与垂直上下滑动进行隔离
}
