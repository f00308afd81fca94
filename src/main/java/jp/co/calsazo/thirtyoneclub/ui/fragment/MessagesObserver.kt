/*
 * Scans fetched messages to move the cached newest push timestamps forward and to raise the shared
 * new-coupon flag. Timestamps are compared as strings, so the ordering holds only while all share
 * one fixed-width format.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.MessagesResponse

object MessagesObserver : (MessagesResponse) -> Unit {
    override fun invoke(it: MessagesResponse) {
        val messasges = it.messages
        messasges?.let {
            // Local copies keep a running maximum, so each message is compared with the newest
            // seen so far, not just the stored value.
            var lastPushedDateMessage = CacheUtil.lastPushedDateMessage
            var lastPushedDateCoupon = CacheUtil.lastPushedDateCoupon
            for (notice in messasges) {
                val pushed = notice.pushed
                pushed?.let {
                    if (pushed > lastPushedDateMessage) {
                        CacheUtil.lastPushedDateMessage = pushed
                        lastPushedDateMessage = pushed
                    }

                    if (pushed > "2017-05-01") {
                        // Only coupon messages (coupon_id above zero, with null counting as zero)
                        // newer than a fixed cutoff and the last seen coupon set the dot; nothing
                        // here clears it.
                        if ((notice.coupon_id ?: 0) > 0 && pushed > lastPushedDateCoupon) {
                            CacheUtil.lastPushedDateCoupon = notice.pushed
                            lastPushedDateCoupon = notice.pushed
                            eventViewModel.newCouponDot.value = true
                        }
                    }
                }
            }
        }
    }
}
