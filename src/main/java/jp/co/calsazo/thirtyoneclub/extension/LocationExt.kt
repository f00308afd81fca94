/*
 * Reports whether device-wide location services are on, and returns false when the context is null
 * or no LocationManager is available.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

fun Context?.isSystemLocationEnabled(): Boolean {
    return this?.let {
        ContextCompat.getSystemService(it.applicationContext, LocationManager::class.java)
            ?.let { manager ->
                LocationManagerCompat.isLocationEnabled(manager)
            }
    } ?: false
}
