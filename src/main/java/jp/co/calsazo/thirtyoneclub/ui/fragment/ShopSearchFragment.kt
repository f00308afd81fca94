/*
 * Drives a shop-search screen built on a Google Map, a horizontal shop list and the device
 * location. After the map is ready, initMyLocation picks a search centre: the device position, a
 * member's postal-code location, or the fixed fallback in searchLocation. requestApiShopSearch
 * sends that centre to viewModelShops, and the observers registered in createObserver hand the
 * results to helper classes. Camera moves trigger new searches through a distance check, and
 * marker taps change selectedShop. pageType, chosen in initPageType, decides the app bar, the list
 * buttons and the back-press behaviour.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.appViewModel
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.eventViewModel
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.app.util.GpsUtil
import jp.co.calsazo.thirtyoneclub.data.model.response.Shop
import jp.co.calsazo.thirtyoneclub.databinding.FragmentShopSearchBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.extension.ReproEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.adapter.ShopSearchAdapter
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMessagesViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestMyShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.request.RequestShopsViewModel
import jp.co.calsazo.thirtyoneclub.viewmodel.state.ShopSearchViewModel
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that onMapReady receives the map requested with getMapAsync in
 * onActivityCreated; mMap stays null until then, and each map call is null-safe.
 */
class ShopSearchFragment : BaseFragment<ShopSearchViewModel, FragmentShopSearchBinding>(),
    OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Integer page modes stored in mViewModel.pageType. They control the app bar in setAppBar, the
     * adapter's buttonVisible flag and the back-press callback in initPageType.
     */
    companion object PageType {
        const val REGISTER = 1      //よく行く店登録画面
        const val NORMAL = 2        //通常画面
        const val MENU_COLLECT = 3  //MENU > フレーバーコレクションからの画面
        const val MENU = 4          //MENUからの画面
        const val ARG_IS_MAIN_BOTTOM_TAB = "ARG_IS_MAIN_BOTTOM_TAB"
    }

    private var mMap: GoogleMap? = null
    /**
     * Set from the device fix in setMyLocation, or from the first result's coordinates in
     * addMarkerOfShopList.
     */
    private var currentLocation: LatLng? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var isMainBottomTab: Boolean = false

    private val requestMessageViewModel: RequestMessagesViewModel by viewModels()

    private lateinit var shopsForSearch: ArrayList<Shop>

    /**
     * buttonVisible is first computed when the adapter is created, on first access in initView,
     * and is computed again in initPageType. Both times it is true only for REGISTER and
     * MENU_COLLECT.
     */
    val adapter: ShopSearchAdapter by lazy {
        ShopSearchAdapter(
            arrayListOf(),
            mViewModel.pageType.get() == REGISTER || mViewModel.pageType.get() == MENU_COLLECT
        )
    }
    /**
     * Kept so addMarkerOfMe can remove the previous own-position marker before adding a new one.
     * mMap.clear() also removes it from the map.
     */
    private var markerOfMe: Marker? = null
    var deleteId = -1;var addId = -1
    val meguroStoreLocation = LatLng(35.633346, 139.716514)
    /**
     * Centre for each shop search. It starts at the fixed coordinate and is replaced by the device
     * position or by the camera target after the map moves.
     */
    var searchLocation =
        meguroStoreLocation    //searchLocation：検索の時に基準になる位置　myLocation→自分の位置を取得成功するときを基準として、取得失敗の場合目黒の座標を基準として検索する
    /**
     * Read once from appViewModel when the fragment is built, so a fix from an earlier visit is
     * available at once. It is reset to null when the three-second fallback fires.
     */
    var myLocation =
        appViewModel.myLocation?.let { LatLng(it.latitude, it.longitude) }   //myLocation：自分の位置
    /**
     * Maps each shop marker on the map to its Shop. It is rebuilt on every addMarkerOfShopList and
     * cleared when the map is too zoomed out. Marker clicks and my-shop events look shops up here.
     */
    private val markerHashMap: HashMap<Marker, Shop> = HashMap()
    /**
     * Main-thread handler that runs the three-second location fallback in runnable.
     * requestCurrentLocation removes that callback when a fix arrives first.
     */
    private var handler = Handler(
        Looper.getMainLooper()
    )
    private var runnable: Runnable? = null
    private var isWaitedThreeSeconds = false //位置情報取得時に自分の位置が取得できない場合３秒以内に自分の位置を取得するフラグ
    /**
     * Map width in metres above which no shop markers are shown: 50000 m, so a map wider than 50
     * km clears the pins.
     */
    private val SEARCH_DISTANCE = 50000F
    /**
     * Half of SEARCH_DISTANCE, that is 25000 m. A camera target more than 25 km from the last
     * search centre triggers an AUTO search.
     */
    private val UPDATE_DISTANCE = SEARCH_DISTANCE / 2

    /**
     * Stored in searchType by requestApiShopSearch. Only FIRST changes what addMarkerOfShopList
     * does: it selects the first shop and places the camera.
     */
    enum class SEARCH_TYPE { FIRST, UPDATE, SEARCH, AUTO }

    var searchType = SEARCH_TYPE.FIRST
    private var isMapAmplify = false //拡大縮小のフラグ

    /**
     * The shop shown in the bottom list and drawn with the pink pin. initPageType re-adds it to
     * the list when the page is rebuilt.
     */
    private var selectedShop: Shop? = null

    private val viewModelShops: RequestShopsViewModel by viewModels()
    val myShopsViewModel: RequestMyShopsViewModel by viewModels()

    /**
     * Wires the data-binding click proxy, reads the arguments, sets the page type and prepares the
     * location client and the horizontal shop list. Item taps and the add/delete child buttons go
     * through clickNoRepeat to helper action classes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(
            requireContext(), "UA04010_店舗検索画面(本会員)"
        )
        mDatabind.click = ProxyClick()
        // isRegister from the arguments must be set before initPageType, because REGISTER is
        // chosen from it first.
        arguments?.let {
            mViewModel.isRegister.set(it.getBoolean("isRegister"))
            isMainBottomTab = it.getBoolean(ARG_IS_MAIN_BOTTOM_TAB, false)
        }
        initPageType()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // An exception from map initialization is only printed, so the screen still continues to
        // the map setup.
        try {
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.shop.layoutManager = layoutManager
        mDatabind.shop.adapter = adapter
        adapter.setOnItemClickListener { a, _, position ->
            clickNoRepeat {//ダブルロジックを実装
                ShopSelectAction(this, a, position)()
            }
        }
        // Child clicks are reported only for ids registered here, so both buttons need listing for
        // the child click listener below to fire.
        adapter.addChildClickViewIds(
            R.id.button_add,
            R.id.button_delete
        )
        adapter.setOnItemChildClickListener { a, v, position ->
            clickNoRepeat {//ダブルロジックを実装
                ShopItemMenuAction(v, this, a, position)()
            }
        }
        // Shown by the adapter whenever its data is empty, for example after a FIRST search
        // returns no shops.
        adapter.setEmptyView(getEmptyView())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requests the map asynchronously and forwards onCreate and onResume, because a MapView
        // needs its host's lifecycle calls to render.
        mDatabind.map.getMapAsync(this)
        mDatabind.map.onCreate(savedInstanceState)
        mDatabind.map.onResume()
    }

    private fun getEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.item_shop_search_empty, null, false)
    }

    /**
     * With permission and GPS on, it asks for a fix and arms a three-second fallback. Otherwise it
     * hides the location button, requests permission and searches at once. The fallback, and the
     * no-permission path, use the member's postal-code location through locationSearch, or for
     * non-members a FIRST search around the current searchLocation.
     */
    private fun initMyLocation() { //位置情報取得時の処理
        if (context == null) return
        if (GpsUtil.hasPermission(requireContext()) && GpsUtil.isOpen(requireContext())) {
            isWaitedThreeSeconds = false
            // Runs only if no fix arrives within 3000 ms. Setting isWaitedThreeSeconds makes a
            // later fix update the marker without moving the camera, unless the user pressed the
            // location button.
            runnable = Runnable {
                isWaitedThreeSeconds = true     //３秒以内に自分の位置を取得するフラグ
                myLocation = null
                initializeMap()
                if (CacheUtil.isMember())
                    loadUserZipcodeLocation()
                else
                    requestApiShopSearch(null, SEARCH_TYPE.FIRST)
            }
            handler.postDelayed(
                runnable!!,
                3000
            )
            // Returns right after the request, so the no-permission searches below never run while
            // a device fix is pending.
            updateCurrentUserLocation()
            return
        }
        mDatabind.location.gone()
        requestLocationPermission()
        if (CacheUtil.isMember())
            loadUserZipcodeLocation() //位置情報の許可しない時は、郵便番号を取得するAPIを呼び出す
        else
            requestApiShopSearch(null, SEARCH_TYPE.FIRST)
    }

    /**
     * Only fetches new-arrival notices. Shop loading starts from onMapReady instead.
     */
    override fun lazyLoadData() {
        requestMessageViewModel.requestNoticesNewArrival()
    }

    /**
     * Registers every observer: search, location, my-shop index, add, delete and notice results
     * are each passed through parseState to a pair of success and error handlers. The event
     * observers keep markers and list items in sync and react to permission grants and page
     * refreshes.
     */
    override fun createObserver() {
        viewModelShops.searchResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, CreateObserverSearchSuccess(this), CreateObserverSearchError(this))
        }
        viewModelShops.locationResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, CreateObserverLocationSuccess(this), CreateObserverLocationError(this))
        }
        myShopsViewModel.indexResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, CreateObserverDeleteSuccess(this), CreateObserverDeleteError(this))
        }
        myShopsViewModel.indexAddResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, CreateObserverAddSuccess(this), CreateObserverAddError(this))
        }
        myShopsViewModel.addResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, CreateObserverFavoriteRegistered(this), CreateObserverFavoriteRegisterError(this))
        }
        myShopsViewModel.deleteResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, CreateObserverFavoriteRemoved(this), CreateObserverFavoriteRemoveError(this))
        }
        // A my-shop change made elsewhere updates the type of the matching shop in two places: the
        // Shop inside markerHashMap is changed in place, and the adapter row is replaced with a
        // copy so the list redraws. Each loop stops at the first matching id.
        eventViewModel.myShopEvent.observeInFragment(this) { cloneShop ->
            for ((key, value) in markerHashMap) {   //マーカーリストデータを更新する
                if (value.id == cloneShop.shop.id) {
                    markerHashMap[key]?.type = cloneShop.shop.type
                    break
                }
            }
            //リストのデータも更新
            run breaking@{
                for (i in adapter.data.indices) {
                    if (adapter.data[i].id == cloneShop.shop.id) {
                        adapter.setData(
                            i,
                            adapter.data[i].copy(type = cloneShop.shop.type)
                        )
                        return@breaking
                    }
                }
            }
        }
        requestMessageViewModel.resultNoticesNewArrival.observe(viewLifecycleOwner) { result ->
            parseState(result, CreateObserverNewArrival, ShopSearchApiErrorHandler(this))
        }

        // Fires after location permission is granted elsewhere and asks for a fix. The camera
        // moves only if the three-second fallback has not yet fired.
        eventViewModel.locationPermissionEnable.observeInFragment(this) {
            if (it) updateCurrentUserLocation()
        }

        //一覧へ　初期化処理
        eventViewModel.refreshShopPage.observeInFragment(this) {
            // Re-runs the location flow and page-type setup, which also clears the list and
            // re-registers a back-press callback.
            initMyLocation()
            initPageType()
        }
    }

    /**
     * The map arrives here only once; initMyLocation may start a search whose results need mMap,
     * so mMap is assigned first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        lifecycleScope.launch {
            mMap = googleMap
            initMyLocation()
            initializeViewComponents()
        }
    }

    /**
     * Forwards the bundle so the MapView can save its own state, as its lifecycle contract
     * requires.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDatabind.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        ReproEvent.track("View store map")
        mDatabind.map.onResume()
        setAppBar()
        (activity as? MainActivity)?.let {
            // The like button is wired only while the bottom bar is shown. Non-members get a
            // register dialog with their guest validity period; members go to the flavor
            // collection.
            if (it.isBottomBarVisible()) {
                it.showAppbarLike {
                    if (!CacheUtil.isMember()) {
                        val guestValidityPeriod = CacheUtil.guestValidityPeriod
                        showRegisterDialog(guestValidityPeriod)
                    } else {
                        nav().navigateAction(R.id.action_shop_to_flavorCollectFragment)
                    }
                }
            }
        }
    }

    /**
     * Hides the like button before the fragment pauses, so it does not stay visible on the next
     * screen.
     */
    override fun onPause() {
        (activity as? MainActivity)?.showAppbarLike(false)
        super.onPause()
        mDatabind.map.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mDatabind.map.onLowMemory()
    }

    /**
     * Takes the one-shot isFromMenuShopCollect flag from appViewModel and clears it there, so it
     * applies to this page build only. Then it derives pageType, resets the list to just
     * selectedShop and installs a back handler bound to the view lifecycle.
     */
    private fun initPageType() {
        mViewModel.isFromMenuShopCollect.set(appViewModel.isFromMenuShopCollect)
        appViewModel.isFromMenuShopCollect = false
        // Order matters: isRegister wins over the menu-collect flag, and MENU needs the menu open
        // without menu-collect. For example, isRegister false, menu-collect false and isMenuOpen
        // true gives MENU, value 4.
        mViewModel.pageType.set(
            when {
                mViewModel.isRegister.get() -> REGISTER //よく行く店登録画面
                mViewModel.isFromMenuShopCollect.get() -> MENU_COLLECT //MENU > フレーバーコレクションからの画面
                appViewModel.isMenuOpen && !mViewModel.isFromMenuShopCollect.get() -> MENU//MENUからの画面
                else -> NORMAL //通常画面
            }
        )
        adapter.buttonVisible = mViewModel.pageType.get() == REGISTER || mViewModel.pageType.get() == MENU_COLLECT
        adapter.data.clear()
        selectedShop?.also {
            adapter.addData(it)
        }
        // The callback starts enabled only for REGISTER, MENU_COLLECT and MENU, so on the NORMAL
        // page back presses go to other handlers.
        val isCallback = when (mViewModel.pageType.get()) {
            REGISTER, MENU_COLLECT, MENU -> true
            else -> false
        }
        val callback = object : OnBackPressedCallback(isCallback) {
            override fun handleOnBackPressed() {
                when (mViewModel.pageType.get()) {
                    REGISTER -> ProxyClick().cancel()
                    MENU_COLLECT -> nav().popBackStack()
                    MENU -> ProxyClick().cancel()
                    else -> {
                        // The callback disables itself before dispatching again, so the same press
                        // is not caught by it a second time.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        setAppBar()
    }

    /**
     * Sets the title view and the host activity's app bar and tab bar for the current pageType.
     * The bar changes are made only when the host is MainActivity.
     */
    private fun setAppBar() {
        when (mViewModel.pageType.get()) {
            REGISTER -> {   //よく行く店登録画面
                mDatabind.title.visibility = View.VISIBLE
                if (activity is MainActivity) {
                    (activity as MainActivity).apply {
                        hideAppbar()
                        hideTabBar()
                    }
                }
            }
            MENU_COLLECT -> {   //MENU > フレーバーコレクションからの画面
                mDatabind.title.visibility = View.GONE
                if (activity is MainActivity) {
                    (activity as MainActivity).apply {
                        showAppbar()
                        hideTabBar()
                        setAppbarTitle("よく行く店舗登録")
                        setAppbarLeftIcon(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.icon_left
                            )
                        ) { nav().popBackStack() }
                        setElevation(0F)
                    }
                }
            }
            MENU -> {   //MENUからの画面
                mDatabind.title.visibility = View.GONE
                if (activity is MainActivity) {
                    (activity as MainActivity).apply {
                        showAppbar()
                        hideTabBar()
                        setAppbarTitle("店舗検索")
                        setAppbarLeftIcon(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.icon_left
                            )
                        ) { nav().popBackStack() }
                        setElevation(0F)
                    }
                }
            }
            else -> {   //通常画面
                mDatabind.title.visibility = View.GONE
                if (activity is MainActivity) {
                    (activity as MainActivity).apply {
                        showAppbar()
                        showTabBar()
                        setAppbarTitle("店舗検索")
                        setAppbarLeftIcon(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.icon_menu
                            )
                        ) { nav().navigateAction(R.id.action_to_menuFragment) }
                        showAppbarRightIcon()
                        setElevation(0F)
                    }
                }
            }
        }
    }

    //GoogleMapの初期化
    @SuppressLint("MissingPermission")
    private fun initializeMap() {
        // Disables the built-in location and zoom buttons and the map toolbar. When myLocation is
        // known it also becomes the search centre and a FIRST search starts.
        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

        val mUiSettings = mMap?.uiSettings
        mUiSettings?.apply {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            setMapToolbarEnabled(false)
        }
        if (myLocation != null) {
            searchLocation = myLocation!!
            requestApiShopSearch(null, SEARCH_TYPE.FIRST)
        }
    }

    /**
     * The saved location is the reference point for getMapMoveDistance. It persists through
     * CacheUtil rather than in this fragment.
     */
    private fun saveLastLocationOfShopSearch(latLng: LatLng?) {
        CacheUtil.lastLocation = latLng
    }

    private fun getLastLocationOfShopSearch(): LatLng? {
        return CacheUtil.lastLocation
    }

    //カメラの位置を初期化
    @SuppressLint("MissingPermission")
    private fun initializeCameraPosition(location: LatLng, zoom: Float = 12F) {
        // Moves the camera without animation, default zoom 12, north-up, then shows the map and
        // the list.
        val cameraPosition: CameraPosition = CameraPosition.Builder()
            .target(LatLng(location.latitude, location.longitude))
            .zoom(zoom)
            .bearing(0f)
            .build()
        mMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )

        mDatabind.map.visibility = View.VISIBLE
        mDatabind.shop.visibility = View.VISIBLE
    }

    //郵便番号から位置を取得するAPIを呼び出す
    private fun loadUserZipcodeLocation() {
        // The result comes back through locationResult to the handlers registered in
        // createObserver.
        viewModelShops.locationSearch()
    }

    //店舗を全て取得するAPI
    fun requestApiShopSearch(keyword: String?, searchType: SEARCH_TYPE) {
        // Stores the type before the request so the result handling can tell a FIRST search from
        // an AUTO one. Saving searchLocation resets the reference for the 25 km move check.
        this@ShopSearchFragment.searchType = searchType
        viewModelShops.shopsSearch(
            searchLocation.latitude, searchLocation.longitude, keyword, myLocation?.latitude, myLocation?.longitude
        )
        saveLastLocationOfShopSearch(searchLocation)
    }

    //マーカーの追加
    fun addMarkerOfShopList(shops: List<Shop>) {
        // Only a FIRST search picks a shop and places the camera. AUTO and other searches redraw
        // the pins and keep the current camera and selection.
        if (searchType == SEARCH_TYPE.FIRST) {
            if (shops.isEmpty()) {
                selectedShop = null
                adapter.removeAt(0)
                initializeCameraPosition(searchLocation)
            } else {
                selectedShop = shops.first()
                // The elvis fallback runs only when selectedShop is null, which cannot happen
                // after first(). So a first shop without coordinates leaves the camera where it
                // is.
                selectedShop?.also {
                    if (it.latitude != null && it.longitude != null) {
                        val location = LatLng(it.latitude!!, it.longitude!!)
                        currentLocation = location
                        initializeCameraPosition(location)
                    }
                } ?: initializeCameraPosition(searchLocation)
            }
        }
        // Clearing the map removes every marker, including the own-position one, so it is re-added
        // before the shop pins.
        mMap?.clear()
        addMarkerOfMe(myLocation)
        markerHashMap.clear()
        // Shops missing a coordinate get no pin and no markerHashMap entry, so they cannot be
        // tapped on the map.
        for (shop in shops) {
            if (shop.latitude == null || shop.longitude == null) {
                continue
            }
            val markerOptions = MarkerOptions()
            var adObject = getMarkerIcon(false)
            // The selected shop gets the pink pin; every other shop gets the blue one.
            if (shop.id == selectedShop?.id) {
                adObject = getMarkerIcon(true)
            }
            markerOptions.position(LatLng(shop.latitude!!, shop.longitude!!))
            if (adObject == null) return
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(adObject))
            val marker = mMap?.addMarker(markerOptions)
            marker?.also { m ->
                markerHashMap[m] = shop
            }
        }
    }

    //マーカーのIconを設定する
    private fun getMarkerIcon(isSelect: Boolean): Bitmap? {
        // Returns null once the fragment is detached from its context, which makes the callers
        // stop drawing markers.
        val resources = context?.resources ?: return null
        val bmp: Bitmap = if (isSelect) {
            BitmapFactory.decodeResource(resources, R.drawable.pin_pink)
        } else {
            BitmapFactory.decodeResource(resources, R.drawable.pin_blue)
        }
        return bmp
    }

    //前回地図の取得地点からの距離を取得する
    private fun getMapMoveDistance(): Float {
        // Straight-line metres from the last searched centre to the current camera target.
        val currentTarget: LatLng? = mMap?.cameraPosition?.target
        val lastLocationOfMapSearch = getLastLocationOfShopSearch()
        val results = FloatArray(1)
        if (lastLocationOfMapSearch != null && currentTarget != null) {
            Location.distanceBetween(
                lastLocationOfMapSearch.latitude,
                lastLocationOfMapSearch.longitude,
                currentTarget.latitude,
                currentTarget.longitude,
                results
            )
        }
        // The array is zero-filled, so with no saved location or no camera target this returns 0
        // and no move-based search fires.
        return results[0]
    }

    /**
     * GoogleMapの幅(横の長さ)は、現在の倍率ではなんメートルになっているのかを計算
     * @return 現在の倍率でのGoogleMapの幅(横方向の長さ)(m)
     */
    private fun getMapWidthDistance(): Float? {
        // Projects the left and right screen edges at mid-height to coordinates and measures the
        // metres between them. It returns 0 when the projection is unavailable and null if
        // projection throws.
        try {
            val startLatLng: LatLng? =
                mMap?.projection?.fromScreenLocation(Point(0, mDatabind.map.height / 2))
            val endLatLng: LatLng? =
                mMap?.projection?.fromScreenLocation(Point(mDatabind.map.width, mDatabind.map.height / 2))
            val results = FloatArray(1)
            if (startLatLng != null && endLatLng != null) Location.distanceBetween(
                startLatLng.latitude,
                startLatLng.longitude,
                endLatLng.latitude,
                endLatLng.longitude,
                results
            )
            return results[0]
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    //Markerとshopの情報を同時に更新する
    fun updateViewComponents() {
        // Only acts when a shop is selected: it re-icons every pin and puts that shop in the
        // bottom list. The method returns early if either pin bitmap cannot be loaded.
        val sets = markerHashMap.keys
        if (selectedShop != null) {
            val selectIcon: Bitmap = getMarkerIcon(true) ?: return
            val selectDescriptor = BitmapDescriptorFactory.fromBitmap(selectIcon)
            val icon = getMarkerIcon(false) ?: return
            val defaultDescriptor = BitmapDescriptorFactory.fromBitmap(icon)
            for (marker in sets) {
                if (markerHashMap[marker]!!.id == selectedShop!!.id) {
                    marker.setIcon(selectDescriptor)
                    setShopInfo(selectedShop!!)
                } else {
                    marker.setIcon(defaultDescriptor)
                }
            }
        }
    }

    //画面下側の店舗情報を表示と更新する
    private fun setShopInfo(selectedShop: Shop) {
        adapter.setList(arrayListOf(selectedShop))
    }

    //GoogleMapを初期化する２
    private fun initializeViewComponents() {
        //マーカーをタッチの時処理するロジック
        mMap?.setOnMarkerClickListener { marker ->
            for (tempShop in markerHashMap.keys) {
                // The keys of markerHashMap are Marker objects, so the tapped marker is matched by
                // its marker id and the Shop is read from the map.
                if (tempShop.id == marker.id) {
                    selectedShop = markerHashMap[tempShop]
                    break
                }
            }
            updateViewComponents()
            // Returning false keeps the map's default marker-click behaviour. That behaviour can
            // move the camera, which then runs the camera-change listener below.
            false
        }

        //地図の移動の時処理するロジック
        mMap?.setOnCameraChangeListener {
            // Each camera change chooses one case. If the map is wider than 50 km, the shop pins
            // are cleared and a zoom-in toast is shown. Otherwise, if the target moved more than
            // 25 km from the last search, an AUTO search runs at the new target. For example, a 30
            // km move with a 20 km wide map searches again.
            val mapMoveDistance = getMapMoveDistance()
            val mapWidthDistance = getMapWidthDistance()
            // An unknown width defaults to exactly 50000, which is not greater than
            // SEARCH_DISTANCE, so the move check still runs.
            if ((mapWidthDistance ?: 50000F) > SEARCH_DISTANCE) { //地図を拡大したら下記順に処理
                mMap?.clear()
                markerHashMap.clear()
                addMarkerOfMe(myLocation)
                Toast.makeText(activity, "店舗を表示するには地図を拡大してください", Toast.LENGTH_SHORT).show()
            } else if (mapMoveDistance > UPDATE_DISTANCE || isMapAmplify) { //移動範囲が設定範囲を超える or 拡大
                isMapAmplify = false
                mMap?.cameraPosition?.target?.let {
                    searchLocation = it
                }
                requestApiShopSearch(null, SEARCH_TYPE.AUTO)
            }
            // Runs after either case so pin colours and the list follow selectedShop.
            updateViewComponents()
        }
    }

    //自分の位置情持って来る
    private fun updateCurrentUserLocation() {
        // Both permission and GPS must be on; otherwise nothing is requested and the caller's
        // fallback path applies.
        if (GpsUtil.hasPermission(requireContext()).not()) return
        if (GpsUtil.isOpen(requireContext()).not()) return
        requestCurrentLocation()
    }

    /**
     * isClick is true only from the location button, and forces the camera to move to the fix even
     * after the three-second fallback has fired.
     */
    fun requestCurrentLocation(isClick: Boolean = false) {
        // A fresh cancellation token is used for each call and is never cancelled, so each request
        // runs until the location provider answers.
        val location = fusedLocationProviderClient?.getCurrentLocation(
            PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
        )
        location?.addOnSuccessListener { locationResult ->
            if (locationResult != null) {
                // A fix cancels the pending three-second fallback, so the postal-code or fallback
                // search does not also run.
                runnable?.let { handler.removeCallbacks(it) }
                setMyLocation(
                    locationResult, isClick || !isWaitedThreeSeconds
                )
                // Stored so that myLocation starts from this fix the next time the fragment is
                // created.
                appViewModel.myLocation = locationResult
            }
        }
    }

    //自分の位置設定する
    private fun setMyLocation(location: Location, moveCamera: Boolean) {
        // Shows the location button and records the fix. When moveCamera is set it animates to the
        // fix and runs initializeMap. Any exception here is swallowed, so a failure only leaves
        // the screen as it was.
        try {
            mDatabind.location.visible()
            currentLocation = LatLng(location.latitude, location.longitude)

            this.myLocation = LatLng(location.latitude, location.longitude)
            val cameraLocation = currentLocation?.let { LatLng(it.latitude, it.longitude) }
            // initializeMap starts a FIRST search around myLocation right away, and the
            // animation's onFinish starts another one at the settled camera target.
            if (moveCamera) {
                switchCameraToMe(cameraLocation)
                initializeMap()
            }
            // Draws the own-position marker whether or not the camera moved.
            myLocation?.apply {
                addMarkerOfMe(this)
            }
        } catch (ignore: Exception) {
        }
    }

    //地図を移動する
    @SuppressLint("MissingPermission")
    private fun switchCameraToMe(myLocation: LatLng?) {
        // Zoom 12 matches the default used by initializeCameraPosition.
        val update: CameraUpdate? = if (myLocation != null) {
            CameraUpdateFactory.newLatLngZoom(myLocation, 12f)
        } else {
            null
        }
        if (update != null) mMap?.animateCamera(
            update,
            object : GoogleMap.CancelableCallback {
                // The search waits for the animation to end, so searchLocation is the camera's
                // final target, not a point along the way.
                override fun onFinish() {
                    // If the camera has no target, searchLocation keeps its previous value for
                    // this search.
                    mMap?.cameraPosition?.target?.let { searchLocation = it }
                    requestApiShopSearch(null, SEARCH_TYPE.FIRST)
                }

                override fun onCancel() {}
            }
        )
    }

    //自分の位置をマーカーする
    @SuppressLint("MissingPermission")
    private fun addMarkerOfMe(myLocation: LatLng?) {
        // Removes the previous own marker first, so only one is drawn. A null location just
        // removes it.
        markerOfMe?.remove()
        if (myLocation != null) {
            markerOfMe = if (mMap != null) {
                val markerOptions = MarkerOptions()
                markerOptions.position(LatLng(myLocation.latitude, myLocation.longitude))
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.locate
                        )
                    )
                )
                markerOptions.title("")
                mMap?.addMarker(markerOptions)
            } else {
                null
            }
        }
    }

    // Proxy 設定
    inner class ProxyClick {
        /**
         * Search and cancel are passed to helper action classes through clickNoRepeat, which
         * blocks rapid repeated taps.
         */
        fun search() = clickNoRepeat(action = ProxyClickSearch(this@ShopSearchFragment))
        fun cancel() = clickNoRepeat(action = ProxyClickCancel(this@ShopSearchFragment))
        /**
         * Passes isClick true, so the camera follows the new fix even after the three-second
         * fallback has fired.
         */
        fun toMyLocation() = clickNoRepeat { requestCurrentLocation(true) }
    }
}
