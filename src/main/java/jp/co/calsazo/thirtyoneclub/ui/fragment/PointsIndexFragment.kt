/*
 * Drives the member points screen: it shows the member ID, an arc gauge of points within the
 * current class, the class badge and the points needed for the next class. Data is loaded on first
 * display, on swipe, when the member tab is reselected and on return from background. Each points
 * response goes through refresh, which registers a callback on isUpgradeFinished and then, if
 * class_up_list has entries, steps upgradeStep from 0. Each step animates a previous class and
 * opens a PointDialog, and closing that dialog moves to the next step. Once the steps run out,
 * isUpgradeFinished turns true, which runs the final animation and the next-stage dialog;
 * refreshPage resets the state and detaches both callbacks.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import java.text.DecimalFormat
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.redirectViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.showReviewInApp
import jp.co.calsazo.thirtyoneclub.data.model.response.PointIndexResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointUserPoint
import jp.co.calsazo.thirtyoneclub.data.model.response.isSilverUp
import jp.co.calsazo.thirtyoneclub.data.model.response.toPointRank
import jp.co.calsazo.thirtyoneclub.databinding.FragmentPointsIndexBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.dialog.PointDialog
import jp.co.calsazo.thirtyoneclub.ui.dialog.PointNextStageDialog
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestPointsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.PointsViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navSafe
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.isValid
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import timber.log.Timber

/**
 * mViewModel holds the observable screen state bound to the layout, while the two request view
 * models fetch the points index and the new-message flag.
 */
class PointsIndexFragment : BaseFragment<PointsViewModel, FragmentPointsIndexBinding>() {

    private val pointsViewModel: RequestPointsViewModel by viewModels()
    private val messageViewModel: RequestMessagesViewModel by viewModels()
    /**
     * Screen brightness saved by setHighBrightness and put back by setNormalBrightness.
     */
    private var brightness = 0f
    /**
     * Set when the about-points page is asked for before userPoint is loaded; callbackFinish opens
     * the page once the final state is shown.
     */
    private var needOpenAboutPoint = false
    /**
     * Both callbacks are kept in fields so refreshPage can detach them before the next response
     * attaches new ones; otherwise callbacks from an earlier load would still react to the shared
     * observables.
     */
    private var callbackUpgrade: Observable.OnPropertyChangedCallback? = null
    private var callbackFinish: Observable.OnPropertyChangedCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA07000_\u4f1a\u54e1\u8a3c\u753b\u9762")
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel

        // A long press also copies the ID; returning true consumes the event so no plain click
        // follows it.
        mDatabind.copy.setOnLongClickListener {
            ProxyClick().copy()
            true
        }

        // The arc stroke is 7 dp, converted to pixels for the current density.
        mDatabind.process.setArcWidth(requireContext().dp2px(7))

