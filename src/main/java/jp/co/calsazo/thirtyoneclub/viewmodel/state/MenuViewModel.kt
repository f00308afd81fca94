/*
 * Exposes the menu screen's state as LiveData: a loaded flag, the member and the menu data, all
 * set from outside this class. The class badge drawable is derived from the member whenever the
 * member emits, and its source is observed only while the badge has active observers.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.App
import jp.co.calsazo.thirtyoneclub.data.model.bean.MemberBean
import jp.co.calsazo.thirtyoneclub.data.model.bean.MenuBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MenuViewModel : BaseViewModel() {

    val loaded = MutableLiveData<Boolean>()

    /**
     * メンバー情報
     */
    val member = MutableLiveData<MemberBean>()

    val menu = MutableLiveData<MenuBean>()

    /**
     * クラスのドローアブル
     */
    val classDrawable = MediatorLiveData<Drawable>().apply {
        addSource(member) {
            // Class ids 1 to 6 select kurasu1 to kurasu6. A null member, a null id or any other
            // id, such as 7, emits null and clears the previous badge.
            value = when (member.value?.class_id) {
                1 -> App.instance.getDrawable(R.drawable.kurasu1)
                2 -> App.instance.getDrawable(R.drawable.kurasu2)
                3 -> App.instance.getDrawable(R.drawable.kurasu3)
                4 -> App.instance.getDrawable(R.drawable.kurasu4)
                5 -> App.instance.getDrawable(R.drawable.kurasu5)
                6 -> App.instance.getDrawable(R.drawable.kurasu6)
                else -> null
            }
        }
    }
}
