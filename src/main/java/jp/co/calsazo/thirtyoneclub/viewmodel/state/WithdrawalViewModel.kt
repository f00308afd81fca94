/*
 * Keeps the withdrawal screen's password, its show/hide switch and a derived flag that enables the
 * confirm button.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class WithdrawalViewModel : BaseViewModel() {
    /*
     *パスワード
     * */
    var password: StringObservableField = StringObservableField()

    /*
    *パスワードの表示と非表示
    * */
    var isShowPwd: BooleanObservableField = BooleanObservableField()

    /**
     * This is true once the password has at least one character. isShowPwd is not a dependency, so
     * toggling visibility never re-notifies this flag.
     */
    var buttonEnable: ObservableBoolean = object : ObservableBoolean(
        password
    ) {
        //这个方法哪个字段改变，回调就会走这个方法，所以直接返回你的判断逻辑

        override fun get(): Boolean {
            return password.get().isNotEmpty()
        }
    }
}
