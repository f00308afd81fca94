// Stand-in for the AppsFlyer SDK (marketing attribution; its served aar needs AppsFlyer's licence-verification library and
// servers): keeps what the app hands it and sends nothing, so a test can read what was logged.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    var devKey: String? = null
        private set
    var started = false
        private set
    var customerUserId: String? = null
        private set
    val events = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun setDebugLog(debug: Boolean) {}

    fun setMinTimeBetweenSessions(seconds: Int) {}

    /**
     * The listener is dropped, so no conversion callback fires, unlike the SDK.
     */
    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = apply { devKey = key }

    fun start(context: Context) {
        started = true
    }

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun logEvent(context: Context?, eventName: String, eventValues: Map<String, Any>?) {
        events += eventName to eventValues
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
