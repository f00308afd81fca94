/*
 * Reacts to a shop search result by asking myShopsViewModel to add addId, passing 1 when the
 * result holds no shops and 0 otherwise.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.ShopSearchResponse

class CreateObserverAddSuccess(private val fragment: ShopSearchFragment) : (ShopSearchResponse) -> Unit {

    override fun invoke(response: ShopSearchResponse) {
        fragment.myShopsViewModel.requestMyShopsAdd(
            fragment.addId,
            if (response.shops.isEmpty()) 1 else 0
        )
        // The favorite registered and removed observers act only while this flag is true, and they
        // reset it to false.
        appViewModel.collectShopNavEvent = true
    }
}