        mDatabind.swipe.apply {
            setColorSchemeResources(R.color.primary)
            setOnRefreshListener {
                refreshPage()
            }
        }
    }

    override fun lazyLoadData() {
        refreshPage()
    }

    override fun createObserver() {
        super.createObserver()
        // The spinner is cleared on both success and error. On error, the barcode ID cached by the
        // last successful refresh is shown so the card still carries an ID.
        pointsViewModel.resultPointsIndex.observe(viewLifecycleOwner) {
            parseState(it, {
                mDatabind.swipe.isRefreshing = false
                refresh(it)
            }, {
                mDatabind.swipe.isRefreshing = false
                CacheUtil.userBarcodeId.let { userBarcodeId ->
                    if (userBarcodeId.isNotEmpty()) {
                        mViewModel.brCodeId.set(userBarcodeId)
                        // The regex adds a space after every group of four characters, e.g.
                        // "1234567890" becomes "1234 5678 90" and "12345678" becomes "1234 5678 "
                        // with a trailing space.
                        val brCode = userBarcodeId.replace("(.{4})".toRegex(), "$1 ")
                        mViewModel.brCode.set("ID：$brCode")
                    }
                }
                handleApiError(it, true)
            })
        }

        messageViewModel.resultNoticesNewArrival.observe(viewLifecycleOwner) {
            parseState(it, {
                // The arrival flag is only ever set true here, never cleared.
                if (it.newArrival) {
                    eventViewModel.messageArrival.value = true
                }
            }, {
                handleApiError(it)
            })
        }

        // Reselecting the member tab always scrolls to the top, but reloads only when appViewModel
        // reports tab position 2 and currentTabIsTop.
        eventViewModel.refreshMemberEvent.observeInFragment(this) {
            mDatabind.scrollView.smoothScrollTo(0, 0)
            if (appViewModel.currentTabPosition == 2 && appViewModel.currentTabIsTop) {
                refreshPage()
            }
        }

        // Code 1 opens the stamp screen and 2 the about-points page; the value is reset to 0
        // afterwards so the same push is not handled again, and 0 is ignored.
        redirectViewModel.pushEventPoint.observeInFragment(this) {
            if (it != 0) {
                when (it) {
                    1 -> toPointStamp()
                    2 -> toWebView()
                }

                redirectViewModel.pushEventPoint.value = 0
            }
        }
    }

    private fun refresh(it: PointIndexResponse) {
        val brCodeId = it.user_point?.barcode_id.toString()
        // Cached so the error branch of the points observer can still show the ID.
        CacheUtil.userBarcodeId = brCodeId
        mViewModel.brCodeId.set(brCodeId)
        val brCode = brCodeId.replace("(.{4})".toRegex(), "$1 ")
        mViewModel.brCode.set("ID：$brCode")

        callbackFinish =
            object : Observable.OnPropertyChangedCallback() {
                // Fires on every change of isUpgradeFinished but acts only once it is true, and
                // returns early when the fragment has no valid context.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    context ?: return
                    if (!requireContext().isValid()) return

                    if (mViewModel.isUpgradeFinished.get()) {
                        Timber.tag("UpRank").d("Upgrade finish")
                        // userPoint is set only at this point, so toWebView calls made earlier
                        // store needOpenAboutPoint instead of navigating.
                        mViewModel.userPoint.set(it.user_point)

                        if (needOpenAboutPoint) {
                            toWebView()
                        }

                        // A missing next_class_point becomes 0.0, which formatPoint renders as
                        // "0", and formatNextClassPoint treats that as the top class.
                        mDatabind.pointNextClass.text = formatNextClassPoint(
                            formatPoint(it.user_point?.next_class_point?.toDouble() ?: 0.0),
                            it.user_point?.next_class_name.toString()
                        )

                        val min = it.user_point?.class_minimum_point ?: 0

                        // Without class_max_point, max falls back to effective_point and then 0;
                        // when min ends up equal to max, startAnimate fills the arc from zero.
                        val max = it.user_point?.class_max_point
                            ?: it.user_point?.effective_point ?: 0

                        val point = it.user_point?.effective_point ?: 0

                        val color =
                            Color.parseColor(it.user_point?.class_color ?: "#E6AB7B")
                        val greyColor = Color.parseColor("#EFF3FC")

                        val classId = it.user_point?.class_id ?: 0
                        val className = it.user_point?.class_name ?: ""

                        // The final animation shows the current class; when it ends, the
                        // next-stage dialog may appear, and its dismissal continues below.
                        startAnimate(
                            min,
                            max,
                            point,
                            color,
                            greyColor,
                            classId,
                            className,
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    Timber.tag("UpRank").d("showNextStageDialog")
                                    showNextStageDialog(it.user_point, false) {
                                        // isUpgrading is set only by showUpgradeDialog, so the
                                        // in-app review runs only after an upgrade sequence in
                                        // this load, and only when the new rank passes isSilverUp.
                                        // The flag is cleared so it runs once.
                                        if (mViewModel.isUpgrading) {
                                            mViewModel.isUpgrading = false

                                            val rank = it.user_point?.let { userPoint ->
                                                userPoint.class_id.toPointRank()
                                            }
                                            if (rank.isSilverUp()) {
                                                activity?.let { act ->
                                                    act.showReviewInApp {
                                                        Timber.tag("UpRank")
                                                            .d("ReviewInApp isSuccess = $it")
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            }
                        )

                    }
                }
            }
        // Registered before anything below sets isUpgradeFinished, so the set(true) in either
        // branch reaches this callback.
        mViewModel.isUpgradeFinished.addOnPropertyChangedCallback(callbackFinish!!)

        // Each class-up step is animated in turn; the final state is shown once all steps are done
        if (!it.user_point?.class_up_list.isNullOrEmpty()) {
            val list = it.user_point?.class_up_list ?: return

            callbackUpgrade =
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // Any step that is -1 or not below list.size goes to the else branch and
                        // ends the sequence. With two entries, steps 0 and 1 animate, and
                        // dismissing the second dialog sets 2, which sets isUpgradeFinished.
                        val step = mViewModel.upgradeStep.get()

                        Timber.tag("UpRank").d("Upgrade step = $step")

                        if (step != -1 && step < list.size) {

                            // Entries may be null; a null entry animates with zeros, the fallback
                            // color and an empty class name.
                            val data = list[step]
                            val beforeMinimumClassPoint =
                                data?.before_minimum_class_point ?: 0
                            val beforeMaxClassPoint =
                                data?.before_max_class_point ?: 0
                            val beforeEffectivePoint =
                                data?.before_max_class_point ?: 0
                            val beforeClassColor =
                                Color.parseColor(data?.before_class_color ?: "#E6AB7B")
                            val greyColor = Color.parseColor("#EFF3FC")

                            val beforeClassId = data?.before_class_id ?: 0
                            val beforeClassName = data?.before_class_name ?: ""

                            startAnimate(
                                beforeMinimumClassPoint,
                                beforeMaxClassPoint,
                                beforeEffectivePoint,
                                beforeClassColor,
                                greyColor,
                                beforeClassId,
                                beforeClassName,
                                object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}

                                    // The PointDialog's dismiss listener increments upgradeStep,
                                    // which calls this callback again for the next entry.
                                    override fun onAnimationEnd(animation: Animator) {
                                        // rank is only written to the log here.
                                        val rank =
                                            data?.achievement_class_id?.let { v -> v.toPointRank() }
                                        Timber.tag("UpRank").d("showUpgradeDialog, rank = $rank")
                                        showUpgradeDialog(
                                            data?.achievement_class_id ?: 0,
                                            data?.before_class_name ?: "",
                                            data?.achievement_class_name ?: "",
                                            data?.incentive_data_list?.coupons,
                                            data?.incentive_data_list?.gifts
                                        )
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}

                                    override fun onAnimationRepeat(animation: Animator) {}
                                }
                            )
                        } else {
                            mViewModel.isUpgradeFinished.set(true)
                        }
                    }
                }

            // The callback is attached before set(0) so that setting the first step starts the
            // first animation.
            mViewModel.upgradeStep.addOnPropertyChangedCallback(callbackUpgrade!!)
            mViewModel.upgradeStep.set(0)
        } else {
            // With no class-ups, the final state is shown at once.
            mViewModel.isUpgradeFinished.set(true)
        }
    }

    private fun redirect() {
        // getInt returns 0 for a missing key, which matches no branch; the arguments are cleared
        // afterwards so a later onResume does not repeat the jump.
        val moveTo = arguments?.getInt("move_to_child")

        when (moveTo) {
            1 -> {
                toPointStamp()
            }

            2 -> {
                toWebView()
            }
        }

        arguments?.clear()
    }

    private fun toWebView() {
        // what_is_point_url is null until callbackFinish has stored userPoint, so the request is
        // recorded and replayed there.
        val what_is_point_url = mViewModel.userPoint.get()?.what_is_point_url

        if (what_is_point_url == null) {
            needOpenAboutPoint = true
            return
        }
        needOpenAboutPoint = false

        Handler(Looper.getMainLooper()).postDelayed({
            // If navSafe returns null, the delayed jump is dropped.
            navSafe()?.let { nav ->
                with(WebViewOldFragment) { nav.navigateToWebViewOld(
                    url = what_is_point_url,
                    headerTitle = "アイスマイルとは"
                ) }
            }
        }, 500L)
    }

    private fun toPointStamp() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Unlike toWebView, this uses nav() directly and does not wait for userPoint.
            nav().navigateAction(R.id.action_to_pointsStampFragment)
        }, 500L)
    }

    private fun formatNextClassPoint(nextClassPoint: String, nextClassName: String): SpannableStringBuilder {
        // "0" is the output of formatPoint for zero points and marks the top class.
        if (nextClassPoint == "0") {
            return SpannableStringBuilder("現在のクラスは最大です")
        }

        val prefix = SpannableStringBuilder("$nextClassName${getString(R.string.point_next_class_1)}")
        // Only the number is highlighted: colored, bold and 1.23 times the size, between a prefix
        // with the next class name and a plain suffix from resources.
        val point = SpannableStringBuilder(nextClassPoint).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#F20C90")),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.23f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val suffix = SpannableStringBuilder(getString(R.string.point_next_class_2))

        return prefix.append(point).append(suffix)
    }

    private fun startAnimate(
        min: Int,
        max: Int,
        effective: Int,
        color: Int,
        greyColor: Int,
        classId: Int,
        className: String,
        listener: Animator.AnimatorListener?
    ) {
        // The gauge is reset to 0 and recolored, the badge image is picked by class id (ids other
        // than 1 to 6 fall back to the first image), and then the count runs for one second.
        if (!isAdded) return
        mDatabind.process.setCurrent(0f)
        mDatabind.process.setEffectiveColor(color)
        mDatabind.process.setIneffectiveColorColor(greyColor)
        mDatabind.classId.setImageDrawable(
            when (classId) {
                1 -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu1)
                2 -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu2)
                3 -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu3)
                4 -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu4)
                5 -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu5)
                6 -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu6)
                else -> AppCompatResources.getDrawable(requireContext(), R.drawable.kurasu1)
            }
        )
        mViewModel.className.set(className)
        // A class without a point range is animated from zero
        val useActualMin = min == max

        // With min 100, max 300 and effective 200, the count runs 100 to 200, and at 200 the
        // percent is (200 - 100) / 200 = 0.5, so the arc shows 50. When min equals max, the count
        // starts at 0 and is divided by max.
        val animator = if (useActualMin) ValueAnimator.ofInt(0, effective) else ValueAnimator.ofInt(min, effective)
        animator.apply {
            duration = 1000L
            addUpdateListener {
                val percent = (if (useActualMin) {
                    (it.animatedValue as Int) / max.toFloat()
                } else {
                    ((it.animatedValue as Int) - min) / (max - min).toFloat()
                })

                // If max is 0 in the zero-start case, 0 / 0 gives NaN; the arc is then left alone,
                // but the point text below still updates.
                if (!percent.isNaN()) {
                    // Checked on every frame because the animation can outlive the fragment's
                    // attachment.
                    if (!isAdded) return@addUpdateListener
                    mDatabind.process.setCurrent(percent * 100)
                }
                mViewModel.effectivePoint.set(formatPoint((it.animatedValue as Int).toDouble()))
            }
            // The listener is added before start(), so onAnimationEnd is sure to reach it and
            // continue the upgrade or final sequence.
            listener?.let { addListener(listener) }
        }.start()
    }

    private fun showUpgradeDialog(
        achievedClassId: Int,
        beforeClassName: String,
        achievementClassName: String,
        coupons: List<String>?,
        gifts: List<String>?
    ) {
        // Returning here opens no dialog, so upgradeStep does not advance and isUpgradeFinished
        // stays false.
        if (!isAdded || context == null) return

        // While true, onNoNeedUpdateApp skips reloading so the sequence is not reset mid-way; the
        // final callback clears it.
        mViewModel.isUpgrading = true

        PointDialog().apply {
            arguments = Bundle().apply {
                putInt("achieved_class_id", achievedClassId)
                putString("before_class_name", beforeClassName)
                putString("achievement_class_name", achievementClassName)
                // Null lists are left out of the bundle rather than stored as empty arrays.
                coupons?.let { putStringArray("coupons", it.toTypedArray()) }
                gifts?.let { putStringArray("gifts", it.toTypedArray()) }
            }
            setOnDismissListener {
                // Advancing the step triggers callbackUpgrade, which animates the next entry or
                // finishes the sequence.
                val step = this@PointsIndexFragment.mViewModel.upgradeStep.get()
                this@PointsIndexFragment.mViewModel.upgradeStep.set(step + 1)
            }
            show(this@PointsIndexFragment.parentFragmentManager, "Point Dialog")
        }
    }

    /**
     * The dialog shows only when notice_class_up_push_img is non-empty and not yet recorded in the
     * cached popup state, unless showAnyway is set; the image value is then recorded so it appears
     * once. Past the isAdded check, each branch that skips the dialog calls onDismiss directly, so
     * the caller's follow-up still runs.
     */
    private fun showNextStageDialog(userPoint: PointUserPoint?, showAnyway: Boolean, onDismiss: (() -> Unit)? = null) {
        if (!isAdded) return

        val popupState = CacheUtil.getPointClassUpPopupState()
        userPoint?.notice_class_up_push_img?.let {
            if (it.isNotEmpty()) {
                if (showAnyway || !popupState.contains(it)) {
                    PointNextStageDialog.newInstance(userPoint).show(parentFragmentManager, onDismiss)
                    CacheUtil.setPointClassUpPopupState(it)
                } else onDismiss?.invoke()
            } else onDismiss?.invoke()
        } ?: onDismiss?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Only under MainActivity are the app bar and tab bar set up; in every case the view event
        // is tracked and pending redirects run.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.apply {
                showAppbar()
                showTabBar()
                setAppbarTitle("アイスマイル")
                setAppbarLeftIcon(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.icon_menu)
                ) {
                    nav().navigateAction(R.id.action_to_menuFragment)
                }
                showAppbarRightIcon()
                showAppbarLike {

                    // Guests get the register dialog instead of the flavor collection screen.
                    if (!CacheUtil.isMember()) {
                        this@PointsIndexFragment.showRegisterDialog(CacheUtil.guestValidityPeriod)
                    } else {
                        nav().navigateAction(R.id.action_point_to_flavorCollectFragment)
                    }
                }
            }
        }
        ReproEvent.track("View icemile")
        redirect()
    }

    override fun onBackFromBackground() {
        // The force-update check is skipped while a points request is still in flight.
        if (!pointsViewModel.resultPointsIndex.isLoading()) {
            checkForceUpdate(ForceUpdateKind.POINTS)
        }
    }

    override fun onNoNeedUpdateApp() {
        // A reload would reset the view model during an open upgrade dialog, so it waits until the
        // sequence ends.
        if (!mViewModel.isUpgrading) refreshPage()
    }

    override fun onPause() {
        (activity as? MainActivity)?.showAppbarLike(false)
        super.onPause()
        if (mViewModel.isHighBrightness) {
            setNormalBrightness()
            mViewModel.isHighBrightness = false
        }
    }

    private fun refreshPage() {
        // Resets the shared state before the new request.
        mViewModel.reset()

        pointsViewModel.requestPointsIndex()
        messageViewModel.requestNoticesNewArrival()

        // The callbacks from the last refresh are detached so only those registered by the next
        // response react to upgradeStep and isUpgradeFinished.
        callbackUpgrade?.let { mViewModel.upgradeStep.removeOnPropertyChangedCallback(it) }
        callbackFinish?.let { mViewModel.isUpgradeFinished.removeOnPropertyChangedCallback(it) }
    }

    /**
     * Every handler goes through clickNoRepeat, and the navigation handlers act only once
     * isUpgradeFinished is true, so taps during the upgrade animations are ignored.
     */
    inner class ProxyClick {
        fun copy() {
            clickNoRepeat {
                // Copies brCodeId, the ID without the spaces shown on screen.
                requireContext().copyToClipboard(mViewModel.brCodeId.get())

                AlertDialog.Builder(requireContext())
                    .apply {
                        setMessage("会員IDをコピーしました。")
                        setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }
                        setCancelable(false)
                    }.create().show()
            }
        }

        fun setBrightness() {
            clickNoRepeat {
                if (mViewModel.isHighBrightness) setNormalBrightness() else setHighBrightness()
            }
        }

        fun toPointStamp() {
            clickNoRepeat {
                if (mViewModel.isUpgradeFinished.get())
                    nav().navigateAction(R.id.action_to_pointsStampFragment)
            }
        }

        fun toPointHistory() {
            clickNoRepeat {
                if (mViewModel.isUpgradeFinished.get())
                    nav().navigateAction(R.id.action_to_pointsHistoryFragment)
            }
        }

        fun toPointClassBenefits() {
            clickNoRepeat {
                if (mViewModel.isUpgradeFinished.get())
                    nav().navigateAction(R.id.action_to_pointsClassBenefitsFragment)
            }
        }

        fun toWebView() {
            clickNoRepeat {
                if (mViewModel.isUpgradeFinished.get()) {
                    navSafe()?.let { nav ->
                        with(WebViewOldFragment) { nav.navigateToWebViewOld(
                            url = mViewModel.userPoint.get()?.what_is_point_url,
                            headerTitle = "アイスマイルとは"
                        ) }
                    }
                }
            }
        }

        fun nextStagePopup() {
            clickNoRepeat {
                // Does nothing until userPoint has been set by the final state; showAnyway
                // bypasses the shown-once record.
                showNextStageDialog(mViewModel.userPoint.get() ?: return@clickNoRepeat, showAnyway = true)
            }
        }
    }

    private fun setHighBrightness() {
        val window = requireActivity().window
        val lp = window.attributes
        // The current value is saved before forcing full brightness (1.0) so setNormalBrightness
        // can put it back.
        brightness = lp.screenBrightness
        lp.screenBrightness = 1.0f
        window.attributes = lp
        mViewModel.isHighBrightness = true
    }

    private fun setNormalBrightness() {
        val window = requireActivity().window
        val lp = window.attributes
        // Puts back the value saved by setHighBrightness.
        lp.screenBrightness = brightness
        window.attributes = lp
        mViewModel.isHighBrightness = false
    }

    private fun formatPoint(point: Double): String {
        // A new DecimalFormat is built on every call; "#,###" groups thousands and drops
        // fractions, so 1234567.0 becomes "1,234,567" and 0.0 becomes "0".
        return DecimalFormat().apply { applyPattern("#,###") }.run {
            format(point)
        }
    }
}
