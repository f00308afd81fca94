/*
 * Keeps the search screen's state in bindable fields: the page type, two origin flags, the
 * coordinates, the typed keyword and a stored position. It has no logic of its own; screens read
 * and write these fields directly.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.DoubleObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ShopSearchViewModel : BaseViewModel() {

    /**
     * ページタイプ
     * */
    val pageType: IntObservableField = IntObservableField()

    /**
     * Both origin flags start false and stay false until a screen sets them.
     */
    val isRegister = BooleanObservableField(false)

    val isFromMenuShopCollect = BooleanObservableField(false)

    /*
    * 緯度
    * */
    val latitude = DoubleObservableField()

    /*
    *経度
    * */
    val longitude = DoubleObservableField()

    val keyword: StringObservableField = StringObservableField()

    val myShopPosition = IntObservableField()

}
