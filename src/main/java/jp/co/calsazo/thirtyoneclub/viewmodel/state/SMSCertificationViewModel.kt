/*
 * Holds the phone number typed for SMS verification, a send-button state derived from it and an
 * error text.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SMSCertificationViewModel : BaseViewModel() {

    var cellphone = StringObservableField()

    // Enabled for 11-digit numbers starting with 090, 080 or 070
    var buttonEnable = object : ObservableBoolean(cellphone) {
        override fun get(): Boolean {
            // Length and prefix are the only checks; the eight characters after the prefix are not
            // inspected.
            return cellphone.get().length == 11 && (cellphone.get().startsWith("090") ||
                    cellphone.get().startsWith("080") ||
                    cellphone.get().startsWith("070"))
        }
    }

    val errorDescription = StringObservableField()
}
