/*
 * Shows a campaign page full-screen in a web view and hides the host's action bar from onCreate
 * until onDestroyView. newInstance packs a URL and a campaign type into the arguments.
 * onCreateView wires the close button and the progress callback, and onStart then loads the URL
 * with an X-Auth-Token header. The close button returns to the previous screen, but the
 * flavor-contest type first asks for confirmation in a dialog. The nested enum maps each campaign
 * type to the integer that is passed in the arguments.
 */
package jp.co.wellera.android.thirtyoneclub.fragment.membership;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.NavigationDrawerActivity;
import jp.co.wellera.android.thirtyoneclub.dialog.BasicDialog;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.widget.MyWebView;

/*
 * 30クラブ > 会員証 > キャンペーン
 * 30クラブでのキャンペーンバナー押下時
 * にフルスクリーンでwebviewを表示する
 */
public class CampaignFragment extends Fragment implements View.OnClickListener, MyWebView.WebViewCallback {

    public static final String TAG = CampaignFragment.class.getSimpleName();
    public static final String ARG_URL = "arg_url";
    public static final String ARG_CAMPAIGN_TYPE = "arg_campaign_type";

    private ImageView  mCloseButton;
    private MyWebView  mWebView;
    private ProgressBar mProgressBar;

    private String mUrl;
    /**
     * The map is reused on every onStart, and put replaces the single header, so the map never
     * grows past one entry.
     */
    private Map<String, String> mExtraHeaders = new HashMap<String, String>();
    /**
     * Stays 0 when there are no arguments, and 0 matches neither enum value, so closing goes
     * straight back without a dialog.
     */
    private int campaignType;

    public static CampaignFragment newInstance(String url, int campaignType) {
        CampaignFragment fragment = new CampaignFragment();
        Bundle args               = new Bundle();
        args.putString(ARG_URL, url);
        args.putInt(ARG_CAMPAIGN_TYPE, campaignType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a NavigationDrawerActivity; any other host makes this cast throw
        // ClassCastException.
        NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
        if (activity != null) {
            activity.setActionBarVisibility(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view      = layoutInflater.inflate(R.layout.fragment_campaign, viewGroup, false);
        mCloseButton   = view.findViewById(R.id.btn_close);
        mWebView       = view.findViewById(R.id.webview);
        mProgressBar   = view.findViewById(R.id.progress_bar);

        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            campaignType = getArguments().getInt(ARG_CAMPAIGN_TYPE);
        }
        initWidgets();
        return view;
    }

    private void initWidgets() {
        mCloseButton.setOnClickListener(this);
        mWebView.setWebChromeClientCallBack(this);
        // The bar stays hidden until onProgressChanged reports a value below 100.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment becomes visible again, so the page is reloaded with
        // whatever token is current at that moment.
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_URL);
            if (!TextUtils.isEmpty(mUrl)) {
                // If neither token is stored, the header is still sent, with an empty value.
                String token = "";
                // The full token is preferred, and the temporary token is used only when the full
                // one is empty.
                if (!TextUtils.isEmpty(AuthenticateManager.getToken(getContext()))) {
                    token = AuthenticateManager.getToken(getContext());
                } else if (!TextUtils.isEmpty(AuthenticateManager.getTempToken(getContext()))) {
                    token = AuthenticateManager.getTempToken(getContext());
                }
                mExtraHeaders.put("X-Auth-Token", token);
                mWebView.loadUrl(mUrl, mExtraHeaders);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close && getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (CampaignType.FlavorContest.getValue().intValue() == campaignType) {
                BasicDialog basicDialog = BasicDialog.newInstance(null, getString(R.string.flavor_dialog_message), 0);
                // Only the positive button leaves the page; any other button just closes the
                // dialog. The activity captured in the lambda is the one seen at click time.
                basicDialog.setOnclickListener((dialog, which, obj) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        activity.onBackPressed();
                    }
                });
                basicDialog.show(activity.getSupportFragmentManager(), BasicDialog.class.getSimpleName());
            } else {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NavigationDrawerActivity activity = (NavigationDrawerActivity ) getActivity();
        if (activity != null) {
            activity.setActionBarVisibility(true);
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        // 100 counts as fully loaded, so the bar is hidden; every lower value shows it.
        if (progress >= 100) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public enum CampaignType {

        /**
         * These numbers are the values given to newInstance and compared in onClick, for example 2
         * for FlavorContest.
         */
        Campaign(1),
        FlavorContest(2);;

        private Integer num;

        CampaignType(Integer num) {
            this.num = num;
        }
        public Integer getValue() {
            return num;
        }
    };
}
