package jp.co.calsazo.thirtyoneclub.data.model.bean

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

/** The validity rules a coupon from couponsIndex is shown and used by. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val today = LocalDate.now(ZoneId.of("Asia/Tokyo"))

    private fun coupon(start: LocalDate, end: LocalDate, level: Int = 0, limitDisplay: Int = -1, count: Int = 0): Coupon =
        Gson().fromJson(
            """{"id":1,"start_on":"$start","end_on":"$end","level":$level,"limit_display_num":$limitDisplay,
               "limit_use_num":-1,"count_num":$count}""",
            Coupon::class.java
        )

    @Test
    fun usableOnlyInsideItsDates() {
        assertTrue(coupon(today.minusDays(1), today.plusDays(1)).isValid)
        assertTrue(coupon(today, today).isValid)
        assertFalse(coupon(today.plusDays(1), today.plusDays(5)).isValid)
        val expired = coupon(today.minusDays(10), today.minusDays(3))
        assertFalse(expired.isValid)
        // an expired coupon still shows for two weeks after its end date, then not
        assertTrue(expired.isValidDisplay)
        assertFalse(coupon(today.minusDays(30), today.minusDays(15)).isValidDisplay)
    }

    @Test
    fun checkInCouponIsUsedUpWhenItsDisplaysAreSpent() {
        assertTrue(coupon(today, today, level = 1, limitDisplay = 2, count = 1).isValid)
        assertFalse(coupon(today, today, level = 1, limitDisplay = 2, count = 2).isValid)
        assertTrue(coupon(today, today, level = 0, limitDisplay = 2, count = 2).isValid)
    }
}
