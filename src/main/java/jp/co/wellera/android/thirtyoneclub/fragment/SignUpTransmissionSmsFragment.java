/*
 * Collects the SMS authentication code, checks it locally, then sends it with the phone number
 * from the fragment arguments to the SMS authentication API through a loader. A tap on the auth
 * button runs errorDescriptionsPreChecked, which stores a valid code in mAuthCode, then
 * requestApiSmsAuth packs mCellphone and mAuthCode into a bundle for onCreateLoader. The loader
 * result is posted to finishApiConnector, which on a "success" status shows a dialog tagged
 * SMS_AUTH_SUCCESS_ALERT. Pressing OK on that dialog promotes the temporary token to the saved
 * token and leaves the screen. mApiSmsAuth is kept so onPause can cancel an unfinished request.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.content.BroadcastReceiver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiSmsAuth;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiSmsAuthResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;

/**
 * ユーザー登録_SMS送信画面クラス
 *
 */
public class SignUpTransmissionSmsFragment extends BaseFragment {
    /**
     * Compared against the status in the response contents; any other value, including a missing
     * one, shows no success dialog.
     */
    private static final String SUCCESS = "success";
    /**
     * Dialog tag that onClickOkButton reacts to; OK on the error dialog tagged below does nothing
     * in this class.
     */
    private static final String SMS_AUTH_SUCCESS_ALERT = "SMS_AUTH_SUCCESS_ALERT";
    private static final String SMS_AUTH_ERROR_ALERT = "SMS_AUTH_ERROR_ALERT";
    /**
     * Key for the phone number in both the fragment arguments and the loader bundle.
     */
    private static final String CELLPHONE = "cellphone";
    /**
     * Key for the code in the loader bundle and also the key of the validation error map read by
     * updateErrors.
     */
    private static final String AUTH_CODE = "auth_code";

    /** API ID */
    private enum API_ID {
        /**
         * The ordinal, 0 here, is the loader id, so inserting a constant before this one changes
         * the id used by initLoader, getLoader and destroyLoader.
         */
        SMS_AUTH,
    }

    /** SMS認証 */
    private ApiSmsAuth<Response<ApiSmsAuthResult>> mApiSmsAuth = null;

    /**
     * Assigned in onActivityCreated; while it is null, validation adds no error and leaves
     * mAuthCode unchanged.
     */
    private EditText mAuthCodeEditText = null;

    /**
     * Stays null when the arguments lack the key, and is then sent as null to the API.
     */
    private String mCellphone = null;
    /**
     * Written only when validation passes, so a failed check keeps the last accepted code.
     */
    private String mAuthCode = null;

    private BroadcastReceiver mSmsAuthCodeReceiver = null;

    /**
     * コンストラクタ
     */
    public SignUpTransmissionSmsFragment() {
    }

    /**
     * Sets no arguments, so mCellphone stays null unless the caller adds a bundle with the
     * cellphone key.
     */
    public static SignUpTransmissionSmsFragment newInstance() {
        return new SignUpTransmissionSmsFragment();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.fragment_signup_transmissionsms, container, false);

