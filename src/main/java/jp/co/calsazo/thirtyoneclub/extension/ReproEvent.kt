/*
 * Forwards analytics events, search events and user-profile attributes to the Repro SDK, turning
 * Kotlin pairs into the map or typed setter each Repro call expects.
 */
package jp.co.calsazo.thirtyoneclub.extension

import io.repro.android.Repro
import io.repro.android.tracking.SearchProperties
import java.util.Date

object ReproEvent {
    fun track(eventName: String, vararg property: Pair<String, Any>) {
        // Properties become a map, so a repeated key keeps only its last value.
        Repro.track("$eventName", property.toMap())
    }

    fun trackSearch(keyword: String, isHasResult: Boolean) {
        val body = SearchProperties()
        body.apply {
            searchString = keyword
            // The hit flag is sent as the text "true" or "false" under
            // ReproName.SHOP_PROPERTY_SEARCH_HIT.
            extras = mapOf(ReproName.SHOP_PROPERTY_SEARCH_HIT to isHasResult.toString())
        }
        Repro.trackSearch(body)
    }

    fun <T> trackUserProfile(vararg info: Pair<String, T>) {
        for (i in info) {
            // Dispatch is on each value's runtime type; a Char is stored as a one-letter string,
            // and values of any other type are skipped without error.
            when (i.second) {
                is String -> {
                    Repro.setStringUserProfile(i.first, i.second as String?)
                }
                is Int -> {
                    Repro.setIntUserProfile(i.first, i.second as Int)
                }
                is Date -> {
                    Repro.setDateUserProfile(i.first, i.second as Date)
                }
                is Double -> {
                    Repro.setDoubleUserProfile(i.first, i.second as Double)
                }
                is Char -> {
                    Repro.setStringUserProfile(i.first, (i.second as Char).toString())
                }
                else -> {}
            }
        }
    }
}
