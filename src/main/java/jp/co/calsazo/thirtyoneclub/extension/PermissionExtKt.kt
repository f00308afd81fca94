/*
 * Null-tolerant permission checks on a Context, plus a launcher helper for notification
 * permission; a null Context always counts as not granted.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

fun Context?.isPermissionGranted(permission: String): Boolean {
    if (this == null) return false
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context?.isLocationPermissionGranted(): Boolean {
    if (this == null) return false
    // Either fine or coarse location is enough to return true.
    return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            || isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun Context?.isNotificationPermissionGranted(): Boolean {
    if (this == null) return false
    // POST_NOTIFICATIONS is a runtime permission only from TIRAMISU on, so older versions report
    // notifications as granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        true
    }
}

fun ActivityResultLauncher<String>.requestNotificationPermission() {
    // Below TIRAMISU nothing is launched, so the launcher's result callback never fires there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
