/*
 * Shows a screen for adding or editing one anniversary coupon, and for deleting it when editing.
 * In initView, appViewModel.anniversarySettingOrigin sets the mode. Add mode takes its selectable
 * date range from the arguments. Edit mode takes that range from the passed Anniversary and
 * pre-fills the name and date in the state view model. ProxyClick validates the input and sends
 * add, edit or delete requests through RequestAnniversaryViewModel. createObserver then navigates
 * back on success, or shows field errors from the server's error descriptions through
 * checkParameters.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.DateUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.Anniversary
import jp.co.calsazo.thirtyoneclub.databinding.FragmentAnniversarySettingBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.CouponDialog
import jp.co.calsazo.thirtyoneclub.ui.dialog.showDeleteAnniversaryConfirmDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestAnniversaryViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.AnniversarySettingViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.hideOffKeyboard
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

class AnniversarySettingFragment :
    BaseFragment<AnniversarySettingViewModel, FragmentAnniversarySettingBinding>() {

    companion object {
        /**
         * Keys looked up in the server's error description map to find field errors for the date
         * and the name.
         */
        private const val DATE = "date"
        private const val NAME = "name"

        /**
         * Values compared with appViewModel.anniversarySettingOrigin to choose add mode or edit
         * mode; any other value leaves both the date range and the pre-filled fields unset.
         */
        const val ORIGIN_ADD = 0
        const val ORIGIN_EDIT = 1
    }

    /**
     * Only set in edit mode from the "anniversary" argument; its id is needed for the edit and
     * delete requests.
     */
    private var anniversary: Anniversary? = null
    /**
     * Date strings in the common API date format that bound the date picker in openDatePicker.
     */
    private var minDateString: String? = null
    private var maxDateString: String? = null
    /**
     * Scoped to this fragment, so its request results live only as long as the fragment.
     */
    private val anniversaryViewModel: RequestAnniversaryViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA06210_アニバーサリー設定")

        anniversary = arguments?.getParcelableX(
            "anniversary",
            Anniversary::class.java
        )

        // origin:ADD(アニバーサリークーポン新規追加)
        if (appViewModel.anniversarySettingOrigin.get() == ORIGIN_ADD) {
            // 引数で渡された選択可能な日付範囲をセット
            minDateString =
                arguments?.getString("min_date")
            maxDateString =
                arguments?.getString("max_date")
        }
        // origin:EDIT(アニバーサリークーポン編集)
        else if (appViewModel.anniversarySettingOrigin.get() == ORIGIN_EDIT) {

            // 編集対象のアニバーサリーの日付・名前をviewModelにセット
            anniversary?.let {
                // If no anniversary argument was passed in edit mode, this whole block is skipped
                // and the range and fields stay unset.
                minDateString = it.editDateStart
                maxDateString = it.editDateEnd
                mViewModel.name.set(it.title)
                mViewModel.date.set(it.endOn)
                mViewModel.dateText.set(
                    DateUtil.changeDateFormat(
                        mViewModel.date.get(),
                        requireContext().resources.getString(R.string.common_api_date_format),
                        requireContext().resources.getString(R.string.anniversary_setting_end_date_format),
                    )
                )
                // The same API-format string is parsed again to get numeric parts that seed the
                // date picker.
                val date = LocalDate.parse(
                    mViewModel.date.get(),
                    DateTimeFormatter.ofPattern(
                        requireContext().resources.getString(R.string.common_api_date_format),
                        Locale.JAPAN
                    )
                )
                mViewModel.year.set(date.year)
                // The picker uses zero-based months, so a date in March is stored as 2.
                mViewModel.month.set(date.monthValue - 1)
                mViewModel.dayOfMonth.set(date.dayOfMonth)
            }
        }

        // 説明文をviewModelにセット
        mViewModel.remark.set(arguments?.getString("remark").orEmpty())

        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        // EditTextにフォーカスが当たっている間は"記念日名を入力してください。"を表示しない
        mDatabind.tvAnniversaryTitle.setOnFocusChangeListener { _, hasFocus ->
            mDatabind.tvAnniversaryTitle.hint =
                if (hasFocus) "" else "記念日名を入力してください。"
        }
        // Runs after the binding is set up, so the delete button and the text watcher act on bound
        // views.
        listenView()
    }

    override fun createObserver() {
        super.createObserver()

        // アニバーサリークーポン追加
        anniversaryViewModel.resultAnniversariesAdd.observe(viewLifecycleOwner) { uiState ->
            parseState(uiState, {
                // Only the add path sends this tracking event; the edit success below just
                // navigates back.
                ReproEvent.track("Finished anniversary coupon registration")
                nav().popBackStack()
            }, { error ->
                error.descriptions?.let { checkParameters(it) }
                // checkParameters runs first, so server field messages are placed under the
                // matching inputs before the general error handling runs.
                handleApiError(error, true)
            })
        }

        // アニバーサリークーポン編集
        anniversaryViewModel.resultAnniversariesEdit.observe(viewLifecycleOwner) { uiState ->
            parseState(uiState, {
                // On success, pops only this screen, while delete success and the app bar back
                // icon return to couponFragment.
                nav().popBackStack()
            }, { error ->
                error.descriptions?.let { checkParameters(it) }
                handleApiError(error, true)
            })
        }

        // アニバーサリークーポン削除
        anniversaryViewModel.resultDeleteAnniversary.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // クーポン画面まで戻る
                nav().popBackStack(R.id.couponFragment, false)
            }, { error ->
                handleApiError(error, true)
            })
        }
    }

    /**
     * Nothing is loaded lazily; all data comes from the arguments in initView.
     */
    override fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            // The activity's shared app bar is set up again on each resume, since other screens
            // may have changed it.
            showAppbar()
            showTabBar()
            hideAppbarRightIcon()
            setAppbarTitle("アニバーサリー設定")
            setAppbarLeftIcon(
                AppCompatResources.getDrawable(
                    requireContext(), R.drawable.icon_left
                )
            ) { nav().popBackStack(R.id.couponFragment, false) }
        }
    }

    /**
     * Checking for a forced update is skipped while any add, edit or delete request is still in
     * progress.
     */
    override fun onBackFromBackground() {
        // 通信中でなければ強制アップデートを確認
        if (anniversaryViewModel.resultAnniversariesAdd.isLoading().not()
            && anniversaryViewModel.resultAnniversariesEdit.isLoading().not()
            && anniversaryViewModel.resultDeleteAnniversary.isLoading().not()
        ) {
            checkForceUpdate(ForceUpdateKind.ANNIVERSARIES)
        }
    }

    /**
     * リスナー系
     */
    private fun listenView() {
        // 「削除」ボタンの初期状態をセット
        mDatabind.tvDelete.visibility =
            if (appViewModel.anniversarySettingOrigin.get() == ORIGIN_EDIT) View.VISIBLE else View.GONE

        // 「削除」ボタン押下時の処理
        mDatabind.tvDelete.setOnClickListener {
            // The delete callback only fires when the anniversary and its id are both present.
            context?.let {
                // アニバーサリークーポン削除確認ダイアログ表示および削除確定時の削除処理を渡す
                it.showDeleteAnniversaryConfirmDialog(anniversary) {
                    // アニバーサリークーポン削除APIの呼び出し
                    anniversary?.id?.let { anniversaryId ->
                        anniversaryViewModel.deleteAnniversary(anniversaryId)
                    }
                }
            }
        }

        // The watcher is attached inside a posted runnable, so text set on the field before that
        // runnable runs does not mark the setting as changed.
        mDatabind.tvAnniversaryTitle.apply {
            post {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // Any later edit sets the flag, even if the final text matches the original.
                    override fun afterTextChanged(s: Editable?) {
                        mViewModel.isSettingChanged.set(true)
                    }
                })
            }
        }
    }

    /**
     * Called with no argument from commit, it checks only for empty fields. Called from error
     * observers, it also uses server messages. Example: name "a" with descriptions containing only
     * "date" clears the name error, sets the date message and returns false.
     */
    private fun checkParameters(errorDescriptions: HashMap<String, String> = HashMap()): Boolean {
        var isValid = true
        // An empty field always gets the local message, and server messages for it are ignored.
        if (mViewModel.name.get().isEmpty()) {
            mViewModel.errorNameDescription.set("入力してください。")
            isValid = false
        } else {
            if (errorDescriptions.containsKey(NAME)) {
                isValid = false
                mViewModel.errorNameDescription.set(errorDescriptions[NAME])
            } else mViewModel.errorNameDescription.set("")
        }

        if (mViewModel.date.get().isEmpty()) {
            mViewModel.errorDateDescription.set("入力してください。")
            isValid = false
        } else {
            if (errorDescriptions.containsKey(DATE)) {
                isValid = false
                mViewModel.errorDateDescription.set(errorDescriptions[DATE])
            } else mViewModel.errorDateDescription.set("")
        }

        // On failure, hides the keyboard and scrolls to the top so the error messages can be seen.
        if (isValid.not()) {
            hideOffKeyboard()
            mDatabind.nsvContainer.smoothScrollTo(0, 0)
        }
        return isValid
    }

    inner class ProxyClick {
        /**
         * clickNoRepeat guards against repeated taps opening several confirmation dialogs.
         */
        fun commit() = clickNoRepeat {
            AlertDialog.Builder(requireContext()).setMessage("この内容で設定してもよろしいですか？")
                .setPositiveButton(
                    "OK"
                ) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss()
                    // Validation happens only after the user confirms, and failure shows a general
                    // error dialog in place of a request.
                    if (checkParameters()) {
                        if (appViewModel.anniversarySettingOrigin.get() == ORIGIN_ADD) {
                            anniversaryViewModel.requestAnniversariesAdd(
                                mViewModel.name.get(),
                                mViewModel.date.get(),
                            )
                        } else if (appViewModel.anniversarySettingOrigin.get() == ORIGIN_EDIT) {
                            // Edit mode requires the anniversary id to be present; the non-null
                            // assertion throws if it is missing.
                            anniversaryViewModel.requestAnniversariesEdit(
                                anniversary?.id!!,
                                mViewModel.name.get(),
                                mViewModel.date.get(),
                            )
                        }
                    }
                    else {
                        showErrorAlertDialog("入力内容に誤りがあります。")
                    }
                }
                .setNegativeButton(
                    "キャンセル"
                ) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                .setCancelable(false).create().show()
        }

        /**
         * Shows the coupon terms text from remark in a CouponDialog, only while the fragment is
         * attached to an activity.
         */
        fun clickHereForDetails(remark: String) = clickNoRepeat {
            activity?.supportFragmentManager?.let {
                CouponDialog.show(
                    it,
                    getString(R.string.anniversary_coupon_terms_title),
                    remark,
                    null
                )
            }
        }

        /**
         * The picker opens on the year, month and day stored in the view model, which edit mode
         * fills from the existing date.
         */
        fun openDatePicker() = clickNoRepeat {
            val datePickerDialog = context?.let {
                DatePickerDialog(
                    it,
                    { _, year, month, dayOfMonth ->
                        mViewModel.year.set(year)
                        mViewModel.month.set(month)
                        mViewModel.dayOfMonth.set(dayOfMonth)
                        // Pads to two digits: month index 2 becomes "03", while index 9 is above 8
                        // and becomes "10" with no padding.
                        val monthString = if (month > 8) (month + 1).toString() else "0${month + 1}"
                        val day = if (dayOfMonth > 9) dayOfMonth.toString() else "0$dayOfMonth"
                        // The stored date uses the year-month-day form sent in requests, and
                        // dateText holds the display form with kanji suffixes.
                        mViewModel.date.set("$year-$monthString-$day")
                        mViewModel.dateText.set("${year}年${monthString}月$day${"日"}")
                        mViewModel.isSettingChanged.set(true)
                    },
                    mViewModel.year.get(),
                    mViewModel.month.get(),
                    mViewModel.dayOfMonth.get()
                )
            }
            // minDate and maxDate come from the range strings parsed with the API date format, as
            // epoch milliseconds.
            datePickerDialog?.datePicker?.minDate = DateUtil.stringToDate(
                minDateString,
                requireContext().resources.getString(R.string.common_api_date_format)
            ).time
            datePickerDialog?.datePicker?.maxDate = DateUtil.stringToDate(
                maxDateString,
                requireContext().resources.getString(R.string.common_api_date_format)
            ).time
            // The dialog is created before getButton because an AlertDialog's buttons do not exist
            // until it is created.
            datePickerDialog?.create()
            datePickerDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(requireContext().getColor(R.color.primary))
            datePickerDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(requireContext().getColor(R.color.primary))
            datePickerDialog?.show()
        }
    }
}
