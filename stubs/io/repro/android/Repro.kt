// Stand-in for the Repro marketing SDK (io.repro.android, not served here): keeps what the app gives it and sends nothing anywhere.
package io.repro.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import io.repro.android.tracking.SearchProperties
import java.util.Date

object Repro {

    /** What the app has handed over, newest last; nothing leaves the device. */
    val events = mutableListOf<Pair<String, Map<String, Any>>>()
    val userProfile = mutableMapOf<String, Any?>()
    val openUrlFilters = mutableListOf<Regex>()
    var userId: String? = null
        private set
    var pushRegistrationId: String? = null
        private set
    var isSetUp = false
        private set
    var openUrlCallback: ((Uri) -> Unit)? = null
        private set
    var logLevel = 0
        private set
    var pushEnabled = false
        private set
    var inAppMessagesOnForeground = true
        private set
    private val receivedPushes = mutableSetOf<String>()

    /**
     * Only sets isSetUp and ignores the application; unlike the Repro SDK, it starts no session
     * and tracks nothing on its own.
     */
    fun setup(application: Application, token: String) {
        isSetUp = token.isNotEmpty()
    }

    fun setLogLevel(level: Int) {
        logLevel = level
    }

    fun enablePushNotification() {
        pushEnabled = true
    }

    fun enableInAppMessagesOnForegroundTransition(activity: Activity) {
        inAppMessagesOnForeground = true
    }

    fun disableInAppMessagesOnForegroundTransition() {
        inAppMessagesOnForeground = false
    }

    fun setOpenUrlCallback(callback: (Uri) -> Unit) {
        openUrlCallback = callback
    }

    fun addOpenUrlFilterRegEx(regex: String) {
        openUrlFilters += Regex(regex)
    }

    fun setUserID(id: String) {
        userId = id
    }

    fun track(name: String, properties: Map<String, Any>) {
        events += name to properties
    }

    fun trackSearch(properties: SearchProperties) {
        events += "Search" to mapOf("search_string" to (properties.searchString ?: ""), "extras" to (properties.extras ?: emptyMap<String, Any>()))
    }

    fun setStringUserProfile(key: String, value: String?) { userProfile[key] = value }

    fun setIntUserProfile(key: String, value: Int) { userProfile[key] = value }

    fun setDoubleUserProfile(key: String, value: Double) { userProfile[key] = value }

    fun setDateUserProfile(key: String, value: Date) { userProfile[key] = value }

    /**
     * Only stores the ID; unlike the Repro SDK, it registers nothing, so no Repro push is ever
     * delivered.
     */
    fun setPushRegistrationID(id: String) {
        pushRegistrationId = id
    }

    /** False for a Repro push (its data carries rpr_* keys): those are the SDK's own, not the app's. */
    fun applicationShouldHandlePushNotification(context: Context, data: Map<String, String>): Boolean =
        data.keys.none { it.startsWith("rpr_") }

    fun isAlreadyReceivedPushNotification(context: Context, data: Map<String, String>): Boolean = pushKey(data) in receivedPushes

    fun markPushNotificationReceived(context: Context, data: Map<String, String>) {
        receivedPushes += pushKey(data)
    }

    private fun pushKey(data: Map<String, String>) = data.toSortedMap().toString()
}
