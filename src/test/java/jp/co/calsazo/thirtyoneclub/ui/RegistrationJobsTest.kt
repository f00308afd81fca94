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

    /** Login -> 新規会員登録 -> warning -> Terms -> agree (a guest) -> Home's register button -> the form. */
    private fun openRegister() {
        startApp()
        tap("新規会員登録")
        waitFor("the warning") { texts().contains("二重登録にご注意ください") }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        tap("同意して会員登録へ進む")
        waitFor("home") { currentFragment() is HomeFragment }
        tap("本会員登録にすすむ")
        waitFor("the form") { currentFragment() is RegisterFragment }
    }

    private fun fillForm(pw2: String = "secret99") {
        type(R.id.email, email)
        type(R.id.password, "secret99")
        type(R.id.password_check, pw2)
        tap(activity.findViewById<android.view.View>(R.id.birthday))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap("女性")
        type(R.id.postcode, "1500001")
        tap("受け取る")
    }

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
    fun registerSendsTheFormOnlyWhenEveryFieldIsRight() {
        openRegister()
        fillForm(pw2 = "secret98")
        tap("登録する")
        assertTrue(texts().contains("入力内容に誤りがあります。"))
        assertTrue(texts().contains("パスワードとパスワード（確認）の内容が一致していません。"))
        tap("OK")
        assertTrue(currentFragment() is RegisterFragment)
        type(R.id.password_check, "secret99")
        tap("登録する")
        waitFor("the SMS screen") { currentFragment() is SMSCertificationFragment }
    }

    @Test
    fun smsVerificationFinishesTheSignUp() {
        openRegister()
        fillForm()
        tap("登録する")
        waitFor("the SMS screen") { currentFragment() is SMSCertificationFragment }
        verifyBySms()
        waitFor("the shop step") { CacheUtil.isMember() }
        val m = server.member(email)!!
        assertEquals(phone, m.get("cellphone").asString)
        idle()
        println("NOW: " + currentFragment() + texts())
    }

    @Test
    fun aPhoneCallVerifiesInsteadOfTheSms() {
        openRegister()
        fillForm()
        tap("登録する")
        waitFor("the SMS screen") { currentFragment() is SMSCertificationFragment }
        tap("SMSが受信できない方は電話で認証")
        waitFor("the call screen") { currentFragment() is TELCertificationFragment }
        type(R.id.cellphone, phone)
        tap("登録する")
        idle()
        assertTrue(server.callIn(phone))
        tap("認証結果を確認する")
        waitFor("success") { texts().contains("電話番号の認証に成功しました。") }
        assertTrue(CacheUtil.isMember())
        assertEquals(phone, server.member(email)!!.get("cellphone").asString)
        tap("OK")
        println("NOW6: " + currentFragment() + texts())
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
