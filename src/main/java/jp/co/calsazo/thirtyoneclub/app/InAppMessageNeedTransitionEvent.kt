/*
 * Data-less marker event that App's Repro link callback posts through EventBus.
 */
package jp.co.calsazo.thirtyoneclub.app

import jp.co.calsazo.thirtyoneclub.extension.Event

class InAppMessageNeedTransitionEvent : Event
