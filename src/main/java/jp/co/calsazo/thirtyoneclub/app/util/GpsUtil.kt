package jp.co.calsazo.thirtyoneclub.app.util

import android.content.Context
import jp.co.calsazo.thirtyoneclub.extension.isLocationPermissionGranted
import jp.co.calsazo.thirtyoneclub.extension.isSystemLocationEnabled

/**
 * Location checks of the shop and home screens; both delegate to the context extensions.
 */
object GpsUtil {

    /**
     * Calling without ?. compiles only because the extension takes a nullable Context, so null
     * reaches it unchanged.
     */
    fun hasPermission(context: Context?): Boolean = context.isLocationPermissionGranted()

    fun isOpen(context: Context?): Boolean = context.isSystemLocationEnabled()
}
