/*
 * Function object that logs each AppException it receives at error level through Timber.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import me.hgj.jetpackmvvm.network.AppException
import timber.log.Timber

internal object ExceptionLogger : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Timber.e(it)
    }
}
