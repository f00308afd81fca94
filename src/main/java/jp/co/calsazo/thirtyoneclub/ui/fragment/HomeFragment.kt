/*
 * Drives the home screen: refreshPage checks login, member and SMS state, then startHome requests
 * new-arrival notices, the message index and the home data. Home data is requested with the device
 * location if a fix arrives in time, otherwise by a three-second delayed request without
 * coordinates. formatData turns a HomeResponse into a flat list of typed HomeBean rows and
 * getHeaderView builds the member or guest header, while click handlers route banner, topic and
 * row taps to in-app screens, the browser or a web view. Flow state is shared through mViewModel
 * (alreadyInit, refreshStep, hasLocation, requestMembersDevice) and appViewModel.myLocation. The
 * eventViewModel events for location permission, logout, user state change and home refresh reset
 * or restart this flow.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.zhpan.bannerview.BannerViewPager
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.BrCodeUtil
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.GpsUtil
import jp.co.calsazo.thirtyoneclub.data.model.bean.HomeBean
import jp.co.calsazo.thirtyoneclub.data.model.response.Banner
import jp.co.calsazo.thirtyoneclub.data.model.response.HomeResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.Topic
import jp.co.calsazo.thirtyoneclub.databinding.FragmentHomeBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.extension.openBrowser
import jp.co.calsazo.thirtyoneclub.extension.parseColor
import jp.co.calsazo.thirtyoneclub.extension.toSafeUri
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.HomeAdapter
import jp.co.calsazo.thirtyoneclub.ui.adapter.HomeBannerAdapter
import jp.co.calsazo.thirtyoneclub.ui.adapter.HomeTopicAdapter
import jp.co.calsazo.thirtyoneclub.ui.dialog.PopupDialog
import jp.co.calsazo.thirtyoneclub.ui.widget.CircleProgress
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestHomeViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMembersViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.HomeViewModel
import me.hgj.jetpackmvvm.base.viewmodel.isLoading
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.screenWidth
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind
import timber.log.Timber
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 主页面
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Fragment-scoped request view models; their LiveData results are observed in createObserver
     * and fed through parseState.
     */
    private val homeViewModel : RequestHomeViewModel by viewModels()
    private val memberViewModel : RequestMembersViewModel by viewModels()
    private val messageViewModel : RequestMessagesViewModel by viewModels()

    /**
     * Created only in initMyLocation; until then requestCurrentLocation is a no-op because of the
     * safe call.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Main-looper handler that runs the delayed no-location home request.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Set once by startHome and never cleared, so the fallback is posted at most once per fragment
     * instance; requestApiImmediate cancels it if it has not fired yet.
     */
    private var runnable:Runnable? = null
    /**
     * Removed from homeAdapter on logout when non-null.
     */
    internal var header:View? = null

    internal val homeAdapter by lazy(HomeAdapterFactory)

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA02000_ホーム画面_本会員")
        mDatabind.click = ProxyClick()
        // Two spans per row, so a span size of 1 means half width and 2 means full width.
        val layoutManager = GridLayoutManager(context, 2)
        // 类型为 1 的项占一列，其余项占满一行
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions are shifted by one to index into the adapter data; positions past the
                // end use type 0. For example, with 3 items, position 4 gives index 3, which is
                // not below 3, so the row spans 2.
                val type = if (position - 1 < homeAdapter.data.size) homeAdapter.data[position - 1].type else 0
                // Flavor rows (type 1) take one span, so two flavors sit side by side; titles,
                // shops, news and placeholders take the full row.
                return when(type) {
                    1 -> 1
                    else -> 2
                }
            }
        }
        mDatabind.recycler.layoutManager = layoutManager
        mDatabind.recycler.adapter = homeAdapter
        mDatabind.swipe.apply {
            setColorSchemeResources(R.color.primary)
            // Pull-to-refresh reruns the same login, member and SMS checks as the first load.
            setOnRefreshListener { refreshPage() }
        }
    }

    override fun lazyLoadData() {
        // First visible load goes through refreshPage, so a logged-out user is sent to login here.
        refreshPage()
    }

    override fun initData() {

    }

    override fun createObserver() {
        super.createObserver()
        // 监听主页相关数据
        homeViewModel.resultHome.observe(viewLifecycleOwner) {
            // The success and error handlers are built per emission and receive this fragment.
            parseState(it, HomeResponseObserver(this), SwipeErrorHandler(this))
        }
        // 监听新着信息
        messageViewModel.resultNoticesNewArrival.observe(viewLifecycleOwner) {
            parseState(it, NewArrivalObserver, NewArrivalErrorHandler(this))
        }
        // 监听消息信息
        messageViewModel.resultMessageIndex.observe(viewLifecycleOwner) {
            parseState(it, MessagesObserver, MessagesErrorHandler(this))
        }
        // 定位权限申请结果
        eventViewModel.locationPermissionEnable.observeInFragment(this) { hasLocation ->
            if (hasLocation) updateCurrentUserLocation() else {
                // Denied: step 1 lets this call through (terminateRequest moves the step to 2) and
                // makes the next requestApiImmediate return early and reset the step to 0.
                mViewModel.refreshStep = 1
                requestApiImmediate()
            }
        }
        // 注销登录
        eventViewModel.logoutEvent.observeInFragment(this) {
            // 重置页面状态并清空列表
            mViewModel.reset()
            homeAdapter.setList(null)
            header?.let { homeAdapter.removeHeaderView(it) }
            eventViewModel.userStateChangeEvent.value = eventViewModel.userStateChangeEvent.value?.plus(1) ?: 0
        }
        // 用户状态变化
        eventViewModel.userStateChangeEvent.observeInFragment(this) {
            // 重置页面状态
            mViewModel.reset()
        }
        // 刷新主页
        eventViewModel.refreshHomeEvent.observeInFragment(this) {
            // Always scrolls to the top, but reloads only when appViewModel reports tab 0 and
            // currentTabIsTop.
            mDatabind.recycler.smoothScrollToPosition(0)
            if (appViewModel.currentTabPosition == 0 && appViewModel.currentTabIsTop) {
                refreshPage()
            }
        }
    }

    /** 格式化数据 */
    internal fun formatData(origin: HomeResponse) : ArrayList<HomeBean> {
        // Rows are emitted in a fixed order: flavors, then shops, then news. For example, 3
        // flavors, shops with a location and 2 messages give types [0,1,1,1,0,2,0,3,3]. apply
        // returns the source list, so the loops run on the response lists themselves, and an empty
        // list adds nothing.
        val list = arrayListOf<HomeBean>()
        origin.flavors?.apply {
            if (isNotEmpty()) {
                list.add(HomeBean(
                    type = 0,
                    title_name = "おすすめフレーバー",
                    title_name_en = "RECOMMENDED FLAVOR",
                    flavor_visible = true
                ))
            }
        }?.forEachIndexed { index, flavor ->
            val bean = HomeBean(
                type = 1,
                flavor_id = "${flavor.id}",
                flavor_name = flavor.name,
                flavor_pic = flavor.image_url,
                flavor_rgb = flavor.back_color,
                flavor_position = if (index % 2 == 0) "left" else "right",
                flavor_category = flavor.category
            )
            list.add(bean)
        }
        // A null shops list adds no row. A non-empty list with a location adds a title and only
        // the first shop; an empty list or a request made without coordinates adds a single type 4
        // row instead.
        origin.shops?.apply {
            // hasLocation reflects whether requestHomeApi sent coordinates, not whether a fix
            // exists now.
            if (this.isNotEmpty() && mViewModel.hasLocation) {
                list.add(HomeBean(
                    type = 0,
                    title_name = "お近くの店舗",
                    title_name_en = "NEARBY STORE",
                    shop_visible = true
                ))
                val shop = first()
                val bean = HomeBean(
                    type = 2,
                    shop = shop,
                    shop_name = shop.name,
                    shop_distance = "${shop.my_distance}km",
                    shop_distance_visible = shop.my_distance != null
                )
                list.add(bean)
            } else {
                list.add(HomeBean(
                    type = 4
                ))
            }
        }
        // News title only when messages are non-empty; each message becomes a type 3 row with
        // image, text and HTML body.
        origin.messages?.apply {
            if (isNotEmpty()) {
                list.add(HomeBean(
                    type = 0,
                    title_name = "ニュース",
                    title_name_en = "NEWS"
                ))
            }
        }?.forEach {
            val bean = HomeBean(
                type = 3,
                news_pic = it.image,
                news_content = it.body,
                news_html = it.html_body
            )
            list.add(bean)
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        // 设置标题栏和底部栏
        (activity as? MainActivity)?.run {
            showAppbar()
            showTabBar()
            setAppbarTitleImage(R.drawable.icon_logo)
            setAppbarLeftIcon(
                AppCompatResources.getDrawable(requireContext(), R.drawable.icon_menu)
            ) { nav().navigateAction(R.id.action_to_menuFragment) }
            showAppbarRightIcon(TrackMessageListTap)
            setCurrentBottomItem(0)
            showAppbarLike {
                ReproEvent.track("Tapped favorite button")
                // Guests get the register dialog with their validity period instead of the
                // favorites screen.
                if (!CacheUtil.isMember()) {
                    showRegisterDialog(CacheUtil.guestValidityPeriod)
                } else {
                    nav().navigateAction(R.id.action_home_to_flavorCollectFragment)
                }
            }
        }
        // Tracking happens only when the user is logged in and no SMS transition is pending, so
        // redirects do not count as home views.
        if (!checkNotHomeCondition()) {
            val eventName =
                if (CacheUtil.isMember()) "View home"
                else {
                    // Guests also log their own screen view here; initView logs the member screen
                    // name on every view creation regardless of member status.
                    AnalyticEvent.logScreenViewEvent(requireContext(), "UA02200_ホーム画面_ゲスト会員")
                    "View home(guest)"
                }
            ReproEvent.track(eventName)
        }
    }

    override fun onBackFromBackground() {
        // Skips the force-update check while a home request is still in flight.
        if (!homeViewModel.resultHome.isLoading()) checkForceUpdate(ForceUpdateKind.HOME)
    }

    override fun onNoNeedUpdateApp() {
        // The base class signals that no update is required, and the page reloads from the top of
        // refreshPage.
        refreshPage()
    }

    override fun onPause() {
        (activity as? MainActivity)?.showAppbarLike(false)
        super.onPause()
    }

    /** 判断是否不需要进入首页 */
    private fun checkNotHomeCondition() : Boolean {
        // True when logged out or when an SMS transition is pending; both cases mean refreshPage
        // navigates away.
        return !CacheUtil.isLogin() || CacheUtil.smsTransitionFlag
    }

    /** 页面刷新操作 */
    private fun refreshPage() {
        // 判断是否登录
        if (!CacheUtil.isLogin()) {
            // Logged out: go to login and stop, so no home requests are sent.
            nav().navigateAction(R.id.action_to_loginFragment)
            return
        }
        // 判断是否为本会员
        if (!CacheUtil.isMember()) {
            // Guests skip the SMS check and device registration and load the home data directly.
            startHome()
            return
        }
        // 需要短信认证时转到短信界面
        if (CacheUtil.smsTransitionFlag) {
            // The origin lets the SMS screen know it was entered from home before navigating
            // there.
            appViewModel.smsCertificationOrigin.set(SMSCertificationFragment.ORIGIN_HOME)
            nav().navigateAction(R.id.action_home_to_sms)
            return
        }
        // Device registration runs before the home requests, and only for members who passed the
        // SMS check.
        requestMemberDevice()

        startHome()
    }

    /**
     * Registers the push token with the member API. The guard flag is set before the token check,
     * so an empty token still uses up the attempt until the flag is reset.
     */
    private fun requestMemberDevice() {
        if (mViewModel.requestMembersDevice) return
        mViewModel.requestMembersDevice = true
        if (CacheUtil.firebaseToken.isNullOrEmpty()) return
        // The three arguments are all 1 when notifications are enabled and all 0 otherwise,
        // including when the check throws.
        if (isNotificationEnabled(requireContext())) {
            memberViewModel.requestMembersDevice(CacheUtil.firebaseToken!!, 1, 1, 1)
        } else {
            memberViewModel.requestMembersDevice(CacheUtil.firebaseToken!!, 0, 0, 0)
        }

    }

    /** 创建用户信息视图 */
    @SuppressLint("SetTextI18n")
    internal fun getHeaderView(response: HomeResponse) : View {
        // Inflated without a parent, so the header is built fresh for each response; sizes below
        // scale a 375-wide layout to the screen width.
        val headView = LayoutInflater.from(context).inflate(R.layout.item_home_head, null)
        if (CacheUtil.isMember()) {
            headView.findViewById<LinearLayoutCompat>(R.id.ll_barcode_container).apply {
                val lp = layoutParams
                // Integer scaling, e.g. on a 1080px screen 220*1080/375 = 633px.
                lp.width = 220 * screenWidth / 375
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
            headView.findViewById<ViewGroup>(R.id.point_member).visibility = View.VISIBLE
            // Points are shown with grouping separators, e.g. 12345 becomes "12,345"; a null point
            // leaves the text empty.
            headView.findViewById<TextView>(R.id.point).text = response.user_point?.effective_point?.let {
                formatPoint(it.toDouble())
            }
            headView.findViewById<ImageView>(R.id.member_barcode_pic).apply {
                // If the barcode bitmap is null, the view keeps its layout size and shows no
                // image, but the long-press copy still works.
                val bmp = BrCodeUtil.getBarCodeWithoutPadding(440, 540, 64, "${response.user_point?.barcode_id}")
                bmp?.let {
                    layoutParams = layoutParams.apply {
                        width = 220 * screenWidth / 375
                        // Height follows the bitmap's aspect ratio at the scaled width.
                        height = width * it.height / it.width
                    }
                    setImageBitmap(it)
                }
                setOnLongClickListener {
                    context.copyToClipboard("${response.user_point?.barcode_id}")
                    AlertDialog.Builder(requireContext())
                        .setMessage("会員IDをコピーしました。")
                        .setPositiveButton("OK"
                        ) { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                    return@setOnLongClickListener true
                }
            }
            // The regex inserts a space after every full group of 4 characters, e.g. "1234567890"
            // becomes "1234 5678 90".
            headView.findViewById<TextView>(R.id.member_barcode_id).text =
                "${response.user_point?.class_name}｜ID ：${"${response.user_point?.barcode_id}".replace("(.{4})".toRegex(), "$1 ")}"
            headView.findViewById<ImageView>(R.id.class_pic).apply {
                // Class ids 2 to 6 have their own images; any other value, including null, falls
                // back to the first class image.
                val sourceId = when (response.user_point?.class_id) {
                    2 -> R.drawable.kurasu2
                    3 -> R.drawable.kurasu3
                    4 -> R.drawable.kurasu4
                    5 -> R.drawable.kurasu5
                    6 -> R.drawable.kurasu6
                    else -> R.drawable.kurasu1
                }
                setImageDrawable(AppCompatResources.getDrawable(context, sourceId))
            }
            headView.findViewById<CircleProgress>(R.id.point_process).apply {
                val lp = layoutParams
                lp.width = 76 * screenWidth / 375
                lp.height = lp.width
                layoutParams = lp

                // A missing class minimum is treated as 0.
                val startPoint: Float = response.user_point?.class_minimum_point?.toFloat() ?: run { 0f }
                val endPoint: Float? = response.user_point?.class_max_point?.toFloat()
                val currentPoint: Float? = response.user_point?.effective_point?.toFloat()
                // Progress percent: no current points gives 0; no class maximum, or points at or
                // above it, gives 100; otherwise it is the position within the class range. For
                // example, min 500, max 1500 and current 1000 give 50.
                val current =
                    if (currentPoint == null) 0f
                    else {
                        if (endPoint == null)
                            100f
                        else {
                            if (currentPoint < endPoint)
                                (currentPoint - startPoint) / ((endPoint) - startPoint) * 100
                            else 100f
                        }
                    }
                setCurrent(current)
                // The class color string is parsed with "#E6AB7B" supplied as the fallback; when
                // parseColor yields null, the arc keeps its default color.
                response.user_point?.class_color.parseColor("#E6AB7B")?.let { color -> setEffectiveColor(color) }
                setArcWidth(requireContext().dp2px(4))
            }
        } else {
            // The guest layout uses wider scaling (270/375) and a larger barcode than the member
            // layout.
            headView.findViewById<LinearLayoutCompat>(R.id.ll_guest_barcode_container).apply {
                val lp = layoutParams
                lp.width = 270 * screenWidth / 375
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
            headView.findViewById<ViewGroup>(R.id.point_guest).visibility = View.VISIBLE
            headView.findViewById<ViewGroup>(R.id.guest_message).visibility = View.VISIBLE
            headView.findViewById<TextView>(R.id.guest_date).text = response.user_point?.expired_date
            // clickNoRepeat wraps the register navigation so repeated taps are filtered.
            headView.findViewById<Button>(R.id.guest_button).setOnClickListener {
                clickNoRepeat { HeaderRegisterNavigation(this)() }
            }
            headView.findViewById<AppCompatImageView>(R.id.iv_icemaile).apply {
                val lp = layoutParams
                lp.width = 45 * screenWidth / 375
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
            headView.findViewById<ImageView>(R.id.barcode_pic).apply {
                // Same sizing and copy behaviour as the member barcode, with the guest container
                // width.
                val bmp = BrCodeUtil.getBarCodeWithoutPadding(540, 640, 80, "${response.user_point?.barcode_id}")
                bmp?.let {
                    layoutParams = layoutParams.apply {
                        width = 270 * screenWidth / 375
                        height = width * it.height / it.width
                    }
                    setImageBitmap(it)
                }
                setOnLongClickListener {
                    context.copyToClipboard("${response.user_point?.barcode_id}")
                    AlertDialog.Builder(requireContext())
                        .setMessage("会員IDをコピーしました。")
                        .setPositiveButton("OK"
                        ) { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                    return@setOnLongClickListener true
                }
            }
            // Guests get the ID with 4-character grouping but no class name prefix.
            headView.findViewById<TextView>(R.id.barcode_id).text =
                "ID ：${"${response.user_point?.barcode_id}".replace("(.{4})".toRegex(), "$1 ")}"
        }
        headView.findViewById<TextView>(R.id.emergency_message).apply {
            val emergencyNotice = response.emergency_notice
            // Hidden when there is no notice or its title is null or empty; a tap prefers the
            // notice URL and uses the HTML body only when the URL is blank.
            if (emergencyNotice?.title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = emergencyNotice?.title
                setOnClickListener {
                    ProxyClick().openWebViewOrBrowser(response.emergency_notice?.ex_url, response.emergency_notice?.html_body)
                }
            }
        }
        headView.findViewById<BannerViewPager<Banner>>(R.id.banner).apply {
            // An empty banner list returns from apply before any adapter is set, leaving the pager
            // hidden and unconfigured.
            if (response.banners.isNullOrEmpty()) {
                visibility = View.GONE
                return@apply
            } else {
                visibility = View.VISIBLE
            }
            setAdapter(HomeBannerAdapter())
            registerLifecycleObserver(lifecycle)
            // Both indicator colors are transparent, so banner page dots are not visible.
            setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), R.color.transparent),
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
            // The click reads the pager's own data list at the clicked position rather than the
            // response list.
            setOnPageClickListener { _, itemPosition ->
                val dataList = this@apply.data
                dataList[itemPosition].let { onBannerClick(it) }
            }
            create(response.banners)
        }
        headView.findViewById<BannerViewPager<Topic>>(R.id.topics).apply {
            if (response.topics.isNullOrEmpty()) {
                visibility = View.GONE
                return@apply
            } else {
                visibility = View.VISIBLE
            }
            setAdapter(HomeTopicAdapter())
            registerLifecycleObserver(lifecycle)
            setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), R.color.indicator_normal_color),
                ContextCompat.getColor(requireContext(), R.color.primary)
            )
            setOnPageClickListener { _, itemPosition ->
                val dataList = this@apply.data
                dataList[itemPosition].let { onTopicClick(it) }
            }
            // Topic pages show neighbours: a margin and reveal widths scaled from 10 and 25 on a
            // 375-wide layout, with the height scaled from 350.
            setPageMargin(10 * screenWidth / 375)
            setRevealWidth(10 * screenWidth / 375, 25 * screenWidth / 375)
            val lp = layoutParams
            lp.height = 350 * screenWidth / 375
            layoutParams = lp
            create(response.topics)
            removeDefaultPageTransformer()
        }
        return headView
    }

    /**
     * Order of checks: analytics, then an in-app screen if one is configured, then mobile-order
     * handling by URL host, and otherwise openLink with the URL or HTML body.
     */
    private fun onBannerClick(data: Banner) {
        AnalyticEvent.logSelectContentEvent(requireContext(), "バナー")
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA02400_バナー詳細")
        val eventValue = data.ex_url
        // A URL that toSafeUri cannot turn into a host yields an empty host.
        val host = data.ex_url?.toSafeUri()?.host.orEmpty()
        Timber.d("HomeClick banner: url = $eventValue, html = ${data.html_body?.take(20)}")
        val exType = data.ex_type
        val inappScreen = data.inapp_screen
        // 跳转内部页面
        if (exType != null && inappScreen != null) {
            // Falls through to the URL handling when navigateInappScreen returns false.
            if (ProxyClick().navigateInappScreen(exType, inappScreen)) {
                return
            }
        }
        if (checkIsMobileOrderUrl(host)) {
            openMobileOrderUrl(R.string.open_browser_tip, eventValue ?: "")
        } else {
            openLink(eventValue, data.html_body, data.ex_url.isNullOrEmpty(), true, false) {
                if (checkIsMobileOrderUrl(host)) {
                    ReproEvent.track("Tapped mobile order")
                }
            }
        }
    }

    /**
     * Order of checks: a member-only appeal for guests, then the stamp campaign (api_type 3), then
     * one fixed URL prefix that opens the external browser directly, then an in-app screen, and
     * finally openLink.
     */
    private fun onTopicClick(data: Topic) {
        AnalyticEvent.logSelectContentEvent(requireContext(), "TOPICS")
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA02300_TOPICS詳細")
        val eventValue = data.ex_url.orEmpty()
        val html = data.html_body.orEmpty()
        val exType = data.ex_type
        val inappScreen = data.inapp_screen
        Timber.d("HomeClick topic: apiType = ${data.api_type}, url = $eventValue, html = ${html.take(20)}")
        // 非本会员且该话题面向会员时显示注册弹窗
        if (!CacheUtil.isMember() && data.member_appeal_flag == true) {
            // The appeal dialog is shown with an empty expiry and no navigation follows.
            showRegisterDialog("", data.member_appeal_title, data.member_appeal_text)
            return
        }
        // 跳转到印章活动页面
        if (data.api_type == 3) {
            // api_type 3 wins over any URL or in-app settings on the topic.
            ProxyClick().toStampCampaign()
            return
        } else if (eventValue.startsWith("https://www.brand.example/generalelection23/site")) {
            // URLs with this prefix bypass the in-app checks and openLink.
            context?.let { it.openBrowser(eventValue) }
            return
        }
        // 跳转内部页面
        if (exType != null && inappScreen != null) {
            if (ProxyClick().navigateInappScreen(exType, inappScreen)) {
                return
            }
        }
        // Nothing happens when both the URL and the HTML body are blank.
        if (html.isNotBlank() || eventValue.isNotBlank()) {
            openLink(eventValue, html, eventValue.isEmpty(), needShowBrowserConfirm = true)
        }
    }

    /**
     * Click targets shared by data binding, the header and the list handlers; each navigation goes
     * through clickNoRepeat.
     */
    inner class ProxyClick {
        /** 优先打开URL */
        fun openWebViewOrBrowser(url: String?, html: String?) {
            // A non-blank URL opens in the browser and the HTML body is ignored; HTML opens in the
            // web view only when the URL is blank.
            if (!url.isNullOrBlank()) {
                context?.let { it.openBrowser(url) }
            } else if (!html.isNullOrBlank()){
                openWebViewHtml(html, true)
            }
        }

        /**
         * Returns true only when exType is "inapp" and inappScreen is "1" to "4", so callers
         * continue with their URL handling otherwise.
         */
        fun navigateInappScreen(exType: String, inappScreen: String): Boolean {
            // 跳转内部页面
            if (exType != "inapp") return false
            when (inappScreen) {
                "1" -> {
                    // Screen "1" opens the flavor screen with no specific flavor id.
                    toFlavor(null)
                    return true
                }
                "2" -> {
                    toIcesmile()
                    return true
                }
                "3" -> {
                    toCoupon()
                    return true
                }
                "4" -> {
                   toShops()
                    return true
                }
            }
            return false
        }

        /**
         * Each helper builds a navigation object for this fragment and invokes it inside
         * clickNoRepeat.
         */
        fun toCoupon() { clickNoRepeat { CouponNavigation(this@HomeFragment)() } }

        fun toIcesmile() { clickNoRepeat { PointNavigation(this@HomeFragment)() } }

        fun toFlavor(id: String?) { clickNoRepeat { FlavorNavigation(id, this@HomeFragment)() } }

        fun toShops() { clickNoRepeat { ShopsNavigation(this@HomeFragment)() } }

        fun toShop(homeBean: HomeBean) { clickNoRepeat { ShopNavigation(homeBean, this@HomeFragment)() } }

        fun toStampCampaign() { clickNoRepeat { StampCampaignNavigation(this@HomeFragment)() } }
    }

    internal fun getPointRank(){}

    /**
     * Types 0 (titles) and 4 (the shop placeholder) fall through the when and do nothing.
     */
    internal fun onMainBodyItemClick(item: HomeBean?) {
        if (item == null) return
        Timber.d("HomeClick MainBodyItem: type = ${item.type}, data = $item")
        when(item.type) {
            1 -> {
                ProxyClick().toFlavor(item.flavor_id)
                AnalyticEvent.logSelectContentEvent(requireContext(), "おすすめフレーバー")
            }
            2 -> ProxyClick().toShop(item)
            3 -> {
                AnalyticEvent.logSelectContentEvent(requireContext(), "ニュース")
                // News rows open only their HTML body; no URL is passed.
                openLink(null, item.news_html, true, needShowBrowserConfirm = true)
            }
        }
    }

    /**
     * Any exception from the notification check counts as disabled.
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        return try {
            val manager = NotificationManagerCompat.from(context)
            manager.areNotificationsEnabled()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            false
        }
    }

    /** 显示主页弹窗*/
    internal fun showPopupDialog(image: String?, url: String?, html: String?, onDismiss: () -> Unit): Boolean {
        // 已弹出过
        if (url == CacheUtil.homePopupURL) return false
        // The URL is stored before the dialog is shown, so each popup URL is shown once; a repeat
        // URL, including a null matching a stored null, returns false.
        CacheUtil.homePopupURL = url
        PopupDialog(onDismiss).apply {
            arguments = Bundle().apply {
                putString("image", image)
                putString("url", url)
                putString("html", html)
            }
        }.show(parentFragmentManager, "dialog")
        return true
    }

    internal fun showRegisterDialogOnceADay(expiredDate: String?) {
        val lastShowDate = CacheUtil.registerPopupLastShowDate
        // The default date format of the current locale gives a day-level string, so a match means
        // the dialog was already shown today.
        val today = SimpleDateFormat.getDateInstance().format(Date())
        // 当天已弹出过则不再显示
        if (today == lastShowDate) return
        // Stored before showing, so the dialog is not repeated that day even if it is dismissed
        // immediately.
        CacheUtil.registerPopupLastShowDate = today
        showRegisterDialog(expiredDate.orEmpty())
    }

    /** 初始化定位相关变量*/
    private fun initMyLocation() {
        // With permission, GPS on leads to a location fix and GPS off to an immediate request
        // without coordinates; without permission, either the permission is requested (its result
        // arrives via locationPermissionEnable) or the request goes out at once.
        val context = requireContext()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        if (GpsUtil.hasPermission(context)) {
            if (!GpsUtil.isOpen(requireContext())) {
                requestApiImmediate()
            } else {
                updateCurrentUserLocation()
            }
        } else if (appViewModel.isNeedToRequestLocationPermission) {
            requestLocationPermission()
        } else {
            requestApiImmediate()
        }
    }

    /** 如果到达最后一步，返回 true 并清零所有步骤计数*/
    private fun terminateRequest(): Boolean {
        // Step 1 advances to 2 and lets the call proceed; step 2 resets to 0 and blocks the call;
        // step 0 always lets it through.
        when(mViewModel.refreshStep) {
            1 -> mViewModel.refreshStep = 2
            2 -> {
                mViewModel.refreshStep = 0
                return true
            }
        }
        return false
    }

    /** 立即请求结果*/
    private fun requestApiImmediate() {
        // Marks the page initialised and cancels the pending fallback before sending the home
        // request.
        if (terminateRequest()) return
        mViewModel.alreadyInit = true
        runnable?.let { handler.removeCallbacks(it) }
        requestHomeApi()
    }

    /** 更新当前位置*/
    private fun updateCurrentUserLocation() {
        // Does nothing without permission or with GPS off; the page then depends on the delayed
        // fallback from startHome, if it was posted.
        val context = requireContext()
        if (GpsUtil.hasPermission(context)) {
            if (GpsUtil.isOpen(requireContext())) {
                requestCurrentLocation()
            }
        }
    }

    /**
     * Permission is checked by callers through GpsUtil before this is reached.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        // 获取定位信息
        fusedLocationProviderClient?.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        )
            ?.addOnSuccessListener { location ->
                location?.let {
                    // The fix is stored even after initialisation, so the next refresh sends it
                    // with the request.
                    setMyLocation(it)
                    // Only the first fix triggers a request; the fallback request does not set
                    // alreadyInit, so a fix arriving after it still sends a request with
                    // coordinates.
                    if (!mViewModel.alreadyInit) {
                        requestApiImmediate()
                    }
                }
            }
    }

    /**
     * Notices and messages are requested on every refresh; the home data waits for location only
     * before the first initialised request.
     */
    private fun startHome() {
        // 请求最新的新着信息
        messageViewModel.requestNoticesNewArrival()
        // 请求最新的消息信息
        messageViewModel.requestMessagesIndex()
        // 请求主页面相关数据
        if (mViewModel.alreadyInit) {
            // Later refreshes use whatever location is stored, without asking for a new fix.
            requestApiImmediate()
        } else {
            // The fallback is created and posted only once; later calls before initialisation just
            // retry the location.
            if (runnable == null) {
                // 3秒内未取得定位时不带位置请求首页数据
                runnable = Runnable {
                    // Sends no coordinates and leaves alreadyInit and hasLocation untouched.
                    homeViewModel.requestHome(null, null)
                }
                handler.postDelayed(runnable!!, 3000L)
            }
            initMyLocation()
        }
    }

    private fun requestHomeApi() {
        // The stored location is shared through appViewModel, and hasLocation records whether this
        // request carried coordinates so formatData can decide whether to show the nearest shop.
        appViewModel.myLocation?.let {
            homeViewModel.requestHome(it.latitude, it.longitude)
            mViewModel.hasLocation = true
        } ?: run {
            homeViewModel.requestHome(null, null)
            mViewModel.hasLocation = false
        }
    }

    private fun setMyLocation(location: Location) {
        appViewModel.myLocation = location
    }

    private fun formatPoint(score: Double): String {
        // The pattern has no fraction digits, so fractional points are rounded and thousands are
        // grouped, e.g. 1234567.0 becomes "1,234,567".
        val df = DecimalFormat()
        df.applyPattern("#,###")
        return df.format(score)
    }
}
