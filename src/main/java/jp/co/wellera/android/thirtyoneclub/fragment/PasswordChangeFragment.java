/*
 * Lets the member change their password. The change button first validates the three inputs
 * locally and shows per-field error texts if any fail; otherwise it sends the current and new
 * password through a loader-backed API request. errorDescriptionsPreChecked copies valid input
 * into the currentPassword and newPassword fields, requestApiChangePassword puts them into the
 * loader arguments, and onCreateLoader passes them to the API object. The loader result is posted
 * to finishApiConnector, which hides the progress dialog and shows either a success alert, whose
 * OK button pops the back stack, or an error alert together with any field errors the server
 * returned.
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

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersChangePassword;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersChangePasswordResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

public class PasswordChangeFragment extends BaseFragment {

	/**
	 * The ordinal is used as the loader id, so CHANGE_PASSWORD maps to id 0.
	 */
	private enum API_ID { CHANGE_PASSWORD };

	/**
	 * These tags tell the alerts apart in onClickOkButton; only ALERT_TAG_SUCCESS leads to any
	 * action.
	 */
	private final static String ALERT_TAG_SUCCESS = "ALERT_TAG_SUCCESS";
	private final static String ALERT_TAG_FAILED  = "ALERT_TAG_FAILED";

	// API Contants
	private final static String CURRENT_PASSWORD = "current_password";
	/**
	 * These strings are the Bundle keys for the loader arguments and also the keys of the error
	 * map, including the map the server returns, so that map must use the same names;
	 * NEW_PASSWORD_CONFIRM is only a map key and is never sent.
	 */
	private final static String NEW_PASSWORD     = "new_password";
	private final static String NEW_PASSWORD_CONFIRM = "new_password_confirm";

	// Member Data

	private String currentPassword = null;
	/**
	 * Set by errorDescriptionsPreChecked only for input that passes its checks, and never cleared
	 * afterwards.
	 */
	private String newPassword     = null;

	// API objects
	private ApiMembersChangePassword<Response<ApiMembersChangePasswordResult>> apiChangePassword;

	// API Callbacks
	private LoaderManager.LoaderCallbacks<Response<ApiMembersChangePasswordResult>> apiChangePasswordCallbacks
		= new LoaderManager.LoaderCallbacks<Response<ApiMembersChangePasswordResult>>() {

		@Override
		public Loader<Response<ApiMembersChangePasswordResult>> onCreateLoader(int id, Bundle args) {
			// Kept in apiChangePassword so that cancelApiConnector can cancel it before the next
			// request.
			apiChangePassword = new ApiMembersChangePassword<Response<ApiMembersChangePasswordResult>>(getActivity());

			// Only keys that are present are applied, and requestApiChangePassword leaves out any
			// field that is still null.
			if (args != null) {
				if (args.containsKey(CURRENT_PASSWORD)) {
					apiChangePassword.setCurrentPassword(args.getString(CURRENT_PASSWORD));
				}
				if (args.containsKey(NEW_PASSWORD)) {
					apiChangePassword.setNewPassword(args.getString(NEW_PASSWORD));
				}
			}

			return apiChangePassword;
		}

		@Override
		public void onLoadFinished(
				final Loader<Response<ApiMembersChangePasswordResult>> responseLoader,
				final Response<ApiMembersChangePasswordResult> responseData) {

			// Handling is posted to the message queue instead of running inside onLoadFinished, so
			// the dialogs are changed outside the loader callback.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					finishApiConnector(responseLoader, responseData);
				}
			});
		}

		@Override
		public void onLoaderReset(Loader<Response<ApiMembersChangePasswordResult>> responseLoader) {
		}
	};

	// ******************************************************************************************
	// Members Methods
	// ******************************************************************************************

	/**
	 * Factory method to create a new instance of this fragment.
	 */
	public static PasswordChangeFragment newInstance() {
		PasswordChangeFragment fragment = new PasswordChangeFragment();
		return fragment;
	}

	public PasswordChangeFragment() {
	}

	// Override

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_password_change, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		this.setActionBarTitle(R.string.password_change_title);

		// Button : パスワード変更
		{
			Button changeButton = (Button)this.getView().findViewById(R.id.passwordChangebutton);
			if (changeButton != null) {
				changeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideKeyboard();

						// An empty map means every check passed; only then is the request sent.
						HashMap<String, String> errorDescriptions = errorDescriptionsPreChecked();
						if (errorDescriptions.isEmpty()) {
							// パスワード変更APIリクエスト
							requestApiChangePassword();
						}
						else {
							// Shows a message for each failed field and hides the message of any
							// field that now passes.
							updateErrors(errorDescriptions);
						}
					}
				});
			}
		}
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
	public void onClickOkButton(DialogFragment dialog, String tag) {
		// Only the success alert triggers navigation; dismissing the failure alert keeps the user
		// on this screen.
		if (tag.equals(ALERT_TAG_SUCCESS)) {
			// パスワード変更完了
			// 前の画面へ遷移
			popBackStackFirst();
		}
	}

	// ******************************************************************************************
	// API Methods
	// ******************************************************************************************

	private void updateErrors(HashMap<String, String> errorDescriptions) {

		// 現在のパスワード
		{
			TextView errorTextView = (TextView)this.getView().findViewById(R.id.passwordChangeCurrentlyPasswordErrorTextView);
			if (errorTextView != null) {
				// A null map hides all three messages; successProcess relies on this to clear
				// them.
				if (errorDescriptions != null && errorDescriptions.containsKey(CURRENT_PASSWORD)) {
					errorTextView.setText(errorDescriptions.get(CURRENT_PASSWORD));
					errorTextView.setVisibility(View.VISIBLE);
				} else {
					errorTextView.setVisibility(View.GONE);
				}
			}
		}

		// 新しいパスワード
		{
			TextView errorTextView = (TextView)this.getView().findViewById(R.id.passwordChangeNewPasswordErrorTextView);
			if (errorTextView != null) {
				if (errorDescriptions != null && errorDescriptions.containsKey(NEW_PASSWORD)) {
					errorTextView.setText(errorDescriptions.get(NEW_PASSWORD));
					errorTextView.setVisibility(View.VISIBLE);
				} else {
					errorTextView.setVisibility(View.GONE);
				}
			}
		}

		// 新しいパスワード(確認)
		{
			TextView errorTextView = (TextView)this.getView().findViewById(R.id.passwordChangeNewPasswordConfirmationErrorEditText);
			if (errorTextView != null) {
				if (errorDescriptions != null && errorDescriptions.containsKey(NEW_PASSWORD_CONFIRM)) {
					errorTextView.setText(errorDescriptions.get(NEW_PASSWORD_CONFIRM));
					errorTextView.setVisibility(View.VISIBLE);
				} else {
					errorTextView.setVisibility(View.GONE);
				}
			}
		}
	}

	private HashMap<String, String> errorDescriptionsPreChecked() {

		HashMap<String, String> errorDescriptions = new HashMap<String, String>();

		// 現在のパスワード
		{
			EditText passwordEditText = (EditText)this.getView().findViewById(R.id.passwordChangeCurrentlyPasswordEditText);
			if (passwordEditText != null) {
				String password = passwordEditText.getText().toString();
				// The current password needs at least 4 characters: "abc" gets the min-length
				// message formatted with 4, and "abcd" is accepted and stored.
				if (password == null || password.equals("")) {
					errorDescriptions.put(CURRENT_PASSWORD, this.getString(R.string.error_message_not_input));
				}
				else if (password.length() < 4) {
					errorDescriptions.put(CURRENT_PASSWORD, this.getString(R.string.error_message_invalid_min_length, 4));
				}
				else {
					this.currentPassword = password;
				}
			}
		}

		EditText newPasswordEditText = (EditText)this.getView().findViewById(R.id.passwordChangeNewPasswordEditText);
		EditText newPasswordConfirmationEditText = (EditText)this.getView().findViewById(R.id.passwordChangeNewPasswordConfirmationEditText);
		// If either new-password field is missing, only the result for the current password is
		// returned.
		if (newPasswordEditText == null || newPasswordConfirmationEditText == null) {
			return errorDescriptions;
		}

		// 新しいパスワード
		{
			// This local variable hides the field of the same name; the field is assigned only
			// when the value is valid.
			String newPassword = newPasswordEditText.getText().toString();
			if (newPassword == null || newPassword.equals("")) {
				errorDescriptions.put(NEW_PASSWORD, this.getString(R.string.error_message_not_input));
			}
			else if (newPassword.length() < 6) {
				errorDescriptions.put(NEW_PASSWORD, this.getString(R.string.error_message_invalid_min_length, 6));
			}
			else {
				this.newPassword = newPassword;
			}

			// 新しいパスワード(確認)
			{
				String newPasswordConfirm = newPasswordConfirmationEditText.getText().toString();
				if (newPasswordConfirm == null || newPasswordConfirm.equals("")) {
					errorDescriptions.put(NEW_PASSWORD_CONFIRM, this.getString(R.string.error_message_not_input));
				}
				else if ((newPassword != null && newPassword.length() >= 6)
						&& !newPassword.equals(newPasswordConfirm)) {
					errorDescriptions.put(NEW_PASSWORD_CONFIRM, this.getString(R.string.password_change_not_match_password));
				}
			}
		}

		return errorDescriptions;
	}

	private void cancelApiConnector() {

		if (this.apiChangePassword != null) {
			this.apiChangePassword.cancel();
			this.apiChangePassword = null;
		}

		// The loader must be destroyed because initLoader reuses an existing loader with the same
		// id and would redeliver its old result instead of sending the new passwords.
		getLoaderManager().destroyLoader(API_ID.CHANGE_PASSWORD.ordinal());
	}

	private void requestApiChangePassword() {

		this.cancelApiConnector();

		// The dialog is hidden in finishApiConnector, whether the request succeeds or fails.
		showProgressDialog(null);

		Bundle args = new Bundle();
		if (this.currentPassword != null) {
			args.putString(CURRENT_PASSWORD, this.currentPassword);
		}
		if (this.newPassword != null) {
			args.putString(NEW_PASSWORD, this.newPassword);
		}

		getLoaderManager().initLoader(API_ID.CHANGE_PASSWORD.ordinal(), args, this.apiChangePasswordCallbacks);
	}

	private <T> void finishApiConnector(
			final T responseLoader,
			final T responseData) {

		hideProgressDialog();

		// The check compares the exact runtime class, so a subclass of the API loader would not
		// match and its result would be ignored after the dialog is hidden.
		if (responseLoader.getClass() == ApiMembersChangePassword.class) {

			apiConnectorFinishProcess(responseData, new ApiConnectorFinishInterface() {

				// On success the alert carries ALERT_TAG_SUCCESS, so leaving the screen happens in
				// onClickOkButton and not here, and all field errors are then hidden.
				@Override
				public void successProcess() {
					// パスワード変更完了
					showAlertDialog(getString(R.string.password_change_success), AlertDialogFragment.ALERT_BUTTON_TYPE.OK, ALERT_TAG_SUCCESS);

					// Redirect は [alertDialog.OK] のハンドラで実行

					// エラーの更新
					updateErrors(null);
				}

				@Override
				public void errorProcess(String errorMessage) {
					if (errorMessage == null) {
						errorMessage = getString(R.string.password_change_error);
					}

					// The general alert is always shown first; field-level messages from the
					// server are applied after it.
					showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK, ALERT_TAG_FAILED);

					@SuppressWarnings("unchecked")
					Response<ApiMembersChangePasswordResult> response = (Response<ApiMembersChangePasswordResult>)responseData;
					// When the server sends no field descriptions, the field error texts stay as
					// they were.
					if (response.getResult() != null &&
						response.getResult().getError() != null &&
						response.getResult().getError().getDescriptions() != null) {

						HashMap<String, String> errorDescriptions = response.getResult().getError().getDescriptions();
						updateErrors(errorDescriptions);
					}
				}
			});
		}
	}
}
