/*
 * Holds the four single-character boxes of an SMS verification code as observable strings, and
 * exposes one derived flag that data binding can use to enable the submit button. The flag listens
 * to all four fields and re-reads them on every change.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SMSVerificationViewModel : BaseViewModel() {
    /*
   *验证码1
   * */
    var ver1: StringObservableField = StringObservableField()

    /*
   *验证码2
   * */
    var ver2: StringObservableField = StringObservableField()

    /*
   *验证码3
   * */
    var ver3: StringObservableField = StringObservableField()

    /*
   *验证码4
   * */
    var ver4: StringObservableField = StringObservableField()

    /**
     * Because all four fields are registered as dependencies, a change in any box re-notifies this
     * flag. get() then checks every box again. Example: "1", "2", "", "4" gives false, and filling
     * the third box turns it true.
     */
    var buttonEnable: ObservableBoolean = object : ObservableBoolean(
        ver1, ver2,
        ver3, ver4,
    ) {
        //这个方法哪个字段改变，回调就会走这个方法，所以直接返回你的判断逻辑
        override fun get(): Boolean {
            return ver1.get().isNotEmpty()
                    && ver2.get().isNotEmpty()
                    && ver3.get().isNotEmpty()
                    && ver4.get().isNotEmpty()
        }
    }
}
