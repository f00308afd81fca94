package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class SwipeErrorHandler(private val homeFragment: HomeFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The spinner stops on failure too. Unlike the other handlers, this one also handles a
        // force-update reply.
        homeFragment.mDatabind.swipe.isRefreshing = false
        homeFragment.handleApiError(it, needHandleForceUpdate = true)
    }
}
