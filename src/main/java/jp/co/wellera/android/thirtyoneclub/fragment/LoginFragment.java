/*
 * Handles member login: checks that the email and password fields are filled, sends them through a
 * loader-based login API call, and routes the user by the response. A login click stores the input
 * in fields, cancels any running request, shows progress and restarts loader 0 with the values in
 * a Bundle. onCreateLoader builds the ApiMembersLogin loader from that Bundle, and onLoadFinished
 * defers the result to finishApiConnector. On success the token is saved as a full or temporary
 * token depending on the cellphone state, and the user goes to the main activity or SMS sign-up.
 * Three links open confirm dialogs whose OK, matched by tag in onClickOkButton, opens a web page.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.content.Intent;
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
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.EnumSet;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersLogin;
import jp.co.wellera.android.thirtyoneclub.api.model.Condition;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersLoginResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;

public class LoginFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Response<ApiMembersLoginResult>> {

    /** パラメータチェック */
    private enum CHECK_API_PARAMETER {
        /**
         * Flags collected by checkMemberLoginParameters; an empty set means the input may be sent.
         */
        EMAILNOTFOUND,      /** email未入力 */
        EMAILINVALID,       /** email不正 */
        PASSWORDNOTFOUND,   /** password未入力 */
        PASSWORDINVALID,    /** password不正 */
    }

    /**
     * Matched against the server's valid_cellphone value by ordinal: UNAUTHENTICATED is 0 and
     * AUTHENTICATED is 1. Reordering or inserting constants changes the comparison in
     * successProcess.
     */
    private enum VALID_CELLPHONE {
        UNAUTHENTICATED,    /** 未認証 */
        AUTHENTICATED,      /** 認証済 */
    }

    /**
     * These tags decide in onClickOkButton which page the OK button opens; only the string values
     * are compared, and the third tag's value differs from its constant name.
     */
    private static final String BROWSE_REMINDER_ALERT_TAG = "BROWSE_REMINDER_ALERT_TAG";
    private static final String BROWSE_PASSWORD_REMINDER_ALERT_TAG = "BROWSE_PASSWORD_REMINDER_ALERT_TAG";
    private static final String REGIST_INQUIRY_DESCRIPTION_ALERT_TAG = "INQUIRY_HELP_IS_HERE";
    /**
     * Bundle keys written by requestApiMemberLogin and read back by onCreateLoader.
     */
    private static String LOGIN_ID = "LOGIN_ID";
    private static String LOGIN_PASSWORD = "LOGIN_PASSWORD";
    /**
     * Current login loader, kept so cancelApiConnector can cancel it; null when no request is
     * running.
     */
    private ApiMembersLogin<Response<ApiMembersLoginResult>> apiMemberLogin = null;
    /**
     * Last non-empty values from the input fields; they are set during validation and read when
     * the request bundle is built.
     */
    private String loginId;
    private String loginPassword;
    /**
     * Id recorded in onCreateLoader and destroyed in cancelApiConnector; it defaults to 0, the
     * same id restartLoader uses.
     */
    private int loaderId;

    /**
     * インスタンス
     * @return インスタンス
     */
    public static LoginFragment newInstance() {
        LoginFragment f = new LoginFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeViewComponents();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Leaving the screen cancels any running login and destroys its loader, so LoaderManager
        // delivers no result to the paused fragment.
        hideKeyboard();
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

    /**
     * ダイアログからアラートをクリックされた時
     * @param fragment 表示中のダイアログフラグメント
     * @param tag 選択したダイアログのボタンの種類タグ
     */
    @Override
    public void onClickOkButton(DialogFragment fragment, String tag) {
        Intent intent;
        // BROWSE_REMINDER_ALERT_TAG opens PASSWORD_REMINDER, BROWSE_PASSWORD_REMINDER_ALERT_TAG
        // opens EMAIL_REMINDER, and the inquiry tag opens THIRTY_ONE_CLUB; any other tag does
        // nothing.
        if (tag.equals(BROWSE_REMINDER_ALERT_TAG)) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.PASSWORD_REMINDER)));
            startActivity(intent);
        }
        else if (tag.equals(BROWSE_PASSWORD_REMINDER_ALERT_TAG)) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.EMAIL_REMINDER)));
            startActivity(intent);
        }
        else if (tag.equals(REGIST_INQUIRY_DESCRIPTION_ALERT_TAG)) {
            intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.THIRTY_ONE_CLUB)));
            startActivity(intent);
        }

    }

    @Override
    public Loader<Response<ApiMembersLoginResult>> onCreateLoader(int loaderType, Bundle bundle) {
        // Without a Bundle no loader is created and null is returned; requestApiMemberLogin always
        // passes one.
        if (bundle != null) {
            loaderId = loaderType;
            apiMemberLogin = new ApiMembersLogin<Response<ApiMembersLoginResult>>(getActivity());
            apiMemberLogin.setEmail(bundle.getString(LOGIN_ID));
            apiMemberLogin.setPassword(bundle.getString(LOGIN_PASSWORD));
            return apiMemberLogin;
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(final Loader<Response<ApiMembersLoginResult>> responseLoader, final Response<ApiMembersLoginResult> responseData) {
        // The Handler is bound to the current thread's looper. Posting defers finishApiConnector
        // until after onLoadFinished returns, because the framework can reject fragment
        // transactions started inside a loader callback.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                finishApiConnector(responseLoader, responseData);
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<Response<ApiMembersLoginResult>> loader) {
    }

    /**
     * Cancels the loader object, forgets it, then destroys the loader in LoaderManager. When
     * nothing is running, the null check skips the cancel and destroyLoader on an absent id has no
     * effect.
     */
    private void cancelApiConnector() {
        if (apiMemberLogin != null) {
            apiMemberLogin.cancel();
            apiMemberLogin = null;
        }
        getLoaderManager().destroyLoader(loaderId);
    }

    private void requestApiMemberLogin() {
        // Cancelling first keeps at most one login in flight; restartLoader then discards any
        // loader with id 0 and calls onCreateLoader with the new Bundle.
        cancelApiConnector();
        // Show progress dialog
        // プログレスダイアログ表示
        showProgressDialog(null);
        Bundle bundle = new Bundle();
        bundle.putString(LOGIN_ID, loginId);
        bundle.putString(LOGIN_PASSWORD, loginPassword);
        getLoaderManager().restartLoader(0, bundle, this);
    }

    private void finishApiConnector(final Loader<Response<ApiMembersLoginResult>> loader, final Response<ApiMembersLoginResult> data) {

        // Hide progress dialog
        // プログレスダイアログを非表示
        hideProgressDialog();

        // apiConnectorFinishProcess decides from the response whether successProcess or
        // errorProcess runs.
        apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
            @Override
            public void successProcess() {
                String token = null;
                Condition condition = null;
                // Each level of the result is null-checked, and a missing level leaves token or
                // condition null.
                if (data.getResult() != null && data.getResult().getContents() != null) {
                    if (data.getResult().getContents().getToken() != null) {
                        token = data.getResult().getContents().getToken();
                    }
                    if (data.getResult().getContents().getCondition() != null) {
                        condition = data.getResult().getContents().getCondition();
                    }
                }
                // A token is stored only when both token and condition are present; otherwise the
                // user goes to MainActivity with nothing saved here.
                if (token != null && condition != null) {
                    // A positive new-message count clears the data stored under "messages" and
                    // "messages2" before routing.
                    if (condition.getNew_message_count() > 0) {
                        deleteData("messages");
                        deleteData("messages2");
                    }

                    // With valid_cellphone 1 (AUTHENTICATED), the token is saved as the full token
                    // and MainActivity replaces this activity. Any other value, such as 0, saves
                    // it as a temporary token and shows the SMS confirmation step in place of this
                    // fragment.
                    if (condition.getValid_cellphone() == VALID_CELLPHONE.AUTHENTICATED.ordinal()) {
                        // トークンを保存
                        AuthenticateManager.saveToken(getActivity(), token);
                        // TOP画面へ遷移
                        replaceActivity(MainActivity.class);
                    } else {
                        // 仮トークンを保存
                        AuthenticateManager.saveTempToken(getActivity(), token);
                        // 新規会員登録（SMS認証確認）
                        replaceFragment(R.id.mainContent, SignUpInputSmsFragment.newInstance(), false);
                    }
                } else {
                    replaceActivity(MainActivity.class);
                }
            }

            @Override
            public void errorProcess(String errorMessage) {
                String message = errorMessage;
                // A null error text falls back to the generic unknown-error string, so the alert
                // always has text.
                if (message == null) {
                    message = getString(R.string.memberlogin_unknown_error);
                }
                showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
            }
        });
    }

    private void initializeViewComponents() {

        setActionBarTitle(R.string.login_title);

        /**
         * ログインボタン
         */
        Button loginButton = (Button)getView().findViewById(R.id.loginButton);
        // Each view lookup is null-checked, so a layout that lacks one of these views just skips
        // that listener.
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // パラメータチェック
                    EnumSet<CHECK_API_PARAMETER> result = checkMemberLoginParameters();
                    // An empty set means both fields were filled, so the request is sent with the
                    // values checkMemberLoginParameters just stored.
                    if (result.size() <= 0) {
                        // キーボード非表示
                        hideKeyboard();
                        requestApiMemberLogin();
                    } else {
                        // Builds one message with a line per field. With both fields empty, it
                        // reads the email label plus the missing-input text, a newline, then the
                        // password label plus the missing-input text; the newline is added only
                        // when an email line came first.
                        String errorMessage = "";

                        // メールアドレスチェック
                        if (result.contains(CHECK_API_PARAMETER.EMAILNOTFOUND)) {
                            errorMessage = getString(R.string.common_email) + getString(R.string.regmember_lack_parameter);
                        } else if (result.contains(CHECK_API_PARAMETER.EMAILINVALID)) {
                            errorMessage += getString(R.string.regmember_input_error_email);
                        }

                        // パスワードチェック
                        if (result.contains(CHECK_API_PARAMETER.PASSWORDNOTFOUND)) {
                            if (!errorMessage.equals("")) {
                                errorMessage += "\n";
                            }
                            errorMessage += getString(R.string.common_password)
                                    + getString(R.string.regmember_lack_parameter);
                        } else if (result.contains(CHECK_API_PARAMETER.PASSWORDINVALID)) {
                            if (!errorMessage.equals("")) {
                                errorMessage += "\n";
                            }
                            errorMessage += getString(R.string.regmember_input_error_password);
                        }

                        // パラメータにエラーあり
                        showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                    }
                }
            });
        }

        /**
         * パスワードリマインダー
         */
        TextView passwordReminder = (TextView)getView().findViewById(R.id.loginPasswordReminderTextView);
        if (passwordReminder != null) {
            passwordReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These link handlers only show a confirm dialog; the browser opens from
                    // onClickOkButton when OK is pressed with the matching tag.
                    showAlertDialog(getString(R.string.common_launch_browser_message),
                            AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL,
                            BROWSE_REMINDER_ALERT_TAG);
                }
        	});
        }

        /**
         * Eメールリマインダー
         */
        TextView emailReminder = (TextView)getView().findViewById(R.id.loginEmailReminderTextView);
        if (emailReminder != null) {
            emailReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlertDialog(getString(R.string.common_launch_browser_message),
                            AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL,
                            BROWSE_PASSWORD_REMINDER_ALERT_TAG);
                }
        	});
        }
        
        TextView inquiryDescriptionLink = (TextView)getView().findViewById(R.id.loginRegistInquiryDescriptionTextView);
        if (inquiryDescriptionLink != null) {
        	inquiryDescriptionLink.setOnClickListener(new View.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				showAlertDialog(getString(R.string.common_launch_browser_message),
    						AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL,
    						REGIST_INQUIRY_DESCRIPTION_ALERT_TAG);
    			}
    		});
        }
    }


    /**
     * Reads both fields, flags each empty one, and stores each non-empty one in loginId or
     * loginPassword. Values are not trimmed, so spaces count as input.
     */
    private EnumSet<CHECK_API_PARAMETER> checkMemberLoginParameters() {
        EditText emailEditText = ((EditText)getView().findViewById(R.id.loginIdEditText));
        EditText passwordEditText = ((EditText)getView().findViewById(R.id.loginPasswordEditText));

        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        EnumSet<CHECK_API_PARAMETER> outputParameters = EnumSet.noneOf(CHECK_API_PARAMETER.class);

        // Eメールアドレスが正しく入力されているかチェック
        if (email == null || email.equals("")) {
            outputParameters.add(CHECK_API_PARAMETER.EMAILNOTFOUND);
        } else {
        	// An empty field keeps the previous stored value, but the set is then non-empty and no
        	// request is made.
        	loginId = email;
        }
        // パスワードが正しく設定されているかチェック
        if (password == null || password.equals("")) {
            outputParameters.add(CHECK_API_PARAMETER.PASSWORDNOTFOUND);
        } else {
        	loginPassword = password;
        }

        return outputParameters;
    }
}
