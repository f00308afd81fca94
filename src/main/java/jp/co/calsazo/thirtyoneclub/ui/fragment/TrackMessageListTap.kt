/*
 * Click handler that tracks a message-list tap event, whatever view was tapped.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.view.View
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent

internal object TrackMessageListTap : (View) -> Unit {
    override fun invoke(it: View) {
        ReproEvent.track("Tapped message list")
    }
}
