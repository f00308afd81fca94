/*
 * Holds app-wide state that screens share: the last phone number entered for SMS, registration
 * data, location, and menu and tab flags. The origin fields store small integer codes. A target
 * page reads them to tell which screen sent the user there.
 */
package jp.co.calsazo.thirtyoneclub.app.event

import android.location.Location
import jp.co.calsazo.thirtyoneclub.data.model.bean.RegisterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {

    //SMS 输入手机号后缓存手机号 用于app推送获取验证码时回显
    var cellphoneForSMS = EventLiveData<String>()
    var registerUserInfo: RegisterBean? = null
    var couponDisplayOrigin: IntObservableField = IntObservableField(0)

    /**
     * 管理anniversary page的跳转
     * 0, 我的页面anniversary setting button
     * 1, 优惠券页面设置anniversary button
     */
    var anniversarySettingOrigin: IntObservableField = IntObservableField(0)

    /**
     * 管理sms page的跳转
     * 0, 优惠券页面开启button
     * 1, 我的页面开启button
     * 2, app push恢复用户数据
     */
    var smsCertificationOrigin: IntObservableField = IntObservableField(0)

    /**
     * 0
     * 1 开启cell的时候login跳转
     * 2 设置portable number的时候login跳转
     */
    var loginOrigin: IntObservableField = IntObservableField(0)
    /**
     * Starts as null and is set back to null by clear(), so readers must handle a missing
     * location.
     */
    var myLocation = null as Location?
    var collectShopNavEvent: Boolean = false
    var isFromMenuShopCollect: Boolean = false
    var isMenuOpen: Boolean = false
    var isRegister: Boolean = false
    //use to avoid requesting location permission multiple times
    var isNeedToRequestLocationPermission: Boolean = true
    var currentTabIsTop: Boolean = false
    var currentTabPosition: Int = 0

    /**
     * Swaps in new observable objects rather than setting their values, so observers still
     * attached to the old instances get no update. loginOrigin, collectShopNavEvent,
     * currentTabIsTop and currentTabPosition keep their values.
     */
    fun clear() {
        cellphoneForSMS = EventLiveData()
        couponDisplayOrigin = IntObservableField(0)
        anniversarySettingOrigin = IntObservableField(0)
        smsCertificationOrigin = IntObservableField(0)
        myLocation = null
        isMenuOpen = false
        isFromMenuShopCollect = false
        isRegister = false
        isNeedToRequestLocationPermission = true
        registerUserInfo = null
    }
}
