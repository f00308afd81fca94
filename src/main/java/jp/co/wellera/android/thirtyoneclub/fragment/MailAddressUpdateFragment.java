/*
 * Lets the user submit a new email address and sends it to the change-email API through a loader.
 * A button tap hides the keyboard and checks that the field is not empty, then stores the text in
 * the shared email field and starts the request. onCreateLoader builds the API loader from the
 * bundle, and onLoadFinished hands the response to finishApiConnector. On success it opens the
 * completion screen with the address, and on failure it shows an alert plus any email field error.
 * The current loader is cancelled and destroyed on pause and before each new request.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersChangeEmail;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersChangeEmailResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

/**
 * メールアドレス登録・変更
 */
public class MailAddressUpdateFragment
        extends BaseFragment
        implements LoaderManager.LoaderCallbacks<Response<ApiMembersChangeEmailResult>> {

	/**
	 * Serves as the bundle key for the loader arguments and the completion screen arguments, and
	 * also as the key looked up in error description maps.
	 */
	public static final String EMAIL = "email";

	/**
	 * Tag of the alert dialog shown when the API reports an error.
	 */
	private static final String ALERT_TAG_FAILED = "ALERT_TAG_FAILED";

	/**
	 * メールアドレス変更API
	 */
	private ApiMembersChangeEmail<Response<ApiMembersChangeEmailResult>> apiUpdMailAddress;

	/**
	 * {@link androidx.loader.app.LoaderManager.LoaderCallbacks} 用のユニークなID
	 */
	private int loaderId;

	/**
	 * 今画面で新たに入力されたメールアドレス
	 */
	private String email = null;

	/**
	 * コンストラクタ
	 *
	 */
	public MailAddressUpdateFragment() {
	}

	/**
	 * インスタンス取得メソッド.
	 *
	 * @return インスタンス
	 */
	public static MailAddressUpdateFragment newInstance() {
		return new MailAddressUpdateFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mail_address_update, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setActionBarTitle(R.string.mail_address_update_title);
		Button confirmationButton =  (Button) getView().findViewById(R.id.mailAddressUpdateConfirmationButton);
		if (confirmationButton != null) {
			confirmationButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideKeyboard();
					// An empty map means the pre-check passed; otherwise its EMAIL entry holds the
					// message shown under the field.
					HashMap<String, String> errors = errorDescriptionsPreChecked();
					if (errors.isEmpty()) {
						EditText mailAddressEditText = (EditText) getView().findViewById(R.id.mailAddressUpdateNewMailAddressEditText);
						// The text is read again here, and this value is the one sent and later
						// passed to the completion screen.
						email = mailAddressEditText.getText().toString();
						requestApiUpdMailAddress();
					} else {
						updateErrors(errors);
					}
				}
			});
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		// Any request in flight is cancelled whenever the fragment pauses, so its result is not
		// delivered afterwards.
		cancelApiConnector();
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

	//
	// LoaderManager.LoaderCallbacks
	//

	@Override
	public Loader<Response<ApiMembersChangeEmailResult>> onCreateLoader(int id, Bundle args) {
		// Only requestApiUpdMailAddress supplies a bundle; without one no loader is created. The
		// id is kept so cancelApiConnector destroys this same loader.
		if (args != null) {
			loaderId = id;
			apiUpdMailAddress = new ApiMembersChangeEmail<>(getActivity());
			apiUpdMailAddress.setEmail(args.getString(MailAddressUpdateFragment.EMAIL));
			return apiUpdMailAddress;
		} else {
			return null;
		}
	}
	@Override
	public void onLoadFinished(final Loader<Response<ApiMembersChangeEmailResult>> responseLoader,
							   final Response<ApiMembersChangeEmailResult> responseData) {
		// Loaderの内でFragmentのライフサイクルメソッドを叩くと IllegalStateException となるため
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The Handler is bound to the calling thread's looper, so completion runs on a
				// later pass of that loop, after the callback has returned.
				finishApiConnector(responseLoader, responseData);
			}
		});
	}

	@Override
	public void onLoaderReset(Loader<Response<ApiMembersChangeEmailResult>> loader) {
	}

	/*****************************************************************************************/

	private void updateErrors(HashMap<String, String> descriptions) {
		TextView mailAddressErrorTextView = (TextView) getView().findViewById(R.id.mailAddressUpdateNewMailAddressErrorTextView);

		if (mailAddressErrorTextView != null) {
			// A null map or a map without EMAIL hides the message; success calls this with null to
			// clear a stale error.
			if (descriptions != null && descriptions.containsKey(EMAIL)) {
				mailAddressErrorTextView.setText(descriptions.get(EMAIL));
				mailAddressErrorTextView.setVisibility(View.VISIBLE);
			} else {
				mailAddressErrorTextView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * メールアドレス変更APIの通信処理開始
	 */
	private void requestApiUpdMailAddress() {
		// Cancelling first means a second tap drops the earlier request before restartLoader with
		// id 0 replaces it.
		cancelApiConnector();
		showProgressDialog(null);


		Bundle bundle = new Bundle();
		bundle.putString(MailAddressUpdateFragment.EMAIL, email);

		getLoaderManager().restartLoader(0, bundle, this);
	}

	/**
	 * メールアドレス変更API通信処理キャンセル
	 */
	private void cancelApiConnector() {
		if (apiUpdMailAddress != null) {
			apiUpdMailAddress.cancel();
			apiUpdMailAddress = null;
		}
		// This runs even when no request was made; loaderId is then still 0, the same id
		// restartLoader uses.
		getLoaderManager().destroyLoader(loaderId);
	}

	/**
	 * メールアドレス変更APIの通信処理終了
	 * @param loader ローダー
	 * @param response レスポンス
	 */
	private <T> void finishApiConnector(T loader, final T response) {
		hideProgressDialog();

		apiConnectorFinishProcess(response, new ApiConnectorFinishInterface() {
			@Override
			public void successProcess() {
				// 入力されたメールアドレスを引数に積んで完了画面へ遷移する
				Bundle arguments = new Bundle();
				// The address captured at tap time is passed on for the completion screen to show.
				arguments.putString(EMAIL, email);

				updateErrors(null);
				replaceFragment(R.id.mainContent, MailAddressUpdateCompleteFragment.newInstance(), arguments, true);
			}

			@Override
			public void errorProcess(String message) {
				// The server message is preferred; when it is null a fixed error string is used
				// instead.
				String errorMessage = (message != null) ? message : getString(R.string.mailaddress_change_error);
				showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK, ALERT_TAG_FAILED);

				@SuppressWarnings("unchecked")
				Response<ApiMembersChangeEmailResult> apiMembersChangeEmailResultResponse = (Response<ApiMembersChangeEmailResult>) response;
				// Each level may be null. Field errors update only when descriptions exist;
				// otherwise the previously shown error text stays.
				if ((apiMembersChangeEmailResultResponse.getResult() != null)
						&& (apiMembersChangeEmailResultResponse.getResult().getError() != null)
						&& (apiMembersChangeEmailResultResponse.getResult().getError().getDescriptions() != null)) {
					updateErrors(apiMembersChangeEmailResultResponse.getResult().getError().getDescriptions());
				}
			}
		});
	}

	/**
	 * 入力制限のチェック。入力必須チェック
	 * APIでエラーになる前に弾けるものだけ
	 * @return エラーが無い場合は HashMap.isEmpty() が true、エラーが有る場合はエラーメッセージ
	 */
	private HashMap<String, String> errorDescriptionsPreChecked() {
		HashMap<String, String> descriptions = new HashMap<>();

		EditText mailAddressEditText = (EditText) getView().findViewById(R.id.mailAddressUpdateNewMailAddressEditText);
		if (mailAddressEditText != null) {
			String newMailAddress = mailAddressEditText.getText().toString();
			// Only an empty string is rejected, so input made only of spaces passes and goes to
			// the API.
			if ((newMailAddress == null) || (newMailAddress.equals(""))) {
				descriptions.put(EMAIL, getString(R.string.error_message_not_input));
			} else {
				// Besides validating, this stores the accepted text in the shared email field.
				email = newMailAddress;
			}
		}

		return descriptions;
	}

}
