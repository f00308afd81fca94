/*
 * Shows a two-page pager of coupon and anniversary lists with linked tabs, and moves to a page
 * when asked to by navigation arguments, push-redirect flags, a coupon refresh event or a bus
 * event after an anniversary gift. Every page switch goes through the adapter set up in initView,
 * so redirect and the observers need it in place first. An e-gift argument registers a lucky bag
 * instead. Its result shows in a dialog, and pressing OK bumps a counter that refreshes the coupon
 * list. onResume sets up the MainActivity app bar on every return, and onPause hides the heart
 * icon again.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.redirectViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.HookUtil
import jp.co.calsazo.thirtyoneclub.databinding.FragmentCouponBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.EventBus
import jp.co.calsazo.thirtyoneclub.extension.receive
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestLuckyBagsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.CouponViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * クーポン一覧
 */
class CouponFragment : BaseFragment<CouponViewModel, FragmentCouponBinding>() {

    /**
     * Assigned in initView; reading it before then throws because it is lateinit.
     */
    private lateinit var adapter: FragmentStateAdapter

    // お知らせviewModel
    private val messageViewModel by viewModels<RequestMessagesViewModel>()

    // ラッキーバッグViewModel
    private val luckyBagsViewModel by viewModels<RequestLuckyBagsViewModel>()

    /**
     * These values are both the pager positions and the tab indexes, so they must stay in step
     * with getItemCount.
     */
    companion object {
        private const val TAB_COUPON_LIST = 0
        private const val TAB_ANNIVERSARY_LIST = 1
    }

    /**
     * Runs the screen-view log, binding, dot reset, pager and tab setup, then starts the bus
     * listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // ====== LOG EVENT SCREEN ======
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA06100_クーポン一覧")

        // Gives the layout's data binding the screen's state view model.
        mDatabind.viewModel = mViewModel

        // 点滅をリセット
        eventViewModel.newCouponDot.value = false

        // タブとlist連動
        adapter = object : FragmentStateAdapter(this@CouponFragment) {
            // Two pages, one for each constant; any other position would fall to the coupon list
            // in createFragment.
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    TAB_COUPON_LIST -> CouponListFragment()
                    TAB_ANNIVERSARY_LIST -> AnniversaryListFragment()
                    else -> CouponListFragment()
                }
            }

        }
        mDatabind.vp2Coupon.adapter = adapter

        // The mediator sets each tab's title by position, and attach keeps tab taps and page
        // swipes in sync.
        TabLayoutMediator(
            mDatabind.tabCoupon, mDatabind.vp2Coupon
        ) { tab, i ->
            when (i) {
                TAB_COUPON_LIST -> tab.text = "クーポン"
                TAB_ANNIVERSARY_LIST -> tab.text = "アニバーサリー"
            }
        }.attach()

        listenBus()
    }

    private var busJob: Job? = null

    private fun listenBus() {
        // After an anniversary gift is received the view scrolls back to the coupon list with
        // animation; collection stops with the fragment's lifecycle scope. It starts once per
        // fragment, so a rebuilt view adds no second collector.
        if (busJob != null) return
        busJob = EventBus.receive(GetAnniversaryGiftSuccessEvent::class) {
            // クーポン一覧 タブ選択
            mDatabind.vp2Coupon.setCurrentItem(TAB_COUPON_LIST, true)
        }.launchIn(lifecycleScope)
    }

    /**
     * Applies the argument-driven page choice before asking whether new notices exist.
     */
    override fun lazyLoadData() {
        // 通知情報で推移処理
        redirect()

        // お知らせAPIを実行
        messageViewModel.requestNoticesNewArrival()
    }

