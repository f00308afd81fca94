/*
 * Applies a shop search result. For a FIRST search that has shops, the adapter is replaced with
 * only the first shop. Markers and view components are updated on every result, even an empty one.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.data.model.response.ShopSearchResponse

class CreateObserverSearchSuccess(private val fragment: ShopSearchFragment) : (Pair<ShopSearchResponse, String>) -> Unit {

    override fun invoke(res: Pair<ShopSearchResponse, String>) {
        val shops = res.first.shops
        if (fragment.searchType == ShopSearchFragment.SEARCH_TYPE.FIRST && shops.isNotEmpty()) {
            fragment.adapter.setList(arrayListOf(shops.first()))
        }

        fragment.addMarkerOfShopList(shops)

        fragment.updateViewComponents()
    }
}
