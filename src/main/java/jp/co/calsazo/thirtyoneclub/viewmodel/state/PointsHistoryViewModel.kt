/*
 * Derives the point-history screen's display values from a single UserPointHistory LiveData. Three
 * MediatorLiveData fields recompute when it emits: a formatted effective-point string, the class
 * badge drawable and a styled text giving the points left until the next class. Each reads the
 * current value of the source instead of the value passed to its lambda. A null history therefore
 * gives a null point text, a null drawable and an empty spannable.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.App
import jp.co.calsazo.thirtyoneclub.data.model.response.UserPointHistory
import jp.co.calsazo.thirtyoneclub.extension.toNumberString
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PointsHistoryViewModel : BaseViewModel() {

    /**
     * ユーザーポイント履歴
     */
    val userPointHistory = MutableLiveData<UserPointHistory>()

    /**
     * 有効ポイント
     */
    val effectivePoint = MediatorLiveData<String?>().apply {
        addSource(userPointHistory) {
            val point = userPointHistory.value?.effective_point
            // A missing effective_point emits null rather than a formatted zero.
            value = if (point != null) point.toNumberString() else null
        }
    }

    /**
     * クラスのドローアブル
     */
    val classDrawable = MediatorLiveData<Drawable>().apply {
        addSource(userPointHistory) {
            // Class ids 1 to 6 map to kurasu1 to kurasu6. Any other id, or a null id, emits null.
            value = when (userPointHistory.value?.class_id) {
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

    /**
     * 次のクラスまであと
     */
    val untilNextClassText = MediatorLiveData<Spannable>().apply {
        addSource(userPointHistory) {
            value = untilNextClassText()
        }
    }

    private fun untilNextClassText(): Spannable {
        // Before any history arrives, the result is an empty spannable rather than null.
        val history = userPointHistory.value ?: return SpannableString.valueOf("")
        // A null next_class_id shows only the fixed point_maximum_class string, with no count.
        return if (history.next_class_id == null) {
            SpannableStringBuilder(SpannableString.valueOf(App.instance.getString(R.string.point_maximum_class)))
        } else {
            SpannableStringBuilder("次の${history.next_class_name}まであと ")
                .append(history.next_class_point?.toNumberString()?.let {
                    SpannableString(it).apply {
                        // The color and bold spans cover the whole number, from 0 to its length.
                        // They keep their place after the append, which shifts them past the
                        // prefix.
                        setSpan(
                            ForegroundColorSpan(App.instance.getColor(R.color.logo)),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } ?: "")
                .append(" アイスマイル")
        }
    }
}
