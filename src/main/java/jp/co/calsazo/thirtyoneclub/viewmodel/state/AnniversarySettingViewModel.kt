/*
 * Holds the anniversary form as data-binding fields: a name, year, month and day values, saved and
 * displayed date strings, error messages and a remark. Views write into these fields. buttonEnable
 * is derived from name, date and isSettingChanged, so the button stays disabled until all three
 * are set.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.databinding.ObservableBoolean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AnniversarySettingViewModel : BaseViewModel() {

    /**設定が変更された場合、true**/
    val isSettingChanged = BooleanObservableField(false)

    /**記念日名**/
    var name = StringObservableField()

    /**記念日名エラーメッセージ**/
    val errorNameDescription = StringObservableField()

    /**日付の年度**/
    var year = IntObservableField(1980)

    /**日付の月**/
    var month = IntObservableField(0)

    /**日付の日**/
    var dayOfMonth = IntObservableField(1)

    /**記念日保存の日付**/
    var date = StringObservableField()

    /**記念日表示の日付**/
    var dateText = StringObservableField()

    /**日付エラーメッセージ**/
    val errorDateDescription = StringObservableField()

    /**コメント**/
    val remark = StringObservableField()

    /**Button enable**/
    var buttonEnable: ObservableBoolean = object : ObservableBoolean(
            name, date, isSettingChanged
    ) {
        // Re-evaluated on each read, and a change in any of the three constructor dependencies
        // notifies bindings. The !! calls assume name and date never hold null.
        override fun get(): Boolean {
            return name.get()!!.isNotEmpty() && date.get()!!.isNotEmpty() && isSettingChanged.get()
        }
    }
}
