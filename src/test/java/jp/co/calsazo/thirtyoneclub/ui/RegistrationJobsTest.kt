/*
 * Runs a new sign-up from the guest home through the form, phone verification by SMS or by call,
 * and the frequented-shops step, checking both the screens and the test server's member records.
 * openRegister, fillForm, registerToSmsScreen and verifyBySms build on one another, so a test can
 * begin at whichever stage it needs. verifyBySms reads the code the server issued for the phone
 * number and types it one digit per box. The form alone creates no member on the server, and after
 * verification the member exists with the verified phone and CacheUtil reports a member.
 */
package jp.co.calsazo.thirtyoneclub.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.calsazo.thirtyoneclub.AppTestBase
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.ui.fragment.FrequentedShopsFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.HomeFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.SMSCertificationFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.SMSVerificationFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.ShopSearchFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.TELCertificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Registration from a guest's Home, phone verification by SMS or call, frequented shops. */
class RegistrationJobsTest : AppTestBase() {

    /**
     * An address not yet on the server, so the form's submit can succeed, and server.member(email)
     * stays null until verification.
     */
    private val email = "new@example.com"
    /**
     * Eleven digits, the length the phone field demands, as the ten-digit rejection in
     * smsVerificationFinishesTheSignUp shows.
     */
    private val phone = "09011112222"

    /** Login -> 新規会員登録 -> warning -> Terms -> agree (a guest) -> Home's register button -> the form. */
    private fun openRegister() {
        startApp()
        enterAsGuest()
        waitFor("the register dialog") { find("本会員登録にすすむ") != null } // shown to a guest once a day
        tap("本会員登録にすすむ")
        waitFor("the form") { currentFragment() is RegisterFragment }
    }

    /**
     * The defaults make a valid form, and each test overrides fields to trigger one error. pw2
     * follows pw unless it is set, so the two passwords agree by default.
     */
    private fun fillForm(mail: String = email, pw: String = "secret99", pw2: String = pw, zipcode: String = "1500001") {
        typeKeys(R.id.email, mail)
        type(R.id.password, pw)
        type(R.id.password_check, pw2)
        // The birthday field's parent is tapped to open the date picker.
        tap(activity.findViewById<View>(R.id.birthday).parent as View)
        // The last shown DatePickerDialog is the one just opened, and updateDate takes a
        // zero-based month, so 4 means the fifth month.
        ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().apply { updateDate(1990, 4, 5) }
            .let { tap(it.getButton(DialogInterface.BUTTON_POSITIVE)) }
        tap("女性")
        type(R.id.postcode, zipcode)
        tap("受け取る")
    }

    private fun registerToSmsScreen() {
        openRegister()
        fillForm()
        tap("登録する")
        waitFor("the SMS screen") { currentFragment() is SMSCertificationFragment }
    }

    /** Sends the code by SMS and types the code the server issued. */
    private fun verifyBySms() {
        type(R.id.cellphone, phone)
        tap("SMSを送信する")
        waitFor("the code screen") { currentFragment() is SMSVerificationFragment }
        // The code for this phone comes from the test server, and the !! fails the test if no SMS
        // was issued.
        val code = server.smsCode(phone)!!
        // Characters 0 to 3 of the code go to ver1 to ver4 in order, and a code shorter than four
        // characters throws.
        listOf(R.id.ver1, R.id.ver2, R.id.ver3, R.id.ver4).forEachIndexed { i, id -> type(id, code[i].toString()) }
        tap("認証する")
    }

    @Test
    fun registerFormGoesOnToTheSmsStep() {
        registerToSmsScreen()
        // Submitting the form alone must not create the member on the server.
        assertNull(server.member(email))
    }

    @Test
    fun registerFormShowsTheFieldErrorsItsOwnAndTheServers() {
        openRegister()
        // Three device-side errors at once: a 5-character password against a 6-character minimum,
        // a confirmation that doesn't match, and a 3-digit zipcode where 7 digits are needed.
        fillForm(pw = "abc12", pw2 = "abc13", zipcode = "150")
        tap("登録する")
        assertTrue(texts().contains("入力内容に誤りがあります。"))
        tap("OK")
        assertTrue(screenTexts().containsAll(listOf("6桁以上で入力してください。",
            "パスワードとパスワード（確認）の内容が一致していません。", "7桁で入力してください。")))
        // With every field valid, the address of an existing member passes the device checks, is
        // refused by the server, and leaves the form open.
        fillForm(mail = "taro@example.com")
        tap("登録する")
        waitFor("the server's error") { screenTexts().contains("このメールアドレスは既に登録されています。") }
        assertTrue(currentFragment() is RegisterFragment)
    }

