/*
 * Shows the phone number the user entered, fetches from the server the number the user must call
 * to verify it, and then checks whether that call has verified the number. When the activity is
 * created, the buttons are wired up, the call row is disabled and a Retrofit parameters request
 * starts. A successful reply stores authPhoneNumber and enables the call row, which opens a
 * confirmation dialog; its OK starts the dialer, after asking for CALL_PHONE first on API 23 and
 * above. The check button restarts loader 0, and its result goes through a posted Runnable into
 * finishApiConnector, which promotes the temporary token and navigates on a "success" status.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiCellphonesResult;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCellphonesResultResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetParametersResult;
import jp.co.wellera.android.thirtyoneclub.dialog.ErrorMessageDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 後発架電認証電話番号画面
 *
 */
public class SignUpTransmissionPhoneFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Response<ApiCellphonesResultResult>> {
	// constant
	private static final String CELLPHONE = "cellphone";

	// static valuable
	private static final String ALERT_TAG_ACTION_CALL_CONFIRMATION = "ACTION_CALL_CONFIRMATION";
	/**
	 * Dialog tags let onClickOkButton tell which OK/CANCEL dialog was confirmed; the inquiry one
	 * opens the web page.
	 */
	private static final String ALERT_TAG_REGIST_INQUIRY_DESCRIPTION = "INQUIRY_HELP_IS_HERE";

	/**
	 * Compared with the status in the cellphone check response; any other value, or a missing
	 * status, leaves the screen unchanged.
	 */
	private static final String SUCCESS = "success";

	private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 9000;

	// in parameter
	private String cellphone = null; // 登録電話番号

	// member valuable
	private ApiCellphonesResult<Response<ApiCellphonesResultResult>> mApiAuthCheckCellphone = null;
	private LinearLayout signupTransmissionCallLinearLayout;
	private TextView signupTransmissionTwilioPhoneNumberTextView;
	/**
	 * Set only when onCreateLoader receives args; it starts at 0, the same id
	 * requestApiRegTempCellphone uses, so destroyLoader targets loader 0 either way.
	 */
	private int loaderId;
	/**
	 * Stays null until the parameters request succeeds; the call row is disabled until then, so
	 * its dialog and dial paths only run after it is set.
	 */
	protected String authPhoneNumber; // 認証番号TwilioColumn
	/**
	 * Kept so onDestroyView can cancel the request; both callbacks return early once the call is
	 * cancelled.
	 */
	private Call<GetParametersResult> parametersCall;

	/**
	 * インスタンス取得
	 * @return　クラスインスタンス
	 */
	public static SignUpTransmissionPhoneFragment newInstance() {
		return new SignUpTransmissionPhoneFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_signup_transmissionphone, container, false);

