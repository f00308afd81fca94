/*
 * Holds the bindable details of one shop and the raw Shop response in LiveData. It also holds a
 * flag for whether the screen was opened from the frequented-shop list. Two derived flags decide
 * whether the add or delete button is shown. Both are driven only by type and by the member check
 * in CacheUtil. Callers fill the string fields and type; the button flags then follow
 * automatically.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ShopDetailsViewModel : BaseViewModel() {

    val name: StringObservableField = StringObservableField()
    val address: StringObservableField = StringObservableField()
    val distance: StringObservableField = StringObservableField()
    val telephone: StringObservableField = StringObservableField()
    val openingHours: StringObservableField = StringObservableField()
    val enableParkingSpace: StringObservableField = StringObservableField()
    val enableSellCrepe: StringObservableField = StringObservableField()
    val informationBody: StringObservableField = StringObservableField()
    val id: IntObservableField = IntObservableField()
    val type: IntObservableField = IntObservableField()

    val first = IntObservableField(0)

    // 店舗詳細レスポンス情報
    val shop = MutableLiveData<Shop>()

    /*
   * ショップ詳細画面に遷移元
   * */
    val isFromFrequentedShop = BooleanObservableField(false)

    /**
     * Only type is a dependency, so a change in membership alone does not re-notify this flag. It
     * is re-read only when type changes. With type -1 and a member, this is true and
     * deleteButtonEnable is false.
     */
    val addButtonEnable: ObservableBoolean = object : ObservableBoolean(
        type
    ) {
        //这个方法哪个字段改变，回调就会走这个方法，所以直接返回你的判断逻辑
        override fun get(): Boolean {
            return (type.get() == -1) && CacheUtil.isMember()
        }
    }

    /**
     * This is the mirror of addButtonEnable for type 1. Any type other than -1 or 1 (for example
     * 0, the field's starting value if unset) disables both buttons.
     */
    val deleteButtonEnable: ObservableBoolean = object : ObservableBoolean(
        type
    ) {
        //这个方法哪个字段改变，回调就会走这个方法，所以直接返回你的判断逻辑
        override fun get(): Boolean {
            return (type.get() == 1) && CacheUtil.isMember()
        }
    }

}
