/*
 * Keeps registration form state for two-way binding: email, two password entries with show/hide
 * flags, birthday parts, gender, postcode and magazine choice, with an error text for each checked
 * input. Only emailClearButton is derived; it is declared dependent on email, so it is recomputed
 * on each edit.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class RegisterViewModel : BaseViewModel() {

    var email = StringObservableField()

    var emailClearButton = object : ObservableInt(email) {
        override fun get(): Int {
            // An empty email hides the clear button with GONE, so it takes no layout space.
            return if (email.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    val errorEmailDescription = StringObservableField()

    var password = StringObservableField()

    var isShowPwd = BooleanObservableField(false)

    val errorPwdDescription = StringObservableField()

    var passwordCheck = StringObservableField()

    var isShowPwdCheck = BooleanObservableField(false)

    val errorPwdCheckDescription = StringObservableField()

    var year = IntObservableField(1980)

    var month = IntObservableField(0)

    var dayOfMonth = IntObservableField(1)

    /**
     * A plain String rather than an observable field, so bindings are not told when it changes.
     */
    var birthday = String()

    var birthdayDisplay = StringObservableField()

    val errorBirthdayDescription = StringObservableField()

    var gender = IntObservableField(4)

    var postcode = StringObservableField()

    val errorPostcodeDescription = StringObservableField()

    var magazine = IntObservableField(1)
}
