package jp.co.calsazo.thirtyoneclub.ui

import android.view.View
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 23: the coupon list with each coupon's terms; a coupon outside its dates is not listed. */
class CouponJobsTest : AppTestBase() {

    private fun openCoupons(email: String = "taro@example.com", pw: String = "taro1234") {
        startApp()
        logIn(email, pw)
        waitFor("home") { currentFragment() is HomeFragment }
        tap(activity.findViewById<View>(R.id.couponFragment))
        waitFor("the coupon list") { texts().contains("ウェルカムクーポン シングル100円引き") }
    }

    @Test
    fun theListShowsTheUsableCouponsAndTheirTerms() {
        openCoupons()
        assertTrue(texts().contains("まで有効"))
        assertFalse(texts().toString(), texts().contains("期限切れ 試食クーポン"))
        tap("利用条件")
        waitFor("the terms") { texts().contains("スタッフにこの画面をお見せください。") }
        assertTrue(texts().contains("ご利用条件"))
    }
}
