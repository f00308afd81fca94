/*
 * Hosts the app's navigation graph under a bottom tab bar and an app bar that fragments set up
 * through the public methods here. Tapping a tab navigates to that tab's root and increments a
 * counter LiveData in eventViewModel so the tab's screen can refresh. Reselecting a tab first pops
 * back to its root through popBackToFirstLevelPage. Links arrive from the launch or new intent
 * (dispatchIntent), from Repro in-app messages (handlePushRepro, run on resume or on a bus event)
 * and from message-detail results; many of them end by setting redirectViewModel.redirectEvent,
 * whose observer performs the tab switch. Guests are stopped by checkUserStatus, which opens at
 * most one registration dialog at a time, while appViewModel.currentTabPosition and
 * currentTabIsTop are shared tab state written and read here.
 */
package jp.co.calsazo.thirtyoneclub.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.repro.android.Repro

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.App
import jp.co.calsazo.thirtyoneclub.app.InAppMessageNeedTransitionEvent
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseActivity
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.redirectViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.HookUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.Notice
import jp.co.calsazo.thirtyoneclub.databinding.ActivityMainBinding
import jp.co.calsazo.thirtyoneclub.extension.EventBus
import jp.co.calsazo.thirtyoneclub.extension.addBarCodeParam
import jp.co.calsazo.thirtyoneclub.extension.checkDynamicLink
import jp.co.calsazo.thirtyoneclub.extension.currentFrag
import jp.co.calsazo.thirtyoneclub.extension.receive
import jp.co.calsazo.thirtyoneclub.ui.fragment.LoginFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.MessageFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.RegisterFragment
import jp.co.calsazo.thirtyoneclub.ui.fragment.WebViewOldFragment
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel

import kotlinx.coroutines.flow.launchIn

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.getLastBitFromUrl

