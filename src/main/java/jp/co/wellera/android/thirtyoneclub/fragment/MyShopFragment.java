/*
 * Shows the member's favourite shops and suggested shops, fetched through a loader-backed API
 * request when the activity is created and again whenever the reload action is tapped.
 * requestApiGetFavoriteShopList cancels any running request, shows a progress dialog and starts
 * the loader. The loader callbacks post the result to finishApiConnector, which hides the dialog,
 * saves or deletes the "myshops" data, splits the shops by type into myShops and suggestShops, and
 * rebuilds both lists in the view. When hosted by LoginActivity or SignUpActivity, the back key is
 * disabled and the completion button is made visible only while at least one favourite shop is
 * listed.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMyShopsGet;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.model.Shop;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMyShopsGetResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

public class MyShopFragment extends BaseFragment {

	/**
	 * The ordinal is used as the loader id, so GET_FAVORITE_SHOP maps to id 0; inserting a
	 * constant before it would change that id.
	 */
	private enum API_ID { GET_FAVORITE_SHOP };

	// Members UI

	private Button myshopAddCompleteButton;

	// Members Data
	private ArrayList<Shop> myShops;
	/**
	 * myShops holds shops of type 1 and suggestShops those of type 0. Both are null until the
	 * first successful load, after which they are replaced with new lists that are empty rather
	 * than null.
	 */
	private ArrayList<Shop> suggestShops;

	// API objects
	private ApiMyShopsGet<Response<ApiMyShopsGetResult>> apiGetFavoriteShop;

	// API Callbacks
	private LoaderManager.LoaderCallbacks<Response<ApiMyShopsGetResult>> apiGetFavoriteShopCallbacks
		= new LoaderManager.LoaderCallbacks<Response<ApiMyShopsGetResult>>() {

		@Override
		public Loader<Response<ApiMyShopsGetResult>> onCreateLoader(int id, Bundle args) {
			// The loader is kept in apiGetFavoriteShop so that cancelApiConnector can cancel it
			// before the next request; the args bundle is not read.
			apiGetFavoriteShop = new ApiMyShopsGet<Response<ApiMyShopsGetResult>>(getActivity());
			return apiGetFavoriteShop;
		}

		@Override
		public void onLoadFinished(
				final Loader<Response<ApiMyShopsGetResult>> responseLoader,
				final Response<ApiMyShopsGetResult> responseData) {

			// Handling is posted to the message queue instead of running inside onLoadFinished, so
			// the progress and alert dialogs are changed outside the loader callback.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					finishApiConnector(responseLoader, responseData);
				}
			});

		}

		@Override
		public void onLoaderReset(Loader<Response<ApiMyShopsGetResult>> responseLoader) {
		}
	};

	// ******************************************************************************************
	// Members Methods
	// ******************************************************************************************

	/**
	 * Factory method to create a new instance of this fragment.
	 */
	public static MyShopFragment newInstance() {
		MyShopFragment fragment = new MyShopFragment();
		return fragment;
	}

	public MyShopFragment() {
	}

	// Override

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_myshop, container, false);

		// Without this call onCreateOptionsMenu is not invoked and the reload item never appears.
		this.setHasOptionsMenu(true);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Default title; the SignUpActivity branch below overwrites it.
		this.setActionBarTitle(R.string.myshop_title);

		FragmentActivity activity = getActivity();

		if (activity instanceof SignUpActivity) {
			this.setActionBarTitle(R.string.signup_title);
			((SignUpActivity)this.getActivity()).disableBackKey();	// Back キーの無効化
		}

		if (activity instanceof LoginActivity) {
			((LoginActivity)this.getActivity()).disableBackKey();	// Back キーの無効化
		}

		// Button : 新規お気に入り店舗追加
		{
			Button addButton = (Button)this.getView().findViewById(R.id.myshopFavoriteShopAddButton);
			if (addButton != null) {
				addButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 検索画面を表示
						replaceFragment(R.id.mainContent, ShopSearchFragment.newInstance(), true);
					}
				});
			}
		}

		// Button : My店舗設定完了
		{
			// Kept in a field because updateShopListView shows or hides this button after each
			// load.
			this.myshopAddCompleteButton = (Button)this.getView().findViewById(R.id.myshopCompleteButton);

			if (this.myshopAddCompleteButton != null) {
				this.myshopAddCompleteButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// メイン画面へ遷移
						replaceActivity(MainActivity.class);
					}
				});
			}
		}

		// Runs every time onActivityCreated runs, so the list is fetched again whenever the view
		// is created again.
		this.requestApiGetFavoriteShopList();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		MenuItem itemReload = menu.add(this.getString(R.string.common_reload));
		itemReload.setIcon(R.drawable.reload_button);
		itemReload.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				requestApiGetFavoriteShopList();

				return true;
			}
		});

		// Keeps the reload icon on the action bar instead of moving it into the overflow menu.
		MenuItemCompat.setShowAsAction(itemReload, MenuItem.SHOW_AS_ACTION_ALWAYS);

		super.onCreateOptionsMenu(menu, inflater);
	}

	// ******************************************************************************************
	// API Methods
	// ******************************************************************************************

	private void cancelApiConnector() {

		if (this.apiGetFavoriteShop != null) {
			this.apiGetFavoriteShop.cancel();
			this.apiGetFavoriteShop = null;
		}

		// The loader must be destroyed because initLoader reuses an existing loader with the same
		// id and would redeliver its last result instead of making a new request.
		getLoaderManager().destroyLoader(API_ID.GET_FAVORITE_SHOP.ordinal());
	}

	private void requestApiGetFavoriteShopList() {

		this.cancelApiConnector();

		// The dialog is hidden in finishApiConnector, whether the request succeeds or fails.
		showProgressDialog(null);

		Bundle args = new Bundle();

		getLoaderManager().initLoader(API_ID.GET_FAVORITE_SHOP.ordinal(), args, this.apiGetFavoriteShopCallbacks);
	}

	private <T> void finishApiConnector(
			final T responseLoader,
			final T responseData) {

		hideProgressDialog();

		// The check compares the exact runtime class, so a subclass of ApiMyShopsGet would not
		// match; the dialog is then hidden but the result is ignored.
		if (responseLoader.getClass() == ApiMyShopsGet.class) {

			apiConnectorFinishProcess(responseData, new ApiConnectorFinishInterface() {

				@Override
				public void successProcess() {
					@SuppressWarnings("unchecked")
					Response<ApiMyShopsGetResult> response = (Response<ApiMyShopsGetResult>)responseData;

					ArrayList<Shop> favoriteShops = null;

					// A missing result, contents or shop list at any level leaves favoriteShops
					// null, which is then handled like an empty list.
					if (response.getResult() != null &&
						response.getResult().getContents() != null &&
						response.getResult().getContents().getShops() != null) {

						favoriteShops = response.getResult().getContents().getShops();
					}

					// An empty or missing list deletes the stored "myshops" entry rather than
					// saving an empty list.
					if (favoriteShops != null && favoriteShops.size() > 0) {
						saveData("myshops", favoriteShops);
					}
					else {
						deleteData("myshops");
					}

					// 画面更新
					putShopInMemberVariable(favoriteShops);
					updateShopListView(myShops, suggestShops);
				}

				@Override
				public void errorProcess(String errorMessage) {
					if (errorMessage == null) {
						errorMessage = getString(R.string.myshop_get_error);
					}

					showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
				}
			});

		}
	}

	// ******************************************************************************************
	// UI Methods
	// ******************************************************************************************

	private void putShopInMemberVariable(ArrayList<Shop> favoriteShops) {
		ArrayList<Shop> myShopList = new ArrayList<Shop>();
		ArrayList<Shop> suggestShopList = new ArrayList<Shop>();

		if (favoriteShops != null && favoriteShops.size() > 0) {

			// お気に入り店舗とお勧め店舗を分離

			for (Shop shop : favoriteShops) {
				// Type 1 marks a favourite and type 0 a suggestion; any other type is dropped. For
				// types [1, 0, 2, 1], myShops gets two shops, suggestShops gets one, and the
				// type-2 shop is in neither list.
				if (shop.getType() == 1) {
					myShopList.add(shop);
				} else if (shop.getType() == 0) {
					suggestShopList.add(shop);
				}
			}
		}

		// 店舗が無い場合は空のリストで置き換える
		this.myShops = myShopList;
		this.suggestShops = suggestShopList;
	}

	private void updateShopListView(ArrayList<Shop> myShops, ArrayList<Shop> suggestShops) {

		// Favorite Shop
		{
			LinearLayout linearLayout = (LinearLayout)this.getView().findViewById(R.id.myshopFavoriteShopListLinearLayout);
			if (linearLayout != null) {
				// Clearing first keeps a reload from adding the same rows a second time.
				linearLayout.removeAllViews();

				if (myShops != null && myShops.size() > 0) {
					for (final Shop shop : myShops) {

						LayoutInflater inflater = LayoutInflater.from(getActivity());
						// With a null parent, the layout_ attributes on the row's root element are
						// not applied.
						LinearLayout child = (LinearLayout)inflater.inflate(R.layout.list_item_favorite_shop, null);

						TextView shopNameTextView = (TextView)child.findViewById(R.id.myShopListItemShopNameTextView);
						// A row whose layout lacks the name view is neither labelled nor added.
						if (shopNameTextView != null) {
							shopNameTextView.setText(shop.getName());

							// イベントハンドラ
							child.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 店舗詳細へ遷移
									Bundle args = new Bundle();
									// The tapped Shop is passed to the detail fragment as a
									// Serializable under the "SHOP" key.
									args.putSerializable("SHOP", shop);
									replaceFragment(R.id.mainContent, ShopSearchDetailFragment.newInstance(), args, true);
								}
							});

							linearLayout.addView(child);
						}
					}

					FragmentActivity activity = getActivity();
					// The completion button is made visible only in the login and sign-up flows;
					// in other hosts its visibility is not changed here.
					if (activity instanceof LoginActivity || activity instanceof SignUpActivity) {

						// お気に入り店舗が1件以上存在する場合は設定完了ボタンを表示
						if (this.myshopAddCompleteButton != null) {
							this.myshopAddCompleteButton.setVisibility(View.VISIBLE);
						}
					}

				} else {

					// お気に入り店舗が1件も存在しない場合は設定完了ボタンを非表示
					if (this.myshopAddCompleteButton != null) {
						// With zero favourites the button is hidden whichever activity hosts the
						// fragment.
						this.myshopAddCompleteButton.setVisibility(View.GONE);
					}
				}
			} else {

				// リストが無い場合も設定完了ボタンを非表示
				if (this.myshopAddCompleteButton != null) {
					this.myshopAddCompleteButton.setVisibility(View.GONE);
				}
			}
		}

		// Suggest Shop
		{
			LinearLayout parentLayout = (LinearLayout)this.getView().findViewById(R.id.myShopSuggestShopLinearLayout);
			if (parentLayout != null) {
				// The whole suggestion section is hidden when there are no suggestions; its old
				// rows are not removed in that case, only hidden with the section.
				if (suggestShops != null && suggestShops.size() > 0) {
					parentLayout.setVisibility(View.VISIBLE);

					LinearLayout linearLayout = (LinearLayout)this.getView().findViewById(R.id.myshopSuggestShopListLinearLayout);
					if (linearLayout != null) {
						linearLayout.removeAllViews();

						for (final Shop suggestShop : suggestShops) {

							LayoutInflater inflater = LayoutInflater.from(getActivity());
							LinearLayout child = (LinearLayout)inflater.inflate(R.layout.list_item_suggest_shop, null);

							TextView shopNameTextView = (TextView)child.findViewById(R.id.sugestShopListItemShopNameTextView);
							if (shopNameTextView != null) {
								shopNameTextView.setText(suggestShop.getName());

								// イベントハンドラ
								child.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// 店舗詳細へ遷移
										Bundle args = new Bundle();
										args.putSerializable("SHOP", suggestShop);
										replaceFragment(R.id.mainContent, ShopSearchDetailFragment.newInstance(), args, true);
									}
								});

								linearLayout.addView(child);
							}
						}
					}
				} else {
					parentLayout.setVisibility(View.GONE);
				}
			}
		}
	}
}
