/*
 * Shows the sign-up terms and privacy policy in two WebViews. When the user consents, it either
 * moves on to the profile input fragment or, for a temporary sign-up, requests a guest token. The
 * branch is picked from the host activity's intent action "TEMPORARY_SIGN_UP", which
 * SignOptionsFragment sets. For a temporary sign-up, the click cancels any earlier request, shows
 * a progress dialog and starts a loader. The loader result is posted to the main loop and handled
 * in finishApiConnector, which hides the dialog and then either stores the token and switches to
 * MainActivity or shows an alert.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiGuestsToken;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiGuestsTokenResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.webkit.CommonWebViewClient;

public class SignUpConsentFragment extends BaseFragment {
    /**
     * Status value that marks a successful guest-token response; it is compared with equals, so
     * case matters.
     */
    public static final String SUCCESS = "success";
    /**
     * Loader ids come from the ordinals, so GUESTS_TOKEN uses id 0.
     */
    private enum API_ID {
        GUESTS_TOKEN,
    }
    /**
     * Holds the loader made in onCreateLoader so cancelApiConnector can cancel it; it is null
     * before the first request and after cancellation.
     */
    private ApiGuestsToken<Response<ApiGuestsTokenResult>> apiGuestsToken;

    public static SignUpConsentFragment newInstance() {
        SignUpConsentFragment fragment = new SignUpConsentFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup_consent, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setActionBarTitle(R.string.signup_title);

        Button signupConsentButton = (Button)getView().findViewById(R.id.signupConsentButton);
        if(signupConsentButton != null) {
            signupConsentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String action = getActivity().getIntent().getAction();
                    // The null check comes first because an intent started without setAction has a
                    // null action. Any other action, including none, goes to the regular
                    // profile-input form.
                    if(action != null && action.equals("TEMPORARY_SIGN_UP")) {
                        // Cancelling and destroying the old loader first matters because
                        // initLoader reuses an existing loader with the same id and would not
                        // start a new request.
                        cancelApiConnector();
                        showProgressDialog(null);
                        getLoaderManager().initLoader(API_ID.GUESTS_TOKEN.ordinal(), null, apiGuestsTokenCallback);
                    } else {
                        replaceFragment(R.id.mainContent, SignUpInputProfileFragment.newInstance(), true);
                    }
                }
            });
        }
        // 利用規約
        WebView signupTermsWebView = (WebView)getView().findViewById(R.id.signupTermsWebView);
        if(signupTermsWebView != null) {
            // Each WebView gets its own CommonWebViewClient bound to the host activity before
            // loading, so link handling follows that client rather than the WebView default.
            signupTermsWebView.setWebViewClient(new CommonWebViewClient(getActivity()));
            signupTermsWebView.loadUrl(getWebUrl(ThirtyOneClubConstants.WEB.URL.REGISTER_AGREEMENT));
        }
        // プライバシーポリシー
        WebView signupPolicyWebView = (WebView)getView().findViewById(R.id.signupPolicyWebView);
        if(signupPolicyWebView != null) {
            signupPolicyWebView.setWebViewClient(new CommonWebViewClient(getActivity()));
            signupPolicyWebView.loadUrl(getWebUrl(ThirtyOneClubConstants.WEB.URL.REGISTER_PRIVACY_POLICY));
        }
    }

    /**
     * This override and the lifecycle overrides below only call super and add no behavior.
     */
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
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Callbacks for the guest-token loader. They are kept in a field so the same instance is
     * passed to initLoader on every consent click.
     */
    private LoaderManager.LoaderCallbacks<Response<ApiGuestsTokenResult>> apiGuestsTokenCallback = new LoaderManager.LoaderCallbacks<Response<ApiGuestsTokenResult>>() {
        @Override
        public Loader<Response<ApiGuestsTokenResult>> onCreateLoader(int loaderId, final Bundle args) {
            apiGuestsToken =  new ApiGuestsToken<Response<ApiGuestsTokenResult>>(getActivity());
            return apiGuestsToken;
        }

        @Override
        public void onLoadFinished(final Loader<Response<ApiGuestsTokenResult>> loader, final Response<ApiGuestsTokenResult> data) {
            // Handler() binds to the current thread's looper. Posting moves result handling to a
            // later loop turn, after onLoadFinished returns, because LoaderManager rejects
            // fragment transactions committed from inside onLoadFinished.
            android.os.Handler handler = new android.os.Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finishApiConnector(loader,data);
                }
            });
        }

        @Override
        public void onLoaderReset(final Loader<Response<ApiGuestsTokenResult>> loader) {
        }
    };

    /**
     * Loader and result share the type parameter T only so they can be passed untyped. The
     * instanceof test on the loader picks the request, so a result from any other loader type is
     * dropped after the progress dialog is hidden. The two callbacks passed to
     * apiConnectorFinishProcess handle the outcomes.
     */
    private <T> void finishApiConnector(final T loader, final T data) {
        hideProgressDialog();
        if(loader instanceof ApiGuestsToken) {
            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    // status starts as empty so the equals below cannot fail on null; token stays
                    // null unless the response carries one.
                    String status = "";
                    String token = null;
                    Response<ApiGuestsTokenResult> response = (Response<ApiGuestsTokenResult>) data;
                    if(response.getResult() != null && response.getResult().getContents() != null) {
                        if(response.getResult().getContents().getStatus()!=null){
                            status = response.getResult().getContents().getStatus();
                        }
                        if(response.getResult().getContents().getToken() != null) {
                            token = response.getResult().getContents().getToken();
                        }
                    }
                    Log.d("http request", "successProcess:  status: " + status);
                    // Both a "success" status and a token are required. Example: status "success"
                    // with a null token still shows the unknown-error alert.
                    if(status.equals(SUCCESS) && token != null) {
                        // The token is stored before the switch to MainActivity.
                        AuthenticateManager.setGuestToken(getContext(), token);
                        replaceActivity(MainActivity.class);
                    } else {
                        String message = getString(R.string.guestslogin_unknown_error);
                        showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                    }

                }

                @Override
                public void errorProcess(final String message) {
                    String errorMessage = message;
                    // A null message falls back to the generic guest-login error text.
                    if(errorMessage == null) {
                        errorMessage = getString(R.string.guestslogin_unknown_error);
                    }
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                }
            });
        }
    }

    /**
     * Stops an in-flight request and removes the loader, so the next initLoader builds a fresh
     * ApiGuestsToken through onCreateLoader. With nothing running, the null check skips cancel and
     * destroyLoader ignores the unknown id.
     */
    private void cancelApiConnector() {
        if(apiGuestsToken != null) {
            apiGuestsToken.cancel();
            apiGuestsToken = null;
        }
        getLoaderManager().destroyLoader(API_ID.GUESTS_TOKEN.ordinal());
    }
}