    @Test
    fun smsVerificationFinishesTheSignUp() {
        registerToSmsScreen()
        // A ten-digit number fails the 11-digit check on the device, so the server issues no code
        // for it, as the assertNull below confirms.
        type(R.id.cellphone, "0901111222")
        tap("SMSを送信する")
        assertTrue(texts().contains("入力内容に誤りがあります。"))
        tap("OK")
        assertTrue(screenTexts().contains("11桁で入力してください。"))
        assertNull(server.smsCode("0901111222"))
        verifyBySms()
        waitFor("the shop step") { currentFragment() is ShopSearchFragment }
        // Verification marks the cached state as a member and stores the phone on the server
        // record.
        assertTrue(CacheUtil.isMember())
        assertEquals(phone, server.member(email)!!.get("cellphone").asString)
    }

    @Test
    fun aPhoneCallVerifiesInsteadOfTheSms() {
        registerToSmsScreen()
        tap("SMSが受信できない方は電話で認証")
        waitFor("the call screen") { currentFragment() is TELCertificationFragment }
        type(R.id.cellphone, phone)
        tap("登録する")
        // The wait holds until callIn returns true for this number, and only then is the result
        // check tapped.
        waitFor("the server awaiting the call") { server.callIn(phone) } // the user calls the number shown
        tap("認証結果を確認する")
        waitFor("success") { texts().contains("電話番号の認証に成功しました。") }
        assertTrue(CacheUtil.isMember())
        assertEquals(phone, server.member(email)!!.get("cellphone").asString)
        tap("OK")
        waitFor("the shop step") { currentFragment() is ShopSearchFragment }
    }

    @Test
    fun frequentedShopsFinishTheRegistration() {
        registerToSmsScreen()
        verifyBySms()
        waitFor("the shop step") { currentFragment() is ShopSearchFragment }
        tap("キャンセル")
        waitFor("the frequented list") { currentFragment() is FrequentedShopsFragment }
        tap("ホームへ")
        // Leaving the list with no shop chosen shows the register prompt instead of going home.
        assertTrue(texts().contains(activity.getString(R.string.shop_collect_dialog_message_register)))
        tap("OK")
        tap(currentFragment().requireView().findViewById<RecyclerView>(R.id.shop).getChildAt(0)) // an empty slot
        // The search opens near the form's zipcode, so the zipcode's nearby shop is listed without
        // a keyword.
        waitFor("the shop near the zipcode") { currentFragment() is ShopSearchFragment && texts().contains("渋谷センター街店") }
        tap("追加")
        tap("登録する")
        waitFor("the frequented list") { currentFragment() is FrequentedShopsFragment && texts().contains("渋谷センター街店") }
        // The server keeps frequented shops as a list of ids, and the added shop is id 2.
        assertEquals("[2]", server.member(email)!!.get("my_shops").toString())
        tap((find("渋谷センター街店")!!.parent as View).findViewById<View>(R.id.clear_button)) // the last one stays
        // Removing the only shop brings back the same prompt as leaving with none.
        assertTrue(texts().contains(activity.getString(R.string.shop_collect_dialog_message_register)))
        tap("OK")
        tap("ホームへ")
        waitFor("home") { currentFragment() is HomeFragment }
    }

    @Test
    fun aMemberAskedToReverifyIsSentFromHomeToTheSmsScreens() {
        startApp()
        // This account is sent from login straight to the SMS screen instead of home.
        logIn("hanako@example.com", "hanako12")
        waitFor("the SMS screen") { currentFragment() is SMSCertificationFragment }
        verifyBySms()
        waitFor("home") { currentFragment() is HomeFragment }
        assertEquals(phone, server.member("hanako@example.com")!!.get("cellphone").asString)
        // The cached smsTransitionFlag must be false once verification has ended.
        assertTrue(!CacheUtil.smsTransitionFlag)
    }
}
