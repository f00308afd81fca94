/*
 * Holds the login inputs and password-visibility flag as binding fields, plus buttonEnable, which
 * is derived from both text fields.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginViewModel : BaseViewModel() {

    /***入力ユーザー名**/
    var username = StringObservableField()

    /***入力パスワード**/
    var password = StringObservableField()

    /**パスワードを表示するならtrue**/
    var isShowPwd = BooleanObservableField(false)

    /**Button enable**/
    var buttonEnable = object : ObservableBoolean(
            username, password
    ) {
        // Enabled only when both fields are non-empty. The !! calls assume neither field holds
        // null.
        override fun get(): Boolean {
            return username.get()!!.isNotEmpty() && password.get()!!.isNotEmpty()
        }
    }
}
