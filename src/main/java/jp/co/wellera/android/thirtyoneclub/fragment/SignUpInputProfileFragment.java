/*
 * Collects a new member's profile from the form, checks it on the device, registers the member
 * through a loader, and then asks the server to send an SMS to the entered phone number. A tap on
 * the register button runs errorDescriptionsPreChecked, which copies every passing input into the
 * m* fields and returns a map of per-field messages. Only when that map is empty does
 * requestApiRegMember start the registration loader from those fields. Each loader result is
 * posted to finishApiConnector, which shows an alert tagged with a message type, and
 * onClickOkButton uses that tag to pick the next step: send the SMS, or return to phone entry.
 * Every request first cancels and destroys both loaders, and onPause does the same, so only one
 * request is live at a time.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiCellphonesReg;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersReg;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiSmsSend;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCellphonesRegResult;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersRegResult;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiSmsSendResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;

/**
 * Sign-up profile screen; its results reach the user through alert dialogs, and the button
 * callbacks come back through onClickOkButton and onClickCancelButton.
 */
public class SignUpInputProfileFragment extends BaseFragment {

    /**
     * One key with three uses: the loader Bundle argument, the key for the cellphone error text in
     * error maps, and the argument passed to the next sign-up screens.
     */
    public static final String CELLPHONE = "cellphone";

    /**
     * The ordinals serve as LoaderManager ids (REG_MEMBER is 0, SMS_SEND is 1), so
     * cancelApiConnector can find each loader again.
     */
    private enum API_ID {
        REG_MEMBER,
        SMS_SEND
    }

    /**
     * Each key names a registration Bundle argument and also an entry in the error maps that
     * updateErrors reads. PASSWORD_CONFIRM appears only in error maps and is never sent.
     */
    private static final String EMAIL                = "email";
    private static final String PASSWORD             = "password";
    private static final String PASSWORD_CONFIRM     = "password_confirm";
    private static final String NICKNAME             = "nickname";
    private static final String BIRTHDATE            = "birthdate";
    private static final String GENDER_ID            = "gender_id";
    private static final String ZIPCODE              = "zipcode";

    /**
     * Status text a response must carry before the success path goes on; any other value,
     * including a missing one, stops it.
     */
    private static final String SUCCESS              = "success";

    /**
     * Tags passed with alerts and handed back to onClickOkButton, which uses them to decide what
     * the OK button does next.
     */
    private static final String REG_MEMBER_SUCCESS_ALERT = "REG_MEMBER_SUCCESS_ALERT";
    private static final String SMS_SEND_ERROR_ALERT = "SMS_SEND_ERROR_ALERT";

    /**
     * Set in onCreateLoader so that cancelApiConnector can cancel a request that is still running;
     * reset to null after a cancel.
     */
    private ApiMembersReg<Response<ApiMembersRegResult>> mApiRegMember = null;
    private ApiSmsSend<Response<ApiSmsSendResult>> mApiSmsSend = null;

    /**
     * Written only by errorDescriptionsPreChecked, and only for inputs that pass. A field that
     * fails keeps whatever value it held before.
     */
    private String mCellphone = null;
    private String mEmail = null;
    private String mPassword = null;
    private String mNickname = null;
    /**
     * Month and day are stored zero-padded so that requestApiRegMember can join the parts into a
     * year-month-day string.
     */
    private String mBirthYear = null;
    private String mBirthMonth = null;
    private String mBirthDay = null;
    /**
     * Stays 0 until a gender is picked from the chooser, and errorDescriptionsPreChecked never
     * checks it, so 0 can be sent.
     */
    private int genderId = 0;
    private String zipcode = null;


