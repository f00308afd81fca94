/*
 * Shows a Google map of shops returned by a shop search API around a point, with keyword search, a
 * result list and a tap-to-select info panel that opens a detail screen. Start-up runs
 * getMapAsync, then onMapReady and the permission check, then a location client whose onConnected
 * calls initializeMap; that picks a start point and calls requestApiShopSearch. The request runs
 * through a loader, and its result reaches finishApiConnector, which redraws markers or fills the
 * list depending on the searchType recorded when the request was made. markerHashMap ties each
 * marker on the map to its shop, and selectedShop drives marker opacity and the info panel. The
 * last search point is saved in SharedPreferences; it is the next start point and the origin for
 * measuring how far the camera has moved before an automatic re-search.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.adapter.AnimationAdapter;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiShopsSearch;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.model.Shop;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiShopsSearchResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserZipcodeLocation;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.widget.ShopSearchResultListAdapter;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements the callback interfaces so the fragment itself receives location-client connection
 * events, map readiness and the zipcode HTTP response; onLocationChanged, onConnectionSuspended,
 * onConnectionFailed and onFailure have empty bodies.
 */
public class ShopSearchFragment extends BaseFragment
        implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, OnMapReadyCallback, Callback<GetUserZipcodeLocation> {

    /**
     * The single action-bar item, created in onCreateOptionsMenu; updateMenuItem swaps its icon
     * and click action between reload and closing the list. Its enabled state also records whether
     * the map was too wide to search, which the camera listener reads.
     */
    private MenuItem menuItem = null;
    private MapView mMapView = null;
    /**
     * Null until onMapReady; every method that dereferences it is reached only from callbacks
     * registered after that point.
     */
    private GoogleMap mGoogleMap = null;
    private LocationRequest mLocationRequest = null;
    /**
     * Created by buildGoogleApiClient; its onConnected callback starts the first shop load,
     * onPause removes location updates through it, and the my-location button reads the last
     * location from it.
     */
    private GoogleApiClient mGoogleApiClient = null;
    private Location mLastLocation = null;
    private Marker mCurrLocationMarker = null;
    /**
     * Maps each marker currently on the map to its shop; every place that clears the map also
     * clears this map so stale marker keys are not kept.
     */
    private HashMap<Marker, Shop> markerHashMap = new HashMap<>();
    /**
     * Holds only the results of the last keyword (SEARCH) request; FIRST, UPDATE and AUTO results
     * never change it. It feeds the list adapter and enables the list button when it is non-empty.
     */
    private ArrayList<Shop> shopsForSearch = null;
    /**
     * Shop whose marker is drawn at full opacity and whose info panel is shown; null means nothing
     * is selected and all markers are opaque.
     */
    private Shop selectedShop = null;
    /**
     * Set when the result list slides in; onBackKey reads it to close the list instead of leaving
     * the screen.
     */
    private boolean isVisibleShopSearchList = false;
    /**
     * Set when the detail fragment is opened from the info panel; onBackKey clears it and restores
     * the title and menu item.
     */
    private boolean isVisibleShopDetail = false;
    /**
     * Kind of the most recent request, written in requestApiShopSearch and read when the result
     * arrives, so a newer request replaces both the running loader and this value.
     */
    private SEARCH_TYPE searchType;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Last known device position, filled asynchronously in updateCurrentUserLocation;
     * initializeMap uses it only when it arrived before the client connected.
     */
    private LatLng currentLocation;

    /**
     * FIRST is the initial load, UPDATE the reload button, SEARCH the keyword search and AUTO a
     * search triggered by camera movement; FIRST, UPDATE and AUTO redraw markers while SEARCH
     * fills the list.
     */
    private enum SEARCH_TYPE {
        FIRST,
        UPDATE,
        SEARCH,
        AUTO
    }

    /**
     * The ordinal is used as the loader id, so SHOPS_SEARCH is loader 0 for both initLoader and
     * destroyLoader.
     */
    private enum API_ID {
        SHOPS_SEARCH,
    }

    /**
     * Bundle keys used to pass the search parameters from requestApiShopSearch to onCreateLoader.
     */
    private static final String LATITUDE = "LATITUDE";

    private static final String LONGITUDE = "LONGITUDE";

    private static final String KEYWORD = "KEYWORD";

    /**
     * Position returned by the zipcode lookup; stays null when the response carries no location.
     */
    private LatLng userZipcodeLocation;

    /**
     * Fixed start point used when the zipcode lookup succeeds but gives no location.
     */
    private static final double TOKYO_TOWER_LATITUDE = 35.658704d;

    private static final double TOKYO_TOWER_LONGTUITUDE = 139.745408d;

    /**
     * Metres across the visible map; when getMapWidthDistance exceeds 50,000 the markers are
     * cleared, a toast is shown and the reload item is disabled.
     */
    public static final float SEARCH_DISTANCE = 50000f;

    /**
     * Metres the camera centre must move from the last saved search point before an AUTO search is
     * started, e.g. 30,000 m away triggers one and 20,000 m does not.
     */
    public static final float UPDATE_DISTANCE = 25000f;

    /**
     * Location request with a one-minute interval and fastest interval, a 1 m minimum displacement
     * and the no-power priority, under which updates arrive only when another client requests
     * location.
     */
    private static final LocationRequest REQUEST = LocationRequest.create()
            .setInterval(60000)
            .setFastestInterval(60000)
            .setSmallestDisplacement(1) //1m
            .setPriority(LocationRequest.PRIORITY_NO_POWER);

    /**
     * The loader built in onCreateLoader; cancelApiConnector cancels it and drops the reference
     * before each new request.
     */
    private ApiShopsSearch<Response<ApiShopsSearchResult>> apiShopsSearch;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final static int MY_PERMISSIONS_REQUEST_LOCATION = 9000;

    /**
     * Takes no arguments; all state is built up after the view is created.
     */
    public static ShopSearchFragment newInstance() {
        ShopSearchFragment fragment = new ShopSearchFragment();
        return fragment;
    }


    /**
     * onCreateView
     * 画面生成時のイベント
     *
     */

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (getContext() != null) {
            // The fused client needs an attached context; updateCurrentUserLocation relies on it
            // being set here.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        }
        View view = layoutInflater.inflate(R.layout.fragment_shop_search, viewGroup,false);
        // Needed so onCreateOptionsMenu is called and menuItem gets created.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * onActivityCreated()
     * マップビューの生成
     *
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setActionBarTitle(R.string.shop_search_title);

        // MapView needs its host's lifecycle forwarded: onCreate here, then onResume, onPause,
        // onLowMemory, onDestroy and onSaveInstanceState below. getMapAsync later calls
        // onMapReady.
        mMapView = (MapView) getView().findViewById(R.id.shopSearchMapView);
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mMapView is assigned only in onActivityCreated, so it can still be null here.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);

        }
    }

    /**
     * onResume()
     *
     * アクティビティ再開時、再表示時
     *
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            // Forwards the resume to the map view so it restarts rendering.
            mMapView.onResume();
        }
        // ショップ種別変更通知登録
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                changeShopTypeReceiver,
                new IntentFilter("CHANGE_SHOP_TYPE"));
    }


    /**
     * onPause()
     * アクティビティ休止時、非表示時
     *
     */
    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        if (mGoogleApiClient != null) {
            // Detaches this fragment as a location listener while paused, when a client was built.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        // ショップ種別変更通知解除
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeShopTypeReceiver);

        super.onPause();
    }


    /**
     * onLowMemory()
     * メモリ不足時
     *
     */
    @Override
    public void onLowMemory() {
        if (mMapView != null) {
            // Forwards the low-memory signal so the map view can release its caches.
            mMapView.onLowMemory();
        }
        super.onLowMemory();
    }

    /**
     * onDestroy()
     * アクティビティ終了時
     *
     */
    @Override
    public void onDestroy() {
        if (mMapView != null) {
            // Forwards destruction to the map view, then drops all markers and their shop mapping.
            mMapView.onDestroy();
        }
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        if (markerHashMap != null){
            markerHashMap.clear();
        }

        super.onDestroy();
    }

    /**
     * ActionBar に アイテムを追加(onCreateOptionsMenu)
     *
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Creates the reload item; a tap runs an UPDATE search at the current camera centre, but
        // only when Play services report success. updateMenuItem later replaces this listener.
        menuItem = menu.add(R.string.common_reload);
        menuItem.setIcon(R.drawable.reload_button);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS) {
                    requestApiShopSearch(mGoogleMap.getCameraPosition().target, null, SEARCH_TYPE.UPDATE);
                }
                return true;
            }
        });

        // Keeps the item in the action bar instead of the overflow menu.
        MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        super.onCreateOptionsMenu(menu, inflater);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Each successful connection of the location client starts the initial shop load.
        initializeMap();
    }

    @Override
    public void onConnectionSuspended(int arg) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Stores the map, then branches. On Android 6.0+ with location permission it builds the client
     * and sets up the map UI; without permission it asks for it. On older versions, where
     * permission is granted at install, updateCurrentUserLocation fetches the last location first
     * and builds the client in its callback. The built-in my-location button is turned off because
     * the layout has its own. The view listeners are attached in every case.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                buildGoogleApiClient();
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mGoogleMap.setMyLocationEnabled(true);

                UiSettings uiSettings = mGoogleMap.getUiSettings();
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setMapToolbarEnabled(false);

            } else {
                doRequestPermissionAccessFineLocation();
            }
        } else {
            updateCurrentUserLocation();
        }

        initializeViewComponents();
    }


    /**
     * connect() is asynchronous; the result arrives in onConnected, which calls initializeMap, or
     * in the empty onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void doRequestPermissionAccessFineLocation() {
        // The result comes back with MY_PERMISSIONS_REQUEST_LOCATION as its request code.
        getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
    }

    /**
     * On a grant, permission is re-checked and updateCurrentUserLocation fetches the device
     * position and then builds the client. On a denial or a cancelled request (empty arrays), the
     * client is still built if missing, so onConnected runs initializeMap, which then falls back
     * to the saved search point or the zipcode lookup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        updateCurrentUserLocation();
                    }
                } else {
                    if (mGoogleApiClient == null) {
                        buildGoogleApiClient();
                    }
                }
                return;
            }
        }
    }

    /**
     * バックボタン押下
     */
    public boolean onBackKey(){

        // 検索結果リストの表示・非表示チェック
        if(isVisibleShopSearchList){
            // Closing the list returns false, while the other paths return true, so a caller can
            // tell the list was closed instead of leaving the screen.
            isVisibleShopSearchList = false;
            hideShopSearchListView();
            return false;
        }

        // 詳細画面の表示・非表示チェック
        if(isVisibleShopDetail){
            // The detail fragment was opened on top of this one, so the title and the menu item
            // hidden when it opened are restored here.
            isVisibleShopDetail = false;

            // タイトル & メニュー アイテム
            setActionBarTitle(R.string.shop_search_title);
            menuItem.setVisible(true);
        }

        // ひとつ前の画面に戻る
        return true;
    }

    /**
     * 画面へイベントを組み込む
     *
     */
    @SuppressLint("InflateParams")
    private void initializeViewComponents() {

        // ***************************************************************************************
        // GoogleMap MapClickListener
        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map clears the selection; updateViewComponents then restores full
                // opacity on all markers and hides the info panel.
                selectedShop = null;
                updateViewComponents();
            }
        });

        // ***************************************************************************************
        // GoogleMap MarkerClickListener
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Matches by marker id over the keys; if no key matches, selectedShop keeps its
                // previous value.
                Iterator it = markerHashMap.keySet().iterator();
                while(it.hasNext()){
                    Marker keyMarker = (Marker) it.next();
                    if(keyMarker.getId().equals(marker.getId())){
                        selectedShop = markerHashMap.get(keyMarker);
                        break;
                    }
                }
                updateViewComponents();
                // Returning false keeps the map's default marker behaviour, which centres the
                // camera on the marker and shows its info window.
                return false;
            }
        });

        // ***************************************************************************************
        // GoogleMap CameraChangeListener
        mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            // Runs after every camera move. If the visible width is over 50,000 m, everything is
            // cleared and a toast shown. Otherwise a disabled reload item means the last change
            // was too wide, so an AUTO search runs at once when zooming back in. With the item
            // enabled, an AUTO search runs only after moving more than 25,000 m from the last
            // search point. The item is also disabled during the list-hide animation, so any
            // camera change then runs an AUTO search.
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Returns 0 when no search point has been saved, so that case never counts as a
                // move.
                float mapMoveDistance = getMapMoveDistance();
                float mapWidthDistance = getMapWidthDistance();
                if(mapWidthDistance > SEARCH_DISTANCE){
                    selectedShop = null;
                    mGoogleMap.clear();
                    markerHashMap.clear();
                    Toast.makeText(getActivity(), getString(R.string.shop_search_marker_hidden_message), Toast.LENGTH_SHORT).show();

                }else{
                    if(!menuItem.isEnabled()) {
                        requestApiShopSearch(mGoogleMap.getCameraPosition().target, null, SEARCH_TYPE.AUTO);

                    }else{
                        if(mapMoveDistance > UPDATE_DISTANCE) {
                            selectedShop = null;
                            requestApiShopSearch(mGoogleMap.getCameraPosition().target, null, SEARCH_TYPE.AUTO);
                        }
                    }
                }
                // updateMenuItem runs after the searches above, so it sets the item's enabled
                // state for the next camera change from the current width.
                updateViewComponents();
                updateMenuItem();
            }
        });

        // ***************************************************************************************
        // ショップ一覧ListView Settting
        final ListView shopSearchListView = (ListView) getView().findViewById(R.id.shopSearchListView);
        if (shopSearchListView != null) {
            // The header is inflated without a parent. It takes position 0, so getItemAtPosition
            // there returns no Shop, and the instanceof check ignores taps on it.
            final View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_header_shop_search, null);
            shopSearchListView.addHeaderView(headerView);
            shopSearchListView.setDivider(null);
            // The list starts hidden; showShopSearchListView makes it visible and slides it in.
            shopSearchListView.setVisibility(View.INVISIBLE);
            shopSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Object object = shopSearchListView.getItemAtPosition(position);
                    if(object != null && object instanceof Shop) {
                        Shop shop = (Shop) object;
                        onShopSearchListViewItemClick(shop);
                    }
                }
            });
        }

        // ***************************************************************************************
        // ショップ検索 , ショップ検索ボタン, ショップ一覧ボタン, 現在地 ボタン
        EditText editText = (EditText) getView().findViewById(R.id.shopSearchEditText);
        if(editText != null){
            // The keyboard's Done action runs the same search as the search button.
            editText.clearFocus();
            editText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_DONE:
                            onShopSearchImageButton();
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }

        ImageButton shopSearchImageButton = (ImageButton) getView().findViewById(R.id.shopSearchImageButton);
        if(shopSearchImageButton != null){
            shopSearchImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onShopSearchImageButton();
                }
            });
        }

        LinearLayout shopInfoLinearLayout = (LinearLayout) getView().findViewById(R.id.shopSearchMapShopInfoLayout);
        if(shopInfoLinearLayout != null){
            // Hidden until setShopInfo shows it. A tap serializes the selected shop under "SHOP",
            // hides the menu item and sets isVisibleShopDetail so onBackKey can undo those
            // changes.
            shopInfoLinearLayout.setVisibility(View.INVISIBLE);
            shopInfoLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectedShop != null){
                        isVisibleShopDetail = true;
                        hideKeyboard();
                        menuItem.setVisible(false);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SHOP", selectedShop);

                        replaceFragment(R.id.shopSearchMapFrameLayout, ShopSearchDetailFragment.newInstance(), bundle, true);
                    }
                }
            });
        }

        final ImageButton shopListImageButton = (ImageButton) getView().findViewById(R.id.shopSearchListImageButton);
        if(shopListImageButton != null) {
            // A zero-length alpha animation with fillAfter dims the button to half opacity at
            // once. It stays disabled until a keyword search returns shops.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            shopListImageButton.startAnimation(alphaAnimation);
            shopListImageButton.setEnabled(false);
            shopListImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShopSearchListView();
                }
            });
        }

        ImageButton shopMyLocationImageButton = (ImageButton) getView().findViewById(R.id.shopSearchMyLocationImageButton);
        if(shopMyLocationImageButton != null) {
            shopMyLocationImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without permission this asks for it. With permission it centres the camera
                    // on the client's last known location at the current zoom, and does nothing
                    // when that location is null.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        doRequestPermissionAccessFineLocation();

                    }else{
                        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                        if (location != null) {
                            updateCameraPosition(location);
                        }
                    }

                }
            });
        }

        // ***************************************************************************************
        // マイショップ ボタン
        ImageButton myshopImageButton = getView().findViewById(R.id.myshopImageButton);
        // Guest users get no my-shop button; for others the button opens MyShopFragment.
        if (AuthenticateManager.isGuestMode(getContext())) {
            myshopImageButton.setVisibility(View.GONE);
        } else if (myshopImageButton != null) {
            myshopImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replaceFragment(R.id.mainContent, MyShopFragment.newInstance(), true);
                }
            });
        }

    }

    /**
     * Takes the field's text as is, even when empty, and runs a SEARCH at the camera centre;
     * results go to the list, not the markers.
     */
    private void onShopSearchImageButton(){
        String shopSearchKeyword = null;
        EditText editText = (EditText) getView().findViewById(R.id.shopSearchEditText);
        if(editText != null) {
            shopSearchKeyword = editText.getText().toString();
        }

        hideKeyboard();

        requestApiShopSearch(mGoogleMap.getCameraPosition().target, shopSearchKeyword, SEARCH_TYPE.SEARCH);

    }



    /**
     * 画面全体の画面サポート系を一斉更新
     *
     */
    private void updateViewComponents(){

        // マーカー色を更新
        Set<Marker> markerSet = markerHashMap.keySet();
        // With a selection, the matching marker is drawn opaque and the others at 0.5 alpha;
        // without one, all are opaque and the info panel is hidden.
        if(selectedShop != null){
            for(Marker marker :markerSet){
                // Matching is by shop id; the info panel is refilled for each marker whose shop
                // matches.
                if(markerHashMap.get(marker).getId() == selectedShop.getId()){
                    marker.setAlpha(1.0f);
                    setShopInfo(selectedShop);
                }else{
                    marker.setAlpha(0.5f);
                }
            }
        }else{
            for(Marker marker :markerSet){
                marker.setAlpha(1.0f);
            }

            LinearLayout shopInfoLinearLayout = (LinearLayout) getView().findViewById(R.id.shopSearchMapShopInfoLayout);
            if(shopInfoLinearLayout != null){
                shopInfoLinearLayout.setVisibility(View.INVISIBLE);
            }
        }

        // ショップ一覧ボタン更新
        ImageButton shopListImageButton = (ImageButton) getView().findViewById(R.id.shopSearchListImageButton);
        if(shopListImageButton != null) {
            AlphaAnimation startAnimation;
            // The list button follows shopsForSearch: enabled and opaque with at least one result,
            // otherwise disabled and dimmed through the same zero-length animation.
            if(shopsForSearch != null  && shopsForSearch.size() > 0) {
                shopListImageButton.setEnabled(true);
                startAnimation = new AlphaAnimation(0.5f, 1.0f);
            } else {
                shopListImageButton.setEnabled(false);
                startAnimation = new AlphaAnimation(1.0f,0.5f);
            }
            startAnimation.setDuration(0);
            startAnimation.setFillAfter(true);
            shopListImageButton.startAnimation(startAnimation);
        }
    }

    /**
     * リロードボタン更新
     *
     */
    private void updateMenuItem(){

        // With the list visible, the item becomes a down arrow that closes it. Otherwise it is the
        // reload action, enabled only while the visible width is at most 50,000 m. The listener is
        // replaced on every call.
        ListView shopSearchListView = (ListView) getView().findViewById(R.id.shopSearchListView);
        if(shopSearchListView != null) {
            if (shopSearchListView.getVisibility() == View.VISIBLE) {
                menuItem.setIcon(R.drawable.action_down_button);
                menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        hideShopSearchListView();
                        return true;
                    }
                });

            } else {
                menuItem.setIcon(R.drawable.reload_button);
                menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS) {
                            requestApiShopSearch(mGoogleMap.getCameraPosition().target, null, SEARCH_TYPE.UPDATE);
                        }
                        return true;
                    }
                });

                // Disabling here is also the signal the camera listener uses to run an AUTO search
                // as soon as the map is narrow enough again.
                if(getMapWidthDistance() > SEARCH_DISTANCE) {
                    menuItem.setEnabled(false);
                }else{
                    menuItem.setEnabled(true);
                }
            }
        }
    }

    /**
     * Slides the list up from its own height over 300 ms only when it was not already visible. The
     * adapter is always rebuilt from shopsForSearch, so a new search while the list is open
     * refreshes its rows; the menu item then switches to the close arrow.
     */
    private void showShopSearchListView(){
        ListView shopSearchListView = (ListView) getView().findViewById(R.id.shopSearchListView);
        if(shopSearchListView != null) {
            isVisibleShopSearchList = true;

            if(shopSearchListView.getVisibility() != View.VISIBLE){
                shopSearchListView.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(shopSearchListView.getLeft(), shopSearchListView.getLeft(), shopSearchListView.getHeight(), 0.0f);
                translateAnimation.setDuration(300);
                shopSearchListView.startAnimation(translateAnimation);
            }
            shopSearchListView.setAdapter(new ShopSearchResultListAdapter(getActivity(), 0, shopsForSearch));
            updateMenuItem();
        }
    }

    private void hideShopSearchListView(){
        final ListView shopSearchListView = (ListView) getView().findViewById(R.id.shopSearchListView);
        if(shopSearchListView != null) {
            // The menu item and list are disabled for the 300 ms slide-out so they take no taps
            // mid-animation.
            menuItem.setEnabled(false);
            shopSearchListView.setEnabled(false);

            // アニメーションアクション実行
            TranslateAnimation translateAnimation = new TranslateAnimation(shopSearchListView.getLeft(), shopSearchListView.getLeft(), 0, shopSearchListView.getHeight());
            translateAnimation.setDuration(300);
            translateAnimation.setAnimationListener(new AnimationAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // On completion the list is hidden and updateMenuItem restores the reload
                    // icon; the item is then enabled regardless of the width check inside
                    // updateMenuItem.
                    shopSearchListView.setVisibility(View.INVISIBLE);
                    updateMenuItem();
                    menuItem.setEnabled(true);
                    shopSearchListView.setEnabled(true);
                }
            });
            shopSearchListView.startAnimation(translateAnimation);
        }
    }

    /**
     * ショップ一覧リスト 項目タップ
     */
    private void onShopSearchListViewItemClick(Shop shop) {

        // Fills the info panel, moves the camera to the shop at the current zoom, selects it,
        // closes the list and refreshes the markers. The camera move also fires the camera
        // listener, which runs an AUTO search and clears the selection if the shop is over 25,000
        // m from the last search point.
        setShopInfo(shop);
        updateCameraPosition(new LatLng(shop.getLatitude(), shop.getLongitude()));

        selectedShop = shop;

        // ショップ一覧を非表示にする
        hideShopSearchListView();

        // 画面表示を更新
        updateViewComponents();
    }

    /**
     * ショップ詳細のセット
     *
     * @param shop
     */
    private void setShopInfo(Shop shop){

        // Shows the panel and fills the name and address. The address is the zipcode with a postal
        // mark and a space, then the address, e.g. zipcode "123-4567" and address "A" give
        // "〒123-4567 A". A null part is skipped, so both null gives an empty line.
        LinearLayout shopInfoLinearLayout = (LinearLayout) getView().findViewById(R.id.shopSearchMapShopInfoLayout);
        if (shopInfoLinearLayout != null) {
            shopInfoLinearLayout.setVisibility(View.VISIBLE);
        }
        TextView shopNameTextView = (TextView) getView().findViewById(R.id.shopSearchMapShopNameTextView);
        if (shopNameTextView != null) {
            shopNameTextView.setText(shop.getName());
        }
        TextView shopAddressTextView = (TextView) getView().findViewById(R.id.shopSearchMapShopAddressTextView);
        if (shopAddressTextView != null) {
            StringBuilder sb = new StringBuilder();
            if (shop.getZipcode() != null) {
                sb.append(String.format("〒%s",shop.getZipcode()));
                sb.append(" ");
            }
            if (shop.getAddress() != null) {
                sb.append(shop.getAddress());
            }
            shopAddressTextView.setText(new String(sb));
        }
    }

    /**
     * マップの初期化 ＆ ショップ情報の読み込み
     *
     */
    private void initializeMap() {

        // Picks the start point in order: the saved last search point, then the device location,
        // then the asynchronous zipcode lookup, which falls back to a fixed point; the chosen
        // point gets zoom 12 and a FIRST search.
        LatLng latLng = getLastLocationOfShopSearch();
        if (latLng != null) {
            initializeCameraPosition(latLng, 12.0f);
            requestApiShopSearch(latLng, null, SEARCH_TYPE.FIRST);
        } else {
            if (currentLocation != null) {
                initializeCameraPosition(currentLocation, 12.0f);
                requestApiShopSearch(currentLocation, null, SEARCH_TYPE.FIRST);
            } else {
                loadUserZipcodeLocation();
            }
        }

    }

    /**
     * Returns early when detached. The last location arrives asynchronously, with the listener
     * tied to the activity's lifecycle, and is stored only when non-null. Because the client is
     * built inside this callback, currentLocation is already set when onConnected calls
     * initializeMap on this path.
     */
    private void updateCurrentUserLocation() {
        if (getContext() == null || getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        }
                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        mGoogleMap.setMyLocationEnabled(true);
                        UiSettings uiSettings = mGoogleMap.getUiSettings();
                        uiSettings.setMyLocationButtonEnabled(false);
                        uiSettings.setZoomControlsEnabled(false);
                        uiSettings.setMapToolbarEnabled(false);
                    });
        }
    }

    /**
     * マップの位置を初期化
     *
     * @param latLng
     */
    private void initializeCameraPosition(LatLng latLng, float zoom){

        // Animates to the given zoom with bearing 0, so north points up; updateCameraPosition
        // keeps the current zoom instead.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(zoom)
                .bearing(0).build();

        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * マップの位置を変更
     *
     * @param location
     */
    private void updateCameraPosition(Location location) {
        // Converts the Location and reuses the LatLng overload.
        updateCameraPosition(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * マップの位置を変更
     *
     * @param latLng
     */
    private void updateCameraPosition(LatLng latLng){
        // Keeps the current zoom, so only the centre moves.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(mGoogleMap.getCameraPosition().zoom)
                .bearing(0).build();

        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * ショップ検索の位置を保存
     *
     * @param latLng
     */
    private void saveLastLocationOfShopSearch(LatLng latLng){
        // Stores the point as strings in the default preferences; apply() writes in the
        // background. The value survives restarts, so the next launch opens on the last searched
        // area.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("LAST_LAT", Double.toString(latLng.latitude));
        editor.putString("LAST_LNG", Double.toString(latLng.longitude));
        editor.apply();
    }

    /**
     * ショップ検索の位置を取得
     *
     * @return
     */
    private LatLng getLastLocationOfShopSearch(){
        // Returns null unless both keys are present; the strings are parsed back with
        // Double.valueOf.
        LatLng latLng = null;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String latStr = pref.getString("LAST_LAT", null);
        String lngStr = pref.getString("LAST_LNG", null);
        if (latStr != null)
        {
            if (lngStr != null)
            {
                double latDub = Double.valueOf(latStr);
                double lngDub = Double.valueOf(lngStr);
                latLng = new LatLng(latDub, lngDub);
            }
        }
        return latLng;
    }

    /**
     * ショップマーカーの追加
     *
     * @param shop
     */
    private void addMarkerOfShop(Shop shop){

        // Adds one marker and records its shop; the shop-type receiver uses this to redraw a
        // single marker.
        MarkerOptions options = new MarkerOptions();
        Bitmap bitmap = getMarkerIcon(shop);
        options.position(new LatLng(shop.getLatitude(), shop.getLongitude()));
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = mGoogleMap.addMarker(options);

        markerHashMap.put(marker, shop);
    }

    /**
     * ショップマーカーの追加（複数）
     *
     * @param shops
     */
    private void addMarkerOfShopList(ArrayList<Shop> shops){

        // 既存マーカー全削除
        mGoogleMap.clear();
        // mGoogleMap.clear() removes every marker, so the mapping is cleared with it to keep both
        // in step.
        markerHashMap.clear();

        // A null list leaves the map empty; this is how an AUTO search with no shops removes stale
        // markers.
        if (shops == null) {
            return;
        }

        for(Shop shop : shops){
            MarkerOptions options = new MarkerOptions();
            Bitmap bitmap = getMarkerIcon(shop);
            options.position(new LatLng(shop.getLatitude(), shop.getLongitude()));
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = mGoogleMap.addMarker(options);

            markerHashMap.put(marker, shop);
        }
    }

    /**
     * マーカーのアイコンを取得
     *
     * @param shop
     * @return
     */
    private Bitmap getMarkerIcon(Shop shop){
        Bitmap bitmap;

        // Type 1 gets the pink pin; any other type value gets the blue pin.
        if(shop.getType() == 1){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_pink);
        }else{
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_blue);
        }
        return bitmap;
    }

    /**
     * Distance in metres from the saved search point to the camera centre. Every request saves its
     * point, so this measures from the most recent search; without a saved point results[0] stays
     * 0.
     */
    private float getMapMoveDistance(){
        LatLng curLatLng = mGoogleMap.getCameraPosition().target;
        LatLng lastLatLng = getLastLocationOfShopSearch();

        float results[] = new float[1];

        if (lastLatLng != null) {
            Location.distanceBetween(lastLatLng.latitude, lastLatLng.longitude, curLatLng.latitude, curLatLng.longitude, results);
        }
        return results[0];
    }

    private float getMapWidthDistance(){
        // Projects the left and right edges, at half the view's height, to map coordinates; the
        // distance between them, in metres, is the visible width used against SEARCH_DISTANCE.
        LatLng fromLatLng = mGoogleMap.getProjection().fromScreenLocation(new Point(0,mMapView.getHeight()/2));
        LatLng toLatLng = mGoogleMap.getProjection().fromScreenLocation(new Point(mMapView.getWidth(),mMapView.getHeight()/2));

        float results[] = new float[1];

        Location.distanceBetween(fromLatLng.latitude, fromLatLng.longitude, toLatLng.latitude, toLatLng.longitude, results);
        return results[0];
    }




    /**
     * ショップ検索API
     *
     */
    // ***********************************************************************************************
    private void requestApiShopSearch(LatLng latLng, String keyword, SEARCH_TYPE searchType){

        // 既にリクエスト中の場合、既存のリクエストをキャンセル
        cancelApiConnector();

        // Only one search is active at a time: the cancel above drops the previous loader, and
        // this overwrite decides how the next result is handled. finishApiConnector hides the
        // progress dialog.
        this.searchType = searchType;

        // プログレスダイアログ表示
        showProgressDialog(null);

        // Coordinates always go in the bundle; the keyword key is added only for a non-null
        // keyword, and onCreateLoader checks for it.
        Bundle data = new Bundle();
        data.putDouble(LATITUDE, latLng.latitude);
        data.putDouble(LONGITUDE, latLng.longitude);

        if (keyword != null) {
            data.putString(KEYWORD, keyword);
        }

        // initLoader reuses an existing loader with the same id and ignores the new bundle, so the
        // destroyLoader in cancelApiConnector is what makes each call build a fresh loader from
        // these parameters.
        getLoaderManager().initLoader(API_ID.SHOPS_SEARCH.ordinal(), data, apiShopsSearchCallback);

        // 検索位置を記憶
        saveLastLocationOfShopSearch(latLng);
    }

    /**
     * Location updates are not used; positions come from getLastLocation calls instead.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    public void loadUserZipcodeLocation() {
        // Runs asynchronously on Retrofit; the result comes back to onResponse or the empty
        // onFailure of this fragment.
        new ThirtyOneHttpClient(getContext(), true).create(ThirtyOneHttpService.class).getUserZipcodeLocation().enqueue(this);
    }

    @Override
    public void onResponse(Call<GetUserZipcodeLocation> call, retrofit2.Response<GetUserZipcodeLocation> response) {
        // A cancelled call, an unsuccessful status or a missing body or result returns without
        // loading anything, so the map keeps its default position.
        if (call.isCanceled() || !response.isSuccessful()) {
            return;
        }
        GetUserZipcodeLocation body = response.body();
        if (body == null || body.result == null) {
            return;
        }
        if (body.result.location != null) {
            userZipcodeLocation = new LatLng(body.result.location.latitude, body.result.location.longtitude);
        }
        // Without a location in the response, the fixed fallback point is used, so a successful
        // response always ends in a FIRST search.
        LatLng currentLocation = userZipcodeLocation !=null? userZipcodeLocation: new LatLng(TOKYO_TOWER_LATITUDE, TOKYO_TOWER_LONGTUITUDE);
        initializeCameraPosition(currentLocation, 12.0f);
        requestApiShopSearch(currentLocation, null, SEARCH_TYPE.FIRST);
    }

    /**
     * On a network failure nothing further is loaded.
     */
    @Override
    public void onFailure(Call<GetUserZipcodeLocation> call, Throwable t) {

    }

    /**
     * onCreateLoader builds the search loader from the bundle, setting the keyword only when the
     * key is present.
     */
    private LoaderManager.LoaderCallbacks<Response<ApiShopsSearchResult>> apiShopsSearchCallback = new LoaderManager.LoaderCallbacks<Response<ApiShopsSearchResult>>() {
        @Override
        public Loader<Response<ApiShopsSearchResult>> onCreateLoader(int id, Bundle data) {
            apiShopsSearch = new ApiShopsSearch<Response<ApiShopsSearchResult>>(getActivity());

            if (data !=null) {
                apiShopsSearch.setLatitude(data.getDouble(LATITUDE));
                apiShopsSearch.setLongitude(data.getDouble(LONGITUDE));

                if (data.containsKey(KEYWORD)) {
                    apiShopsSearch.setKeyword(data.getString(KEYWORD));
                }
            }

            return apiShopsSearch;
        }

        @Override
        public void onLoadFinished(Loader<Response<ApiShopsSearchResult>> responseLoader, final Response<ApiShopsSearchResult> responseData) {
           // Posts the handling to the current thread's queue so it runs after onLoadFinished
           // returns; the handling shows dialogs and changes views.
           Handler handler = new Handler();
           handler.post(new Runnable() {
               @Override
               public void run() {
                   finishApiConnector(responseLoader, responseData);
               }
           });
        }

        @Override
        public void onLoaderReset(Loader<Response<ApiShopsSearchResult>> responseLoader) {
            // Loaderが破棄されたときに呼ばれる
        }
    };

    /**
     * ショップ種別を変更
     */
    private BroadcastReceiver changeShopTypeReceiver = new BroadcastReceiver() {
        // Finds the marker whose shop id matches the broadcast shop, removes it and adds a new
        // marker for the updated shop, so its pin colour follows the new type. Only the first
        // match is replaced; with no match nothing changes.
        @Override
        public void onReceive(Context context, Intent intent) {
            Shop shopData = (Shop) intent.getSerializableExtra("SELECTED_SHOP");

            // 該当マーカーの差し替え
            Iterator it = markerHashMap.keySet().iterator();
            while(it.hasNext()){
                Marker keyMarker = (Marker) it.next();
                if(markerHashMap.get(keyMarker).getId() == shopData.getId()){
                    keyMarker.remove();
                    addMarkerOfShop(shopData);
                    break;
                }
            }
        }
    };

    // ***************************************************************************************************
    // 共通メソッド

    /**
     * 実行中のAPIキャンセル
     */
    private void cancelApiConnector() {

        // Cancels the running loader, if any, before the destroyLoader below releases loader 0.
        if (apiShopsSearch != null) {
            apiShopsSearch.cancel();
            apiShopsSearch = null;
        }
        getLoaderManager().destroyLoader(API_ID.SHOPS_SEARCH.ordinal());
    }

    /**
     * Hides the progress dialog and, when the loader is exactly an ApiShopsSearch, passes the data
     * to apiConnectorFinishProcess with success and error handlers.
     */
    private <T> void finishApiConnector(final T loader, final T data) {

        // 各API共通処理
        hideProgressDialog();

        // **************************************************************************************
        // ショップ検索リスト
        if (loader.getClass() == ApiShopsSearch.class) {
            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    // データを取り出し
                    Response<ApiShopsSearchResult> apiResponse = (Response<ApiShopsSearchResult>) data;
                    // Stays null unless the result, its contents and its shop list are all
                    // present.
                    ArrayList<Shop> shops = null;

                    // API 通信成功
                    if (apiResponse.getResult() != null && apiResponse.getResult().getContents() != null && apiResponse.getResult().getContents().getShops() != null) {
                        shops = apiResponse.getResult().getContents().getShops();
                    }

                    // An AUTO search goes on even with no shops, so the map is cleared of stale
                    // markers; in that case shops can be null, and addMarkerOfShopList then
                    // only clears the map.
                    if (((shops != null) && (shops.size() > 0)) || searchType == SEARCH_TYPE.AUTO) {
                        // 初回起動, 再検索 : マーカーを更新
                        if (searchType == SEARCH_TYPE.FIRST || searchType == SEARCH_TYPE.UPDATE || searchType == SEARCH_TYPE.AUTO) {
                            // FIRST, UPDATE and AUTO results replace all markers and leave the
                            // keyword list alone.
                            addMarkerOfShopList(shops);

                        // 店舗検索 : 検索結果リストを更新
                        }else if(searchType == SEARCH_TYPE.SEARCH){
                            ListView shopSearchListView = (ListView) getView().findViewById(R.id.shopSearchListView);
                            if(shopSearchListView != null) {
                                // Scrolls the list back to the top before new rows replace the old
                                // ones.
                                shopSearchListView.scrollTo(0,0);
                            }

                            // Only a SEARCH result reaches shopsForSearch, which enables the list
                            // button in updateViewComponents.
                            shopsForSearch = shops;
                            showShopSearchListView();
                        }

                        updateViewComponents();

                    } else {
                        // Reached only for FIRST, UPDATE or SEARCH with no shops: a keyword search
                        // shows the no-match message, the others the no-shop-nearby message.
                        if (searchType == SEARCH_TYPE.SEARCH) {
                            // 該当するショップがない旨のダイアログを表示
                            showAlertDialog(getString(R.string.shop_search_no_match_shop) , AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                        } else {
                            // 周辺にショップがない旨のダイアログを表示
                            showAlertDialog(getString(R.string.shop_search_no_shop), AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                        }
                    }
                }

                @Override
                public void errorProcess(String message) {

                    // APIから受け取ったエラーメッセージを表示
                    if (message == null) {
                        // A null message from the API is replaced by the generic search error
                        // text.
                        message = getString(R.string.shop_search_error);
                    }
                    showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                }
            });
        }
    }

}
