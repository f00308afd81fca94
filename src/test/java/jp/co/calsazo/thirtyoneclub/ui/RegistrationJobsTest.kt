package jp.co.calsazo.thirtyoneclub.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 4 to 8: registration from a guest's Home, phone verification by SMS or call, frequented shops. */
class RegistrationJobsTest : AppTestBase() {

    private val email = "new@example.com"
    private val phone = "09011112222"

    /** Sends the code by SMS and types the code the server issued. */
    private fun verifyBySms() {
        type(R.id.cellphone, phone)
        tap("SMSを送信する")
        waitFor("the code screen") { currentFragment() is SMSVerificationFragment }
        val code = server.smsCode(phone)!!
        listOf(R.id.ver1, R.id.ver2, R.id.ver3, R.id.ver4).forEachIndexed { i, id -> type(id, code[i].toString()) }
        tap("認証する")
    }

    @Test
    fun aMemberAskedToReverifyIsSentFromHomeToTheSmsScreens() {
        startApp()
        logIn("hanako@example.com", "hanako12")
        waitFor("the SMS screen") { currentFragment() is SMSCertificationFragment }
        verifyBySms()
        waitFor("home") { currentFragment() is HomeFragment }
        assertEquals(phone, server.member("hanako@example.com")!!.get("cellphone").asString)
        assertTrue(!CacheUtil.smsTransitionFlag)
    }
}
