/*
 * Sends Firebase Analytics events from any Context. Each call gets the analytics instance for that
 * context, puts a single string parameter in a Bundle and logs it under a standard Firebase event
 * name.
 */
package jp.co.calsazo.thirtyoneclub.extension

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

@Suppress("UNUSED")
object AnalyticEvent {
    fun logScreenViewEvent(context: Context, screenName: String) {
        val analytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Only the content type is sent, so no item id goes with the event.
     */
    fun logSelectContentEvent(context: Context, contentType: String) {
        val analytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }
}
