/*
 * Holds the event-name strings for finished guest and regular registrations.
 */
package jp.co.calsazo.thirtyoneclub.extension

object AppsFlyerName {
    const val GENERAL_FINISH_REGISTRATION_GUEST = "af_finish_guest_registration"
    const val GENERAL_FINISH_REGISTRATION_MEMBER = "af_finish_regular_registration"
}
