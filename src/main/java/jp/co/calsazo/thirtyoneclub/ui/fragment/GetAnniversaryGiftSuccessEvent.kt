/*
 * Implements Event with no members, so its type alone identifies it.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.extension.Event

class GetAnniversaryGiftSuccessEvent: Event
