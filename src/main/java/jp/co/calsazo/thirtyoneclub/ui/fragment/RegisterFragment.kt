/*
 * Runs the member-registration form: it collects email, password and its confirmation, birthday,
 * gender, postcode and the mail-magazine choice, checks them locally, and then asks the server to
 * validate them through membersViewModel. When the server accepts the data, the observer copies
 * the form into appViewModel.registerUserInfo and navigates to the SMS screen. That shared bean is
 * written to the saved-state bundle, read back in onViewCreated, and used by onResume to refill
 * the form once per view. Server-side field errors go back through checkParameters so they show
 * under the matching inputs, and ProxyClick holds the handlers that the layout binds through
 * mDatabind.click.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.bean.RegisterBean
import jp.co.calsazo.thirtyoneclub.databinding.FragmentRegisterBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMembersViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.RegisterViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.hideOffKeyboard

class RegisterFragment : BaseFragment<RegisterViewModel, FragmentRegisterBinding>() {

    private val membersViewModel: RequestMembersViewModel by viewModels()

    /**
     * Makes onResume refill the form only on the first resume of each view, so later resumes do
     * not overwrite what the user has typed since.
     */
    private var formRestored = false

    companion object {
        /**
         * These keys are looked up in the server's per-field error map inside checkParameters.
         */
        private const val EMAIL = "email"
        private const val PASSWORD = "password"
        private const val BIRTHDATE = "birthdate"
        private const val ZIPCODE = "zipcode"
        /**
         * Bundle key for the RegisterBean that onSaveInstanceState writes and onViewCreated reads
         * back.
         */
        private const val REGISTER_INFO_BUNDLE_KEY = "register info"

        fun NavController.navigateToRegister() {
            navigateAction(R.id.action_to_register)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared for every new view so that its first onResume refills the form again.
        formRestored = false
        savedInstanceState?.let {
            // appViewModel is only overwritten when the bundle actually holds a bean; a missing
            // entry keeps whatever value is already there.
            it.getParcelableX(REGISTER_INFO_BUNDLE_KEY, RegisterBean::class.java)?.let { data ->
                appViewModel.registerUserInfo = data
            }
        }
    }

    override fun lazyLoadData() {
        //懒加载
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(
            this.requireContext(),
            "UA03100_会員情報登録(本会員登録)"
        )

        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        // Each field hides its example hint while it has focus and shows it again when focus
        // leaves; the four listeners below work the same way.
        mDatabind.email.setOnFocusChangeListener { _, hasFocus ->
            mDatabind.email.hint = if (hasFocus) "" else "example@example.com"
        }

        mDatabind.password.setOnFocusChangeListener { _, hasFocus ->
            mDatabind.password.hint = if (hasFocus) "" else "password"
        }

        mDatabind.passwordCheck.setOnFocusChangeListener { _, hasFocus ->
            mDatabind.passwordCheck.hint = if (hasFocus) "" else "password"
        }

        mDatabind.birthday.setOnFocusChangeListener { _, hasFocus ->
            mDatabind.birthday.hint = if (hasFocus) "" else "yyyy年mm月dd日"
        }

        mDatabind.postcode.setOnFocusChangeListener { _, hasFocus ->
            mDatabind.postcode.hint = if (hasFocus) "" else "1234567"
        }

        // Drops any inserted text equal to a single space, and any insertion that starts at offset
        // 20; for example, typing a 21st character at the end of a 20-character password inserts
        // nothing.
        mDatabind.password.filters = arrayOf<InputFilter>(InputFilter { s, _, _, _, dstart, _ ->
            if(s==" " || dstart==20) "" else s
        })

        // Applies the same space and offset-20 rule to the confirmation field.
        mDatabind.passwordCheck.filters = arrayOf<InputFilter>(InputFilter { s, _, _, _, dstart, _ ->
            if(s==" " || dstart==20) "" else s
        })

        // Rejects a whole inserted chunk if any character falls outside code points 0x01–0x7E, so
        // pasting "aｂc", which contains a full-width b, inserts nothing; the pattern is compiled
        // again on every keystroke.
        mDatabind.email.filters = arrayOf<InputFilter>(InputFilter { s, _, _, _, _, _ ->
            val emailPattern = Pattern.compile("[\\x01-\\x7E]*")
            val m: Matcher = emailPattern.matcher(s)
            if(s==" " || !m.matches()) "" else s
        })
    }

    override fun onResume() {
        super.onResume()
        // The app bar and tab bar are hidden only when the host is MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).hideAppbar()
            (activity as MainActivity).hideTabBar()
        }
        ReproEvent.track("View member info")

        // Restoring from appViewModel on the first resume of each view refills the form after
        // returning from the SMS screen or after the process is recreated.
        val userInfo = appViewModel.registerUserInfo
        if (userInfo != null && !formRestored) {
            formRestored = true
            mViewModel.email.set(userInfo.email)
            // Both password fields are always emptied on refill, even though the bean carries the
            // password, so the user must type them again.
            mViewModel.password.set("")
            mViewModel.passwordCheck.set("")
            mViewModel.gender.set(userInfo.gender_id)
            mViewModel.postcode.set(userInfo.zipcode)
            mViewModel.year.set(userInfo.year)
            mViewModel.month.set(userInfo.month)
            mViewModel.dayOfMonth.set(userInfo.dayOfMonth)
            mViewModel.birthdayDisplay.set(userInfo.birthdayDisplay)
            // birthday is a plain field rather than an observable, and it holds the "yyyy-MM-dd"
            // string that commit built.
            mViewModel.birthday = userInfo.birthdate
        }

    }

    /**
     * Checks all five fields every time and sets each one's error text, so every problem shows at
     * once, and returns false if any field fails. Server messages in errorDescriptions are
     * consulted only for a field that passed its local checks. The default empty map gives a
     * purely local check, and the confirmation field has no server key.
     */
    fun checkParameters(errorDescriptions: HashMap<String, String> = HashMap()): Boolean {
        var result = true

        // The pattern is anchored, so the whole address must be in 0x01–0x7E; an empty string
        // would match, but the emptiness check above catches it first.
        val emailPattern = Pattern.compile("^[\\x01-\\x7E]*$")
        val m: Matcher = emailPattern.matcher(mViewModel.email.get())

        if (mViewModel.email.get().isEmpty()) {
            mViewModel.errorEmailDescription.set("入力してください。")
            result = false
        } else if (!m.matches()) {
            mViewModel.errorEmailDescription.set("入力不備があります。")
            result = false
        } else {
            if(!errorDescriptions.containsKey(EMAIL)) {
                mViewModel.errorEmailDescription.set("")
            } else {
                mViewModel.errorEmailDescription.set(errorDescriptions[EMAIL])
                result = false
            }
        }

        if (mViewModel.password.get().isEmpty()) {
            mViewModel.errorPwdDescription.set("入力してください。")
            result = false
        } else if (mViewModel.password.get().length < 6) {
            mViewModel.errorPwdDescription.set("6桁以上で入力してください。")
            result = false
        } else {
            if(!errorDescriptions.containsKey(PASSWORD)) {
                mViewModel.errorPwdDescription.set("")
            } else {
                mViewModel.errorPwdDescription.set(errorDescriptions[PASSWORD])
                result = false
            }
        }

        if (mViewModel.passwordCheck.get().isEmpty()) {
            mViewModel.errorPwdCheckDescription.set("入力してください。")
            result = false
        } else if (mViewModel.password.get() != mViewModel.passwordCheck.get()) {
            mViewModel.errorPwdCheckDescription.set("パスワードとパスワード（確認）の内容が一致していません。")
            result = false
        } else {
            mViewModel.errorPwdCheckDescription.set("")
        }

        // Only the display string is tested, and only the date picker fills it.
        if (mViewModel.birthdayDisplay.get().isEmpty()) {
            mViewModel.errorBirthdayDescription.set("入力してください。")
            result = false
        } else {
            if(!errorDescriptions.containsKey(BIRTHDATE)) {
                mViewModel.errorBirthdayDescription.set("")
            } else {
                mViewModel.errorBirthdayDescription.set(errorDescriptions[BIRTHDATE])
                result = false
            }
        }

        if (mViewModel.postcode.get().isEmpty()) {
            mViewModel.errorPostcodeDescription.set("入力してください。")
            result = false
        } else if (mViewModel.postcode.get().length < 7) {
            mViewModel.errorPostcodeDescription.set("7桁で入力してください。")
            result = false
        } else {
            if(!errorDescriptions.containsKey(ZIPCODE)) {
                mViewModel.errorPostcodeDescription.set("")
            } else {
                mViewModel.errorPostcodeDescription.set(errorDescriptions[ZIPCODE])
                result = false
            }
        }

        // On any failure the keyboard is hidden and the scroll container returns to the top.
        if (!result) {
            hideOffKeyboard()
            mDatabind.nsvContainer.smoothScrollTo(0, 0)
        }

        return result
    }

    override fun createObserver() {
        //网络请求回来数据变化
        membersViewModel.resultMembersValidationCheck.observe(viewLifecycleOwner) {
            parseState(it, {
                if (it.validateResult == true) {
                    // birthdate comes from mViewModel.birthday, which commit set just before
                    // sending the request.
                    val userInfo = RegisterBean(
                        email = mViewModel.email.get(),
                        password = mViewModel.password.get(),
                        birthdate = mViewModel.birthday,
                        gender_id = mViewModel.gender.get(),
                        zipcode = mViewModel.postcode.get(),
                        year = mViewModel.year.get(),
                        month = mViewModel.month.get(),
                        dayOfMonth = mViewModel.dayOfMonth.get(),
                        birthdayDisplay = mViewModel.birthdayDisplay.get(),
                        magazine = mViewModel.magazine.get()
                    )
                    appViewModel.registerUserInfo = userInfo
                    // Tells the SMS screen that it was reached from registration.
                    appViewModel.smsCertificationOrigin.set(SMSCertificationFragment.ORIGIN_REGISTER)
                    nav().navigate(R.id.action_register_to_sms)
                }
            }, {
                // Server field errors are shown under their inputs first, and then the generic API
                // error handling runs.
                it.descriptions?.let { descriptions ->
                    checkParameters(descriptions)
                }
                this.handleApiError(it)
            })
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        val userInfo = appViewModel.registerUserInfo
        // Saves only the bean stored at the last successful validation or restore, which may be
        // null; edits that were never submitted are not included.
        savedInstanceState.putParcelable(REGISTER_INFO_BUNDLE_KEY, userInfo)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun initData() {
        // Set when the screen initialises and cleared by terminateRegister.
        appViewModel.isRegister = true
    }

    inner class ProxyClick {
        /**
         * Mirrors the show-password toggle into isShowPwd, and the next listener does the same for
         * the confirmation field.
         */
        var onCheckedPasswordChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                mViewModel.isShowPwd.set(isChecked)
            }

        var onCheckedPasswordCheckChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                mViewModel.isShowPwdCheck.set(isChecked)
            }

        /**
         * Off stores 0 and on stores 1; any other id leaves magazine unchanged.
         */
        val onCheckedSendsEmailRadioChangeListener =
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radio_sendEmail_off -> mViewModel.magazine.set(0)
                    R.id.radio_sendEmail_on -> mViewModel.magazine.set(1)
                }
            }

        //点击确定
        fun commit() {
            // The server request is sent only after local checks pass, with the birthday turned
            // into "yyyy-MM-dd".
            clickNoRepeat {
                //校验通过，
                if (checkParameters()) {
                    var month: String
                    // The stored month is zero-based, so it is increased by one and padded: 8
                    // gives "09" and 9 gives "10"; with year 1990 and day 5 the result is
                    // "1990-09-05".
                    if (mViewModel.month.get() > 8) {
                        month = (mViewModel.month.get() + 1).toString()
                    } else {
                        month = "0" + (mViewModel.month.get() + 1)
                    }
                    var day: String
                    if (mViewModel.dayOfMonth.get() > 9) {
                        day = mViewModel.dayOfMonth.get().toString()
                    } else {
                        day = "0" + mViewModel.dayOfMonth.get()
                    }
                    val birthday = "${mViewModel.year.get()}-${month}-${day}"
                    mViewModel.birthday = birthday
                    membersViewModel.requestMembersValidation(
                        mViewModel.email.get(),
                        mViewModel.password.get(),
                        birthday,
                        mViewModel.gender.get(),
                        mViewModel.postcode.get()
                    )
                } else {
                    // Shown only when the local checks fail; server failures go through the
                    // observer instead.
                    showErrorAlertDialog("入力内容に誤りがあります。")
                }
            }
        }

        //edittext 右侧的 x 按钮
        fun clear() {
            clickNoRepeat {
                mViewModel.email.set("")
            }
        }

        //点击选中
        fun onClickGenderButton(view: View) {
            clickNoRepeat {
                if (view is RadioButton) {
                    when (view.getId()) {
                        R.id.radio_female -> {
                            if (mViewModel.gender.get() == 2) {
                                clearGender()
                            } else {
                                mViewModel.gender.set(2)
                            }
                        }
                        R.id.radio_male -> {
                            if (mViewModel.gender.get() == 1) {
                                clearGender()
                            } else {
                                mViewModel.gender.set(1)
                            }
                        }
                        R.id.radio_other -> {
                            if (mViewModel.gender.get() == 3) {
                                clearGender()
                            } else {
                                mViewModel.gender.set(3)
                            }
                        }
                    }
                }
            }
        }

        fun clearGender() {
            clickNoRepeat {
                // clearCheck unchecks the radio group so the screen matches the value 4 that is
                // stored next.
                mDatabind.gender.clearCheck()
                mViewModel.gender.set(4)
            }
        }

        //点击中断
        fun terminateRegister() {
            clickNoRepeat {
                // Clearing both the flag and the shared bean means the next visit starts with an
                // empty form.
                appViewModel.isRegister = false
                appViewModel.registerUserInfo = null
                //back to home page
                nav().popBackStack(R.id.homeFragment, false)
            }
        }

        /**
         * The picker opens at the stored year, month and day, with the month zero-based as
         * DatePicker expects. On selection it stores the raw values and builds the display text
         * with the same padding, so 1990, 8, 5 shows "1990年09月05日".
         */
        fun openDatePicker() {
            clickNoRepeat {
                // When the fragment has no context, dp is null and no dialog is shown.
                val dp = context?.let { it ->
                    val datePickerDialog = DatePickerDialog(
                        it,
                        R.style.MyDatePickerDialogStyle,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            mViewModel.year.set(year)
                            mViewModel.month.set(month)
                            mViewModel.dayOfMonth.set(dayOfMonth)

                            var monthString: String
                            if (month > 8) {
                                monthString = (month + 1).toString()
                            } else {
                                monthString = "0" + (month + 1)
                            }
                            var dayString: String
                            if (dayOfMonth > 9) {
                                dayString = dayOfMonth.toString()
                            } else {
                                dayString = "0" + dayOfMonth
                            }
                            mViewModel.birthdayDisplay.set("$year" + "年" + monthString + "月" + dayString + "日")
                        },
                        mViewModel.year.get(),
                        mViewModel.month.get(),
                        mViewModel.dayOfMonth.get()
                    )
                    // Dates after the current moment cannot be picked.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    datePickerDialog
                }
                dp?.show()
            }

        }
    }

}
