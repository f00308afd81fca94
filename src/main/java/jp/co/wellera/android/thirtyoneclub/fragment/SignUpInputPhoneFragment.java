/*
 * Collects a cellphone number and checks locally that it is present and 11 characters long. It
 * then sends the number to a registration API through a loader and moves on to
 * SignUpTransmissionPhoneFragment when the response status is "success". LoginActivity and
 * SignUpActivity can both host it, and the action bar title is picked by host. When the arguments
 * carry a number and the host is SignUpActivity, first becomes 1, which relabels the button and is
 * sent with the request. A click runs the pre-check, then requestApiRegTempCellphone restarts
 * loader id 0, onCreateLoader builds the request from the bundle and onLoadFinished posts the
 * result to finishApiConnector. updateErrors shows local or server field errors under the input,
 * and pausing cancels any request in progress.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiCellphonesReg;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCellphonesRegResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;

public class SignUpInputPhoneFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Response<ApiCellphonesRegResult>> {
    private static final String SUCCESS = "success";
    /**
     * Key shared by the arguments bundle, the loader bundle, the bundle passed to the next screen
     * and the error-description maps.
     */
    public static final String CELLPHONE = "cellphone";
    /**
     * Loader bundle key for the first flag.
     */
    public static final String FIRST = "first";

    /**
     * The request loader, kept so cancelApiConnector can cancel it; null when none exists.
     */
    private ApiCellphonesReg<Response<ApiCellphonesRegResult>> mApiRegTempCellphone = null;
    /**
     * Id last passed to onCreateLoader. It starts at 0, the id requestApiRegTempCellphone always
     * uses, so destroyLoader targets that loader even before the first request.
     */
    private int loaderId;
    /**
     * Number to send. It is set from the arguments and overwritten by errorDescriptionsPreChecked
     * when the input passes the length check.
     */
    private String cellphone = null;
    /**
     * 1 only when the fragment got a number in its arguments while hosted by SignUpActivity, else
     * 0.
     */
    private int first = 0;

    public static SignUpInputPhoneFragment newInstance() {
        SignUpInputPhoneFragment fragment = new SignUpInputPhoneFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_inputphone, container, false);
        // The literal "cellphone" equals CELLPHONE, so containsKey and getString use the same key.
        // A number from the arguments in a LoginActivity host leaves first at 0.
        if(getArguments() != null && getArguments().containsKey("cellphone")) {
            cellphone = getArguments().getString(CELLPHONE);
            if(getActivity() instanceof SignUpActivity) {
                first = (1);
            }
        }
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any host that is not a BaseActivity throws ClassCastException at the cast below. Hosts
        // other than LoginActivity and SignUpActivity keep their current title.
        FragmentActivity activity = getActivity();
        ((BaseActivity)getActivity()).disableBackKey();
        if(activity instanceof LoginActivity) {
            setActionBarTitle(R.string.signup_transmission_title);
        } else if(activity instanceof SignUpActivity) {
            setActionBarTitle(R.string.signup_title);
        }

        // 前画面から値がある場合
        if(cellphone != null && !cellphone.equals("")) {
            EditText signupInputCellphoneEditText = (EditText)getView().findViewById(R.id.signupInputCellphoneEditText);
            if(signupInputCellphoneEditText != null) {
                signupInputCellphoneEditText.setText(cellphone);
            }
        }

        Button signupInputPhoneConfirmationButton = (Button)getView().findViewById(R.id.signupInputPhoneConfirmationButton);
        if(signupInputPhoneConfirmationButton != null) {
            // first == 1 only swaps the label for the common change text; the click behavior is
            // the same.
            if(first == 1) {
                signupInputPhoneConfirmationButton.setText(getString(R.string.common_change));
            }
            signupInputPhoneConfirmationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Local checks run before any request. An empty map means the input passed and
                    // cellphone now holds it.
                    HashMap<String, String> error = errorDescriptionsPreChecked();
                    if(error.isEmpty()) {
                        hideKeyboard();
                        requestApiRegTempCellphone();
                    } else {
                        updateErrors(error);
                    }
                }
            });
        }
        TextView openBrowserContactLink = getView().findViewById(R.id.open_browser_contact_link);
        if (openBrowserContactLink != null) {
            openBrowserContactLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the inquiry URL through BrowserOpenConfirmDialog instead of inside
                    // this screen.
                    Uri uri = Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.SETTING_INQUIRY));
                    BrowserOpenConfirmDialog.with(getContext(), uri).show();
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
        // Cancelling here means that pausing the screen aborts any registration request, and the
        // user must tap again.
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
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the request only when args is non-null, and returns null otherwise. A missing
     * CELLPHONE key yields null and a missing FIRST key yields 0.
     */
    @Override
    public Loader<Response<ApiCellphonesRegResult>> onCreateLoader(final int id, final Bundle args) {
        if(args != null) {
            loaderId = id;
            mApiRegTempCellphone = new ApiCellphonesReg<Response<ApiCellphonesRegResult>>(getActivity());
            mApiRegTempCellphone.setCellphone(args.getString(CELLPHONE));
            mApiRegTempCellphone.setFirst(args.getInt(FIRST));
            return mApiRegTempCellphone;
        }
        return null;
    }

    @Override
    public void onLoadFinished(final Loader<Response<ApiCellphonesRegResult>> loader, final Response<ApiCellphonesRegResult> data) {
        // Posting defers handling until this callback returns, so the fragment replacement in
        // finishApiConnector is not committed from inside onLoadFinished.
        android.os.Handler handler = new android.os.Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                finishApiConnector(loader, data);
            }
        });
    }

    @Override
    public void onLoaderReset(final Loader<Response<ApiCellphonesRegResult>> loader) {
    }

    private void cancelApiConnector() {
        if( mApiRegTempCellphone != null){
            mApiRegTempCellphone.cancel();
            mApiRegTempCellphone=null;
        }
        // destroyLoader runs even when no loader exists; LoaderManager ignores an unknown id.
        getLoaderManager().destroyLoader(loaderId);
    }

    /**
     * restartLoader, unlike initLoader, always starts a new request, discarding any existing
     * loader with id 0. cellphone is put only when non-empty; after a passed pre-check it holds
     * the 11-character input.
     */
    private void requestApiRegTempCellphone() {
        cancelApiConnector();
        showProgressDialog(null);
        Bundle bundle = new Bundle();
        if(cellphone != null && !cellphone.equals("")) {
            bundle.putString(CELLPHONE, cellphone);
        }
        bundle.putInt(FIRST, first);
        getLoaderManager().restartLoader(0, bundle, this);
    }

    /**
     * A null result only hides the progress dialog, with no message. A "success" status moves to
     * SignUpTransmissionPhoneFragment with the number. Any other status stays on this screen with
     * no alert. Both cases hide the field error.
     */
    private <T> void finishApiConnector(final T loader, final T data) {
        hideProgressDialog();
        if(data != null) {

            apiConnectorFinishProcess(data,  new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    String status = "";
                    Response<ApiCellphonesRegResult> response = (Response<ApiCellphonesRegResult>) data;
                    if(response.getResult() != null && response.getResult().getContents() != null && response.getResult().getContents().getStatus() != null) {
                        status = response.getResult().getContents().getStatus();
                    }
                    if(status.equals(SUCCESS)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(CELLPHONE, cellphone);
                        replaceFragment(R.id.mainContent, SignUpTransmissionPhoneFragment.newInstance(), bundle, true);
                    }
                    // Runs whether or not the status was success, clearing any earlier field
                    // error.
                    updateErrors(null);
                }

                @Override
                public void errorProcess(final String message) {
                    String errorMessage = message;
                    // Falls back to the generic registration error text when the server sent no
                    // message.
                    if(errorMessage == null) {
                        errorMessage = getString(R.string.regtempcellphone_error);
                    }
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);

                    // After the alert, a server field error keyed by CELLPHONE is shown under the
                    // input; updateErrors ignores any other key.
                    if(((Response<ApiCellphonesRegResult>) data) != null
                            && ((Response<ApiCellphonesRegResult>) data).getResult() != null
                            && ((Response<ApiCellphonesRegResult>) data).getResult().getError() != null) {
                        updateErrors(((Response<ApiCellphonesRegResult>) data).getResult().getError().getDescriptions());
                    }
                }
            });
        }
    }

    /**
     * True only when first is 1.
     */
    public boolean isFirst() {
        return first == 1? true : false;
    }

    /**
     * Shows the message stored under CELLPHONE, or hides the error view when the map is null or
     * lacks that key.
     */
    private void updateErrors(HashMap<String, String> error) {
        TextView textView = (TextView)getView().findViewById(R.id.signupInputCellPhoneErrorTextView);
        if (textView!=null) {
            if(error != null && error.containsKey(CELLPHONE)) {
                textView.setText(error.get(CELLPHONE));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns field errors keyed by CELLPHONE; only emptiness and length are checked, not digits.
     * Example: "1234567890" (10 characters) gives the invalid-length message formatted with 11,
     * while "12345678901" passes and is copied into cellphone. If the EditText is missing, the map
     * stays empty and the previous cellphone value is sent.
     */
    private HashMap<String, String> errorDescriptionsPreChecked() {
        HashMap<String, String> errors = new HashMap<String, String>();

        EditText cellphoneEdit = (EditText) getView().findViewById(R.id.signupInputCellphoneEditText);

        if(cellphoneEdit != null) {
            String cellPhone = cellphoneEdit.getText().toString();
            if(cellPhone != null && !cellPhone.equals("")) {
                if(cellPhone.length() != 11) {
                    String message = getString(R.string.error_message_invalid_length, 11);
                    errors.put(CELLPHONE, message);
                } else {
                    cellphone = cellPhone;
                }
            } else {
                String message = getString(R.string.error_message_not_input);
                errors.put(CELLPHONE, message);
            }
        }

        return errors;
    }

}