		// 引数を読み取る
		if (getArguments() != null) {
			// Without this argument cellphone stays null, and onActivityCreated formats it for
			// display.
			if (getArguments().containsKey(CELLPHONE)) {
				cellphone = getArguments().getString(CELLPHONE);
			}
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// ActionBarの設定
		FragmentActivity activity = getActivity();
		// Only SignUpActivity gets disableBackKey; a LoginActivity host only changes the title,
		// and other hosts keep the default title.
		if (activity instanceof LoginActivity) {
			// Title
			setActionBarTitle(R.string.signup_transmission_title);
		}else if (activity instanceof SignUpActivity) {
			// Title
			setActionBarTitle(R.string.signup_title);
			((SignUpActivity)getActivity()).disableBackKey();
		}

		// 入力された電話番号を表示
		TextView cellPhoneTextView = (TextView)getView().findViewById(R.id.signupTransmissionPhoneCellPhoneTextView);
		// For "09012345678" the label shows "090-1234-5678".
		cellPhoneTextView.setText(formatPhoneNumberForShowView(cellphone));
		Button cellPhoneCorrectionButton = (Button)getView().findViewById(R.id.signupTransmissionCellPhoneCorrectionButton);
		cellPhoneCorrectionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString(CELLPHONE, cellphone);
				// Passes the current number under the same key this fragment reads, so the input
				// screen receives it.
				replaceFragment(R.id.mainContent, SignUpInputPhoneFragment.newInstance(), bundle, true);
			}
		});

		// 直接架電
		signupTransmissionCallLinearLayout = (LinearLayout)getView().findViewById(R.id.signupTransmissionCallLinearLayout);
		// Re-enabled, with its click listener, by visibleTransmissionCallButton once
		// authPhoneNumber arrives.
		signupTransmissionCallLinearLayout.setEnabled(false);

		// TwilioPhoneNumber
		signupTransmissionTwilioPhoneNumberTextView = (TextView)getView().findViewById(R.id.signupTransmissionTwilioPhoneNumberTextView);

		// TwilioPhoneNumberチェックボタン
		Button signupTransmissionCheckButton = (Button)getView().findViewById(R.id.signupTransmissionCheckButton);
		// These views are null-checked, so a layout without them still works and that action is
		// simply unavailable.
		if (signupTransmissionCheckButton != null) {
			signupTransmissionCheckButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each tap first cancels any check still running, then starts a fresh one.
					requestApiRegTempCellphone(); // 電話番号登録（後発架電認証）
				}
			});
		}

		// 説明文リンク
		TextView signupTransmissionPhoneDescriptionTextView = (TextView)getView().findViewById(R.id.signupTransmissionPhoneDescriptionTextView);
		if (signupTransmissionPhoneDescriptionTextView != null) {
			signupTransmissionPhoneDescriptionTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// アラートを表示
					showAlertDialog(getString(R.string.common_launch_browser_message), AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, ALERT_TAG_REGIST_INQUIRY_DESCRIPTION);
				}
			});
		}

		// Twilio 電話番号を取得
		doRequestServiceParameters();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Cancelling keeps a late reply from updating views or showing dialogs after the view is
		// gone.
		if (parametersCall != null) {
			parametersCall.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {

		// APIコネクタキャンセル
		cancelApiConnector();

		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClickOkButton(DialogFragment dialog, String tag) {
		if (tag.equals(ALERT_TAG_ACTION_CALL_CONFIRMATION)) {
			// 直接架電画面へ遷移
			// 電話アプリケーションへの制御を渡す（強制的に）
			Uri uri = Uri.parse(String.format("tel:%s", authPhoneNumber));

			// Below API 23 CALL_PHONE is granted at install time, so the call starts at once; from
			// 23 on it needs a runtime grant.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkPermissionCallPhone()) {
					doActionCallPhone(uri);
				} else {
					// The call is not lost: onRequestPermissionsResult dials authPhoneNumber once
					// the grant comes back.
					doRequestPermissionCallPhone();
				}
			} else {
				Intent intent = new Intent(Intent.ACTION_CALL, uri);
				startActivity(intent);
			}
		}
		else if (tag.equals(ALERT_TAG_REGIST_INQUIRY_DESCRIPTION)) {
			// Browser起動
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.THIRTY_ONE_CLUB)));
			// The page address comes from getWebUrl with the club's URL constant.
			startActivity(browserIntent);
		}
	}

	@Override
	public Loader<Response<ApiCellphonesResultResult>> onCreateLoader(int id, Bundle args) {
		// requestApiRegTempCellphone always passes a bundle, so a loader is built even when the
		// cellphone key was left out; setCellphone then gets null.
		if (args != null) {
			loaderId = id;
			mApiAuthCheckCellphone = new ApiCellphonesResult<Response<ApiCellphonesResultResult>>(getActivity());
			mApiAuthCheckCellphone.setCellphone(args.getString(CELLPHONE));
			return mApiAuthCheckCellphone;
		}
		return null;
	}

	@Override
	public void onLoadFinished(final Loader<Response<ApiCellphonesResultResult>> loader, final Response<ApiCellphonesResultResult> data) {

		// Posting runs finishApiConnector on a later pass of the main looper instead of inside the
		// loader callback, where fragment transactions such as replaceFragment are restricted.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				finishApiConnector(loader, data);
			}
		});
	}

	@Override
	public void onLoaderReset(Loader<Response<ApiCellphonesResultResult>> loader) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_CALL_PHONE:
				// An empty grantResults means the request was interrupted; only index 0 is checked
				// because exactly one permission is requested.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// 許可された場合は電話をかける
					if (checkPermissionCallPhone()) {
						// 電話アプリへの制御を渡す
						doActionCallPhone(Uri.parse(String.format("tel:%s", authPhoneNumber)));
					}
				}
				return;
		}
	}

	//----------------------------------------------------------------------------
	//　Private Methods
	//----------------------------------------------------------------------------

	/**
	 * 電話アプリへ制御を渡す（強制）
	 *
	 * @param uri 電話番号Uri
	 */
	private void doActionCallPhone(Uri uri) {
		// NEW_TASK starts the dialer in its own task; the call happens without further
		// confirmation in the dialer.
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * 電話アクセス許認可チェック
	 *
	 * @return true:許可されている
	 */
	private boolean checkPermissionCallPhone() {
		// True only when CALL_PHONE is currently granted; revoked or never-asked both give false.
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 電話アクセス許認リクエスト
	 */
	@TargetApi(23)
	private void doRequestPermissionCallPhone() {
		// Requested through the fragment. The result is delivered to this fragment's
		// onRequestPermissionsResult and matched by MY_PERMISSIONS_REQUEST_CALL_PHONE.
		requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
	}

	/**
	 * 電話番号認証（後発架電）API処理キャンセル
	 */
	private void cancelApiConnector() {

		// 後発架電認証チェックが進行中の場合ここでキャンセル
		if (mApiAuthCheckCellphone != null) {
			mApiAuthCheckCellphone.cancel();
			// Nulling the field stops a second cancel on a later call, and onCreateLoader
			// replaces it on restart.
			mApiAuthCheckCellphone = null;
		}

		// Loaderを破棄
		getLoaderManager().destroyLoader(loaderId);
	}

	/**
	 * 電話番号登録API後発架電
	 */
	private void requestApiRegTempCellphone() {

		// APIコネクタキャンセル
		cancelApiConnector();

		// プログレス表示
		showProgressDialog(null);

		// Loader引数
		Bundle bundle = new Bundle();
		// An empty number is treated like null, so the key is omitted rather than sent as "".
		if (cellphone != null && !cellphone.equals("")) {
			bundle.putString(CELLPHONE, cellphone);
		}
		// Restarting, rather than initLoader, forces a new request even if loader 0 still holds an
		// old result; cancelApiConnector has already destroyed the previous one.
		getLoaderManager().restartLoader(0, bundle, this);
	}

	/**
	 * 電話番号認証APIFinishProcess
	 */
	private void finishApiConnector(final Loader<Response<ApiCellphonesResultResult>> loader, final Response<ApiCellphonesResultResult> data) {

		// Hides the progress shown in requestApiRegTempCellphone, before any success or error
		// handling.
		hideProgressDialog();

		apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
			@Override
			public void successProcess() {

				// 正常の場合、ステータスを取得
				String status = "";
				// Any missing level of the response leaves status as "", which counts as not
				// successful and shows nothing.
				if (data.getResult() != null && data.getResult().getContents() != null && data.getResult().getContents().getStatus() != null) {
					status = data.getResult().getContents().getStatus();
				}

				// The temporary token is read before it is cleared, then saved as the real token;
				// reversing the first two steps would save null.
				if (status.equals(SUCCESS)) {
					// 仮トークンを取り出す
					String tempToken = AuthenticateManager.getTempToken(getActivity());
					// 仮トークン空に変更
					AuthenticateManager.saveTempToken(getActivity(), null);
					// 値を保存
					AuthenticateManager.saveToken(getActivity(), tempToken);

					// Activityを取得
					FragmentActivity activity = getActivity();
					// Login and sign-up hosts move on to MyShopFragment inside their own content;
					// under MainActivity the whole activity is replaced.
					if (activity instanceof LoginActivity || activity instanceof SignUpActivity) {
						// マイショップ画面へ遷移
						replaceFragment(R.id.mainContent, MyShopFragment.newInstance(), true);
					} else if (activity instanceof MainActivity)  {
						replaceActivity(MainActivity.class);
					}
				}
			}

			@Override
			public void errorProcess(String errorCode) {
				// エラー表示
				String message = getString(R.string.authcheckcellphone_unknown_error);
				// errorCode is not used; every failure shows the same unknown-error message.
				showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
			}
		});
	}

	/**
	 * 電話番号表示形式に変換（---を入れる）
	 * @param phoneNumber 電話番号文字列
	 * @return　電話番号文字列（フォーマット後）
	 */
	private String formatPhoneNumberForShowView(String phoneNumber) {
		// Needs at least seven characters; the first three and next four become groups, the rest
		// the last group, e.g. "0312345678" gives "031-2345-678".
		return phoneNumber.substring(0, 3) + "-"
				+ phoneNumber.substring(3, 7) + "-"
				+ phoneNumber.substring(7);
	}

	/**
	 * 後発架電ボタンの有効化処理
	 */
	private void visibleTransmissionCallButton() {
		// Attaches the click listener and enables the row only once the number exists, so the
		// dialog never formats a null number.
		if (signupTransmissionCallLinearLayout != null) {
			signupTransmissionCallLinearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// 直接架電画面へ遷移
					// 電話アプリケーションへの制御を渡す
					String message = String.format(getString(R.string.signup_transmission_action_call_confirmation), authPhoneNumber);
					// The confirmation text shows authPhoneNumber, so the user sees which number
					// will be dialed.
					showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, ALERT_TAG_ACTION_CALL_CONFIRMATION);
				}
			});
			signupTransmissionCallLinearLayout.setEnabled(true);
		}

		// 電話番号表記
		if (signupTransmissionTwilioPhoneNumberTextView != null) {
			signupTransmissionTwilioPhoneNumberTextView.setText(authPhoneNumber);
		}
	}

	private void doRequestServiceParameters() {
		ThirtyOneHttpService httpService = new ThirtyOneHttpClient(getContext(), true).create(ThirtyOneHttpService.class);

		Call<GetParametersResult> call = httpService.getParameters();
		parametersCall = call;
		call.enqueue(new Callback<GetParametersResult>() {
			@Override
			public void onResponse(Call<GetParametersResult> call, retrofit2.Response<GetParametersResult> response) {
				// A cancelled call may still deliver a callback; returning here keeps it from
				// touching a destroyed view.
				if (call.isCanceled()) {
					return;
				}

				if (response.isSuccessful()) {
					GetParametersResult result = response.body();
					// Any null along the result, parameters or number chain is treated as a
					// failure to get the number.
					if (result != null && result.result != null && result.result.parameters != null && result.result.parameters.authTelephoneNumber != null) {
						authPhoneNumber = result.result.parameters.authTelephoneNumber;
						visibleTransmissionCallButton();
					} else {
						showErrorGetPhoneNumber();
					}

				} else {
					// Server errors (500 and above) get the shared HTTP error dialog; other
					// unsuccessful codes show the same error as a missing number.
					if (response.code() >= 500) {
						ThirtyOneHttpErrorDialog.with(getContext(), response.code()).show();

					} else {
						showErrorGetPhoneNumber();
					}
				}
			}

			@Override
			public void onFailure(Call<GetParametersResult> call, Throwable t) {
				if (call.isCanceled()) {
					return;
				}
				// Network or parsing failures get the shared error dialog built from the
				// throwable.
				ThirtyOneHttpErrorDialog.with(getContext(), t).show();
			}
		});
	}

	/**
	 * Closing this dialog pops the back stack, leaving a screen that has no number to call.
	 */
	private void showErrorGetPhoneNumber() {
		ErrorMessageDialog.with(getContext())
				.message(R.string.signup_transmission_phone_number_get_error)
				.onDismiss(new ErrorMessageDialog.ErrorMessageDialogDismissListener() {
					@Override
					public void onDialogDismiss() {
						popBackStack();
					}
				})
				.show();
	}
}
