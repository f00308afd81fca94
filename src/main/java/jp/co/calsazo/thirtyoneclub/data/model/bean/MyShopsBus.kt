/*
 * Carries a Shop plus two integer codes that default to -1; the nested objects define the
 * constants 0 and 1 for those codes.
 */
package jp.co.calsazo.thirtyoneclub.data.model.bean

import jp.co.calsazo.thirtyoneclub.data.model.response.Shop

class MyShopsBus (

        var shop: Shop,

        var refreshParameterName:Int = -1,

        var refreshParameterNameType:Int = -1

){
    object ShopDetailsRefreshName {
        const val Id = 0
        const val Type = 1
    }

    object ShopDetailsRefreshType {
        const val collect = 0
        const val delete = 1
    }
}
