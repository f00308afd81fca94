/*
 * Passes any AppException it receives straight to the fragment's handleApiError, with no other
 * handling.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class CreateObserverSearchError(private val fragment: ShopSearchFragment) : (AppException) -> Unit {

    override fun invoke(t: AppException) {
        fragment.handleApiError(t)
    }
}
