/*
 * Passes each AppException unchanged to fragment.handleApiError, so it fits where a function type
 * is expected.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

/**
 * Shop Search fragment で発生するAPIエラーの処理を行うハンドラークラス
 */
class ShopSearchApiErrorHandler(private val fragment: ShopSearchFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.handleApiError(it)
    }
}
