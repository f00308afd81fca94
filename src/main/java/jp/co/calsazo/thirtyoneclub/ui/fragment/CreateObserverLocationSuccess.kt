/*
 * Sets the search location from a location lookup result and starts the FIRST shop search. When
 * the result carries no location, it uses meguroStoreLocation instead.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import com.google.android.gms.maps.model.LatLng
import jp.co.calsazo.thirtyoneclub.data.model.response.LocationSearchResponse

class CreateObserverLocationSuccess(private val fragment: ShopSearchFragment) : (LocationSearchResponse) -> Unit {

    override fun invoke(res: LocationSearchResponse) {
        if (res.location != null) {
            // The longitude value comes from the response field named longtitude.
            val location = LatLng(res.location.latitude, res.location.longtitude)
            fragment.searchLocation = location
            fragment.requestApiShopSearch(null, ShopSearchFragment.SEARCH_TYPE.FIRST)
        } else {
            fragment.searchLocation = fragment.meguroStoreLocation
            fragment.requestApiShopSearch(null, ShopSearchFragment.SEARCH_TYPE.FIRST)
        }
    }
}
