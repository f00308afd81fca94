/*
 * A singleton observer that sets messageArrival to true when newArrival is true. A false value
 * leaves messageArrival unchanged.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.data.model.response.NewArrivalResponse

object CreateObserverNewArrival : (NewArrivalResponse) -> Unit {

    override fun invoke(request: NewArrivalResponse) {
        if (request.newArrival) {
            eventViewModel.messageArrival.value = true
        }
    }
}