    /**
     * Builds the registration loader from the Bundle that requestApiRegMember passes to
     * initLoader.
     */
    private LoaderManager.LoaderCallbacks<Response<ApiMembersRegResult>> mApiRegMemberCallbacks
            = new LoaderManager.LoaderCallbacks<Response<ApiMembersRegResult>>() {
        @Override
        public Loader<Response<ApiMembersRegResult>> onCreateLoader(int id, Bundle args) {

            mApiRegMember = new ApiMembersReg<Response<ApiMembersRegResult>>(getActivity());

            // requestApiRegMember always supplies a Bundle. With a null one the loader would be
            // returned with no parameters set.
            if(args != null) {
                mApiRegMember.setCellphone(args.getString(CELLPHONE));
                mApiRegMember.setEmail(args.getString(EMAIL));
                mApiRegMember.setPassword(args.getString(PASSWORD));
                mApiRegMember.setNickname(args.getString(NICKNAME));
                mApiRegMember.setBirthdate(args.getString(BIRTHDATE));
                // getInt returns 0 when the key is absent, which matches the default of genderId.
                mApiRegMember.setGenderId(args.getInt(GENDER_ID));
                mApiRegMember.setZipcode(args.getString(ZIPCODE));
            }
            return mApiRegMember;
        }

        @Override
        public void onLoadFinished(final Loader<Response<ApiMembersRegResult>> loader, final Response<ApiMembersRegResult> data) {
            // Posting defers the dialogs and fragment replacement in finishApiConnector until the
            // loader callback has returned, instead of running them inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    finishApiConnector(loader, data);
                }
            });
        }

        // Left empty because the loader references are released in cancelApiConnector.
        @Override
        public void onLoaderReset(Loader<Response<ApiMembersRegResult>> loader) {

        }
    };

    /**
     * Same pattern as the registration callbacks, but the SMS loader needs only the phone number.
     */
    private LoaderManager.LoaderCallbacks<Response<ApiSmsSendResult>> mApiSmsSendCallbacks
            = new LoaderManager.LoaderCallbacks<Response<ApiSmsSendResult>>() {
        @Override
        public Loader<Response<ApiSmsSendResult>> onCreateLoader(int id, Bundle args) {

            mApiSmsSend = new ApiSmsSend<Response<ApiSmsSendResult>>(getActivity());

            if(args != null) {
                mApiSmsSend.setCellphone(args.getString(CELLPHONE));
            }
            return mApiSmsSend;
        }

        @Override
        public void onLoadFinished(final Loader<Response<ApiSmsSendResult>> loader, final Response<ApiSmsSendResult> data) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    finishApiConnector(loader, data);
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<Response<ApiSmsSendResult>> loader) {

        }
    };

    /**
     * Sets no arguments on the new fragment; everything it sends comes from the form.
     */
    public static SignUpInputProfileFragment newInstance() {
        SignUpInputProfileFragment fragment = new SignUpInputProfileFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_signup_inputprofile, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(R.string.signup_title);

        // The gender field opens a list chooser when tapped and is never typed into; the chosen
        // label is written back into it.
        final EditText questionnaireGenderEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileGenderEditText);
        if(questionnaireGenderEditText != null) {
            questionnaireGenderEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();

                    AlertDialog.Builder builder;
                    // Only on API 23 and newer does the dialog get the app's custom style; older
                    // devices get the default builder.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                    } else {
                        builder = new AlertDialog.Builder(getActivity());
                    }

                    // Gender labels come from the asset JSON constants under "gender". Each
                    // entry's "value" becomes one choice, kept in list order.
                    List<HashMap<String, String>> genders
                            = ThirtyOneClubConstants.Assets.getJsonConstants(getActivity(), "gender");
                    final String[] items = createProfileList(genders).toArray(new String[0]);

                    // The list position becomes the id sent to the server. For example, tapping
                    // the second entry gives which 1, so genderId becomes 2.
                    builder.setItems(items, new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //0オリジンなので+1
                            genderId = which + 1;
                            // Shows the chosen label; items is the same array the dialog was built
                            // from, so the index always matches.
                            questionnaireGenderEditText.setText(items[which]);
                        }
                    });
                    AlertDialog aDialog = builder.create();
                    aDialog.show();
                }
            });
        }

        // The register button runs the device-side checks and sends the registration request only
        // when every checked field passes.
        Button registButton = (Button)getView().findViewById(R.id.signupInputProfileRegistButton);
        if(registButton != null) {
            registButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    hideKeyboard();

                    // 登録情報をチェック
                    HashMap<String,String> prechecked = errorDescriptionsPreChecked();
                    // An empty map means every field passed, so the m* fields now hold the current
                    // inputs that requestApiRegMember reads.
                    if(prechecked.isEmpty()) {
                        requestApiRegMember();
                    } else {
                        // Shows each failing field's message under that field and hides the labels
                        // of fields that passed.
                        updateErrors(prechecked);

                        showAlertDialog(getString(R.string.regmember_failed),  AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                        // スクロールを画面最上部にする
                        ScrollView scrollView = (ScrollView)getView().findViewById(R.id.scrollView);
                        // Scrolls back to the top after a failure. The scroll view is looked up
                        // each time, and a missing one is skipped.
                        if(scrollView != null) scrollView.scrollTo(0, 0);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cancels before the pause completes so that no loader result arrives later to show dialogs or
     * replace fragments. An interrupted request is not restarted when the screen resumes.
     */
    @Override
    public void onPause() {
        // 通信のキャンセル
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

    /**
     * Routes the OK button by the alert's tag. After a registration success it sends the SMS;
     * after an SMS failure it returns to the phone entry screen. Any other tag does nothing.
     */
    @Override
    public void onClickOkButton(DialogFragment dialog, String messageType) {
        if(messageType.equals(REG_MEMBER_SUCCESS_ALERT)) {
            // SMSの送信
            requestApiSmsSend();
        } else if(messageType.equals(SMS_SEND_ERROR_ALERT)) {
            // 電話番号登録画面に戻る
            Bundle args = new Bundle();
            // Passes the validated number on so that the phone entry screen receives it.
            args.putString(CELLPHONE, mCellphone);
            replaceFragment(R.id.mainContent
                    , SignUpTransmissionPhoneFragment.newInstance(), args, true);
        }
    }

    /**
     * Every cancel button, whatever alert raised it, moves on to the SMS code entry screen with
     * the phone number.
     */
    @Override
    public void onClickCancelButton(DialogFragment dialog, String messageType) {
        // SMS入力画面へ遷移
        Bundle args = new Bundle();
        args.putString(CELLPHONE, mCellphone);
        replaceFragment(R.id.mainContent
                , SignUpInputSmsFragment.newInstance(), args, true);
    }

    /**
     * Cancels any running request, drops the references, and then destroys both loader ids.
     * Destroying the ids matters because initLoader reuses an existing loader with the same id,
     * and with it the old arguments and cached result, instead of building a new one.
     */
    private void cancelApiConnector() {
        if(mApiRegMember != null) {
            mApiRegMember.cancel();
            mApiRegMember = null;
        }
        if(mApiSmsSend != null) {
            mApiSmsSend.cancel();
            mApiSmsSend = null;
        }

        // Both ids are checked, so calling this when nothing is running is harmless.
        LoaderManager loaderManager = getLoaderManager();
        if(loaderManager.getLoader(API_ID.REG_MEMBER.ordinal()) != null) {
            loaderManager.destroyLoader(API_ID.REG_MEMBER.ordinal());
        }
        if(loaderManager.getLoader(API_ID.SMS_SEND.ordinal()) != null) {
            loaderManager.destroyLoader(API_ID.SMS_SEND.ordinal());
        }
    }

    /**
     * Cancels first so that initLoader builds a fresh registration loader with these arguments
     * rather than reusing an earlier one.
     */
    private void requestApiRegMember() {
        cancelApiConnector();
        // The progress dialog stays up until finishApiConnector hides it when the result arrives.
        showProgressDialog(null);

        Bundle args = new Bundle();
        args.putString(CELLPHONE, mCellphone);
        args.putString(EMAIL, mEmail);
        args.putString(PASSWORD, mPassword);
        args.putString(NICKNAME, mNickname);
        // For example, year "1990", month "3" and day "7" are stored as 1990, 03 and 07 by the
        // check and sent as "1990-03-07".
        args.putString(BIRTHDATE, mBirthYear + "-" + mBirthMonth + "-" + mBirthDay);
        args.putInt(GENDER_ID, genderId);
        args.putString(ZIPCODE, zipcode);
        getLoaderManager().initLoader(API_ID.REG_MEMBER.ordinal(), args, mApiRegMemberCallbacks);
    }

    /**
     * Uses mCellphone as set by the last check that passed. It is reached from onClickOkButton
     * after the registration success alert.
     */
    private void requestApiSmsSend() {
        cancelApiConnector();
        showProgressDialog(null);

        Bundle args = new Bundle();
        args.putString(CELLPHONE, mCellphone);
        // The SMS loader gets its own id, so it never collides with a registration loader that is
        // still cached.
        getLoaderManager().initLoader(API_ID.SMS_SEND.ordinal(), args, mApiSmsSendCallbacks);
    }

    /**
     * Picks the result handling by comparing the loader's exact runtime class; a subclass would
     * match none of the branches. Each branch hands the response to apiConnectorFinishProcess
     * together with a success callback and an error callback.
     */
    private <T>void finishApiConnector(T connector, final T data) {
        hideProgressDialog();

        if(connector.getClass() == ApiMembersReg.class) {

            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {

                    // An empty default lets any missing part of the response count as not
                    // successful, instead of failing on null.
                    String status = "";
                    Response<ApiMembersRegResult> response = (Response<ApiMembersRegResult>) data;
                    if(response.getResult() != null && response.getResult().getContents() != null
                            && response.getResult().getContents().getStatus() != null) {
                        status = response.getResult().getContents().getStatus();
                    }
                    // Only a "success" status stores the token and shows the success alert. The
                    // error labels are cleared in every case.
                    if(status.equals(SUCCESS)) {

                        // 成功したらSMS送信
                        String apiToken = response.getResult().getContents().getToken();
                        // TempTokenを保管
                        AuthenticateManager.saveTempToken(getActivity(), apiToken);
                        // セッションに保存
                        if(apiToken != null) {
                            // Writes the token under TOKEN in the default preferences and removes
                            // GUEST_TOKEN in the same edit. apply writes to disk in the
                            // background.
                            SharedPreferences sharedPreferences =
                                    PreferenceManager.getDefaultSharedPreferences(getActivity());
                            sharedPreferences.edit()
                                    .putString("TOKEN", apiToken)
                                    .remove("GUEST_TOKEN")
                                    .apply();
                        }

                        // The success text is formatted with the registered phone number. The
                        // REG_MEMBER_SUCCESS_ALERT tag makes OK start the SMS request.
                        showAlertDialog(String.format(getString(R.string.regmember_success), mCellphone)
                                , AlertDialogFragment.ALERT_BUTTON_TYPE.OK_FIXCELLPHONE, REG_MEMBER_SUCCESS_ALERT);
                    }
                    // A null map hides every field error label.
                    updateErrors(null);
                }

                @Override
                public void errorProcess(String errorMessage) {
                    // Falls back to a fixed message when none was supplied.
                    if(errorMessage == null) {
                        errorMessage = getString(R.string.regtempcellphone_error);
                    }
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);

                    // The server's error descriptions use the same keys as the form fields, so
                    // updateErrors can show each message under its field.
                    Response<ApiMembersRegResult> response = (Response<ApiMembersRegResult>)data;
                    if(response != null && response.getResult() != null
                            && response.getResult().getError() != null) {
                        updateErrors(response.getResult().getError().getDescriptions());
                    }
                }
            });
        } else if(connector.getClass() == ApiCellphonesReg.class) {

            // Handles cellphone registration results. A success is read but triggers no action,
            // and an error shows an alert without a tag, so its OK button does nothing in
            // onClickOkButton.
            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    String status = "";
                    Response<ApiCellphonesRegResult> response = (Response<ApiCellphonesRegResult>) data;
                    if(response.getResult() != null && response.getResult().getContents() != null
                            && response.getResult().getContents().getStatus() != null) {
                        status = response.getResult().getContents().getStatus();
                    }
                    if(status.equals(SUCCESS)) {
                    }
                }

                @Override
                public void errorProcess(String errorMessage) {
                    if(errorMessage == null) {
                        errorMessage = getString(R.string.regtempcellphone_error);
                    }
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                }
            });
        } else if(connector.getClass() == ApiSmsSend.class) {

            // Handles the SMS send result. On success it moves to the SMS transmission screen; on
            // error it shows an alert whose OK button returns to phone entry.
            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {

                    String status = "";
                    Response<ApiSmsSendResult> response = (Response<ApiSmsSendResult>) data;
                    if(response.getResult() != null && response.getResult().getContents() != null
                            && response.getResult().getContents().getStatus() != null) {
                        status = response.getResult().getContents().getStatus();
                    }
                    if(status.equals(SUCCESS)) {
                        // 成功したら確認画面へ遷移
                        Bundle args = new Bundle();
                        args.putString(CELLPHONE, mCellphone);
                        // Passes the phone number along so that the next screen receives the
                        // number the SMS was sent to.
                        replaceFragment(R.id.mainContent
                                , SignUpTransmissionSmsFragment.newInstance(), args, true);
                    }
                }

                @Override
                public void errorProcess(String errorMessage) {
                    // Falls back to the generic SMS error text when the server gave no message.
                    if(errorMessage == null) {
                        errorMessage = getString(R.string.sms_send_error);
                    }

                    Response<ApiSmsSendResult> response = (Response<ApiSmsSendResult>) data;
                    // For this one error code, the server's message is replaced with the generic
                    // SMS error text. Other codes keep the message the server sent.
                    if(response != null && response.getResult() != null
                            && response.getResult().getError() != null
                            && "50021101".equals(response.getResult().getError().getCode())) {
                        errorMessage = getString(R.string.sms_send_error);
                    }
                    // The SMS_SEND_ERROR_ALERT tag makes OK send the user back to phone entry to
                    // change the number.
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK, SMS_SEND_ERROR_ALERT);
                }
            });
        }
    }

    /**
     * For each of the seven field labels, shows the text and makes the label visible if the map
     * has that field's key, and hides it otherwise. Gender has no label, and any other keys in the
     * map are ignored.
     */
    private void updateErrors(HashMap<String, String> errors) {

        TextView cellPhoneErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfileCellphoneErrorTextView);
        if(cellPhoneErrorTextView != null) {
            if(errors != null && errors.containsKey(CELLPHONE)) {
                cellPhoneErrorTextView.setText(errors.get(CELLPHONE));
                cellPhoneErrorTextView.setVisibility(View.VISIBLE);
            } else {
                cellPhoneErrorTextView.setVisibility(View.GONE);
            }
        }

        TextView emailErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfileEmailErrorTextView);
        if(emailErrorTextView != null) {
            if(errors != null && errors.containsKey(EMAIL)) {
                emailErrorTextView.setText(errors.get(EMAIL));
                emailErrorTextView.setVisibility(View.VISIBLE);
            } else {
                emailErrorTextView.setVisibility(View.GONE);
            }
        }

        TextView pwErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfilePasswordErrorTextView);
        if(pwErrorTextView != null) {
            if(errors != null && errors.containsKey(PASSWORD)) {
                pwErrorTextView.setText(errors.get(PASSWORD));
                pwErrorTextView.setVisibility(View.VISIBLE);
            } else {
                pwErrorTextView.setVisibility(View.GONE);
            }
        }

        TextView pwComfirmErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfilePasswordConfirmErrorTextView);
        if(pwComfirmErrorTextView != null) {
            if(errors != null && errors.containsKey(PASSWORD_CONFIRM)) {
                pwComfirmErrorTextView.setText(errors.get(PASSWORD_CONFIRM));
                pwComfirmErrorTextView.setVisibility(View.VISIBLE);
            } else {
                pwComfirmErrorTextView.setVisibility(View.GONE);
            }
        }

        TextView nicknameErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfileNicknameErrorTextView);
        if(nicknameErrorTextView != null) {
            if(errors != null && errors.containsKey(NICKNAME)) {
                nicknameErrorTextView.setText(errors.get(NICKNAME));
                nicknameErrorTextView.setVisibility(View.VISIBLE);
            } else {
                nicknameErrorTextView.setVisibility(View.GONE);
            }
        }

        TextView birthdateErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfileBirthdateErrorTextView);
        if(birthdateErrorTextView != null) {
            if(errors != null && errors.containsKey(BIRTHDATE)) {
                birthdateErrorTextView.setText(errors.get(BIRTHDATE));
                birthdateErrorTextView.setVisibility(View.VISIBLE);
            } else {
                birthdateErrorTextView.setVisibility(View.GONE);
            }
        }

        TextView zipcodeErrorTextView
                = (TextView)getView().findViewById(R.id.signupInputProfileZipcodeErrorTextView);
        if(zipcodeErrorTextView != null) {
            if(errors != null && errors.containsKey(ZIPCODE)) {
                zipcodeErrorTextView.setText(errors.get(ZIPCODE));
                zipcodeErrorTextView.setVisibility(View.VISIBLE);
            } else {
                zipcodeErrorTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Checks each input in screen order and returns a map from field key to message; an empty map
     * means everything passed. Each passing value is copied into its member field, so this must
     * run before a registration request.
     */
    private HashMap<String, String> errorDescriptionsPreChecked() {

        // Later checks that use the same key overwrite earlier ones. This matters only for
        // BIRTHDATE, which all three date parts share.
        HashMap<String, String> errorDescriptions = new HashMap<String, String>();

        // 携帯番号チェック
        EditText cellPhoneEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileCellphoneEditText);
        if(cellPhoneEditText != null) {
            String cellphone = cellPhoneEditText.getText().toString();
            if(cellphone == null || cellphone.equals("")) {
                errorDescriptions.put(CELLPHONE, getString(R.string.error_message_not_input));
            } else if(cellphone.length() != 11) {
                errorDescriptions.put(CELLPHONE, getString(R.string.error_message_invalid_length
                        , 11));
            } else {
                mCellphone = cellphone;
            }
        }
        // メールアドレスチェック
        EditText mailEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileEmailEditText);
        if(mailEditText != null) {
            String mail = mailEditText.getText().toString();
            // Email is checked only for emptiness; its format is left to the server's error
            // descriptions.
            if(mail == null || mail.equals("")) {
                errorDescriptions.put(EMAIL, getString(R.string.error_message_not_input));
            } else {
                mEmail = mail;
            }
        }
        // パスワードチェック
        EditText passwordEditText
                = (EditText)getView().findViewById(R.id.signupInputProfilePasswordEditText);
        EditText passwordComfirmEditText
                = (EditText)getView().findViewById(R.id.signupInputProfilePasswordconfirmationEditText);
        if(passwordEditText != null && passwordComfirmEditText != null) {
            String password = passwordEditText.getText().toString();
            if(password == null || password.equals("")) {
                errorDescriptions.put(PASSWORD, getString(R.string.error_message_not_input));
            } else if(password.length() < 6) {
                errorDescriptions.put(PASSWORD, getString(R.string.error_message_invalid_min_length
                        , 6));
            } else {
                mPassword = password;
            }
            // 一致チェック
            String comfirm = passwordComfirmEditText.getText().toString();
            // The confirmation is compared only when the password itself passed. Otherwise only
            // its emptiness is checked, so a mismatch is not reported until the password is valid.
            if(comfirm == null || comfirm.equals("")) {
                errorDescriptions.put(PASSWORD_CONFIRM, getString(R.string.error_message_not_input));
            } else if(password != null
                    && password.length() >= 6) {
                if(!password.equals(comfirm)) {
                    errorDescriptions.put(PASSWORD_CONFIRM
                            , getString(R.string.signup_input_profile_not_match_password));
                }
            }
        }
        // ニックネームチェック
        EditText nicknameEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileNicknameEditText);
        if(nicknameEditText != null) {
            String nickname = nicknameEditText.getText().toString();
            if(nickname == null || nickname.equals("")) {
                errorDescriptions.put(NICKNAME, getString(R.string.error_message_not_input));
            } else {
                mNickname = nickname;
            }
        }
        // 誕生日チェック
        EditText birthYearEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileBirthYearEditText);
        if(birthYearEditText != null) {
            String year = birthYearEditText.getText().toString();
            if(year == null || year.equals("")) {
                // Any empty part of the birth date puts the same not-input message under
                // BIRTHDATE.
                errorDescriptions.put(BIRTHDATE, getString(R.string.error_message_not_input));
            } else {
                mBirthYear = year;
            }
        }
        EditText birthMonthEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileBirthMonthEditText);
        if(birthMonthEditText != null) {
            String month = birthMonthEditText.getText().toString();
            if(month == null || month.equals("")) {
                errorDescriptions.put(BIRTHDATE, getString(R.string.error_message_not_input));
            } else {
                // A single-digit month gets a leading zero: "3" becomes "03", while "12" is kept.
                // No range check is made.
                mBirthMonth = month.length() == 1 ? "0" + month : month;
            }
        }
        EditText birthDayEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileBirthDayEditText);
        if(birthDayEditText != null) {
            String day = birthDayEditText.getText().toString();
            if(day == null || day.equals("")) {
                errorDescriptions.put(BIRTHDATE, getString(R.string.error_message_not_input));
            } else {
                // The day is padded the same way: "7" becomes "07".
                mBirthDay = day.length() == 1 ? "0"+day : day;
            }
        }

        // 郵便番号チェック
        EditText comfirmEditText
                = (EditText)getView().findViewById(R.id.signupInputProfileZipCodeEditText);
        // The zip code must be exactly 7 characters, so an entry with a hyphen, such as "123-4567"
        // (8 characters), fails.
        if(comfirmEditText != null) {
            String zipCode = comfirmEditText.getText().toString();
            if(zipCode == null || zipCode.equals("")) {
                errorDescriptions.put(ZIPCODE, getString(R.string.error_message_not_input));
            } else if(zipCode.length() != 7) {
                errorDescriptions.put(ZIPCODE, getString(R.string.error_message_invalid_length
                        , 7));
            } else {
                zipcode = zipCode;
            }
        }

        return errorDescriptions;
    }

    /**
     * Collects the "value" text of each entry in order and skips null entries or entries without
     * that key. A null list gives null instead of an empty list.
     */
    private List<String> createProfileList(List<HashMap<String, String>> datas) {
        List<String> returnValues = null;
        if(datas != null) {

            returnValues = new ArrayList<>();

            for(int i=0;i<datas.size();i++) {
                HashMap<String, String> data = datas.get(i);
                if(data != null && data.containsKey("value")) {
                    returnValues.add(data.get("value"));
                }
            }
        }
        return returnValues;
    }
}
