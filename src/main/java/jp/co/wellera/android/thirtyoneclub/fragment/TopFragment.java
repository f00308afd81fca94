/*
 * Shows the top screen, hides the action bar, clears cached info data, and wires a login button, a
 * guest button and two links that ask for confirmation before opening a web page. It also runs
 * measurement consent: the preference "appsflyer_permission_dialog" defaults to true, so the first
 * visit shows a dialog whose two buttons set that flag to false and record the choice in
 * "appsflyer_permission". startAppsFlyer starts the SDK only when that choice is true, either
 * right after consent or on later visits. The preference fields are set in onActivityCreated
 * before the dialog callbacks or startAppsFlyer read them.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.appsflyer.AppsFlyerLib;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.activity.LoginActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignOptionsActivity;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.RoundCornerDialog;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;

/**
 * トップ画面のフラグメントクラス
 *
 */
public class TopFragment extends BaseFragment {

    /**
     * OK in the confirmation dialog with this tag opens the registration inquiry page.
     */
    private static final String ALERT_TAG_REGIST_INQUIRY_DESCRIPTION = "ALERT_TAG_REGIST_INQUIRY_DESCRIPTION";
    /**
     * OK in the confirmation dialog with this tag opens the phone transmission description page.
     */
    private static final String ALERT_TAG_TRANSMISSION_PHONE_DESCRIPTION = "ALERT_TAG_TRANSMISSION_PHONE_DESCRIPTION";

    /**
     * Assigned in onActivityCreated and read by startAppsFlyer, which therefore must not run
     * before that.
     */
    private SharedPreferences sharedPref;
    /**
     * Created once and reused by both consent dialog callbacks.
     */
    private SharedPreferences.Editor editor;


    public static TopFragment newInstance() {

        TopFragment fragment = new TopFragment();
        return fragment;
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = null;

        ret = inflater.inflate(R.layout.fragment_top, container, false);

        return ret;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // アクションバーを非表示
        ((MainActivity)getActivity()).hideActionBar();
        setDisplayHomeAsUpEnabled(false);

        // -------------------------------------------------------------------------------------------
        // キャッシュデータの削除
        // -------------------------------------------------------------------------------------------
        InfoManager.deleteAllCache(getActivity());

        // -------------------------------------------------------------------------------------------
        // ログインボタン
        // -------------------------------------------------------------------------------------------
        Button loginButton = (Button) getView().findViewById(R.id.topLoginButton);
        if(loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceActivity(LoginActivity.class);
                }
            });
        }

        // -------------------------------------------------------------------------------------------
        // リンク
        // -------------------------------------------------------------------------------------------
        TextView registInquiryLinkTextView = (TextView)getView().findViewById(R.id.topRegistInquiryDescriptionTextView);
        if (registInquiryLinkTextView != null) {
            registInquiryLinkTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK_CANCEL gives a cancel choice; only OK is handled, in onClickOkButton.
                    showAlertDialog(getString(R.string.common_launch_browser_message), AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, ALERT_TAG_REGIST_INQUIRY_DESCRIPTION);
                }
            });
        }
        TextView transmissionPhoneDescriptionTextView = (TextView)getView().findViewById(R.id.topTransmissionPhoneDescriptionTextView);
        if (transmissionPhoneDescriptionTextView != null) {
            transmissionPhoneDescriptionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlertDialog(getString(R.string.common_launch_browser_message), AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, ALERT_TAG_TRANSMISSION_PHONE_DESCRIPTION);
                }
            });
        }

        // -------------------------------------------------------------------------------------------
        // 非会員の方ボタン
        // -------------------------------------------------------------------------------------------
        Button guestsButton = (Button) getView().findViewById(R.id.topGuestsButton);
        if(guestsButton != null) {
            guestsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceActivity(SignOptionsActivity.class);
                }
            });
        }

        // 計測許諾ダイアログを表示するかどうかを取得
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = sharedPref.edit(); // 保存用
        // Defaults to true, so the consent dialog appears until one of its buttons has been
        // pressed.
        boolean isDialog = sharedPref.getBoolean("appsflyer_permission_dialog", true);
        if (isDialog) {
            requestAppsFlyerPermission();
        } else {
            // Consent was already answered; startAppsFlyer checks the stored answer before
            // starting.
            startAppsFlyer();
        }
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onStart() {
        super.onStart();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onPause() {
        super.onPause();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*(non-Javadoc) {@inheritDoc} */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * OKボタンが押下されたときの処理
     */
    @Override
    public void onClickOkButton(DialogFragment dialog, String tag) {
        // ダイアログのOK押下　-> ブラウザ起動
        if (tag.equals(ALERT_TAG_REGIST_INQUIRY_DESCRIPTION)) {
            // getWebUrl builds the address from the constant; the page opens via any app that
            // handles ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.THIRTY_ONE_CLUB)));
            startActivity(intent);
        } else if (tag.equals(ALERT_TAG_TRANSMISSION_PHONE_DESCRIPTION)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(ThirtyOneClubConstants.WEB.URL.TRANSMISSION_PHONE_DESCRIPTION)));
            startActivity(intent);
        }
    }

    /**
     *  アプリ計測許諾の確認ダイアログを表示
     */
    private void requestAppsFlyerPermission() {
        RoundCornerDialog dialog = new RoundCornerDialog.Builder(requireContext())
                .setContent(getString(R.string.app_flyer_permission))
                .setBoldCancel(true)
                .setPositiveButton(getString(R.string.nav_back_to_top_dialog_confirm))
                .setNegativeButton(getString(R.string.nav_back_to_top_dialog_cancel))
                .setOnClickListener(new RoundCornerDialog.Builder.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // Setting the flag to false stops the dialog from appearing again on later
                        // visits.
                        editor.putBoolean("appsflyer_permission_dialog", false).apply();
                        editor.putBoolean("appsflyer_permission", true).apply();
                        // apply updates the in-memory preferences at once, so startAppsFlyer reads
                        // the true just written and starts the SDK.
                        startAppsFlyer();
                    }

                    @Override
                    public void onNegativeClick() {
                        // A declined consent is also final: the dialog is not shown again and the
                        // SDK never starts.
                        editor.putBoolean("appsflyer_permission_dialog", false).apply();
                        editor.putBoolean("appsflyer_permission", false).apply();
                    }
                })
                .create();
        // Not cancelable, so it closes only through one of the two buttons and a choice is always
        // stored.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * アプリ計測開始
     */
    private void startAppsFlyer() {
        // Defaults to false, so the SDK starts only after an explicit positive answer.
        Boolean isAllow = sharedPref.getBoolean("appsflyer_permission", false);
        if (isAllow) {
            AppsFlyerLib.getInstance().start(requireContext());
        }
    }

}
