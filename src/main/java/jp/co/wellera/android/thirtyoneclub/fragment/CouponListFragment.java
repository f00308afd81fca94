/*
 * Shows the cached coupon list and refreshes it from the coupons API through a loader, then writes
 * the API result back into the "coupons" store. onActivityCreated shows any cached list first and
 * starts a request only when there is no cache or the cache period has run out; pull-to-refresh
 * also starts one. The loader result is handled on a posted runnable that saves, reloads, filters
 * and redisplays the list. The loadData override drops coupons of kind "coupon" that are no longer
 * valid every time the "coupons" key is read, and returning from the coupon screen reloads the
 * store the same way.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.CouponDisplayActivity;
import jp.co.wellera.android.thirtyoneclub.adapter.list.CouponListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiCouponsGet;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCouponsGetResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.base.ContainedMenuFragment;
import jp.co.wellera.android.thirtyoneclub.base.NavigationDrawerActivity;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.CouponListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.CouponListViewModel;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentCouponListBinding;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

public class CouponListFragment extends ContainedMenuFragment
		implements LoaderManager.LoaderCallbacks<Response<ApiCouponsGetResult>>,
		CouponListItemViewModel.Listener, CouponListViewModel.ViewHandler {

	private FragmentCouponListBinding binder;
	private ArrayList<Coupon> coupons;
	/**
	 * Held so cancelApiConnector can cancel a request in flight; it is cleared after cancelling.
	 */
	private ApiCouponsGet<Response<ApiCouponsGetResult>> apiGetCoupon;
	private Response<ApiCouponsGetResult> apiGetCouponListResult;
	/**
	 * Records the id passed to onCreateLoader, so destroyLoader targets the loader that was
	 * actually started.
	 */
	private int loaderId;

	/**
	 * Request code for the coupon screen; onActivityResult reloads the list only for this code and
	 * ignores the result code.
	 */
	private static final int ACTIVITY_COUPON_RESULT_CODE = 0xA001;

	public static CouponListFragment newInstance() {
		return new CouponListFragment();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
							 final Bundle savedInstanceState) {
		final FragmentCouponListBinding binding = FragmentCouponListBinding.inflate(inflater, container, false);
		final View rootView = binding.getRoot();
		// Falls back to plain inflation when the binding has no root; onActivityCreated binds
		// getView() itself either way.
		if (rootView == null) {
			return inflater.inflate(R.layout.fragment_coupon_list, container, false);
		} else {
			return rootView;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setActionBarTitle(R.string.coupon_list_title);
		coupons = loadData("coupons");
		// Binds the root view created in onCreateView, because that binding object was not kept.
		binder = DataBindingUtil.bind(getView());
		CouponListViewModel viewModel = new CouponListViewModel(getContext());
		viewModel.setViewHandler(this);
		binder.setVm(viewModel);
		if (binder.refreshLayout != null) {
			binder.refreshLayout.setColorSchemeColors(0xffe12991, 0xff034ea2);
		}
		BottomMenuViewModel menuViewModel = new BottomMenuViewModel(getContext());
		menuViewModel.setMenuViewHandler(this);
		binder.menu.setVm(menuViewModel);

		CouponListViewAdapter adapter = new CouponListViewAdapter(getContext());
		adapter.setViewListener(this);
		binder.recyclerView.setAdapter(adapter);
		binder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Shows the cache at once; a request with a progress dialog follows only when
		// isInThePeriod says the saved "coupons" data is no longer current.
		if (coupons != null) {
			if (binder != null) {
				if (binder.recyclerView != null) {
					((CouponListViewAdapter) binder.recyclerView.getAdapter()).setCouponList(coupons);
					binder.getVm().isEmpty.set(coupons.isEmpty());
				}
			}
			if (!isInThePeriod("coupons")) {
				showProgressDialog();
				requestApiGetCouponList();
			}
		} else {
			// With no cache, the empty state shows while the request runs, and no progress dialog
			// is opened.
			binder.getVm().isEmpty.set(true);
			requestApiGetCouponList();
		}

		final NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
		if (activity != null) {
			activity.setNavigationMenuVisibility(true);
		}
	}

	@Override
	public void onPause() {
		// Cancelling on pause means a request started before the screen was paused never reaches
		// onLoadFinished.
		cancelApiConnector();
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == ACTIVITY_COUPON_RESULT_CODE) {
			// Reloads through the filtering loadData, which picks up any counts the coupon screen
			// wrote to the "coupons" store.
			coupons = loadData("coupons");
			final CouponListViewAdapter adapter = (CouponListViewAdapter) binder.recyclerView.getAdapter();
			adapter.setCouponList(coupons);
			binder.getVm().isEmpty.set(coupons.isEmpty());
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onUseCouponButtonClicked(final Coupon coupon) {
		final Intent intent = new Intent(getActivity(), CouponDisplayActivity.class);
		intent.putExtra(Coupon.class.getName(), coupon);
		startActivityForResult(intent, ACTIVITY_COUPON_RESULT_CODE);
		getActivity().overridePendingTransition(R.anim.activity_slide_top_enter, R.anim.activity_hold);
	}

	/* LoaderCallbacks */

	@Override
	public Loader<Response<ApiCouponsGetResult>> onCreateLoader(int id, Bundle args) {
		// A null bundle yields no loader; requestApiGetCouponList always passes an empty Bundle,
		// so its requests do get one.
		if (args != null) {
			loaderId = id;
			apiGetCoupon = new ApiCouponsGet<>(getActivity());
			return apiGetCoupon;
		} else {
			return null;
		}
	}

	@Override
	public void onLoadFinished(final Loader<Response<ApiCouponsGetResult>> responseLoader,
							   final Response<ApiCouponsGetResult> result) {
		apiGetCouponListResult = result;
		// Defers saving, the UI update and any alert to a later pass of the main loop, instead of
		// running them inside the loader callback.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				finishApiConnector(responseLoader, apiGetCouponListResult);
				binder.getVm().isLoading.set(false);
			}
		});
	}

	@Override
	public void onLoaderReset(Loader<Response<ApiCouponsGetResult>> loader) {
		binder.getVm().isLoading.set(false);
	}

	@Override
	public <T extends Serializable> T loadData(final String key) {
		// Only the "coupons" key is filtered; any other key goes straight to the base class.
		if (key.equals("coupons")) {
			final ArrayList<Coupon> coupons = super.loadData(key);
			if (coupons != null && !coupons.isEmpty()) {
				// 期限切れのクーポンを除外する
				final ArrayList<Coupon> filteredCoupons = new ArrayList<>();
				// Entries of other kinds are always kept. For example, three cached items, one
				// invalid "coupon", one valid "coupon" and one of another kind, come back as the
				// last two. A null or empty list is returned as it is.
				for (Coupon coupon : coupons) {
					if ("coupon".equals(coupon.getKind())) {
						if (coupon.isValid()) {
							filteredCoupons.add(coupon);
						}
					} else {
						filteredCoupons.add(coupon);
					}
				}
				return (T) filteredCoupons;
			} else {
				return (T) coupons;
			}
		}
		return super.loadData(key);
	}

	/* Private functions */

	private void cancelApiConnector() {
		if (apiGetCoupon != null) {
			apiGetCoupon.cancel();
			apiGetCoupon = null;
		}

		// Destroys the loader even when apiGetCoupon is already null, and clears the loading flag
		// so the refresh indicator stops.
		getLoaderManager().destroyLoader(loaderId);
		binder.getVm().isLoading.set(false);
	}

	private void requestApiGetCouponList() {
		// Cancels any earlier request first, so at most one coupon request runs at a time.
		cancelApiConnector();

		final Bundle params = new Bundle();
		getLoaderManager().restartLoader(0, params, this);
	}

	private void finishApiConnector(final Loader<Response<ApiCouponsGetResult>> loader,
									final Response<ApiCouponsGetResult> data) {
		this.hideProgressDialog();
		apiConnectorFinishProcess(data, new BaseFragment.ApiConnectorFinishInterface() {
			@Override
			public void successProcess() {
				// Any missing level of the response is saved as an empty list, which replaces the
				// cache and shows the empty state.
				ArrayList<Coupon> coupons = new ArrayList<>();
				if (data.getResult() != null) {
					if (data.getResult().getContents() != null) {
						if (((ApiCouponsGetResult) data.getResult().getContents()).getCoupons() != null) {
							coupons = ((ApiCouponsGetResult) data.getResult().getContents()).getCoupons();
						}
					}
				}
				saveData("coupons", coupons);
				// Reads back through loadData so the list shown has expired coupons removed, while
				// the saved data keeps them.
				CouponListFragment.this.coupons = loadData("coupons");
				final CouponListViewAdapter adapter =
						(CouponListViewAdapter) binder.recyclerView.getAdapter();
				adapter.setCouponList(CouponListFragment.this.coupons);
				binder.getVm().isEmpty.set(CouponListFragment.this.coupons.isEmpty());
				adapter.notifyDataSetChanged();
			}
			@Override
			public void errorProcess(String errorMessage) {
				// A failure without a message falls back to the same generic text used on the
				// coupon screen.
				if (errorMessage == null) {
					errorMessage = getString(R.string.common_get_error);
				}

				showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
			}
		});
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh ignores the cache period and always asks the API again.
		requestApiGetCouponList();
	}

}