        // Arguments are read here rather than in onActivityCreated, so mCellphone is set before
        // any click handler can run.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(CELLPHONE)) {
                mCellphone = bundle.getString(CELLPHONE);
            }
        }

        return ret;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAuthCodeEditText = (EditText)getView().findViewById(R.id.signupTransmissionSmsEditText);

        FragmentActivity activity = getActivity();
        // The title depends on the host activity; under any other host the current action bar
        // title is kept.
        if (activity instanceof LoginActivity) {
            setActionBarTitle(R.string.signup_transmission_sms_title);
        } else if (activity instanceof SignUpActivity) {
            setActionBarTitle(R.string.signup_title);
        }

        // 戻るキー無効化
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.disableBackKey();

        // 認証ボタン押下
        Button authButton = (Button) getView().findViewById(R.id.signupTransmissionAuthButton);
        if (authButton != null) {
            authButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty map means the code passed and mAuthCode now holds it.
                    HashMap<String, String> errors = errorDescriptionsPreChecked();
                    if (errors.isEmpty()) {
                        hideKeyboard();
                        requestApiSmsAuth();
                    } else {
                        // The error text is only updated on failure; a later valid entry goes
                        // straight to the request without hiding it.
                        updateErrors(errors);
                    }
                }
            });
        }

        // お手数ですが
        TextView contactLinkTextView = (TextView) getView().findViewById(R.id.open_browser_contact_link);
        if (contactLinkTextView != null) {
            contactLinkTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through BrowserOpenConfirmDialog, so the inquiry page opens only after
                    // the user confirms.
                    Uri uri = Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.SETTING_INQUIRY));
                                        BrowserOpenConfirmDialog.with(getContext(), uri).show();
                }
            });
        }

        // こちらからお手続き
        TextView gotoPhoneAuthTextView = (TextView) getView().findViewById(R.id.goto_phone_auth_link);
        if (gotoPhoneAuthTextView != null) {
            gotoPhoneAuthTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SignUpInputPhoneFragment fragment = new SignUpInputPhoneFragment();
                    replaceFragment(R.id.mainContent, fragment, false);
                }
            });
        }
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onResume() {
        super.onResume();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onPause() {
        // A request still running when the screen pauses is cancelled and its loader destroyed;
        // nothing restarts it on resume, so the user must tap again.
        cancelApiConnector();
        super.onPause();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onClickOkButton(DialogFragment dialog, String tag) {
        // Only the success dialog triggers token promotion and navigation.
        if (tag.equals(SMS_AUTH_SUCCESS_ALERT)) {

            // 仮トークンを正式なトークンとして保存
            String signUpToken = AuthenticateManager.getTempToken(getActivity());
            AuthenticateManager.saveTempToken(getActivity(), null);
            AuthenticateManager.saveToken(getActivity(), signUpToken);

            FragmentActivity activity = getActivity();
            // Login and sign-up hosts move on to MyShopFragment; a MainActivity host instead pops
            // back to the first back stack entry.
            if (activity instanceof LoginActivity || activity instanceof SignUpActivity) {
                Fragment fragment = MyShopFragment.newInstance(); // ログイン・登録画面から来た場合はマイショップ画面へ遷移
                replaceFragment(R.id.mainContent, fragment, true);
            } else if (activity instanceof MainActivity) {
                popBackStackFirst();
            }
        }
    }

    /**
     * API 非同期処理キャンセル
     */
    private void cancelApiConnector() {
        // Cancels the running request and drops the reference so a later call does not cancel it
        // twice.
        if (mApiSmsAuth != null) {
            mApiSmsAuth.cancel();
            mApiSmsAuth = null;
        }

        LoaderManager loaderManager = getLoaderManager();
        // getLoader returns a wildcard type, hence the cast; destroyLoader is called only when a
        // loader with that id exists.
        Loader<Object> loader = (Loader<Object>)loaderManager.getLoader(API_ID.SMS_AUTH.ordinal());
        if (loader != null) {
            loaderManager.destroyLoader(API_ID.SMS_AUTH.ordinal());
        }
    }

    /**
     * SMS認証API
     *
     */
    private void requestApiSmsAuth() {
        // initLoader reuses an existing loader with the same id and ignores the new bundle, so the
        // old one is destroyed first to make onCreateLoader run with the current code.
        cancelApiConnector();
        // Hidden again in finishApiConnector, on success and on error alike.
        showProgressDialog(null);
        Bundle bundle = new Bundle();
        bundle.putString(CELLPHONE, mCellphone);
        bundle.putString(AUTH_CODE, mAuthCode);
        getLoaderManager().initLoader(API_ID.SMS_AUTH.ordinal(), bundle, mApiSmsAuthCallbacks);
    }

    // [API Command]-------------------------------------------------------------------------------

    /** SMS認証 */
    private LoaderManager.LoaderCallbacks<Response<ApiSmsAuthResult>> mApiSmsAuthCallbacks = new LoaderManager.LoaderCallbacks<Response<ApiSmsAuthResult>>() {
        @Override
        public Loader<Response<ApiSmsAuthResult>> onCreateLoader(int id, Bundle arg) {
            // Kept in the field so cancelApiConnector can stop this loader.
            mApiSmsAuth = new ApiSmsAuth<>(getActivity());
            // With a null bundle the phone and code are never set on the request.
            if (arg != null) {
                mApiSmsAuth.setCellphone(arg.getString(CELLPHONE));
                mApiSmsAuth.setAuthCode(arg.getString(AUTH_CODE));
            }
            return mApiSmsAuth;
        }

        @Override
        public void onLoadFinished(
                final Loader<Response<ApiSmsAuthResult>> loader,
                final Response<ApiSmsAuthResult> data) {
            // ローダーのコールバック後にHandler経由でView操作を実行する。
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Runs after onLoadFinished has returned, so the dialog shown from here is not
                    // shown inside the loader callback.
                    finishApiConnector(loader, data);
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<Response<ApiSmsAuthResult>> loader) {
        }
    };

    /**
     * API 非同期処理完了
     *
     * @param loader
     * @param data レスポンスデータ
     */
    private <T> void finishApiConnector(Loader<Response<ApiSmsAuthResult>> loader, final Response<ApiSmsAuthResult> data) {
        hideProgressDialog();

        // apiConnectorFinishProcess picks between the success and error callbacks below for this
        // response.
        apiConnectorFinishProcess(data, new BaseFragment.ApiConnectorFinishInterface() {
            @Override
            public void successProcess() {
                // Each level is null-checked and falls back to "", so a response with no result,
                // contents or status leaves the user on the screen with no dialog.
                String status = data.getResult() != null &&
                        data.getResult().getContents() != null  &&
                        data.getResult().getContents().getStatus() != null ?
                        data.getResult().getContents().getStatus() : "";

                if (status.equals(SUCCESS)) {
                    String message = getString(R.string.sms_auth_success);
                    showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK, SMS_AUTH_SUCCESS_ALERT);
                }
            }

            @Override
            public void errorProcess(String errorMessage) {
                String message;
                // With no server message the generic SMS error text is shown.
                if (errorMessage == null){
                    message = getString(R.string.sms_auth_error);
                } else {
                    message = errorMessage;
                }
                showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK, SMS_AUTH_ERROR_ALERT);
            }
        });
    }

    // [ビジネスロジック]---------------------------------------------------------------------------
    /**
     * エラーメッセージを更新する
     *  @param errors マップ
     */
    private void updateErrors(HashMap<String, String> errors) {
        TextView errorText = (TextView) getView().findViewById(R.id.signupTransmissionSmsErrorTextView);
        if (errorText != null) {
            // A null map or one without the code key hides the error text.
            if (errors != null && errors.containsKey(AUTH_CODE)) {
                errorText.setText(errors.get(AUTH_CODE));
                errorText.setVisibility(View.VISIBLE);
            } else {
                errorText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * エラーチェック
     * @return マップ
     */
    private HashMap<String, String> errorDescriptionsPreChecked() {
        // A valid code yields an empty map; an invalid one yields one entry under AUTH_CODE.
        HashMap<String, String> errors = new HashMap<String, String>();

        if (mAuthCodeEditText != null) {
            // SMS認証コード入力欄のチェック
            String authCode = mAuthCodeEditText.getText().toString();
            // The text is not trimmed: "123" fails the length check with 4 as the format argument,
            // while "1234" or four spaces pass and are stored in mAuthCode.
            if (authCode == null || authCode.equals("")) {
                errors.put(AUTH_CODE, getString(R.string.error_message_not_input));
            } else if (authCode.length() < 4) {
                String errorMsg = getString(R.string.error_message_invalid_length, 4);
                errors.put(AUTH_CODE, errorMsg);
            } else {
                mAuthCode = authCode;
            }
        }

        return errors;
    }
}