    override fun createObserver() {
        // お知らせAPI結果
        messageViewModel.resultNoticesNewArrival.observe(viewLifecycleOwner) {
            // 戻ってきた情報の分析用関数
            parseState(it,
                { status ->
                    if (status.newArrival) {
                        // 新着通知アイコンを表示する
                        eventViewModel.messageArrival.value = true
                    }
                },
                { errorInfo ->
                    handleApiError(errorInfo)
                })
        }

        // ===== 通知情報で推移処理
        redirectViewModel.pushEventCoupon.observeInFragment(this) {
            // Only a true flag acts. Setting it back to false afterwards stops the same push from
            // switching tabs again, and that false emission returns here at once.
            if (!it) return@observeInFragment

            // クーポン一覧 タブ選択
            mDatabind.vp2Coupon.setCurrentItem(TAB_COUPON_LIST)
            // bus中身が消費済み
            redirectViewModel.pushEventCoupon.value = false
        }
        redirectViewModel.pushEventAnniversary.observeInFragment(this) {
            if (!it) return@observeInFragment

            // アニバーサリー一覧 タブ選択
            mDatabind.vp2Coupon.setCurrentItem(TAB_ANNIVERSARY_LIST)
            // bus中身が消費済み
            redirectViewModel.pushEventAnniversary.value = false
        }
        // Every refresh event ends on the coupon page. The list is only told to reload when the
        // main tab at index 3 is showing its top screen with the coupon page already open.
        eventViewModel.refreshCouponEvent.observeInFragment(this) {
            // クーポンタブのトップでクーポン一覧表示中なら一覧を更新する
            if (appViewModel.currentTabPosition == 3
                && appViewModel.currentTabIsTop
                && mDatabind.vp2Coupon.currentItem == TAB_COUPON_LIST
            ) {
                // Null counts as -1, so the first bump gives 0 and later ones go 0 to 1 to 2. A
                // changing number makes each request a fresh value for observers.
                eventViewModel.limitedRefreshCouponEvent.value =
                    (eventViewModel.limitedRefreshCouponEvent.value ?: -1) + 1
            }
            // クーポン一覧 タブ選択
            mDatabind.vp2Coupon.setCurrentItem(TAB_COUPON_LIST)
        }

        // ラッキーバッグ登録API結果
        luckyBagsViewModel.resultLuckyBagsAdd.observe(viewLifecycleOwner) { response ->
            parseState(response,
                { status ->
                    val builder = AlertDialog.Builder(requireContext())
                    // Server text carries literal backslash-n pairs, which are turned into real
                    // line breaks; a null title or message stays null.
                    builder.setTitle(status.message_title?.replace("\\n", "\n"))
                    builder.setMessage(status.message?.replace("\\n", "\n"))
                    // The refresh counter is bumped only when OK is pressed, using the same
                    // null-to-zero rule as the limited refresh counter.
                    builder.setPositiveButton("OK") { _, _ ->
                        // 一覧更新を実行
                        eventViewModel.refreshCouponListEvent.value =
                            (eventViewModel.refreshCouponListEvent.value ?: -1) + 1
                    }
                    // The dialog is created here and then shown through HookUtil together with the
                    // context.
                    val dialog = builder.create()
                    HookUtil.showFixTitleAlertDialog(dialog, requireContext())
                },
                { errorInfo ->
                    // アラートでエラーメッセージを表示する
                    showErrorAlertDialogFixTitle(
                        errorInfo.errorMsg.replace("\\n", "\n"),
                        messageTitle = errorInfo.errorMsgTitle?.replace("\\n", "\n")
                    )
                })
        }
    }

    /**
     * The same MainActivity bar setup is applied on every resume. Nothing is done when the host is
     * another activity.
     */
    override fun onResume() {
        super.onResume()

        // 下位層から戻る場合もMainActivityのアクションバーを改めて設定
        if (activity is MainActivity) {
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).showTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("クーポン")
            (activity as MainActivity).setAppbarLeftIcon(
                AppCompatResources.getDrawable(
                    requireContext(), R.drawable.icon_menu
                )
            ) {
                // The left menu icon opens the menu screen through the navigation action.
                nav().navigateAction(R.id.action_to_menuFragment)
            }
            // アプバイ右上
            (activity as MainActivity).showAppbarRightIcon()
            // Tollbar エレベーション（影）なし
            (activity as MainActivity).setElevation(0f)

            // アプバイ右上 ハートアイコン処理
            (activity as MainActivity).showAppbarLike {
                // Guests get the registration dialog with their validity period; only members
                // reach the flavor collection screen.
                if (!CacheUtil.isMember()) {
                    showRegisterDialog(CacheUtil.guestValidityPeriod)
                } else {
                    // フレーバーコレクション画面へ
                    nav().navigateAction(R.id.action_coupon_to_flavorCollectFragment)
                }
            }
        }
    }

    /**
     * The heart icon is hidden before the base pause runs, so other screens do not inherit it.
     */
    override fun onPause() {
        // アプバイ右上
        (activity as? MainActivity)?.showAppbarLike(false)
        super.onPause()
    }

    /**
     * A couponTag wins over e-gift. An unknown tag still opens the coupon page, and when neither
     * argument is present nothing happens.
     */
    private fun redirect() {
        // 画面に渡された引数を表す
        val bundle = this.arguments
        val couponTag = bundle?.getString("couponTag")
        // Read only when couponTag is absent; its value is a path appended to the scheme host.
        val egift = bundle?.getString("e-gift")
        if (couponTag != null) {
            when (couponTag) {
                "coupon" -> {
                    // クーポン一覧 タブ選択
                    mDatabind.vp2Coupon.setCurrentItem(TAB_COUPON_LIST)
                }
                "anniversary" -> {
                    // アニバーサリー一覧 タブ選択
                    mDatabind.vp2Coupon.setCurrentItem(TAB_ANNIVERSARY_LIST)
                }
                else -> {
                    // クーポン一覧 タブ選択
                    mDatabind.vp2Coupon.setCurrentItem(TAB_COUPON_LIST)
                }
            }
        } else if (egift != null) {
            // ラッキーバッグ受け取り　処理
            // egiftパラメーター = scheme://hostオプション + パス = 完成型のURL
            val url = "https://" + this.getString(R.string.url_scheme_host) + egift
            luckyBagsViewModel.requestLuckyBagsAdd(url)
        }
    }

}
