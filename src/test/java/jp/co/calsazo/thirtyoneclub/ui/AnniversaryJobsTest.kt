/*
 * Drives the anniversary flows through the real screens as the member taro: adding, renaming,
 * deleting, and claiming a gift. Each test then checks both the screen and the stub server's
 * stored record. Tests open the page with openAnniversaryPage, reach rows by adapter position,
 * answer the app's confirm and result dialogs with ok, and pick days through the date dialog.
 * Expected dates are computed from today, so the allowed range follows the run date.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.bean.Coupon
import jp.co.calsazo.thirtyoneclub.extension.EventBus
import jp.co.calsazo.thirtyoneclub.ui.fragment.AnniversarySettingFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.CouponFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.GetAnniversaryGiftSuccessEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId

/** Anniversaries on the coupon tab's anniversary page (taro has two: one seven days ahead, one 100). */
class AnniversaryJobsTest : AppTestBase() {

    /** The server's day (it counts in Tokyo time). */
    private val today = LocalDate.now(ZoneId.of("Asia/Tokyo"))

    /**
     * Reads taro's anniversaries from the server's own record, so assertions check what was
     * stored, not what the screen shows.
     */
    private fun anniversaries() = server.member("taro@example.com")!!.getAsJsonArray("anniversaries").map { it.asJsonObject }

    /**
     * Logs in, switches to the coupon tab and then the anniversary page, and waits for a known
     * title as the sign that the list has loaded.
     */
    private fun openAnniversaryPage() {
        logInToHome()
        tap(activity.findViewById<View>(R.id.couponFragment))
        waitFor("coupon tab") { currentFragment() is CouponFragment }
        tap("アニバーサリー")
        waitFor("the list") { texts().contains("結婚記念日") }
    }

    /** The row view of the anniversary list at this adapter position (0 is the header). */
    private fun row(position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_anniversary_list)
        // Scrolling first lets the row be laid out and bound; the !! fails the test if no holder
        // exists for that position.
        list.scrollToPosition(position)
        idle(200)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps OK on the dialog on top (the app builds both kinds of AlertDialog). */
    private fun ok() = tap(dialog()!!.findViewById<View>(android.R.id.button1))

    private fun pickDate(date: LocalDate): DatePickerDialog {
        // Tapping the birthday field's parent opens the picker, and getLatestDialog picks up the
        // dialog it just showed.
        tap(activity.findViewById<View>(R.id.birthday).parent as View)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so March (monthValue 3) is passed as 2.
        picker.datePicker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        return picker
    }

    @Test
    fun memberRegistersAnAnniversaryWithinTheAllowedDates() {
        openAnniversaryPage()
        // With the header at 0 and taro's two anniversaries at 1 and 2, the add row sits at
        // position 3.
        tap(row(3)) // the "+" placeholder
        waitFor("the setting screen") { currentFragment() is AnniversarySettingFragment }
        val save = find("登録する")!!
        // Save stays disabled while the form is empty.
        assertFalse(save.isEnabled)
        type(R.id.tv_anniversary_title, "入学記念日")
        val day = today.plusDays(200)
        val picker = pickDate(day).datePicker // offers tomorrow up to a year ahead
        val ymd = SimpleDateFormat("yyyy-MM-dd")
        // minDate and maxDate are epoch milliseconds, so they are formatted as yyyy-MM-dd before
        // comparing them with tomorrow and a year ahead.
        assertEquals(listOf(today.plusDays(1), today.plusDays(365)).map { it.toString() }, listOf(picker.minDate, picker.maxDate).map { ymd.format(it) })
        // The chosen day shows with a zero-padded month and day: month 3, day 7 reads 03月07日.
        assertTrue(texts().toString(), texts().contains("${day.year}年%02d月%02d日".format(day.monthValue, day.dayOfMonth)))
        tap(save)
        ok()
        waitFor("the new anniversary") { anniversaries().any { it.get("title").asString == "入学記念日" } }
        // The picked day is stored as end_on in ISO form.
        assertEquals(day.toString(), anniversaries().single { it.get("title").asString == "入学記念日" }.get("end_on").asString)
        // Back on the list, the new entry fills row 3.
        waitFor("back on the list") { currentFragment() is CouponFragment && row(3).findViewById<TextView>(R.id.tv_coupon_name).text == "入学記念日" }
    }

    @Test
    fun aBlankNameIsRefusedWithItsMessage() {
        openAnniversaryPage()
        tap(row(3))
        waitFor("the setting screen") { currentFragment() is AnniversarySettingFragment }
        // The lone space is sent as it is; the refusal comes back as the server's message.
        type(R.id.tv_anniversary_title, " ")
        pickDate(today.plusDays(30))
        tap(find("登録する")!!)
        ok()
        // The first OK confirms sending; the second one below dismisses the error dialog.
        waitFor("the server's message") { texts().contains("入力してください。") }
        ok()
        assertTrue(texts().toString(), texts().contains("入力してください。")) // now under the name
        // The refused entry was not stored, so the server still holds taro's two anniversaries.
        assertEquals(2, anniversaries().size)
    }

    @Test
    fun memberRenamesAnAnniversaryThenDeletesIt() {
        openAnniversaryPage()
        tap(row(2).findViewById<View>(R.id.ll_change_content)) // 誕生日, before its gift window
        waitFor("the setting screen") { currentFragment() is AnniversarySettingFragment }
        val save = find("登録する")!!
        assertFalse(save.isEnabled) // nothing changed yet
        type(R.id.tv_anniversary_title, "母の誕生日")
        assertTrue(save.isEnabled)
        tap(save)
        ok()
        waitFor("the new name on the list") { texts().contains("母の誕生日") }
        // The renamed entry keeps row 2, so its delete icon is found there.
        tap(row(2).findViewById<View>(R.id.imvDelete))
        ok()
        waitFor("the list without it") { !texts().contains("母の誕生日") }
        assertEquals(listOf("結婚記念日"), anniversaries().map { it.get("title").asString })
    }

    @Test
    fun memberClaimsAGiftForAnAnniversaryInItsWindow() {
        openAnniversaryPage()
        tap("ギフトを選ぶ") // 結婚記念日 is seven days ahead
        waitFor("the gifts") { texts().contains("シングル無料") }
        // Claiming asks for confirmation; the OK after the success message returns to the coupon
        // tab.
        tap(find("受け取る")!!)
        ok()
        waitFor("the received message") { texts().contains("クーポンを受け取りました。") }
        ok()
        assertTrue(currentFragment() is CouponFragment)
        val coupons = activity.findViewById<RecyclerView>(R.id.rv_coupon_list).adapter as BaseQuickAdapter<*, *>
        waitFor("the gift coupon on the list") { coupons.data.any { (it as Coupon).name == "アニバーサリーギフト シングル無料" } }
        assertTrue(server.member("taro@example.com")!!.getAsJsonArray("coupons").any { it.asInt == 22 })
        // the coupon list's view was rebuilt on the way back: a gift received now is announced once
        EventBus.send(GetAnniversaryGiftSuccessEvent())
        waitFor("the message") { dialog() != null }
        idle()
        // Counts only dialogs still showing with that message, so the one dismissed earlier is
        // left out.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && texts(it.window!!.decorView).contains("クーポンを受け取りました。") })
    }
}
