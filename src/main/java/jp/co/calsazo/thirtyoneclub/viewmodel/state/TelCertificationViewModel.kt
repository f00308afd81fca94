/*
 * Keeps the phone certification screen's state: the entered number, a switch, and three flags that
 * enable the first, second and third SMS send buttons. An error text is shown alongside. Only the
 * first flag is derived; the others are plain fields set by the screen.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class TelCertificationViewModel : BaseViewModel() {
    /*
  *携帯電話番号
  * */
    var cellphone: StringObservableField = StringObservableField()

    /*
      *修正条件
      * */
    var buttonEnable1fix: BooleanObservableField = BooleanObservableField(true)

    /*
     *1回目のSMS送信ボタン条件
     * */
    var buttonEnable1: ObservableBoolean = object : ObservableBoolean(
        cellphone, buttonEnable1fix
    ) {
        //这个方法哪个字段改变，回调就会走这个方法，所以直接返回你的判断逻辑
        override fun get(): Boolean {
            return buttonEnable1fix.get()
        }
    }

    /*
     *2回目のSMS送信ボタン条件
     * */
    var buttonEnable2: BooleanObservableField = BooleanObservableField(false)

    /*
     *3回目のSMS送信ボタン条件
     * */
    var buttonEnable3: BooleanObservableField = BooleanObservableField(false)

    /*
     * エラー文
     * */
    val errorDescription:StringObservableField = StringObservableField()


}
