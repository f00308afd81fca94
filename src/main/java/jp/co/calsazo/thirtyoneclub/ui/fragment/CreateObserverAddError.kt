/*
 * Passes any AppException it receives straight to the owning ShopSearchFragment's handleApiError
 * and does nothing else.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class CreateObserverAddError(private val fragment: ShopSearchFragment) : (AppException) -> Unit {

    override fun invoke(t: AppException) {
        fragment.handleApiError(t)
    }
}
