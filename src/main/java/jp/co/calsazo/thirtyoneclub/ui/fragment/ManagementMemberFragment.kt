/*
 * Loads the member's profile through RequestMembersViewModel, copies it into the screen's
 * observable fields and widgets, and sends edits back through the same request model. The layout
 * binds to ProxyClick for taps and to mViewModel for field values, so those bound fields are what
 * validation and the edit request read. Commit runs checkParameters locally first. If the server
 * rejects the edit with per-field descriptions, checkParameters runs again with that map so each
 * field shows the server's message. A successful edit opens a completion dialog whose variant
 * depends on isChangeEmail, and closing it leaves the screen.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import java.util.HashMap
import java.util.regex.Pattern
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersViewResponse
import jp.co.calsazo.thirtyoneclub.databinding.FragmentManagementMemberBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.MemberUpdateCompletedDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMembersViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ManagementMemberViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.hideOffKeyboard

/**
 * 会員情報変更
 */
class ManagementMemberFragment : BaseFragment<ManagementMemberViewModel, FragmentManagementMemberBinding>() {
    private val membersViewModel: RequestMembersViewModel by viewModels()
    /**
     * Set by checkParameters to whether a non-empty email differs from the loaded address, and
     * read when the edit succeeds to pick the dialog variant.
     */
    var isChangeEmail = false

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA22000_設定画面_会員情報変更")
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        // Each field's hint is blanked while focused and restored on blur; the email hint falls
        // back to the loaded address held in safeEmail.
        mDatabind.email.setOnFocusChangeListener { v, isFocus ->
            mDatabind.email.hint = if (isFocus) { "" } else { mViewModel.safeEmail.get() }
        }
        mDatabind.password.setOnFocusChangeListener { v, isFocus ->
            mDatabind.password.hint = if (isFocus) { "" } else { "password" }
        }
        mDatabind.passwordCheck.setOnFocusChangeListener { v, isFocus ->
            mDatabind.passwordCheck.hint = if (isFocus) { "" } else { "password" }
        }
        mDatabind.postcode.setOnFocusChangeListener { v, isFocus ->
            mDatabind.postcode.hint = if (isFocus) { "" } else { "1234567" }
        }
        // Drops an inserted source equal to a single space and any insertion starting at offset
        // 20, so typing at the end stops once 20 characters are present.
        mDatabind.password.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend -> if(source.equals(" ") || dstart == 20){ "" }else{ source } })
        mDatabind.passwordCheck.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend -> if(source.equals(" ")|| dstart == 20){ "" }else{ source } })
        // matches() needs the whole source to be exactly one character in 0x01–0x7E, so single
        // typed ASCII characters pass, while multi-character inserts such as pastes, and any
        // non-ASCII input, are replaced with nothing.
        mDatabind.email.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val pattern = "[\\x01-\\x7E]" // 半角文字のみを半角英数字を許容します。

            // 全角文字が入っている場合は入力を受け付けない
            val patternMatcher = Pattern.compile(pattern)
            val matcher = patternMatcher.matcher(source)
            return@InputFilter if(source.equals(" ") || !matcher.matches()){ "" } else { source }
        })

    }

    override fun lazyLoadData() {
        // The fetched profile arrives through the membersViewResult observer registered in
        // createObserver, which hands it to refreshView.
        membersViewModel.membersViewReq()
    }

    override fun createObserver() {
        membersViewModel.membersViewResult.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                refreshView(data)
            }, { errorMsg ->
                handleApiError(errorMsg)
            })
        }
        // On success the completion dialog is shown, and its button pops this screen off the back
        // stack.
        membersViewModel.editResult.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                MemberUpdateCompletedDialog.newInstance(isChangeEmail).show(parentFragmentManager) { dialog, which ->
                    nav().popBackStack()
                }
            }, { errorMsg ->
                errorMsg.descriptions?.run {
                    // The server's field-keyed messages are fed back through checkParameters so
                    // they appear under the matching fields; its Boolean result is not used here.
                    checkParameters(this)
                }
                handleApiError(errorMsg)
            })
        }
    }

    private fun refreshView(data: MembersViewResponse) {
        // email starts equal to safeEmail; if the user clears email, commit sends safeEmail
        // instead.
        mViewModel.email.set(data.member?.email)
        mViewModel.safeEmail.set(data.member?.email)
        mViewModel.gender.set(data.member?.gender_id)
        mViewModel.postcode.set(data.member?.zipcode)
        // Defaults to 1 (newsletter on) when the server sends no value.
        mViewModel.magazine.set(data.member?.magazine ?: 1)

        data.member?.email?.run {
            mDatabind.email.hint = this
        }
        data.member?.birth_month?.run {
            // Only the month is shown and the day is masked, e.g. month 4 gives "4月**日".
            mDatabind.birthday.text = data.member?.birth_month + "月**日"
        }

        data.member?.gender_id?.run {
            // Maps gender_id 1–3 to its radio button; any other value passes 0 to check().
            mDatabind.gender.check(
                when (this) {
                    1 -> R.id.radio_male
                    2 -> R.id.radio_female
                    3 -> R.id.radio_other
                    else -> 0
                }
            )
        }
        data.member?.magazine?.run {
            // magazine 1 selects the on button and 0 selects the off button.
            mDatabind.sendsEmail.check(
                when (this) {
                    1 -> R.id.radio_sendEmail_on
                    0 -> R.id.radio_sendEmail_off
                    else -> 0
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen restores its appbar title, its back
        // icon and the hidden tab bar.
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).hideTabBar()
            (activity as MainActivity).setAppbarTitle("会員情報変更")
            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)) {
                nav().popBackStack()
            }
        }
    }

    /**
     * Click targets bound from the layout through mDatabind.click; the two checked listeners drive
     * the show-password flags for each password field.
     */
    inner class ProxyClick {
        var onCheckedPasswordChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> mViewModel.isShowPwd.set(isChecked)}
        var onCheckedPasswordCheckChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> mViewModel.isShowPwdCheck.set(isChecked)}

        fun commit(){
            clickNoRepeat {
                if (checkParameters()) {
                    // An empty email field means the address is unchanged, so the loaded safeEmail
                    // is sent; the password may be empty, which checkParameters allows.
                    membersViewModel.editReq(
                        if(mViewModel.email.get().isEmpty()) mViewModel.safeEmail.get() else mViewModel.email.get(),
                        mViewModel.gender.get(),
                        mViewModel.postcode.get(),
                        mViewModel.password.get(),
                        mViewModel.magazine.get()
                    )
                }else{
                    showErrorAlertDialog("入力内容に誤りがあります。")
                }
            }
        }
        fun clear() {
            clickNoRepeat {
                mViewModel.email.set("")
            }
        }

        /**
         * Tapping the gender that is already selected unselects it. For example, with gender 2,
         * tapping radio_female calls clearGender, which clears the group and stores 4.
         */
        fun onClickGenderButton(view: View) {
            clickNoRepeat {
                if (view is RadioButton) {
                    when (view.id) {
                        R.id.radio_male -> {
                            if (mViewModel.gender.get() == 1) clearGender() else mViewModel.gender.set(1)
                        }
                        R.id.radio_female -> {
                            if (mViewModel.gender.get() == 2) clearGender() else mViewModel.gender.set(2)
                        }
                        R.id.radio_other -> {
                            if (mViewModel.gender.get() == 3) clearGender() else mViewModel.gender.set(3)
                        }
                    }
                }
            }
        }

        private fun clearGender() {
            clickNoRepeat {
                mDatabind.gender.clearCheck()
                mViewModel.gender.set(4)
            }
        }

        /**
         * Keeps magazine in step with the newsletter group: the off button stores 0 and the on
         * button stores 1.
         */
        val onCheckedSendsEmailRadioChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radio_sendEmail_off -> {
                    mViewModel.magazine.set(0)
                }
                R.id.radio_sendEmail_on -> {
                    mViewModel.magazine.set(1)
                }
            }
        }
    }

    /**
     * Validates each field in turn and writes its message. errorDescriptions defaults to empty for
     * local checks. After a failed edit it holds server messages keyed by EMAIL, PASSWORD or
     * ZIPCODE, and any key that is present forces that field to fail.
     */
    private fun checkParameters(errorDescriptions: HashMap<String, String> = HashMap()): Boolean{
        var isPass = true

        val pattern = "^[\\x01-\\x7E]*$" // 半角文字のみを半角英数字を許容します。
        val patternMatcher = Pattern.compile(pattern)
        val matcher = patternMatcher.matcher(mViewModel.email.get())
        isChangeEmail = mViewModel.email.get().isNotEmpty() && mViewModel.email.get() != mViewModel.safeEmail.get()
        // Email fails only when both it and safeEmail are empty, or when it contains a character
        // outside 0x01–0x7E. An empty field still matches the pattern because of the * quantifier.
        isPass = if (mViewModel.email.get().isEmpty() && mViewModel.safeEmail.get().isEmpty()) {
            mViewModel.errorEmailDescription.set("入力してください。")
            false
        } else if (!matcher.matches()) {
            mViewModel.errorEmailDescription.set("入力不備があります。")
            false
        } else {
            if (!errorDescriptions.containsKey(EMAIL)) {
                mViewModel.errorEmailDescription.set("")
                true
            } else {
                mViewModel.errorEmailDescription.set(errorDescriptions[EMAIL])
                false
            }
        }

        //password
        isPass = if (mViewModel.password.get().isEmpty() || mViewModel.password.get().isNotEmpty() && mViewModel.password.get().length >= 6) {
            if (!errorDescriptions.containsKey(PASSWORD)) {
                mViewModel.errorPwdDescription.set("")
            }else {
                isPass = false
                mViewModel.errorPwdDescription.set(errorDescriptions[PASSWORD])
            }
            isPass
        } else {
            mViewModel.errorPwdDescription.set("6桁以上で入力してください。")
            false
        }

        //password check
        isPass = if (mViewModel.password.get().isNotEmpty() && mViewModel.passwordCheck.get().isEmpty()) {
            mViewModel.errorPwdCheckDescription.set("入力してください。")
            false
        } else {
            if (mViewModel.password.get() == mViewModel.passwordCheck.get()) {
                mViewModel.errorPwdCheckDescription.set("")
                isPass
            } else {
                mViewModel.errorPwdCheckDescription.set("パスワードとパスワード（確認）の内容が一致していません。")
                false
            }
        }

        //postcode
        isPass = if (mViewModel.postcode.get().isNotEmpty() && mViewModel.postcode.get().length >= 7) {
            if (!errorDescriptions.containsKey(ZIPCODE)) {
                mViewModel.errorPostcodeDescription.set("")
            } else {
                isPass = false
                mViewModel.errorPostcodeDescription.set(errorDescriptions[ZIPCODE])
            }
            isPass
        } else if (mViewModel.postcode.get().isEmpty()) {
            mViewModel.errorPostcodeDescription.set("入力してください。")
            false
        } else {
            mViewModel.errorPostcodeDescription.set("7桁で入力してください。")
            false
        }

        // On any failure the keyboard is hidden and the scroll view is moved back to its top.
        if (!isPass) {
            hideOffKeyboard()
            mDatabind.nsvContainer.smoothScrollTo(0, 0)
        }

        return isPass
    }

    /**
     * Keys of the server's per-field error map that checkParameters reads.
     */
    companion object {
        private const val EMAIL = "email"
        private const val PASSWORD = "password"
        private const val ZIPCODE = "zipcode"
    }
}
