/*
 * Builds styled text for a stamp campaign screen and tracks when its images are ready. The init
 * flag combines two readiness flags. The date flag reformats the campaign's date whenever
 * campaignStamp is set. The styling methods join differently sized, bolded and coloured pieces
 * into one Spannable, using the colours from StampCampaignViewModelKt.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import jp.co.calsazo.thirtyoneclub.data.model.response.CampaignData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.sp2px

class StampCampaignViewModel : BaseViewModel() {
    val initKvImage = MutableLiveData(false)
    val initBackground = MutableLiveData(false)
    /**
     * True only once both initKvImage and initBackground hold true; either source changing
     * recomputes it. As with any MediatorLiveData, sources are only watched while this has an
     * active observer. Until then its value stays null rather than false.
     */
    val init = MediatorLiveData<Boolean>().apply {
        val observer = Observer<Boolean> {
            this.value =
                initKvImage.value == true && initBackground.value == true
        }
        addSource(initKvImage, observer)
        addSource(initBackground, observer)
    }

    val campaignStamp = MutableLiveData<CampaignData>()
    val date = MediatorLiveData<Spannable>().apply {
        // The observer ignores its argument and reads campaignStamp.value, which is the same
        // object just posted. A CampaignData with a null date still produces the label alone.
        val observer = Observer<CampaignData> {
            this.value = getSpannableDuration(campaignStamp.value?.date)
        }
        addSource(campaignStamp, observer)
    }

    /**
     * Returns null for a null date. Otherwise the date gets 13sp, bold and the text colour, and "
     * 獲得" gets 11sp and the text colour but is not bold. Example: a 3-character date gives a
     * 6-character result. The spans on the appended part keep their offsets, shifted to 3..6.
     */
    fun getHistoryDate(date: String?): Spannable? {
        return if (date != null) {
            val t1 = SpannableStringBuilder(date)
            var length = t1.length
            t1.setSpan(
                AbsoluteSizeSpan(sp2px(13.0f)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            length = t1.length
            t1.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            length = t1.length
            t1.setSpan(
                ForegroundColorSpan(colorText),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val t2: Spannable = SpannableString.valueOf(" 獲得")
            length = t2.length
            t2.setSpan(
                AbsoluteSizeSpan(sp2px(11.0f)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            length = t2.length
            t2.setSpan(
                ForegroundColorSpan(colorText),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            t1.append(t2)
        } else {
            null
        }
    }

    /**
     * Never returns null. It always starts with the 9-character label (8 characters plus a space)
     * at 14sp, bold, in the title colour. A non-null date is appended at 18sp, bold, in the
     * primary colour. A null date appends an empty string, leaving only the label.
     */
    private fun getSpannableDuration(date: String?): Spannable {
        val t1 = SpannableStringBuilder("スタンプ押印期間 ")
        var length = t1.length
        t1.setSpan(
            AbsoluteSizeSpan(sp2px(14.0f)),
            0,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        length = t1.length
        t1.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        length = t1.length
        t1.setSpan(ForegroundColorSpan(colorTitle), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val t2 = if (date != null) {
            SpannableString.valueOf(date).apply {
                // length here is the enclosing method's var, reassigned to the date's own length
                // before each span.
                length = this.length
                setSpan(
                    AbsoluteSizeSpan(sp2px(18.0f)),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                length = this.length
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                length = this.length
                setSpan(
                    ForegroundColorSpan(colorPrimary),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            null
        }
        return t1.append(t2 ?: "")
    }
}
