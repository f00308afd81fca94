/*
 * Starts outside activities from a Context (the dialer, a browser or the Play Store listing) and
 * inspects the app's task list. Each launcher catches exceptions from building and starting its
 * intent. openPhone and openGooglePlay log them with Timber, and the others drop them silently.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import timber.log.Timber

fun Context.openPhone(url: String) {
    // ACTION_DIAL opens the dialer filled in from the URI and does not place the call.
    if (url.isBlank()) return
    try {
        val intent = Intent(Intent.ACTION_DIAL)
            .setData(Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Context.openBrowser(url: String?) {
    if (url.isNullOrBlank()) return
    try {
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(url))
        startActivity(intent)
    } catch (_: Exception) {
    }
}

fun Context.openBrowser(uri: Uri) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    } catch (_: Exception) {
    }
}

fun Context.openGooglePlay() {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=jp.co.wellera.android.thirtyoneclub"))
            .setPackage("com.android.vending")
        startActivity(intent)
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}

/**
 * Checks only the first app task and compares class names. It is false when there is no task, no
 * service or no base activity.
 */
fun <T> Context.isBaseActivityOfTask(activity: Class<T>) =
    (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.appTasks?.firstOrNull()?.taskInfo?.baseActivity?.className == activity.name

fun Context.hasAnyActivity() = (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.appTasks?.any {
    it.taskInfo.numActivities > 0
} ?: false
