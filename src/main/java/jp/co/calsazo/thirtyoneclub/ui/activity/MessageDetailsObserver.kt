/*
 * Callback that passes each non-null Notice to MainActivity.toMessageDetails and ignores null
 * values without any action.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import jp.co.calsazo.thirtyoneclub.data.model.response.Notice

/**
 * Observer for message details
 */
internal class MessageDetailsObserver(private val activity: MainActivity) : Function1<Notice?, Unit> {

    override fun invoke(notice: Notice?) {
        notice?.let { activity.toMessageDetails(it) }
    }
}