import timber.log.Timber

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * True while the dialog from showRegisterDialog is open; checkUserStatus reads it so dialogs
     * do not stack, and every button of that dialog resets it.
     */
    private var registerDialogShowing = false
    /**
     * The coupon tab's original icon, captured once before it is swapped for the new-coupon icon
     * so setNormalCouponIcon can put it back; it stays null until the first swap.
     */
    private var couponIcon: Drawable? = null
    /**
     * Activity-scoped; requests come from getMessageDetail and countOpenPush, and the detail
     * result is observed in createObserver.
     */
    private val messageViewModel: RequestMessagesViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Repro SDK show in-app messages each time the app returns to the foreground;
        // links from those messages are consumed later by handlePushRepro.
        Repro.enableInAppMessagesOnForegroundTransition(this)
    }

    companion object {
        private const val EXTRA_PUSH_LINK = "EXTRA_PUSH_LINK"
        private const val EXTRA_PUSH_MESSAGE_ID = "EXTRA_PUSH_MESSAGE_ID"
        /**
         * These indices are also positions in the bottom menu (setCurrentBottomItem calls
         * menu.getItem(position)) and the values handled by the redirectEvent observer, so the
         * menu order must stay home, flavor, point, coupon, shop.
         */
        const val TAB_HOME = 0
        const val TAB_FLAVOR = 1
        const val TAB_POINT = 2
        const val TAB_COUPON = 3
        const val TAB_SHOP = 4
        /**
         * Each extra is written only when non-null, so the hasExtra checks in dispatchIntent stay
         * false for omitted values.
         */
        fun createIntent(

            context: Context,
            pushLink: String? = null,
            messageId: String? = null
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                pushLink?.let {
                    putExtra(EXTRA_PUSH_LINK, it)
                }
                messageId?.let {
                    putExtra(EXTRA_PUSH_MESSAGE_ID, it)
                }
            }
        }

        /**
         * Marks the intent as a launcher MAIN intent and always carries the push link, which
         * dispatchIntent later hands to onFcmPush.
         */
        fun createPushIntent(context: Context, pushLink: String): Intent {
            return Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                putExtra(EXTRA_PUSH_LINK, pushLink)
            }
        }

        /**
         * The link travels as intent data; dispatchIntent routes it by comparing its scheme and
         * host with the dynamic-link and URL-scheme string resources.
         */
        fun createDynamicLinkIntent(context: Context, deeplink: Uri?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                data = deeplink
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        // A null tint list makes the menu icons draw in their own colors instead of a tint, so the
        // swapped coupon icons show as drawn.
        mDatabind.bottomNavigationView.itemIconTintList = null
        listenBus()

        // Each selection navigates to the tab and increments that tab's refresh counter, with null
        // counted as 0, so observers get a new value even when the same tab is chosen again.
        // Returning true keeps the tapped item shown as selected.
        mDatabind.bottomNavigationView.setOnItemSelectedListener { item ->
            val navController = Navigation.findNavController(this, R.id.host_fragment)
                when (item.itemId) {
                    R.id.homeFragment -> {
                        navController.navigate(R.id.homeFragment)
                        eventViewModel.refreshHomeEvent.value =
                            (eventViewModel.refreshHomeEvent.value ?: 0) + 1
                    }

                    R.id.pointFragment -> {
                        navController.navigate(R.id.action_to_pointFragment)
                        eventViewModel.refreshMemberEvent.value =
                            (eventViewModel.refreshMemberEvent.value ?: 0) + 1
                        setCurrentBottomItem(TAB_POINT)
                    }

                    R.id.shopFragment -> {
                        // The shop tab goes through moveToShopFragment so the
                        // ARG_IS_MAIN_BOTTOM_TAB argument is always passed.
                        moveToShopFragment()
                        eventViewModel.refreshShopPage.value =
                            (eventViewModel.refreshShopPage.value ?: 0) + 1
                    }

                    R.id.flavorFragment -> {
                        navController.navigate(R.id.action_to_flavorFragment)
                        eventViewModel.refreshFlavorEvent.value =
                            (eventViewModel.refreshFlavorEvent.value ?: 0) + 1
                        setCurrentBottomItem(TAB_FLAVOR)
                    }

                    R.id.couponFragment -> {
                        navController.navigate(R.id.action_to_couponFragment)
                        eventViewModel.refreshCouponEvent.value =
                            (eventViewModel.refreshCouponEvent.value ?: 0) + 1
                        setCurrentBottomItem(TAB_COUPON)
                    }
                }
            true
        }

        // Reselection first unwinds to the current tab's root, which also rewrites
        // appViewModel.currentTabPosition and currentTabIsTop before the branches below read them.
        mDatabind.bottomNavigationView.setOnItemReselectedListener { item ->
            popBackToFirstLevelPage()
            when (item.itemId) {
                R.id.couponFragment -> {
                    eventViewModel.refreshCouponEvent.value =
                        (eventViewModel.refreshCouponEvent.value ?: 0) + 1
                    setCurrentBottomItem(TAB_COUPON)
                }
                R.id.pointFragment -> {
                    eventViewModel.refreshMemberEvent.value =
                        (eventViewModel.refreshMemberEvent.value ?: 0) + 1
                    setCurrentBottomItem(TAB_POINT)
                }
                R.id.homeFragment -> {
                    eventViewModel.refreshHomeEvent.value =
                        (eventViewModel.refreshHomeEvent.value ?: 0) + 1
                }
                R.id.shopFragment -> {
                    // Shop refreshes only if the user was already on the shop root before the pop;
                    // reselecting from a deeper shop page just returns to the root.
                    if (appViewModel.currentTabPosition == TAB_SHOP && appViewModel.currentTabIsTop) {
                        //当前在场馆的第一页
                        eventViewModel.refreshShopPage.value =
                            (eventViewModel.refreshShopPage.value ?: 0) + 1
                    }
                    setCurrentBottomItem(TAB_SHOP)
                }
                R.id.flavorFragment -> {
                    eventViewModel.refreshFlavorEvent.value =
                        (eventViewModel.refreshFlavorEvent.value ?: 0) + 1
                    setCurrentBottomItem(TAB_FLAVOR)
                }
            }
        }

        // Returning true consumes the touch, so a guest touching the coupon or point item gets the
        // registration dialog and the tab is not selected; the other items fall to false and
        // select normally.
        val listener = View.OnTouchListener { v, event ->
            when (v.id) {
                R.id.couponFragment -> checkUserStatus()
                R.id.pointFragment -> checkUserStatus()
                else -> false
            }
        }
        mDatabind.bottomNavigationView.setItemOnTouchListener(R.id.homeFragment,listener)
        mDatabind.bottomNavigationView.setItemOnTouchListener(R.id.flavorFragment,listener)
        mDatabind.bottomNavigationView.setItemOnTouchListener(R.id.shopFragment,listener)
        mDatabind.bottomNavigationView.setItemOnTouchListener(R.id.couponFragment,listener)
        mDatabind.bottomNavigationView.setItemOnTouchListener(R.id.pointFragment,listener)

        // Login and every tab root close the activity, the register and SMS steps swallow the
        // press, the coupon-finish screen pops by origin, and anything else navigates up.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                    if (navController.currentDestination?.id == R.id.loginFragment) {
                        finish()
                        return
                    }
                    when (navController.currentDestination!!.id) {
                        R.id.homeFragment,
                        R.id.flavorFragment,
                        R.id.shopFragment,
                        R.id.couponFragment,
                        R.id.pointFragment ->
                            finish()
                        R.id.registerFragment, R.id.smsCertificationFragment -> {
                            // 注册流程中不处理返回键
                        }
                        R.id.couponUseFinishFragment -> {
                            // Origins 0 and 2 return to couponFragment and 1 to
                            // classBenefitsFragment, keeping that screen; any other value makes
                            // the press do nothing.
                            when (appViewModel.couponDisplayOrigin.get()) {
                                0 -> navController.popBackStack(R.id.couponFragment, false)
                                1 -> navController.popBackStack(R.id.classBenefitsFragment, false)
                                2 -> navController.popBackStack(R.id.couponFragment, false)
                            }
                        }
                        else -> {
                            navController.navigateUp()
                        }
                    }
                }
            }
        )

        // Picks the starting mail icon from the current arrival flag; the observer in
        // createObserver keeps it in step afterwards.
        if (eventViewModel.messageArrival.value == true) {
            mDatabind.ivAppbarRight.setImageDrawable(
                AppCompatResources.getDrawable(
                    baseContext,
                    R.drawable.icon_mail_dot
                )
            )
        } else {
            mDatabind.ivAppbarRight.setImageDrawable(
                AppCompatResources.getDrawable(
                    baseContext,
                    R.drawable.icon_mail
                )
            )
        }
    }

    /**
     * Collected in lifecycleScope, so the subscription ends with the activity; each
     * InAppMessageNeedTransitionEvent retries handlePushRepro while the app is already in the
     * foreground.
     */
    private fun listenBus() {
        EventBus.receive(InAppMessageNeedTransitionEvent::class) {
            handlePushRepro()
        }.launchIn(lifecycleScope)
    }

    /**
     * With inclusive false, homeFragment stays and everything above it is dropped.
     */
    fun moveToHome() {
        val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
        navController.popBackStack(R.id.homeFragment, false)
        setCurrentBottomItem(TAB_HOME)
    }

    private fun moveToShopFragment() {
        Navigation.findNavController(this@MainActivity, R.id.host_fragment).navigate(
            R.id.action_to_shopFragment,
            bundleOf("ARG_IS_MAIN_BOTTOM_TAB" to true)
        )
        setCurrentBottomItem(TAB_SHOP)
    }

    /**
     * Walks the back stack from bottom to top; the last tab root seen wins, and currentTabIsTop is
     * true only when that root is the topmost entry. Example: a stack of graph, homeFragment,
     * couponFragment, coupon detail yields TAB_COUPON with currentTabIsTop false, and the pop
     * below then removes the detail. If no tab root is in the stack, the earlier
     * currentTabPosition is kept and used.
     */
    fun popBackToFirstLevelPage() {
        val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
        val iterator = navController.currentBackStack.value.iterator()
        while (iterator.hasNext()) {
            when (iterator.next().destination.id) {
                R.id.couponFragment -> {
                    appViewModel.currentTabPosition = TAB_COUPON
                    appViewModel.currentTabIsTop = !iterator.hasNext()
                }
                R.id.flavorFragment -> {
                    appViewModel.currentTabPosition = TAB_FLAVOR
                    appViewModel.currentTabIsTop = !iterator.hasNext()
                }
                R.id.homeFragment -> {
                    appViewModel.currentTabPosition = TAB_HOME
                    appViewModel.currentTabIsTop = !iterator.hasNext()
                }
                R.id.pointFragment -> {
                    appViewModel.currentTabPosition = TAB_POINT
                    appViewModel.currentTabIsTop = !iterator.hasNext()
                }
                R.id.shopFragment -> {
                    appViewModel.currentTabPosition = TAB_SHOP
                    appViewModel.currentTabIsTop = !iterator.hasNext()
                }
            }
        }
        // Pops to the chosen tab's root while keeping the root itself on the stack.
        when (appViewModel.currentTabPosition) {
            TAB_HOME -> {
                navController.popBackStack(R.id.homeFragment, false)
            }
            TAB_FLAVOR -> {
                navController.popBackStack(R.id.flavorFragment, false)
            }
            TAB_POINT -> {
                navController.popBackStack(R.id.pointFragment, false)
            }
            TAB_COUPON -> {
                navController.popBackStack(R.id.couponFragment, false)
            }
            TAB_SHOP -> {
                navController.popBackStack(R.id.shopFragment, false)
            }
        }
    }

    /**
     * Selects the tab first, then unwinds to the current tab's root, then navigates to
     * flavorFragment and bumps its refresh counter.
     */
    fun moveToFlavor() {
        setCurrentBottomItem(TAB_FLAVOR)
        popBackToFirstLevelPage()
        val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
        navController.navigate(R.id.flavorFragment)
        eventViewModel.refreshFlavorEvent.value =
            (eventViewModel.refreshFlavorEvent.value ?: 0) + 1
    }

    /**
     * position is used as a menu index, so it must be one of the TAB_ constants; it is also stored
     * as the shared current tab.
     */
    fun setCurrentBottomItem(position: Int) {
        appViewModel.currentTabPosition = position
        val menuItem = mDatabind.bottomNavigationView.menu.getItem(position)
        mDatabind.bottomNavigationView.setCurrentItem(menuItem)
        menuItem.isChecked = true
    }

    /**
     * Saves the original icon on first use, then shows the new-coupon icon only when the coupon
     * tab is not selected, so a selected coupon tab keeps its normal look.
     */
    private fun setNewCouponIcon() {
        if (couponIcon == null) {
            saveNormalDrawable()
        }
        val selectedItemId = getSelectedItem(mDatabind.bottomNavigationView)
        if (selectedItemId != R.id.couponFragment) {
            mDatabind.bottomNavigationView.menu.findItem(R.id.couponFragment)
                .setIcon(
                    AppCompatResources.getDrawable(
                        baseContext,
                        R.drawable.icon_cupon_new
                    )
                )
        }
    }

    /**
     * Does nothing until setNewCouponIcon has saved an original icon.
     */
    private fun setNormalCouponIcon() {
        couponIcon?.let {
            mDatabind.bottomNavigationView.menu.findItem(R.id.couponFragment).setIcon(it)
        }
    }

    private fun saveNormalDrawable() {
        couponIcon = mDatabind.bottomNavigationView.menu.findItem(R.id.couponFragment).icon
    }

    /**
     * Returns the id of the first checked menu item, or 0 when none is checked.
     */
    private fun getSelectedItem(bottomNavigationView: BottomNavigationView): Int {
        val menu = bottomNavigationView.menu
        repeat(menu.size()) { i ->
            val item = menu.getItem(i)
            if (item.isChecked) {
                return item.itemId
            }
        }
        return 0
    }
    override fun createObserver() {
        // Swaps the mail icon between the dotted and plain drawables whenever the arrival flag
        // changes.
        eventViewModel.messageArrival.observeInActivity(this) {
            if (it) {
                mDatabind.ivAppbarRight.setImageDrawable(
                    AppCompatResources.getDrawable(
                        baseContext,
                        R.drawable.icon_mail_dot
                    )
                )
            } else {
                mDatabind.ivAppbarRight.setImageDrawable(
                    AppCompatResources.getDrawable(
                        baseContext,
                        R.drawable.icon_mail
                    )
                )
            }
        }
        eventViewModel.newCouponDot.observeInActivity(this) {
            if (it) {
                setNewCouponIcon()
            } else {
                setNormalCouponIcon()
            }
        }
        // Values are TAB_ constants set by the link handlers; anything outside 0 to 4 is ignored.
        // Navigation is posted to the main looper so it runs after the current observer callback
        // returns, and home is reached by popping rather than navigating, so a second home entry
        // is never stacked.
        redirectViewModel.redirectEvent.observeInActivity(this) { redirectEvent ->
            val navController = Navigation.findNavController(this, R.id.host_fragment)
            Handler(Looper.getMainLooper()).post {
                when (redirectEvent) {
                    0 -> {
                        navController.popBackStack(R.id.homeFragment, false)
                        setCurrentBottomItem(TAB_HOME)
                    }
                    1 -> {
                        navController.navigate(R.id.action_to_flavorFragment)
                        setCurrentBottomItem(TAB_FLAVOR)
                    }
                    2 -> {
                        navController.navigate(R.id.action_to_pointFragment)
                        setCurrentBottomItem(TAB_POINT)
                    }
                    3 -> {
                        navController.navigate(R.id.action_to_couponFragment)
                        setCurrentBottomItem(TAB_COUPON)
                    }
                    4 -> {
                        moveToShopFragment()
                    }
                }
            }
        }
        // Only a successful detail result is acted on; failures are only logged.
        messageViewModel.resultMessageDetail.observe(this) { resultState ->
            parseState(resultState, MessageDetailsObserver(this), ExceptionLogger)
        }
        Timber.d("Push createObserver()")
        // Routed last so the redirect and message observers above are already registered when a
        // link sets their LiveData.
        dispatchIntent(intent)
    }

    // 回到前台时处理 Repro In App Message 带来的 Universal Link
    override fun onResume() {
        super.onResume()
        // handlePushRepro clears App.reproUniversalLink when it reads it, so repeated resumes act
        // on one link only once.
        handlePushRepro()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent because onUrlScheme and onFcmPush read this.intent rather
        // than a parameter.
        this.intent = intent
        Timber.d("Push onNewIntent()")
        dispatchIntent(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // Inflates the bottom navigation menu resource into the options menu as well.
        menuInflater.inflate(R.menu.menu_bottom_navigation, menu)
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On a press, a focused EditText loses focus and the soft keyboard is hidden before the
        // normal dispatch; every other action goes to the window first and then to onTouchEvent.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    fun showAppbar() {
        mDatabind.rlAppbarContainer.visibility = View.VISIBLE
        // Showing the app bar also resets its elevation to 10, undoing any earlier setElevation
        // call.
        setElevation(10F)
    }

    fun hideAppbar() {
        mDatabind.rlAppbarContainer.visibility = View.GONE
    }

    /**
     * 设置文字title
     * 在平时的情况下使用这个方法
     */
    fun setAppbarTitle(title: String) {
        // The three title views are exclusive: each title setter shows one of them and hides the
        // other two.
        mDatabind.tvAppbarTitle.text = title
        mDatabind.tvAppbarTitle.visibility = View.VISIBLE
        mDatabind.tvWebviewTitle.visibility = View.GONE
        mDatabind.ivAppbarTitleImage.visibility = View.GONE
    }

    /**
     * 设置文字title
     * 在WebView的情况下使用这个方法
     */
    fun setAppbarWebViewTitle(title: String) {
        mDatabind.tvWebviewTitle.text = title
        mDatabind.tvWebviewTitle.visibility = View.VISIBLE
        mDatabind.tvAppbarTitle.visibility = View.GONE
        mDatabind.ivAppbarTitleImage.visibility = View.GONE
    }

    /**
     * Returns whether the text title is visible together with its current text, or null when the
     * binding is not available.
     */
    fun getAppbarTitle(): Pair<Boolean, String>? {
        val binding = mDatabind
        val tvAppbarTitle = binding?.tvAppbarTitle ?: return null
        return (tvAppbarTitle.visibility == View.VISIBLE) to tvAppbarTitle.text.toString()
    }

    /**
     * 设置图片title
     */
    fun setAppbarTitleImage(drawableResId: Int) {
        mDatabind.ivAppbarTitleImage.setImageResource(drawableResId)
        mDatabind.tvAppbarTitle.visibility = View.GONE
        mDatabind.tvWebviewTitle.visibility = View.GONE
        mDatabind.ivAppbarTitleImage.visibility = View.VISIBLE
    }

    fun setAppbarLeftIcon(drawable: Drawable?, listener: ((View) -> Unit)? = null) {
        mDatabind.ivAppbarLeft.setImageDrawable(drawable)
        mDatabind.ivAppbarLeft.visibility = View.VISIBLE
        // A null listener removes any earlier click listener, leaving the icon inert.
        mDatabind.ivAppbarLeft.setOnClickListener(listener?.let { l -> View.OnClickListener { l.invoke(it) } })
    }

    fun hideAppbarLeftIcon() {
        mDatabind.ivAppbarLeft.visibility = View.GONE
    }

    fun hideAppbarAllTitle() {
        mDatabind.ivAppbarTitleImage.visibility = View.GONE
        mDatabind.tvAppbarTitle.visibility = View.GONE
        mDatabind.tvWebviewTitle.visibility = View.GONE
    }

    fun hideAppbarRightIcon() {
        mDatabind.ivAppbarRight.visibility = View.GONE
        mDatabind.tvAppbarRight.visibility = View.GONE
    }

    fun showShareButton(onClick: ((View) -> Unit)? = null) {
        mDatabind.ivAppbarRightShare.visibility = View.VISIBLE
        // A null onClick removes any earlier click listener from the share button.
        mDatabind.ivAppbarRightShare.setOnClickListener(onClick?.let { l ->
            View.OnClickListener {
                l.invoke(
                    it
                )
            }
        })
    }

    fun hideShareButton() {
        mDatabind.ivAppbarRightShare.visibility = View.GONE
        mDatabind.ivAppbarRightShare.visibility = View.GONE
    }

    fun showAppbarRightIcon(onClick: ((View) -> Unit)? = null) {
        // Hides the share button first; every tap runs the caller's callback, if any, and then
        // always opens the message list.
        hideShareButton()
        mDatabind.ivAppbarRight.visibility = View.VISIBLE
        mDatabind.tvAppbarRight.visibility = View.GONE
        mDatabind.ivAppbarRight.setOnClickListener {
            onClick?.invoke(it)
            ProxyClick().toMessage()
        }
    }

    fun setAppbarRightText(listener: ((View) -> Unit)? = null) {
        // Text and icon on the right are exclusive; this shows the text and hides the icon.
        mDatabind.tvAppbarRight.visibility = View.VISIBLE
        mDatabind.ivAppbarRight.visibility = View.GONE
        mDatabind.tvAppbarRight.setOnClickListener(listener?.let { l -> View.OnClickListener { l.invoke(it) } })
    }

    fun showAppbarLike(show: Boolean = true, onClick: ((View) -> Unit)? = null) {
        // Hiding leaves any earlier click listener attached; a listener is set only when showing.
        mDatabind.imvLike.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            mDatabind.imvLike.setOnClickListener(onClick?.let { l -> View.OnClickListener { l.invoke(it) } })
        }
    }

    fun setElevation(elevation: Float) {
        mDatabind.rlAppbarContainer.elevation = elevation
    }

    fun showTabBar() {
        mDatabind.bottomNavigationView.visibility = View.VISIBLE
    }

    fun hideTabBar() {
        // Hiding the tab bar also hides the like and share buttons.
        mDatabind.bottomNavigationView.visibility = View.GONE
        showAppbarLike(false)
        hideShareButton()
    }

    fun isBottomBarVisible(): Boolean {
        return mDatabind.bottomNavigationView.visibility == View.VISIBLE
    }

    private fun handlePushRepro() {
        // Acts only for a logged-in user outside loginFragment; on the login screen it returns
        // before clearing the link, so the link waits for a later call.
        if (!CacheUtil.isLogin()) return
        val navController = currentFrag()
        if (navController == R.id.loginFragment) {
            // 登录页面不接受任何 push
            Timber.tag("Repro").d("Repro push stop at loginFragment")
            return
        }
        // 优先读取 In App Push 进入的 Universal Link
        val uri = App.reproUniversalLink
        // Cleared before use, so the same link is not handled twice by a later resume or bus
        // event.
        App.reproUniversalLink = null
        if (uri == null) {
            return
        }
        Timber.tag("Repro").d("Repro universal link handle = $uri")
        Timber.tag("Repro").d("Repro universal link handle Path = ${uri.path}")
        // Stored as the intent's data so checkDynamicLink below resolves this link from the
        // intent.
        intent.data = uri
        // Mobile-order links, for either host resource, are opened by the first child fragment of
        // the nav host, and only if that fragment is a BaseFragment.
        if (uri.toString().contains(getString(R.string.mobile_order_host))
            || uri.toString().contains(getString(R.string.mobile_order_host_mork))
        ) {
            // Repro push 的移动点单链接交给当前页面打开
            val currentFragment =
                supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
            val fragment = currentFragment.childFragmentManager.fragments.firstOrNull()
            (fragment as? BaseFragment<*, *>)?.openMobileOrderUrl(R.string.open_browser_tip, uri.toString())
            return
        } else if (uri.toString().contains(getString(R.string.survey_host))) {
            // Repro push 的问卷链接附加会员条码后用浏览器打开
            val barcodeId = CacheUtil.userBarcodeId
            // Without a barcode id the survey link is dropped, and the method still returns.
            if (barcodeId.isNotEmpty()) {
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
                val fragment = currentFragment.childFragmentManager.fragments.firstOrNull()
                (fragment as? BaseFragment<*, *>)?.openBrowser(uri.toString().addBarCodeParam(barcodeId))
            }
            return
        }
        // 处理其他 Repro 链接跳转
        checkDynamicLink(intent) { deepLink ->
            val fragment =
                supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
            val navController = fragment.navController

            Timber.tag("Repro").d("Repro deep link = $deepLink")
            // The path is lowercased and split into segments, and each test matches a whole
            // segment, so "icemile_explanation" does not match "icemile". Example:
            // "/app/Coupon/list" becomes "", "app", "coupon", "list" and goes to toCoupon. Earlier
            // branches win when several segments match, and unknown paths send the user home.
            val paths = (deepLink?.path?.lowercase() ?: "").split("/")
            Timber.tag("Repro").d("Repro paths = $paths")
            when {
                paths.contains("flavor") -> {
                    redirectViewModel.redirectEvent.value = TAB_FLAVOR
                }
                paths.contains("coupon") -> toCoupon()
                paths.contains("icemile") -> toIceMile()
                paths.contains("campaign01") -> toStampCamp(navController)
                paths.contains("anniversary") -> toAnniversaryList(navController)
                paths.contains("visit_point") -> toPointStamp(navController)
                paths.contains("icemile_explanation") -> toIcemileHistory(navController)
                // Flavor sub-tabs 1 to 4 are passed to toFlavorTab as the tab index.
                paths.contains("ice_cream_cake") -> toFlavorTab(1, navController)
                paths.contains("sundae") -> toFlavorTab(2, navController)
                paths.contains("drink") -> toFlavorTab(3, navController)
                paths.contains("crepe") -> toFlavorTab(4, navController)
                // This link opens the system notification settings instead of a screen in the app.
                paths.contains("android_push_setting") -> openPushSetting()
                else -> {
                    redirectViewModel.redirectEvent.value = TAB_HOME
                }
            }
        }
    }

    private fun openPushSetting() {
        Intent().apply {
            // Opens the system notification settings screen for this app's package.
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }.also {
            startActivity(it)
        }
    }

    private fun dispatchIntent(intent: Intent?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        val navController = fragment.navController
        // Every call first unwinds to homeFragment, so each link starts from home. A push message
        // id is counted on its own, and then at most one of dynamic link, URL scheme or push link
        // is handled, in that order.
        navController.popBackStack(R.id.homeFragment, false)
        if (intent?.hasExtra(EXTRA_PUSH_MESSAGE_ID) == true) {
            Handler(Looper.getMainLooper()).post {
                // countOpenPush ignores ids that do not parse as integers.
                intent.getStringExtra(EXTRA_PUSH_MESSAGE_ID)?.let { countOpenPush(it) }
            }
        }
        if (intent?.data?.scheme == getString(R.string.dynamic_link_scheme)
            && intent.data?.host == getString(R.string.dynamic_link_host)
        ) {
            // Resolved through checkDynamicLink; a result without a path is ignored, and the
            // routing is posted to the main looper.
            checkDynamicLink(intent) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.path?.let { path ->
                    Handler(Looper.getMainLooper()).post {
                        onDynamicLink(navController, path)
                    }
                }
            }
            return
        }
        if (intent?.data?.scheme == getString(R.string.url_scheme)
            && intent.data?.host == getString(R.string.url_scheme_host)
        ) {
            // Posted to the main looper so onUrlScheme runs after this dispatch returns.
            intent.data?.path?.let { path ->
                    Handler(Looper.getMainLooper()).post {
                        onUrlScheme(navController, path)
                    }
            }
            return
        }
        if (intent?.hasExtra(EXTRA_PUSH_LINK) == true) {
            Handler(Looper.getMainLooper()).post {
                onFcmPush(navController)
            }
        }
    }

    private fun onDynamicLink(navController: NavController, path: String) {
        // Ignored when logged out. Substring tests run in order, so a path containing both "home"
        // and "coupon" goes home. Example: if getLastBitFromUrl yields "message42", the text after
        // "message" is "42" and message 42 is requested; a non-numeric remainder is ignored.
        if (!CacheUtil.isLogin()) return
        when {
            path.contains("home") -> redirectViewModel.redirectEvent.value = TAB_HOME
            path.contains("flavor") -> redirectViewModel.redirectEvent.value = TAB_FLAVOR
            path.contains("icemile") -> toIceMile()
            path.contains("coupon") -> toCoupon()
            path.contains("campaign") -> toStampCamp(navController)
            path.contains("anniversary") -> toAnniversaryList(navController)
            path.contains("message") -> {
                getMessageDetail(path.getLastBitFromUrl().substringAfter("message"))
            }
        }
    }

    private fun onUrlScheme(navController: NavController, path: String) {
        // A logged-out user is sent back to loginFragment with loginOrigin set to ORIGIN_E_GIFT,
        // and a guest sees the e-gift registration dialog instead.
        if (!CacheUtil.isLogin()) {
            navController.popBackStack(R.id.loginFragment, false)
            appViewModel.loginOrigin.set(LoginFragment.ORIGIN_E_GIFT)
            return
        }

        if (!CacheUtil.isMember()) {
            showEGiftRegisterDialog(CacheUtil.guestValidityPeriod)
            return
        }
        // Only members whose current intent path contains "/c/" are routed, and the path reaches
        // couponFragment under the "e-gift" key.
        if (intent.data?.path?.contains("/c/") == true) {
            navController.popBackStack(R.id.homeFragment, false)
            val bundle = Bundle()
            bundle.putString("e-gift", path)
            navController.navigateAction(R.id.action_to_couponFragment, bundle)
            setCurrentBottomItem(TAB_COUPON)
        }
    }

    private fun onFcmPush(navController: NavController) {
        if (!CacheUtil.isLogin()) return
        val link: String? = intent.getStringExtra(EXTRA_PUSH_LINK)
        link?.let {
            Timber.tag("DeepLink").d("Push link = $it")
        }
        if (link.isNullOrBlank()) return

        val appLink = "${getString(R.string.push_scheme)}://${getString(R.string.push_host)}"
        if (link == "31ice://anniversary" || link == "31clubjp://anniversary") {
            navController.popBackStack(R.id.homeFragment, false)
            toAnniversaryList(navController)
        } else if (link == "$appLink/home") {
            redirectViewModel.redirectEvent.value = TAB_HOME
        } else if (link == "$appLink/flavor") {
            if (checkUserStatus()) return
            redirectViewModel.redirectEvent.value = TAB_FLAVOR
        } else if (link == "$appLink/icemile") {
            if (checkUserStatus()) return
            redirectViewModel.redirectEvent.value = TAB_POINT
        } else if (link == "$appLink/coupon") {
            if (checkUserStatus()) return
            redirectViewModel.redirectEvent.value = TAB_COUPON
        } else if (link.contains("$appLink/stampcard")) {
            toStampCamp(navController)
        } else if (link.contains("31ice://flavor") || link.contains("31icejp://flavor")) {
            val bundle = Bundle()
            // The last part of the link is passed to flavorFragment as flavorDetailId.
            bundle.putString("flavorDetailId", link.getLastBitFromUrl())
            navController.navigateAction(R.id.action_to_flavorFragment, bundle)
            setCurrentBottomItem(TAB_FLAVOR)
        } else if (link.contains("message")) {
            getMessageDetail(link.getLastBitFromUrl().substringAfter("message"))
        }
    }

    /**
     * 在点击底部UI时检测用户状态
     *
     * @return 如果是仮登録状态, 显示 dialog 并返回 true
     */
    private fun checkUserStatus(): Boolean {
        // Members pass. Guests get true whether or not a dialog is already open, so callers always
        // stop, and only the first of overlapping calls opens a dialog.
        if (CacheUtil.isMember()) return false
        if (!registerDialogShowing) {
            showRegisterDialog(CacheUtil.guestValidityPeriod)
            registerDialogShowing = true
        }
        return true
    }

    private fun toPointStamp(navController: NavController) {
        if (checkUserStatus()) return

        // The move_to_child argument and pushEventPoint both carry 1 here, while toIcemileHistory
        // uses 2.
        clickNoRepeat {
            setCurrentBottomItem(TAB_POINT)
            val bundle = Bundle()
            bundle.putInt("move_to_child", 1)
            navController.navigateAction(R.id.action_to_pointFragment, bundle)
            redirectViewModel.pushEventPoint.value = 1
        }
    }

    private fun toIcemileHistory(navController: NavController) {
        if (checkUserStatus()) return

        clickNoRepeat {
            setCurrentBottomItem(TAB_POINT)
            val bundle = Bundle()
            bundle.putInt("move_to_child", 2)
            navController.navigateAction(R.id.action_to_pointFragment, bundle)
            redirectViewModel.pushEventPoint.value = 2
        }
    }

    /**
     * The tab index is sent both as the selectedTab argument and through pushEventIcemile.
     */
    private fun toFlavorTab(tab: Int, navController: NavController) {
        if (checkUserStatus()) return
        val bundle = Bundle()
        bundle.putInt("selectedTab", tab)
        navController.navigateAction(R.id.action_to_flavorFragment, bundle)
        redirectViewModel.pushEventIcemile.value = tab
        setCurrentBottomItem(TAB_FLAVOR)
    }

    private fun toStampCamp(navController: NavController) {
        if (checkUserStatus()) return
        navController.navigateAction(R.id.action_to_stampCampaignFragment)
    }

    private fun toIceMile() {
        if (checkUserStatus()) return
        redirectViewModel.redirectEvent.value = TAB_POINT
    }

    private fun toCoupon() {
        if (checkUserStatus()) return
        // pushEventCoupon is set before the redirect, and the redirect observer posts its
        // navigation, so the flag already holds true when the coupon tab opens.
        redirectViewModel.pushEventCoupon.value = true
        redirectViewModel.redirectEvent.value = TAB_COUPON
    }

    /**
     * Navigates directly rather than through redirectEvent, passing the "anniversary" coupon tag
     * and setting pushEventAnniversary.
     */
    private fun toAnniversaryList(navController: NavController) {
        if (checkUserStatus()) return
        val bundle = Bundle()
        bundle.putString("couponTag", "anniversary")
        navController.navigateAction(R.id.action_to_couponFragment, bundle)
        redirectViewModel.pushEventAnniversary.value = true
        setCurrentBottomItem(TAB_COUPON)
    }

    private fun getMessageDetail(messageId: String) {
        // Non-numeric ids are dropped; the result arrives through resultMessageDetail in
        // createObserver.
        val id = messageId.toIntOrNull()
        id?.let {
            messageViewModel.requestMessageDetail(it)
        }
    }

    private fun countOpenPush(messageId: String) {
        // The id must parse as an integer, but the original string is what gets sent.
        val id = messageId.toIntOrNull()
        id?.let {
            messageViewModel.requestCountOpenPush(messageId)
        }
    }

    internal fun toMessageDetails(notice: Notice) {
        // Expired notices open the message list, a notice with neither url nor html body is
        // ignored, and any other notice opens in WebViewOldFragment with its url and html.
        if (!CacheUtil.isLogin()) return
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        val navController = currentFragment.navController
        if (notice.isExpired == true) {
            with(MessageFragment) { navController.navigateToMessageList() }
        } else if (notice.url.isNullOrBlank() && notice.html_body.isNullOrBlank()) {
            return
        } else {
            with(WebViewOldFragment) {
                navController.navigateToWebViewOld(
                    url = notice.url,
                    html = notice.html_body,
                    false, null, false, false, true, true
                )
            }
        }
    }


    private fun showRegisterDialog(expiredDate: String) {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        val navController = currentFragment.navController
        val builder = AlertDialog.Builder(this)
        builder.setTitle("現在は仮登録状態です")
        builder.setMessage("アイスマイルはすぐに貯めていただけますが、クーポン等のすべての機能をご利用いただくには本会員登録が必要です。\n\nまた、仮登録状態の有効期限は$expiredDate" + "までです。有効期限内に本会員登録を完了してください。")
        // The first-show flag is cleared as soon as it is read, so only the very first dialog uses
        // the first-show labels and bolds the negative button; later dialogs bold the positive
        // button. The dialog is not cancelable, so only a button closes it and each button resets
        // registerDialogShowing.
        val isFirstShow = CacheUtil.registerPopupFirstShow
        if (isFirstShow) {
            CacheUtil.registerPopupFirstShow = false
            builder.setPositiveButton("本会員登録にすすむ") { dialog, _ ->
                dialog.dismiss()
                registerDialogShowing = false
                with(RegisterFragment) { navController.navigateToRegister() }
            }
            builder.setNegativeButton("今すぐ使う") { dialog, _ ->
                dialog.dismiss()
                registerDialogShowing = false
            }
        } else {
            builder.setPositiveButton("本会員登録にすすむ") { dialog, _ ->
                dialog.dismiss()
                registerDialogShowing = false
                with(RegisterFragment) { navController.navigateToRegister() }
            }
            builder.setNegativeButton("あとで") { dialog, _ ->
                dialog.dismiss()
                registerDialogShowing = false
            }
        }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        // AlertDialog buttons exist only after show(), so the typefaces are set here.
        if (isFirstShow) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = Typeface.DEFAULT_BOLD
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.DEFAULT
        } else {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = Typeface.DEFAULT
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Unlike showRegisterDialog, this leaves registerDialogShowing and the first-show flag
     * untouched and is shown through HookUtil rather than dialog.show().
     */
    private fun showEGiftRegisterDialog(expiredDate: String) {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        val navController = currentFragment.navController
        val builder = AlertDialog.Builder(this)
        builder.setTitle("スマホ限定チケットの保存には、アプリの本会員登録が必要です。")
        builder.setMessage("本会員登録完了後、スマホ限定チケット保存ページ(Webページ)に戻り、もう一度「保存ボタン」をタップして保存してください。\n" + "また、仮登録状態の有効期限は$expiredDate" + "までです。有効期限内に本会員登録を完了してください。")
        builder.setPositiveButton("本会員登録にすすむ") { dialog, _ ->
            dialog.dismiss()
            with(RegisterFragment) { navController.navigateToRegister() }
        }
        builder.setNegativeButton("あとで") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        val dialog = builder.create()
        HookUtil.showFixTitleAlertDialog(dialog, baseContext, true)
    }

    /**
     * Bound to the layout's click variable in initView and also used by showAppbarRightIcon;
     * toMessage opens the message list.
     */
    inner class ProxyClick {
        fun toMessage() {
            val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
            with(MessageFragment) { navController.navigateToMessageList() }
        }
    }
}
