/*
 * Shows one shop's details as a list of row maps given to ShopDetailListAdapter. For non-guest
 * users it adds a footer button that registers the shop as a favorite or removes it from the
 * user's saved shops. Each request runs through a loader keyed by an API_ID ordinal, and each
 * loader callback posts its result to finishApiConnector. That method branches on the loader
 * class, rewrites the cached "myshops" list, refreshes the button and broadcasts CHANGE_SHOP_TYPE
 * with the updated shop. The phone row opens a confirmation dialog, and its OK checks or requests
 * CALL_PHONE before dialing.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMyShopsAdd;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMyShopsDel;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMyShopsGet;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.model.Shop;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsAddResult;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsDelResult;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsGetResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.base.BaseListFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.widget.ShopDetailListAdapter;

public class ShopSearchDetailFragment extends BaseListFragment {
	
	//-----------------------------------------------
	// 定数
	//-----------------------------------------------
    public static final String SHOP							= "SHOP";

	//-----------------------------------------------
	// プライベート定数
	//-----------------------------------------------
    private static final String SHOP_ID					= "SHOP_ID";
    /**
     * Loader argument key sent only with delete requests; it carries the shop's type at the time
     * of the click.
     */
    private static final String SHOP_TYPE				= "SHOP_TYPE";
    /**
     * Loader argument key sent only with register requests and only when the host is
     * SignUpActivity; otherwise Bundle.getInt yields its default 0.
     */
    private static final String FIRST			        = "FIRST";

	//-----------------------------------------------
	// ブロードキャスト定数
	//-----------------------------------------------
    public static final String CHANGE_SHOP_TYPE		    = "CHANGE_SHOP_TYPE";
    /**
     * Extra carrying the updated Shop in the CHANGE_SHOP_TYPE local broadcast that is sent after a
     * successful register or delete.
     */
    public static final String SELECTED_SHOP		    = "SELECTED_SHOP";
    
	//-----------------------------------------------
	// アラートダイアログID
	//-----------------------------------------------
	public static final String ALERT_DIALOG_CALL_PHONE_CONFIRM				= "ALERT_DIALOG_CALL_PHONE_CONFIRM";
	
	//-----------------------------------------------
	// パーミッションリクエストコード
	//-----------------------------------------------
	// 電話発信時の権限
	private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE					= 9000;

	//-----------------------------------------------
	// API定数
	//-----------------------------------------------
	private enum API_ID {
		/**
		 * Ordinals serve as loader IDs for this fragment's LoaderManager, so reordering the
		 * constants changes which ID each request uses.
		 */
		GET_FAVORITE_SHOP,
		REG_FAVORITE_SHOP,
		DEL_FAVORITE_SHOP,
	}
	
	//-----------------------------------------------
	// フラグメントオブジェクト生成
	//-----------------------------------------------
	public static ShopSearchDetailFragment newInstance() {
		// No arguments are set here; the caller must add SHOP before the fragment is shown, or
		// initializeViewComponents fails with a NullPointerException on the null shop.
		ShopSearchDetailFragment fragment = new ShopSearchDetailFragment();
		
		return fragment;
	}
	
	//-----------------------------------------------
	// メンバ変数
	//-----------------------------------------------
	private Shop shop;
	/**
	 * Each field holds the loader most recently built in its onCreateLoader, so cancelApiConnector
	 * can cancel it; null when none is active.
	 */
	private ApiMyShopsGet<Response<ApiMyShopsGetResult>> apiGetFavoriteShop;
	private ApiMyShopsAdd<Response<ApiMyShopsAddResult>> apiRegFavoriteShop;
	private ApiMyShopsDel<Response<ApiMyShopsDelResult>> apiDelFavoriteShop;

	/**
	 * Stays null in guest mode, and updateViewComponents uses that null to skip all button
	 * updates.
	 */
	private Button favoriteRegistButton = null;
	
	//-----------------------------------------------
	// コールバック
	//-----------------------------------------------
	private LoaderManager.LoaderCallbacks<Response<ApiMyShopsGetResult>> apiGetFavoriteShopCallback = new LoaderManager.LoaderCallbacks<Response<ApiMyShopsGetResult>>() {
		@Override
		public Loader<Response<ApiMyShopsGetResult>> onCreateLoader(int id, Bundle args) {
			// Each call builds a new loader because cancelApiConnector destroys the old one before
			// every request.
			apiGetFavoriteShop = new ApiMyShopsGet<Response<ApiMyShopsGetResult>>(getActivity());
			
			return apiGetFavoriteShop;
		}
		
		@Override
		public void onLoadFinished(Loader<Response<ApiMyShopsGetResult>> loader, final Response<ApiMyShopsGetResult> data) {
			final Loader<Response<ApiMyShopsGetResult>> responseLoader = loader;

			// Posting defers finishApiConnector to a later main-thread message, so its dialog and
			// view changes run after onLoadFinished has returned, not inside the loader callback.
			Handler handler = new Handler();
			handler.post(new Runnable() {
				@Override
				public void run() {
					finishApiConnector(responseLoader, data);
				}
			});
		}
		
		@Override
		public void onLoaderReset(Loader<Response<ApiMyShopsGetResult>> loader) {
		}
	};

	private LoaderManager.LoaderCallbacks<Response<ApiMyShopsAddResult>> apiRegFavoriteShopCallback = new LoaderManager.LoaderCallbacks<Response<ApiMyShopsAddResult>>() {
		@Override
		public Loader<Response<ApiMyShopsAddResult>> onCreateLoader(int id, Bundle args) {
			apiRegFavoriteShop = new ApiMyShopsAdd<Response<ApiMyShopsAddResult>>(getActivity());
			
			if (args != null) {
				// The args check cannot fail here, because requestApiRegFavoriteShop always passes
				// a Bundle with SHOP_ID.
				apiRegFavoriteShop.setId(args.getInt(SHOP_ID));
				// FIRST is missing unless the host is SignUpActivity, so this sends 1 there and 0
				// everywhere else.
				apiRegFavoriteShop.setFirst(args.getInt(FIRST));
			}
			
			return apiRegFavoriteShop;
		}
		
		@Override
		public void onLoadFinished(Loader<Response<ApiMyShopsAddResult>> loader, final Response<ApiMyShopsAddResult> data) {
			final Loader<Response<ApiMyShopsAddResult>> responseLoader = loader;

			Handler handler = new Handler();
			handler.post(new Runnable() {
				@Override
				public void run() {
					finishApiConnector(responseLoader, data);
				}
			});
		}
		
		@Override
		public void onLoaderReset(Loader<Response<ApiMyShopsAddResult>> loader) {
		}
	};

	private LoaderManager.LoaderCallbacks<Response<ApiMyShopsDelResult>> apiDelFavoriteShopCalback = new LoaderManager.LoaderCallbacks<Response<ApiMyShopsDelResult>>() {
		@Override
		public Loader<Response<ApiMyShopsDelResult>> onCreateLoader(int id, Bundle args) {
			apiDelFavoriteShop = new ApiMyShopsDel<Response<ApiMyShopsDelResult>>(getActivity());
			
			if (args != null) {
				apiDelFavoriteShop.setId(args.getInt(SHOP_ID));
				// The type sent is the shop's type at request time, 0 or 1, since only those types
				// lead to a delete click.
				apiDelFavoriteShop.setType(args.getInt(SHOP_TYPE));
			}
			
			return apiDelFavoriteShop;
		}
		
		@Override
		public void onLoadFinished(Loader<Response<ApiMyShopsDelResult>> loader, final Response<ApiMyShopsDelResult> data) {
			final Loader<Response<ApiMyShopsDelResult>> responseLoader = loader;

			Handler handler = new Handler();
			handler.post(new Runnable() {
				@Override
				public void run() {
					finishApiConnector(responseLoader, data);
				}
			});
		}
		
		@Override
		public void onLoaderReset(Loader<Response<ApiMyShopsDelResult>> loader) {
		}
	};

	//-----------------------------------------------
	// オーバーライドメソッド
	//-----------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// The superclass creates listView, so this call must come before listView is used below.
    	View view = super.onCreateView(inflater, container, savedInstanceState);
    	
		// ショップオブジェクトの取得
		if (null != getArguments() && getArguments().containsKey(SHOP)) {
			shop = (Shop) getArguments().getSerializable(SHOP);
		}

    	listView.setVerticalScrollBarEnabled(false);
    	listView.setDivider(null);
		// Only horizontal padding is set; the top gap comes from the spacer header added below.
		listView.setPadding(getResources().getDimensionPixelSize(R.dimen.fragment_shop_detail_padding), 0, getResources().getDimensionPixelSize(R.dimen.fragment_shop_detail_padding), 0);
    	
    	// フッター部に「お気に入り登録」「候補店解除」ボタンを表示
		if(!AuthenticateManager.isGuestMode(getContext())) {
			// フッタービュー
			LinearLayout footerView = new LinearLayout(getActivity());
			// AbsListView.LayoutParams is used because the footer lives inside the list, not in a
			// plain ViewGroup.
			footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			
			favoriteRegistButton = new Button(getActivity());
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.fragment_shop_detail_padding));
			favoriteRegistButton.setLayoutParams(layout);
			favoriteRegistButton.setText(getString(R.string.shop_search_detail_favorite_regist));
			
			favoriteRegistButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// 種別 0:候補店, -1:未登録, 1:お気に入り店
					if (shop.getType() == 0) {
						// Types 0 and 1 both delete, -1 registers, and any other value does
						// nothing; updateViewComponents sets whether the button is enabled.
						requestApiDelFavoriteShop();
					} else if (shop.getType() == -1) {
						requestApiRegFavoriteShop();
					} else if (shop.getType() == 1) {
						requestApiDelFavoriteShop();
					}
				}
			});
			
			footerView.addView(favoriteRegistButton);
			
			// Footer and header are added here in onCreateView, before initializeViewComponents
			// sets the adapter in onActivityCreated.
			addFooterView(footerView);
		}

		// ヘッダースペース部の追加
		TextView imageView = new TextView(getActivity());
		// The spacer's height equals the side padding, so the list has the same gap at the top as
		// at the sides.
		imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.fragment_shop_detail_padding)));
		listView.addHeaderView(imageView);

    	return view;
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// タイトル設定
    	setActionBarTitle(R.string.shop_search_detail_title);
		
    	// Builds the rows and button state from the cached "myshops" first, so the button has a
    	// state before any fetch returns.
    	initializeViewComponents();

		// マイショップを取得
    	if(!AuthenticateManager.isGuestMode(getContext())) {
			// When isInThePeriod("myshops") is true, no fetch is made and the button keeps the
			// state drawn from the cache; otherwise the list is fetched again.
			if (isInThePeriod("myshops")) {
			} else {
				requestApiGetFavoriteShop();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// 画面計測イベントの送信
		if(this.shop != null) {

			// The analytics event carries the shop id as a string; with no shop, no event is sent.
			Bundle params = new Bundle();
			params.putString("shop_id", String.valueOf(shop.getId()));

			sendScreenEvent(getActivity(), this, params, null);
		}
	}

	//-----------------------------------------------
	// BaseFragmentのオーバーライドメソッド
	//-----------------------------------------------
	@Override
	public void onClickOkButton(DialogFragment dialog, String tag) {
		// Only the call-confirmation dialog leads to dialing, and the runtime permission check
		// applies only on API 23 and above.
		if (tag.equals(ALERT_DIALOG_CALL_PHONE_CONFIRM)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Marshmallow+
				if (checkPermissionCallPhone()) {
					// パーミッション付与済み
					doActionCallPhone();
				} else {
					// パーミッションが付与されていない
					doRequestPermissionCallPhone();
				}
			} else {
				// Pre-Marshmallow
				doActionCallPhone();
			}
		}
	}

	//-----------------------------------------------
	// オーバーライドメソッド
	//-----------------------------------------------
	@Override
	public void onRequestPermissionsResult(int requestCode,
									@NonNull String[] permissions,
									@NonNull int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_CALL_PHONE:
				// grantResults can be empty when the request is interrupted, so length is checked
				// before reading the first entry.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// パーミッションの付与が許可された。
					// 発信処理
					if (checkPermissionCallPhone()) {
						// パーミッション付与済み
						doActionCallPhone();
					}
				} else {
					// グラントされなかったので機能は動かせない。
				}
				// Other request codes fall through the switch and are ignored.
				return;
		}
	}

	//-----------------------------------------------
	// プライベートメソッド
	//-----------------------------------------------

	/**
	 * 電話発信処理<br>
	 *<br>
	 * 電話するか確認ダイアログでOKを押したあとの処理<br>
	 *
	 */
	private void doActionCallPhone() {
		// ACTION_CALL dials at once without showing the dialer, which is why CALL_PHONE must be
		// granted before this runs.
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse(String.format("tel:%s", shop.getTelephone())));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * パーミッション付与状態を確認
	 */
	private boolean checkPermissionCallPhone() {
		int permission = ContextCompat.checkSelfPermission(getContext(),
				Manifest.permission.CALL_PHONE);

		if (permission == PackageManager.PERMISSION_GRANTED) {
			// すでに付与されている
			return true;
		} else {
			// 付与されていない
			return false;
		}
	}

	/**
	 * パーミッションをリクエストする
	 *
	 */
	@TargetApi(23)
	private void doRequestPermissionCallPhone() {
		// Android 6, API 23以上でパーミッシンの確認
		// 権限の許可を求めるダイアログを表示する
		this.getActivity().requestPermissions(
				new String[]{
						Manifest.permission.CALL_PHONE},
				MY_PERMISSIONS_REQUEST_CALL_PHONE
		);
	}

	/*
	 * 画面表示を初期化
	 */
	private void initializeViewComponents() {		
		// Each row is a map whose "type" key picks its kind: 0 information, 1 name and address, 2
		// label and value, 3 remark. Rows appear in the order they are added.
		@SuppressWarnings("rawtypes")
		List<HashMap<Object, Object>> dataList = new ArrayList<HashMap<Object,Object>>();
		
		// インフォメーションがあるときリスト先頭に追加
		if(!TextUtils.isEmpty(shop.getInformationTitle())) {
			// showFlg stays false if either date string is null or does not parse, because parse
			// throws and the catch only logs.
			Boolean showFlg = false;
			
			// 表示フラグ処理
			try {
				@SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date day1 = Calendar.getInstance().getTime();
				Date day2 = sf.parse(shop.getShowInformationStart());
				Date day3 = sf.parse(shop.getShowInformationEnd());
				
				// Both ends of the window are inclusive: a current time equal to the start or the
				// end still shows the information row.
				if ((day1.compareTo(day2) >= 0) && (day1.compareTo(day3) <= 0)) {
					// 日付内の場合
					showFlg = true;
				} else {
					// 日付外の場合
					showFlg = false;
				}
			} catch(Exception e) {
				AppLog.d("TAG", "Exception: " + e.getMessage());
			}
			
			if (showFlg) {
				// Double-brace initialization creates an anonymous HashMap subclass, with "type"
				// put in its initializer.
				HashMap<Object,Object> shopIntroductionHash = new HashMap<Object, Object>() {{put("type", 0);}};
				shopIntroductionHash.put("title", shop.getInformationTitle());
				shopIntroductionHash.put("detail", shop.getInformationBody());
				shopIntroductionHash.put("color", shop.getInformationColorCode());
				dataList.add(shopIntroductionHash);
			}
		}
		
		// ショップ名称・住所
		if (null != shop.getName()) {
			HashMap<Object,Object> shopNameAndAddressHash = new HashMap<Object, Object>() {{put("type", 1);}};
			shopNameAndAddressHash.put("title", shop.getName());
			
			// A zip of "123-4567" and an address "A" give "〒123-4567 A"; when both are null, the
			// detail is an empty string.
			StringBuilder addressSB = new StringBuilder();
			if (null != shop.getZipcode()) {
				addressSB.append(String.format("〒%s", shop.getZipcode()));
				addressSB.append(" ");
			}
			if (null != shop.getAddress()) {
				addressSB.append(shop.getAddress());
			}
			shopNameAndAddressHash.put("detail", new String(addressSB));
			
			dataList.add(shopNameAndAddressHash);
		}
		
		// 電話番号
		if (null != shop.getTelephone()) {
			HashMap<Object,Object> phoneHash = new HashMap<Object, Object>() {{put("type", 2);}};
			phoneHash.put("title", getString(R.string.shop_search_detail_phone_number));
			phoneHash.put("detail", shop.getTelephone());
			// The Runnable stored under "function" shows the OK/Cancel dialog tagged
			// ALERT_DIALOG_CALL_PHONE_CONFIRM, whose OK reaches onClickOkButton.
			phoneHash.put("image", getResources().getDrawable(R.drawable.phone_icon_selector));
			
			Runnable func = new Runnable() {
				@Override
				public void run() {
					String message = String.format(getString(R.string.common_call_phone_confirm), 
							shop.getTelephone());
					
					showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, ALERT_DIALOG_CALL_PHONE_CONFIRM);
				}
			};
			phoneHash.put("function", func);
			
			dataList.add(phoneHash);
		}
		
		// 営業時間
		if (null != shop.getOpening_hours()) {
			HashMap<Object,Object> timeHash = new HashMap<Object, Object>() {{put("type", 2);}};
			timeHash.put("title", getString(R.string.shop_search_detail_opening_hours));
			timeHash.put("detail", shop.getOpening_hours());
			
			dataList.add(timeHash);
		}
		
		// 定休日
		if (null != shop.getClose_day()) {
			HashMap<Object,Object> regularHash = new HashMap<Object, Object>() {{put("type", 2);}};
			regularHash.put("title", getString(R.string.shop_search_detail_regular_holiday));
			regularHash.put("detail", shop.getClose_day());
			
			dataList.add(regularHash);
		}
		
		// 駐車場
		HashMap<Object, Object> parkingHash = new HashMap<Object, Object>() {{put("type", 2);}};
		String detailText;
		// The parking row is always added; any value other than 1, including 0 or -1, shows the
		// "not exist" text.
		if (shop.getEnable_parking_space() == 1) {
			detailText = getString(R.string.shop_search_detail_parking_exist);
		} else {
			detailText = getString(R.string.shop_search_detail_parking_not_exist);
		}	
		parkingHash.put("title", getString(R.string.shop_search_detail_parking));
		parkingHash.put("detail", detailText);
		
		dataList.add(parkingHash);
		
		// クレープ
		HashMap<Object,Object> crepeHash = new HashMap<Object, Object>() {{put("type", 2);}};
		// The crepe row is also always added, and only 1 counts as handling crepes.
		if (shop.getEnable_sell_crepe() == 1) {
			detailText = getString(R.string.shop_search_detail_crepe_handling);
		} else {
			detailText = getString(R.string.shop_search_detail_crepe_not_handling);
		}	
		crepeHash.put("title", getString(R.string.shop_search_detail_crepe));
		crepeHash.put("detail", detailText);
		
		dataList.add(crepeHash);
		
		// 備考
		if(!TextUtils.isEmpty(shop.getRemark())) {
			// A remark row is added only for non-empty text, and its "detail_url" may be null.
			HashMap<Object,Object> remarkHash = new HashMap<Object, Object>() {{put("type", 3);}};
			remarkHash.put("title", getString(R.string.shop_search_detail_remarks));
			remarkHash.put("detail", shop.getRemark());
            remarkHash.put("detail_url", shop.getRemarkUrl());
			
			dataList.add(remarkHash);
		}

		// アダプターの設定
		ShopDetailListAdapter adapter = new ShopDetailListAdapter(getActivity(), 0, dataList);
		setAdapter(adapter);
		
		// Runs after the adapter is set so the footer button reflects the cached shop list.
		updateViewComponents();
	}
	
	private void updateViewComponents() {
		if (favoriteRegistButton != null) {
			// マイショップを取得
			List<Shop> myshops = (ArrayList<Shop>) loadData("myshops");
			
			// マイショップのお気に入り店を取得
			List<Shop> myFavshops = new ArrayList<Shop>();
			if (myshops != null) {
				// The loop variable shadows the field shop, so inside the loop shop is a list
				// entry; after the loop it is the displayed shop again.
				for (Shop shop : myshops) {
					if (shop.getType() == 1) {
						myFavshops.add(shop);
					}
				}
			}
			
			// フッターのお気に入り登録ボタンを更新
			favoriteRegistButton.setVisibility(View.VISIBLE);
			// Type 0 shows the candidate-removal label and type 1 the favorite-removal label; any
			// other type shows the register label.
			if (shop.getType() == 0) {
				favoriteRegistButton.setText(getString(R.string.shop_search_detail_suggest_unregist));
				favoriteRegistButton.setEnabled(true);
			} else if (shop.getType() == 1) {
				favoriteRegistButton.setText(getString(R.string.shop_search_detail_favorite_unregist));
			} else {
				favoriteRegistButton.setText(getString(R.string.shop_search_detail_favorite_regist));
				// お気に入り店が３店舗以上あるときは「お気に入り登録」を押せないようにする
				if (myFavshops.size() < 3) {
					AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
					alpha.setDuration(0);
					alpha.setFillAfter(true);
					favoriteRegistButton.startAnimation(alpha);
					favoriteRegistButton.setEnabled(true);
				} else {
					AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.5f);
					alpha.setDuration(0);
					alpha.setFillAfter(true);
					favoriteRegistButton.startAnimation(alpha);
					favoriteRegistButton.setEnabled(false);
				}
			}
		}
	}
	
	//-----------------------------------------------
	// API通信処理
	//-----------------------------------------------
	private void cancelApiConnector() {
		// Cancels and destroys all three loaders, so that the initLoader call that follows creates
		// a fresh loader instead of reusing a finished one with the same ID and redelivering its
		// old result.
		if (apiGetFavoriteShop != null) {
			apiGetFavoriteShop.cancel();
			apiGetFavoriteShop = null;
		}
		if (apiRegFavoriteShop != null) {
			apiRegFavoriteShop.cancel();
			apiRegFavoriteShop = null;
		}
		if (apiDelFavoriteShop != null) {
			apiDelFavoriteShop.cancel();
			apiDelFavoriteShop = null;
		}
		getLoaderManager().destroyLoader(API_ID.GET_FAVORITE_SHOP.ordinal());
		getLoaderManager().destroyLoader(API_ID.REG_FAVORITE_SHOP.ordinal());
		getLoaderManager().destroyLoader(API_ID.DEL_FAVORITE_SHOP.ordinal());
	}
	
	private void requestApiGetFavoriteShop() {
		// API通信の開始
		cancelApiConnector();
		// The progress dialog is hidden in finishApiConnector once the posted result arrives.
		showProgressDialog(null);
		getLoaderManager().initLoader(API_ID.GET_FAVORITE_SHOP.ordinal(), null, apiGetFavoriteShopCallback);
	}

	private void requestApiRegFavoriteShop() {
		// API通信の開始
		cancelApiConnector();
		showProgressDialog(null);
		Bundle params = new Bundle();
		params.putInt(SHOP_ID, shop.getId());
		// FIRST is sent only during sign-up, when the host activity is SignUpActivity.
		if (getActivity() instanceof SignUpActivity) {
			params.putInt(FIRST, 1);
		}
		getLoaderManager().initLoader(API_ID.REG_FAVORITE_SHOP.ordinal(), params, apiRegFavoriteShopCallback);
	}

	private void requestApiDelFavoriteShop() {
		// API通信の開始
		cancelApiConnector();
		showProgressDialog(null);
		Bundle params = new Bundle();
		params.putInt(SHOP_ID, shop.getId());
		params.putInt(SHOP_TYPE, shop.getType());
		getLoaderManager().initLoader(API_ID.DEL_FAVORITE_SHOP.ordinal(), params, apiDelFavoriteShopCalback);
	}

	/**
	 * Branches on the exact loader class, so a subclass of one of the three loaders would match no
	 * branch; data is cast back to Response inside the callbacks.
	 */
	private <T> void finishApiConnector(T loader, final T data) {
		hideProgressDialog();
		
		// マイショップお気に入り店舗取得通信結果
		if (loader.getClass() == ApiMyShopsGet.class) {
			// updateViewComponents below is called after apiConnectorFinishProcess returns,
			// outside both callbacks, so the button is refreshed whether the fetch succeeded or
			// failed.
			apiConnectorFinishProcess(data,
					new BaseFragment.ApiConnectorFinishInterface() {
						@SuppressWarnings({ "rawtypes", "unchecked" })
						@Override
						public void successProcess() {
							Response response = (Response)data;
							ArrayList<Shop> shopArray = null;

							// Each link in the chain is null-checked; any null leaves shopArray
							// null, which clears the cache below.
							if (response.getResult() != null && response.getResult().getContents() != null && (((ApiMyShopsGetResult) response.getResult().getContents()).getShops() != null)) {
								shopArray = ((ApiMyShopsGetResult) response.getResult().getContents()).getShops();
							}

							// データの再保存
							if (shopArray != null && shopArray.size() > 0) {
								saveData("myshops",  shopArray);
							} else {
								deleteData("myshops");
							}
						}
						
						@Override
						public void errorProcess(String error) {
							// NOP
						}
					});
			updateViewComponents();
		}
		
		// お気に入り店登録通信結果
		if (loader.getClass() == ApiMyShopsAdd.class) {
			apiConnectorFinishProcess(data,
					new BaseFragment.ApiConnectorFinishInterface() {
						@Override
						public void successProcess() {
							String message = getString(R.string.shop_search_favorite_regist_complete);
							
							// MyShop情報をローカルストレージに保存
							shop.setType(1);
							List<Shop> myshops = (ArrayList<Shop>) loadData("myshops");
							if (myshops == null) {
								myshops = new ArrayList<Shop>();
							}
							// The shop is appended to the cached list, which creates the list when
							// none was stored.
							myshops.add(shop);
							saveData("myshops", myshops);
							
							// ほかのフラグメントへ変更を広める
							updateViewComponents();
							Intent intent = new Intent(CHANGE_SHOP_TYPE);
							intent.putExtra(SELECTED_SHOP, shop);
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
							
							// ダイアログの表示
							showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
						}
						
						@Override
						public void errorProcess(String error) {
							// A null error falls back to the generic registration error text.
							if(error == null){
								error = getString(R.string.myshop_reg_error);
							}
							showAlertDialog(error, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
						}
					});
		} else if (loader.getClass() == ApiMyShopsDel.class) {
			apiConnectorFinishProcess(data,
					new BaseFragment.ApiConnectorFinishInterface() {
						@Override
						public void successProcess() {
							String message = "";
							// The message is chosen from the type before it is reset to -1; any
							// type other than 0 or 1 leaves the message empty.
							if (shop.getType() == 1) {
								message = getString(R.string.shop_search_favorite_delete_complete);
							} else if (shop.getType() == 0) {
								message = getString(R.string.shop_search_suggest_delete_complete);
							}
							
							// MyShop情報をローカルストレージに保存
							shop.setType(-1);
							List<Shop> myshops = (ArrayList<Shop>) loadData("myshops");
							if (myshops != null) {
								// Removes only the first cached entry whose id matches, then
								// stops; if no list is cached, nothing is saved.
								for (int i = 0; i < myshops.size(); i++) {
									if (myshops.get(i).getId() == shop.getId()) {
										myshops.remove(i);
										break;
									}
								}
								saveData("myshops", myshops);
							}
							
							// ほかのフラグメントへ変更を広める
							updateViewComponents();
							Intent intent = new Intent(CHANGE_SHOP_TYPE);
							intent.putExtra(SELECTED_SHOP, shop);
							// Sends the shop with type -1 so other screens can mark it as not
							// registered.
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
							
							// ダイアログの表示
							showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
						}
						
						@Override
						public void errorProcess(String error) {
							// A null error falls back to the generic deletion error text.
							if (null == error) {
								error = getString(R.string.myshop_del_error);
							}
							showAlertDialog(error, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
						}
					});
		} 
	}
}
