/*
 * Shows the signed-in member's profile for editing (nickname, gender, zipcode and birthdate) and
 * sends changes to the server. On start it uses the member cached under "member" if isInThePeriod
 * accepts it, and otherwise fetches a fresh one through the MEMBERS_GET loader; the reload menu
 * item triggers the same fetch. Pressing the register button runs errorDescriptionsPreChecked,
 * which both validates and copies the entered text into the instance fields. If no errors come
 * back, those fields become the Bundle arguments of the MEMBERS_EDIT loader. Both loader results
 * go through finishApiConnector: a fetch caches the member and re-initialises the views, and an
 * edit patches the cached member and shows a success dialog whose OK pops the back stack.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersEdit;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersGet;
import jp.co.wellera.android.thirtyoneclub.api.model.Member;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersEditResult;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersGetResult;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.SimpleListDialogFragment;
import jp.co.wellera.android.thirtyoneclub.util.DateFormatter;
import jp.co.wellera.android.thirtyoneclub.util.ListDialogListener;

/**
 * 会員情報変更画面.
 */
public class MemberInformationChangeFragment extends BaseFragment implements ListDialogListener {

    /** 取得時.  */
    private static final String MEMBERS_GET_ERROR = "MEMBERS_GET_ERROR";
    /**
     * Tag of the alert shown after a successful edit; onClickOkButton matches it to leave the
     * screen.
     */
    private static final String MEMBERS_EDIT_SUCCESS = "MEMBERS_EDIT_SUCCESS";
    /**
     * These four keys serve as the Bundle argument keys passed to the edit loader and, for
     * nickname, zipcode and birthdate, as the keys of the error map read by updateErrors.
     */
    private static final String NICKNAME = "nickname";
    private static final String GENDER_ID = "gender_id";
    private static final String ZIPCODE = "zipcode";
    private static final String BIRTHDATE = "birthdate";
    /**
     * Tag of the confirmation shown by the reminder button; its OK opens the leave form in a
     * browser.
     */
    private static final String BROWSE_LEAVE_ALERT_TAG = "BROWSE_LEAVE_ALERT_TAG";
    /**
     * Tag given to the gender picker dialog so onClickListButton can tell its clicks apart.
     */
    private static final String GENDER_DIALOG_TAG = "GENDER_DIALOG";

    /**
     * API種別
     */
    private enum API_ID {
        /**
         * Ordinals double as loader ids: MEMBERS_GET is 0 and MEMBERS_EDIT is 1.
         */
        MEMBERS_GET,
        MEMBERS_EDIT,
    }

    /** リロードボタン.  */
    private MenuItem reloadButton = null;
    /**
     * Set in onCreateLoader so cancelApiConnector can cancel an in-flight request.
     */
    private ApiMembersGet<Response<ApiMembersGetResult>> apiMembersGet;
    private ApiMembersEdit<Response<ApiMembersEditResult>> apiMembersEdit;

    /**
     * Values sent by requestApiMembersEdit. initializeViewComponents seeds them from the member,
     * and errorDescriptionsPreChecked overwrites them with any non-empty input.
     */
    private String nickname;
    /**
     * Chosen gender entry from the "gender" asset list, holding "id" (numeric text) and "value"
     * (display label).
     */
    private HashMap<String, String> selectGender;
    /**
     * The three birthdate parts are set only when all three inputs are filled, with month and day
     * zero-padded to two digits.
     */
    private String birthYear;
    private String birthMonth;
    private String birthDay;
    private String zipcode;

    /**
     * The list the gender dialog was last built from; onClickListButton indexes into it by the
     * clicked position.
     */
    private List<HashMap<String, String>> genderList;

