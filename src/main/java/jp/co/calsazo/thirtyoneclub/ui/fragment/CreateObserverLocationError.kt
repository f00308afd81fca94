/*
 * When a location lookup fails, the search falls back to meguroStoreLocation and the FIRST shop
 * search still runs before the error is reported.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class CreateObserverLocationError(private val fragment: ShopSearchFragment) : (AppException) -> Unit {

    override fun invoke(t: AppException) {
        fragment.searchLocation = fragment.meguroStoreLocation
        fragment.requestApiShopSearch(null, ShopSearchFragment.SEARCH_TYPE.FIRST)
        fragment.handleApiError(t)
    }
}
