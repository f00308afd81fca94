package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class CreateObserverFavoriteRemoveError(private val fragment: ShopSearchFragment) : (AppException) -> Unit {

    /**
     * Removal failures go to the fragment's shared API error handling.
     */
    override fun invoke(t: AppException) {
        fragment.handleApiError(t)
    }
}