    public static MemberInformationChangeFragment newInstance() {
        return new MemberInformationChangeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_information_change, container, false);
        // Without this, onCreateOptionsMenu is not called and the reload item never appears.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setActionBarTitle(R.string.member_information_change_title);
        // A cached member is used only if isInThePeriod accepts the "member" entry; a stale or
        // missing cache falls back to a server fetch.
        Member member = (Member) loadData("member");
        if (member != null) {
            if (isInThePeriod("member")) {
                initializeViewComponents(member);
            } else {
                requestApiMembersGet();
            }
        } else {
            requestApiMembersGet();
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The reload item is always shown as an action and refetches the member, which re-runs
        // initializeViewComponents on success.
        reloadButton = menu.add(R.string.common_reload);
        reloadButton.setIcon(R.drawable.reload_button);
        reloadButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                requestApiMembersGet();
                return true;
            }
        });
        MenuItemCompat.setShowAsAction(reloadButton, MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClickOkButton(DialogFragment dialog, String tag) {

        // Both the fetch-error and edit-success tags leave the screen; the leave-alert tag opens a
        // browser instead.
        if (tag.equals(MEMBERS_GET_ERROR)) {
            popBackStackFirst();
        } else if (tag.equals(MEMBERS_EDIT_SUCCESS)) {
            popBackStackFirst();
        } else if (tag.equals(BROWSE_LEAVE_ALERT_TAG)) {
            // Opens the leave form URL with ACTION_VIEW, so the system picks the app that displays
            // it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.LEAVE_FORM)));
            startActivity(intent);
        }

    }

    @Override
    public void onClickListButton(DialogFragment dialog, String tag, int which) {
        // which is the clicked row; it lines up with genderList because createButtonList built the
        // rows from that same list.
        if (tag.equals(GENDER_DIALOG_TAG)) {
            if (selectGender != null) {
                selectGender = null;
            }
            selectGender = genderList.get(which);
            EditText genderEditText = (EditText) getView().findViewById(R.id.memberInformationChangeGenderEditText);
            // The field shows the label, while the id stays in selectGender for the request.
            genderEditText.setText(selectGender.get("value"));
        }
    }

    private void showListDialog(String displayMessage, List<String> buttonList, String tag) {

        // A null or empty tag is replaced with a default so the dialog is always shown under some
        // tag.
        if (tag == null || tag.equals("")) {
            tag = "SIMPLE_LIST_DIALOG_TAG";
        }

        SimpleListDialogFragment dialog = SimpleListDialogFragment.newInstance(displayMessage, buttonList, true);
        dialog.setListDialogListener(this);
        dialog.show(getFragmentManager(), tag);
    }

    /**
     * 画面部品を初期化.
     * @param member 会員情報
     */
    private void initializeViewComponents(Member member) {

        /**ニックネーム.*/
        EditText nicknameEditText = (EditText) getView().findViewById(R.id.memberInformationChangeNicknameEditText);
        // Only the field value is seeded from the member; the input's text is not set here.
        if (nicknameEditText != null) {
            nickname = member.getNickname();
        }

        /**誕生日.*/
        if (member.getBirthdate() != null) {
            // Once the member has a birthdate, all three date inputs are disabled so the date can
            // be set only once from this screen.
            EditText birthYearEditText = (EditText) getView().findViewById(R.id.memberInformationChangeBirthYearEditText);
            if (birthYearEditText != null) {
                birthYearEditText.setEnabled(false);
            }

            EditText birthMonthEditText = (EditText) getView().findViewById(R.id.memberInformationChangeBirthMonthEditText);
            if (birthMonthEditText != null) {
                birthMonthEditText.setEnabled(false);
            }
            EditText birthDayEditText = (EditText) getView().findViewById(R.id.memberInformationChangeBirthDayEditText);
            if (birthDayEditText != null) {
                birthDayEditText.setEnabled(false);
            }
        }

        /**性別.*/
        EditText genderEditText = (EditText) getView().findViewById(R.id.memberInformationChangeGenderEditText);
        if (genderEditText != null) {
            // This local list shadows the field. Each entry's "id" is parsed as an int and
            // compared with the member's gender_id; if several match, the last one wins.
            List<HashMap<String, String>> genderList = ThirtyOneClubConstants.Assets.getJsonConstants(getActivity(), "gender");
            for (HashMap<String, String> gender : genderList) {
                if (Integer.parseInt(gender.get("id")) == member.getGender_id()) {
                    selectGender = gender;
                }
            }
            // Removing the key listener blocks typing, so the field works only as a picker. Both
            // the first tap (focus gain) and later taps (click) open the dialog.
            genderEditText.setKeyListener(null);
            genderEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGenderEditText();
                }
            });
            genderEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        onGenderEditText();
                    }
                }
            });
        }

        /**郵便番号.*/
        EditText zipcodeEditText = (EditText) getView().findViewById(R.id.memberInformationChangeZipcodeEditText);
        if (zipcodeEditText != null) {
            // Seeds the zipcode field value from the member, as with nickname.
            zipcode = member.getZipcode();
        }

        /**確定ボタン.*/
        Button registButton = (Button) getView().findViewById(R.id.memberInformationChangeRegistButton);
        if (registButton != null) {
            registButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty error map means the input passed, so the edit is sent; otherwise
                    // only the messages are shown and nothing is sent.
                    HashMap<String, String> errorMap = errorDescriptionsPreChecked();
                    if (errorMap.isEmpty()) {
                        requestApiMembersEdit();
                    } else {
                        updateErrors(errorMap);
                    }
                }
            });
        }

        /**リマインダーボタン.*/
        TextView reminderButton = (TextView) getView().findViewById(R.id.memberInformationReminderButton);
        if (reminderButton != null) {
            reminderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks before leaving the app for the browser; the OK is handled in
                    // onClickOkButton under BROWSE_LEAVE_ALERT_TAG.
                    showAlertDialog(getString(R.string.common_launch_browser_message), AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, BROWSE_LEAVE_ALERT_TAG);
                }
            });
        }


    }

    /**
     * エラー表示を更新.
     * @param errorMap エラーマップ
     */
    private void updateErrors(HashMap<String, String> errorMap) {
        //1. nickname
        TextView nicknameError = (TextView) getView().findViewById(R.id.memberInformationChangeNicknameErrorTextView);
        // Each of the three labels is shown with its message when its key is present and hidden
        // otherwise, so a null map hides them all. Any other keys in the map are ignored.
        if (nicknameError != null) {
            if (errorMap != null && errorMap.containsKey(NICKNAME)) {
                nicknameError.setText(errorMap.get(NICKNAME));
                nicknameError.setVisibility(View.VISIBLE);
            } else {
                nicknameError.setVisibility(View.GONE);
            }
        }

        //2. zipcode
        TextView zipcodeError = (TextView) getView().findViewById(R.id.memberInformationChangeZipcodeErrorTextView);
        if (zipcodeError != null) {
            if (errorMap != null && errorMap.containsKey(ZIPCODE)) {
                zipcodeError.setText(errorMap.get(ZIPCODE));
                zipcodeError.setVisibility(View.VISIBLE);
            } else {
                zipcodeError.setVisibility(View.GONE);
            }
        }

        //3. birthdate
        TextView birthdateError = (TextView) getView().findViewById(R.id.memberInformationChangeBirthdayErrorTextView);
        if (birthdateError != null) {
            if (errorMap != null && errorMap.containsKey(BIRTHDATE)) {
                birthdateError.setText(errorMap.get(BIRTHDATE));
                birthdateError.setVisibility(View.VISIBLE);
            } else {
                birthdateError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 日付フォーマット変換.
     * @param dateString 変換する文字列
     * @return 変換した文字列
     */
    private String formatBirthday(String dateString) {
        // Rewrites the date from the API pattern to the display pattern, both read from string
        // resources, through DateFormatter.
        String inputDatePattern = getString(R.string.common_api_date_format);
        String outputDatePattern = getString(R.string.common_ja_date_format_secure);
        return DateFormatter.changeDateFormat(dateString, inputDatePattern, outputDatePattern);
    }

    private void onGenderEditText() {
        // The gender list is reloaded on every open, so the dialog rows and genderList always come
        // from the same load.
        hideKeyboard();
        genderList = ThirtyOneClubConstants.Assets.getJsonConstants(getActivity(), "gender");
        showListDialog(null, createButtonList(genderList), GENDER_DIALOG_TAG);
    }

    private List<String> createButtonList(List<HashMap<String, String>> hashMapList) {
        // Returns null for a null list. Entries without "value" are skipped, so row positions
        // match list indices only when every entry has a value.
        List<String> buttonList = null;
        if (hashMapList != null) {
            buttonList = new ArrayList<String>();
            for (int i = 0; i < hashMapList.size(); i++ ) {
                HashMap<String, String> map = hashMapList.get(i);
                if (map != null && map.containsKey("value")) {
                    buttonList.add(map.get("value"));
                }
            }
        }
        return buttonList;
    }

    private HashMap<String, String> errorDescriptionsPreChecked() {
        // This check also commits input into the fields. An empty nickname keeps the previous
        // value and never produces an error.
        HashMap<String, String> errorMap = new HashMap<String, String>();

        //1. nickname enableチェック

        //1-1.空チェック
        EditText nicknameExt = (EditText) getView().findViewById(R.id.memberInformationChangeNicknameEditText);
        if (nicknameExt != null) {
            String nicknameString = nicknameExt.getText().toString();
            if (nicknameString != null && !nicknameString.equals("")) {
                //変更
                nickname = nicknameString;
            }
        }

        //2. zipcode enableチェック

        //2-1.空
        EditText zipcodeExt = (EditText) getView().findViewById(R.id.memberInformationChangeZipcodeEditText);
        if (zipcodeExt != null && !zipcodeExt.equals("")) {
            //2-2.桁数
            String zipcodeString = zipcodeExt.getText().toString();
            if (zipcodeString != null && !zipcodeString.equals("")) {
                // The zipcode must be exactly 7 characters: "1234567" is accepted, while
                // "123-4567" (8 characters) gives an error. An empty zipcode leaves the previous
                // value with no error.
                if (zipcodeString.length() != 7) {
                    errorMap.put(ZIPCODE, getString(R.string.error_message_invalid_length, 7));
                } else {
                    //変更
                    zipcode = zipcodeString;
                }
            }
        }

        //3. birthdate enableチェック

        //3-1.空チェック
        //3-1-1.年
        String birthYearString = null;
        EditText birthYearExt = (EditText) getView().findViewById(R.id.memberInformationChangeBirthYearEditText);
        if (birthYearExt != null) {
            birthYearString = birthYearExt.getText().toString();
        }
        //3-1-2.月
        String birthMonthString = null;
        EditText birthMonthExt = (EditText) getView().findViewById(R.id.memberInformationChangeBirthMonthEditText);
        if (birthMonthExt != null) {
            birthMonthString = birthMonthExt.getText().toString();
        }
        //3-1-3.日
        String birthDayString = null;
        EditText birthDayExt = (EditText) getView().findViewById(R.id.memberInformationChangeBirthDayEditText);
        if (birthDayExt != null) {
            birthDayString = birthDayExt.getText().toString();
        }

        // If all three parts are filled they are committed, and "3" is padded to "03" while "12"
        // stays as it is. If only some are filled, for example just the year, the birthdate error
        // is set. If all are empty, nothing changes and there is no error.
        if (birthYearString != null && !birthYearString.equals("") && birthMonthString != null && !birthMonthString.equals("") && birthDayString != null && !birthDayString.equals("")) {

            //全入力されていたら変更
            birthYear = birthYearString;

            //月が1桁だったら0を付加
            if (birthMonthString.length() == 1) {
                birthMonthString = "0" + birthMonthString;
            }
            birthMonth = birthMonthString;

            //日が1桁だったら0を付加
            if (birthDayString.length() == 1) {
                birthDayString = "0" +  birthDayString;
            }
            birthDay = birthDayString;

        } else if ((birthYearString != null && !birthYearString.equals("")) || (birthMonthString != null && !birthMonthString.equals("")) || (birthDayString != null && !birthDayString.equals(""))) {
            errorMap.put(BIRTHDATE, getString(R.string.error_message_invalid_birthdate));
        }

        return errorMap;
    }

    /**
     * ApiConnector停止.
     */
    private void cancelApiConnector() {
        // Only one request runs at a time. Destroying both loader ids matters because initLoader
        // reuses an existing loader with the same id, which would skip onCreateLoader and ignore
        // the new arguments.
        if (apiMembersGet != null) {
            apiMembersGet.cancel();
            apiMembersGet = null;
        }
        if (apiMembersEdit != null) {
            apiMembersEdit.cancel();
            apiMembersEdit = null;
        }
        getLoaderManager().destroyLoader(API_ID.MEMBERS_GET.ordinal());
        getLoaderManager().destroyLoader(API_ID.MEMBERS_EDIT.ordinal());
    }

    /**
     * 会員情報取得.
     */
    private void requestApiMembersGet() {
        cancelApiConnector();
        // The progress dialog is hidden at the start of finishApiConnector.
        showProgressDialog(null);
        Bundle args = new Bundle();
        getLoaderManager().initLoader(API_ID.MEMBERS_GET.ordinal(), args, apiMembersGetCallbacks);
    }

    /**
     * 会員情報更新
     */
    private void requestApiMembersEdit() {
        cancelApiConnector();
        showProgressDialog(null);
        Bundle args = new Bundle();
        // Only non-empty values become arguments. The gender id is sent as an int parsed from the
        // map's text.
        if (nickname != null && !nickname.equals("")) {
            args.putString(NICKNAME, nickname);
        }
        if (selectGender != null && selectGender.containsKey("id")) {
            args.putInt(GENDER_ID, Integer.valueOf(selectGender.get("id")));
        }
        if (zipcode != null && !zipcode.equals("")) {
            args.putString(ZIPCODE, zipcode);
        }
        //3-3.空のチェック
        if (birthYear != null && !birthYear.equals("")
                && birthMonth != null && !birthMonth.equals("")
                && birthDay != null && !birthDay.equals("")) {
            // Joins the padded parts into year-month-day form; for example 1990, "03" and "07"
            // give "1990-03-07".
            args.putString(BIRTHDATE, birthYear + "-" + birthMonth + "-" + birthDay);
        }

        getLoaderManager().initLoader(API_ID.MEMBERS_EDIT.ordinal(), args, apiMembersEditCallbacks);
    }

    /** APIコールバック. */
    private LoaderManager.LoaderCallbacks<Response<ApiMembersGetResult>> apiMembersGetCallbacks = new LoaderManager.LoaderCallbacks<Response<ApiMembersGetResult>>() {

        @Override
        public Loader<Response<ApiMembersGetResult>> onCreateLoader(int id, Bundle args) {
            // Keeps the loader so cancelApiConnector can cancel it.
            apiMembersGet = new ApiMembersGet<Response<ApiMembersGetResult>>(getActivity());
            return apiMembersGet;
        }

        @Override
        public void onLoadFinished(final Loader<Response<ApiMembersGetResult>> loader, final Response<ApiMembersGetResult> data) {
            // Posting to a Handler moves the dialog and view work out of onLoadFinished and runs
            // it after the callback returns.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    finishApiConnector(loader, data);
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<Response<ApiMembersGetResult>> loader) {
            // nothing
        }
    };

    /** APIコールバック. */
    private LoaderManager.LoaderCallbacks<Response<ApiMembersEditResult>> apiMembersEditCallbacks = new LoaderManager.LoaderCallbacks<Response<ApiMembersEditResult>>() {

        @Override
        public Loader<Response<ApiMembersEditResult>> onCreateLoader(int id, Bundle args) {
            apiMembersEdit = new ApiMembersEdit<Response<ApiMembersEditResult>>(getActivity());
            // Only the keys that requestApiMembersEdit put into the Bundle are copied onto the
            // request.
            if (args != null) {
                if (args.containsKey(NICKNAME))
                    apiMembersEdit.setNickname(args.getString(NICKNAME));
                if (args.containsKey(GENDER_ID))
                    apiMembersEdit.setGenderId(args.getInt(GENDER_ID));
                if (args.containsKey(ZIPCODE))
                    apiMembersEdit.setZipcode(args.getString(ZIPCODE));
                if (args.containsKey(BIRTHDATE))
                    apiMembersEdit.setBirthdate(args.getString(BIRTHDATE));
            }
            return apiMembersEdit;
        }

        @Override
        public void onLoadFinished(final Loader<Response<ApiMembersEditResult>> loader, final Response<ApiMembersEditResult> data) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    finishApiConnector(loader, data);
                }
            });
        }

        @Override
        public void onLoaderReset(Loader<Response<ApiMembersEditResult>> loader) {
            // nothing
        }
    };

    /**
     * APIコールバック処理.
     * @param loader ローダー
     * @param data レスポンスデータ
     * @param <T> Apiクラス
     */
    private <T> void finishApiConnector(T loader, T data) {
        hideProgressDialog();

        // Dispatch uses the exact runtime class of the loader, so a subclass of either loader
        // would match neither branch.
        if (loader.getClass() == ApiMembersGet.class) {
            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    Response<ApiMembersGetResult> response = (Response<ApiMembersGetResult>) data;
                    // The views are refreshed only for status 200 with a member in the contents;
                    // any other success response leaves the screen unchanged.
                    if (response.getHttpStatus() == 200 && response.getResult() != null && response.getResult().getContents() != null
                            && ((ApiMembersGetResult)response.getResult().getContents()).getMember() != null) {
                        Member member = ((ApiMembersGetResult)response.getResult().getContents()).getMember();
                        // 会員情報保存
                        saveData("member", member);
                        //初期化
                        initializeViewComponents(member);
                    }
                }
                @Override
                public void errorProcess(String errorMessage) {
                    // Falls back to a local message when the response carries none.
                    if (errorMessage == null) {
                        errorMessage = getString(R.string.member_edit_get_error);
                    }
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);
                }
            });
        } else if (loader.getClass() == ApiMembersEdit.class) {
            apiConnectorFinishProcess(data, new ApiConnectorFinishInterface() {
                @Override
                public void successProcess() {
                    // 保存済みの会員情報を取得する
                    Member member = (Member) loadData("member");

                    // メンバー情報を変更にあわせて作り変える
                    member.setNickname(nickname);
                    // The cached member is patched with the same values that were sent, so the
                    // cache matches the edit without a refetch. The nickname is copied
                    // unconditionally.
                    if (selectGender != null && selectGender.containsKey("id")) {
                        member.setGender_id(Integer.parseInt(selectGender.get("id")));
                    }
                    if (zipcode != null && !zipcode.equals("")) {
                        member.setZipcode(zipcode);
                    }
                    if (birthYear != null && !birthYear.equals("")
                            && birthMonth != null && !birthMonth.equals("")
                            && birthDay != null && !birthDay.equals("")) {
                        member.setBirthdate(birthYear + "-" + birthMonth + "-" + birthDay);
                    }

                    // メンバー情報を保存
                    saveData("member", member);

                    // 編集完了ダイアログを出す
                    showAlertDialog(getString(R.string.member_edit_success), AlertDialogFragment.ALERT_BUTTON_TYPE.OK, MEMBERS_EDIT_SUCCESS);

                    // エラーを非表示にする
                    updateErrors(null);
                }
                @Override
                public void errorProcess(String errorMessage) {
                    // エラーダイアログを出す
                    if (errorMessage == null) {
                        errorMessage = getString(R.string.member_edit_edit_error);
                    }
                    showAlertDialog(errorMessage, AlertDialogFragment.ALERT_BUTTON_TYPE.OK);

                    // dataからエラーを取得
                    Response<ApiMembersEditResult> response = (Response<ApiMembersEditResult>) data;
                    // Field errors from the server are shown under the inputs in addition to the
                    // dialog, as long as their keys match nickname, zipcode or birthdate.
                    if (response != null && response.getResult() != null && response.getResult().getError() != null) {
                        HashMap<String,String> errorMap = response.getResult().getError().getDescriptions();
                        updateErrors(errorMap);
                    }
                }
            });
        }
    }

}
