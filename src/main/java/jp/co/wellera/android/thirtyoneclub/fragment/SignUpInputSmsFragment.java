/*
 * Collects a cellphone number on a sign-up screen, checks it locally and sends it to an SMS-send
 * API through a loader, then moves to the next screen based on the reply. onCreateView reads any
 * number passed in the arguments, and onActivityCreated fills the input and wires three click
 * handlers. The send button runs errorDescriptionsPreChecked, which stores mCellphone only when
 * the input is valid, then requestApiSmsSend starts the loader. The loader callback hands its
 * result to finishApiConnector, which opens the SMS transmission screen on a "success" status or
 * shows error dialogs. onPause cancels any pending request.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiSmsSend;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiSmsSendResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.dialog.ErrorMessageDialog;

public class SignUpInputSmsFragment extends BaseFragment {

    /**
     * One key shared by the fragment arguments, the loader args, the outgoing Bundle to the next
     * screen and the error-descriptions map, so updateErrors can read both local and server errors
     * under it.
     */
    private static final String CELLPHONE = "cellphone";

    /**
     * Number from the arguments or the last input that passed validation; it is sent to the API
     * and forwarded to the next fragment.
     */
    private String mCellphone = null;

    /**
     * Status value in the result contents that triggers navigation to the SMS transmission screen.
     */
    private static final String SUCCESS = "success";

    /**
     * Set in onCreateLoader so cancelApiConnector can cancel the running request.
     */
    private ApiSmsSend<Response<ApiSmsSendResult>> mApiSmsSend = null;

    public static SignUpInputSmsFragment newInstance() {
        return new SignUpInputSmsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_signup_inputsms, container, false);

        // With no arguments, mCellphone stays null and the input field is left empty.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(CELLPHONE)) {
                mCellphone = args.getString(CELLPHONE);
            }
        }

        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /* Activity <-> このクラスのコントロール等 */
        FragmentActivity baseActivity = getActivity();

        /* バック無効 */
        ((BaseActivity) getActivity()).disableBackKey();

        /* タイトルの設定 */
        if (baseActivity instanceof LoginActivity) {
            setActionBarTitle(R.string.signup_transmission_sms_title);
        } else if(baseActivity instanceof SignUpActivity) {
            setActionBarTitle(R.string.signup_title);
        }

        // Under MainActivity, the text title is cleared and the logo background is set on the
        // action bar instead.
        if (baseActivity instanceof MainActivity) {
            /* ロゴ表示（Toolbar、ActionBarを参照） */
            MainActivity mainActivity =
                    (MainActivity) baseActivity;

            mainActivity.setToolbarTitle("");

            ActionBar actionBar = mainActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.actionbar_logo_background));
            }
        }

        // 前画面から渡された電話番号をセット
        if (mCellphone != null && !mCellphone.equals("")) {
            EditText signupInputSmsEditText = (EditText) getView().findViewById(R.id.signupInputSmsEditText);
            if (signupInputSmsEditText != null) {
                signupInputSmsEditText.setText(mCellphone);
            }
        }

        // 「SMS 送信」ボタンの処理
        Button signupInputSmsConfirmationButton = (Button) getView().findViewById(R.id.signupInputSmsConfirmationButton);
        if (signupInputSmsConfirmationButton != null) {
            signupInputSmsConfirmationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 前処理チェック
                    HashMap<String, String> descriptions = errorDescriptionsPreChecked();
                    // Validation runs first and updates mCellphone, and requestApiSmsSend reads
                    // that field, so this order must be kept.
                    if (descriptions.isEmpty()) {
                        // キーボードを隠す
                        hideKeyboard();
                        requestApiSmsSend();
                    } else {
                        // エラーメッセージ表示
                        updateErrors(descriptions);
                    }
                }
            });
        }

        // お問い合わせリンクの処理
        TextView contactWebviewLink = (TextView) getView().findViewById(R.id.open_browser_contact_link);
        if (contactWebviewLink != null) {
            contactWebviewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inquiry URL comes from getWebUrl, and the browser opens only after the
                    // user confirms in the dialog.
                    Uri requestUri = Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.SETTING_INQUIRY));
                    BrowserOpenConfirmDialog.with(getContext(), requestUri).show();
                }
            });
        }

        // 電話番号入力画面へのリンク処理
        TextView smsWebviewLink = (TextView) getView().findViewById(R.id.goto_phone_auth_link);
        if (smsWebviewLink != null) {
            smsWebviewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the main content for the phone-input screen without passing the number
                    // along.
                    replaceFragment(R.id.mainContent, new SignUpInputPhoneFragment(), false);
                }
            });
        }
    }

    @Override
    public void onPause() {
        // Cancelling before the fragment pauses stops a pending response from arriving afterwards;
        // the next button press starts a new request.
        cancelApiConnector();
        super.onPause();
    }

    /**
     * 各種 API のリクエストをキャンセルする
     */
    private void cancelApiConnector() {
        if (mApiSmsSend != null) {
            mApiSmsSend.cancel();
            mApiSmsSend = null;
        }
        // LoaderManager.initLoader reuses a loader that already exists under the same id, so
        // destroying it here makes the next initLoader call onCreateLoader again with fresh args.
        getLoaderManager().destroyLoader(API_ID.SMS_SEND.ordinal());
    }

    /**
     * API実行リクエスト
     */
    private void requestApiSmsSend() {
        cancelApiConnector();
        // Hidden again in finishApiConnector, whether the call succeeds or fails.
        showProgressDialog(null);
        Bundle args = new Bundle();
        // The number travels through the loader args because onCreateLoader only receives this
        // Bundle.
        args.putString(CELLPHONE, mCellphone);
        getLoaderManager().initLoader(API_ID.SMS_SEND.ordinal(), args, mApiSmsSendCallbacks);
    }

    /**
     * SMS 送信API実行コールバック
     */
    private LoaderManager.LoaderCallbacks<Response<ApiSmsSendResult>> mApiSmsSendCallbacks =
            new LoaderManager.LoaderCallbacks<Response<ApiSmsSendResult>>() {

                @Override
                public Loader<Response<ApiSmsSendResult>> onCreateLoader(int id, Bundle args) {
                    // If args is null, the loader is created without a number.
                    mApiSmsSend = new ApiSmsSend<Response<ApiSmsSendResult>>(getActivity());
                    if (args != null) {
                        mApiSmsSend.setCellphone(args.getString(CELLPHONE));
                    }
                    return mApiSmsSend;
                }

                @Override
                public void onLoadFinished(final Loader<Response<ApiSmsSendResult>> responseLoader, final Response<ApiSmsSendResult> data) {
                    // Posting defers the work, including fragment replacement, until after the
                    // loader callback returns; new Handler() binds to the calling thread's looper.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finishApiConnector(responseLoader, data);
                        }
                    });
                }

                @Override
                public void onLoaderReset(Loader<Response<ApiSmsSendResult>> loader) {
                }
            };

    /**
     * API実行終了
     */
    private <T extends Object> void finishApiConnector(Loader<Response<ApiSmsSendResult>> loader, final Response<ApiSmsSendResult> data) {
        // Runs first so the progress dialog closes on every outcome.
        hideProgressDialog();

        /* SMS 送信 */
        if (loader.getClass() == ApiSmsSend.class) {

            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    // Starts as an empty string so that any missing result, contents or status
                    // leaves the screen unchanged instead of throwing.
                    String status = "";

                    if (data.getResult() != null && data.getResult().getContents() != null && data.getResult().getContents().getStatus() != null)
                        status = data.getResult().getContents().getStatus();

                    if(status.equals(SUCCESS)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(CELLPHONE, mCellphone);

                        // The number is passed on so the SMS transmission screen knows where the
                        // SMS went.
                        replaceFragment(R.id.mainContent, SignUpTransmissionSmsFragment.newInstance(), bundle, true);
                    }
                }

                @Override
                public void errorProcess(String message) {
                    // メッセージなし、またはエラーコード 50021101 の場合は電話番号認証へ誘導
                    if (message == null
                        || (data != null && data.getResult() != null && data.getResult().getError() != null
                        && data.getResult().getError().getCode().equals("50021101"))
                        ) {
                        ErrorMessageDialog.with(getContext())
                                .message(R.string.sms_send_error)
                                .onDismiss(new ErrorMessageDialog.ErrorMessageDialogDismissListener() {
                                    @Override
                                    public void onDialogDismiss() {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(CELLPHONE, mCellphone);

                                        replaceFragment(R.id.mainContent, SignUpTransmissionPhoneFragment.newInstance(), bundle, true);
                                    }
                                })
                                .show();
                    } else {
                        // エラー文言表示
                        if (message != null) {
                            // Field-level server errors are shown under the input first, then the
                            // general message appears in a dialog.
                            if (data != null && data.getResult() != null && data.getResult().getError() != null) {
                                HashMap<String, String> descriptions = data.getResult().getError().getDescriptions();
                                updateErrors(descriptions);
                            }
                            ErrorMessageDialog.with(getContext())
                                    .message(message)
                                    .show();
                        }
                    }
                }
            });
        }
    }

    /**
     * エラー内容を画面に表示する
     * @param descriptions
     */
    private void updateErrors(HashMap<String, String> descriptions) {
        // A map without the CELLPHONE key hides the error view, so a later call also clears an
        // earlier error.
        TextView errorTextView = (TextView) getView().findViewById(R.id.signupInputSmsErrorTextView);
        if (errorTextView != null) {
            if (descriptions!=null && descriptions.containsKey(CELLPHONE)) {
                errorTextView.setText(descriptions.get(CELLPHONE));
                errorTextView.setVisibility(View.VISIBLE);
            } else {
                errorTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 各種前処理チェック
     * @return エラー内容
     */
    private HashMap<String, String> errorDescriptionsPreChecked() {
        // An empty map means the input passed, and the caller sends the request only in that case.
        HashMap<String, String> descriptions = new HashMap<>();

        // 電話番号
        EditText editText = (EditText) getView().findViewById(R.id.signupInputSmsEditText);
        if (editText != null) {
            String cellphone = editText.getText().toString();
            if (cellphone == null || cellphone.equals("")) {
                descriptions.put(CELLPHONE,
                        getString(R.string.error_message_not_input));
            } else if (cellphone.length() != 11) {
                descriptions.put(CELLPHONE,
                        getString(R.string.error_message_invalid_length, 11));
            } else {
                // mCellphone changes only here, so an invalid entry never replaces the number last
                // accepted.
                mCellphone = cellphone;
            }
        }

        return descriptions;
    }
    private void showErrowDialog() {
    }

    /**
     * The ordinal is the loader id, so SMS_SEND maps to loader id 0.
     */
    private enum API_ID {
        SMS_SEND
    }
}
