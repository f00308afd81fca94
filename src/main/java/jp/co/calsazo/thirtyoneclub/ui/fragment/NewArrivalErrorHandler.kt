package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class NewArrivalErrorHandler(private val homeFragment: HomeFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Reports the error without needHandleForceUpdate, unlike SwipeErrorHandler.
        homeFragment.handleApiError(it)
    }
}
