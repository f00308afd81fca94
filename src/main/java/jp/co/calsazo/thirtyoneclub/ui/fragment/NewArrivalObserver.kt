/*
 * Raises the shared messageArrival flag when the response reports a new arrival; a false response
 * leaves the flag as it was.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.NewArrivalResponse

object NewArrivalObserver : (NewArrivalResponse) -> Unit {
    override fun invoke(it: NewArrivalResponse) {
        if (it.newArrival) {
            eventViewModel.messageArrival.value = true
        }
    }
}
