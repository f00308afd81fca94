package jp.co.wellera.android.thirtyoneclub.fragment;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MembershipActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MessageActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MyShopActivity;
import jp.co.wellera.android.thirtyoneclub.activity.SignUpActivity;
import jp.co.wellera.android.thirtyoneclub.adapter.list.MessageListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.api.loader.ApiMembersCondition;
import jp.co.wellera.android.thirtyoneclub.api.model.Condition;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.model.TopImage;
import jp.co.wellera.android.thirtyoneclub.api.model.Version;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiMembersConditionResult;
import jp.co.wellera.android.thirtyoneclub.api.task.ApiAsyncTaskCallback;
import jp.co.wellera.android.thirtyoneclub.api.task.ApiMembersDeviceAsyncTask;
import jp.co.wellera.android.thirtyoneclub.base.BaseApiAsyncTask;
import jp.co.wellera.android.thirtyoneclub.base.BaseFragment;
import jp.co.wellera.android.thirtyoneclub.base.ContainedMenuFragment;
import jp.co.wellera.android.thirtyoneclub.base.NavigationDrawerActivity;
import jp.co.wellera.android.thirtyoneclub.binding.BottomMenuViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.MainViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.MessageListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.binding.TopIcemileListItemViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetMessageListResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;
import jp.co.wellera.android.thirtyoneclub.databinding.FragmentMainBinding;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.AlertDialogFragment;
import jp.co.wellera.android.thirtyoneclub.fragment.dialog.RoundCornerDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.membership.CampaignFragment;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;
import jp.co.wellera.android.thirtyoneclub.util.ActivityUtils;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.DateFormatter;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;
import jp.co.wellera.android.thirtyoneclub.util.VersionCheckUtility;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * メインメニュー画面
 */
public class MainFragment extends ContainedMenuFragment
    implements LoaderManager.LoaderCallbacks<Response<ApiMembersConditionResult>>
    , ApiAsyncTaskCallback
    , MessageListItemViewModel.ViewHandler
    , MainViewModel.ViewHandler
    , TopIcemileListItemViewModel.ViewHandler
    , MainNavigation {

    /**
     * Log tag; SAsyncTask also reads it through its fragment reference when the instance id
     * request fails.
     */
    private String TAG = MainFragment.class.getSimpleName();
    
    /**
     * Bundle key that carries the formatted save time of the cached message list to
     * onCreateLoader; an empty string means there is no cached list.
     */
    private static final String MESSAGE_DATETIME = "MESSAGE_DATETIME";
    /**
     * Alert tags are passed to showAlertDialog and compared in the onClick overrides, so each
     * button press is routed by the alert that raised it.
     */
    private static final String ALERT_TAG_NOT_SETTING_MYSHOP = "ALERT_TAG_NOT_SETTING_MYSHOP";
    private static final String ALERT_TAG_RECEIVE_MESSAGE = "ALERT_TAG_RECEIVE_MESSAGE";
    private static final String ALERT_TAG_INVALID_CELLPHONE = "ALERT_TAG_INVALID_CELLPHONE";
    private static final String ALERT_TAG_INVALID_EMAIL = "ALERT_TAG_INVALID_EMAIL";
    /**
     * The two update tags share the store button but differ on Cancel: the condition-check one
     * reruns checkConditionInfo, the other reruns visibledProcesses.
     */
    private static final String ALERT_TAG_ANY_UPDATE_FOR_CONDITION_CHECK = "ALERT_TAG_ANY_UPDATE_FOR_CONDITION_CHECK";
    private static final String ALERT_TAG_ANY_UPDATE_FOR_VISIBLED = "ALERT_TAG_ANY_UPDATE_FOR_VISIBLED";

    
    // API接続インスタンス
    private ApiMembersCondition<Response<ApiMembersConditionResult>> apiGetStatus = null;
    
    /**
     * Starts true, so checkConditionInfo shows no account alert until visibledProcesses clears it
     * just before requesting the condition; checkConditionInfo sets it back to true before
     * alerting, so each request yields at most one alert.
     */
    private boolean isShowedInvalidAuthAlert = true;
    /**
     * Set when the condition API reports an error, so the next visibledProcesses pass does not
     * immediately request again; that pass resets it, and a later pass may retry.
     */
    private boolean isStatusCheckError = false;


    /**
     * Static, so it is shared by every instance; true makes the next resume send the device token,
     * success sets it false, and setIsGCMRegist lets other code force a resend.
     */
    private static boolean isGCMRegist = true;
    /**
     * Id recorded in onCreateLoader for cancelApiConnector's destroyLoader;
     * requestApiGetStatusInfo only ever starts id 0.
     */
    private int loaderId;

    /**
     * Created once per fragment instance in onCreateView and reused when the view is recreated, so
     * campaign and loading state outlive the view.
     */
    private MainViewModel mMainViewModel;

    /**
     * Assigned in visibledProcesses; the message fetch callback, the consent dialog and
     * startAppsFlyer read sharedPref and editor later.
     */
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;

    private FragmentMainBinding myBinding;

    /**
     * Latest message list, taken from the cache or the network, read by doSetupDisplayMessageItem
     * and doShowMenuBadge.
     */
    private ArrayList<GetMessageListResult.Result.Message> myMessageList;

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding root is the view returned below; the other methods later reach the same
        // views through myBinding or DataBindingUtil.bind(getView()).
        myBinding = FragmentMainBinding.inflate(inflater, container, false);
        View v = myBinding.getRoot();

        // The null check keeps the existing view model when the view is recreated for the same
        // fragment instance.
        if (mMainViewModel == null) {
            mMainViewModel = new MainViewModel(getContext(), this);
        }

        // Falls back to inflating the layout directly if the binding has no root.
        return v != null ? v : inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assumes the host is MainActivity; the cast throws for any other host.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            Resources res = getResources();
            Drawable drawable = res.getDrawable(R.drawable.actionbar_logo_background);
            actionBar.setBackgroundDrawable(drawable);
        }

        setHasOptionsMenu(true);

        // First pass of the startup checks; the Cancel handlers for the message and update prompts
        // call it again to continue past the prompt that interrupted it.
        visibledProcesses();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The RECEIVE_MESSAGE preference records a push that arrived while the receiver was not
        // registered; showGcmMessageAlert clears it, so the prompt appears once.
        boolean messageFlag = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean("RECEIVE_MESSAGE", false);
        if (messageFlag) {
            showGcmMessageAlert();
        }

        // While started, the drawer host shows an empty title and its navigation menu; onStop
        // hides the menu again.
        final NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();

        if (activity != null) {
            activity.setToolbarTitle("");
            activity.setNavigationMenuVisibility(true);
        }
    }



    @Override
    public void onResume() {
        super.onResume();

        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // paused are missed here and depend on the preference flag checked in onStart and
        // visibledProcesses.
        IntentFilter filter = new IntentFilter();
        filter.addAction("RECEIVE_MESSAGE");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);

        // Clears the stored message badge count, then sets the launcher badge to the stored update
        // count, which defaults to 0 when absent.
        SPUtils.remove(getContext(), "message_badge_count");

        int badgeCount = (Integer) SPUtils.get(getContext(), "update_badge_count", 0);
        ShortcutBadger.applyCount(getContext(), badgeCount);

        NotificationManager notificationManager =
                (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancels the notification posted under this fixed id once the home screen is visible.
            notificationManager.cancel(36865);
        }

        sendDeviceToken();
    }

    /**
     * Snapshot of the system notification permission taken by sendDeviceToken; SAsyncTask reads it
     * to choose between a null token and a Firebase token, and success stores it as
     * push_setting_status.
     */
    boolean notificationEnabled;
    private void sendDeviceToken() {
        boolean pushStatus = (Boolean) SPUtils.get(getContext(), "push_setting_status", true);
        notificationEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        // Registers on the first resume, or when the system setting differs from the stored one:
        // stored true with notifications now disabled gives false != true, so it registers;
        // success then stores false and later resumes skip it.
        if(isGCMRegist || notificationEnabled != pushStatus) {
            registerInBackground();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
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

    // ローカルブロードキャストのレシーバ
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only RECEIVE_MESSAGE is added to the filter, so this check passes for every
            // broadcast this receiver gets.
            if (action.equals("RECEIVE_MESSAGE")) {
                showGcmMessageAlert();
            }
        }
    };

    /**
     * オーバライドBaseFragment
     */

    @Override
    public void onClickOkButton(DialogFragment fragment, String alertTag) {
        // OK on the message prompt shows the spinner and refetches messages; OK on the
        // not-set-shop alert replaces the activity with the shop screen.
        super.onClickOkButton(fragment, alertTag);

        if (alertTag.equals(ALERT_TAG_RECEIVE_MESSAGE)) {
            myBinding.getVm().isLoading.set(true);
            doRequestServiceGetMessageList();
        } else if(alertTag.equals(ALERT_TAG_NOT_SETTING_MYSHOP)) {
            this.replaceActivity(MyShopActivity.class);
        }
    }

    /**
     * オーバライドBaseFragment
     */
    @Override
    public void onClickReSettingButton(DialogFragment fragment, String alertTag) {

        // Only the invalid-phone alert has this button; it opens SMS sign-up in the main container
        // and shows the action bar again.
        if (alertTag.equals(ALERT_TAG_INVALID_CELLPHONE)) {
            // 電話番号設定画面へ
            replaceFragment(R.id.mainContent, SignUpInputSmsFragment.newInstance(), true);
            ((MainActivity) getActivity()).showActionBar();
        }
    }

    /**
     * オーバライドBaseFragment
     */
    @Override
    public void onClickRetransmitButtonListener(DialogFragment fragment, String alertTag) {

        // The invalid-email alert's button opens the address update screen the same way.
        if (alertTag.equals(ALERT_TAG_INVALID_EMAIL)) {
            // メールアドレス変更画面へ
            replaceFragment(R.id.mainContent, MailAddressUpdateFragment.newInstance(), true);
            ((MainActivity) getActivity()).showActionBar();
        }
    }

    /**
     * オーバライドBaseFragment
     */
    @Override
    public void onClickStoreButtonListener(DialogFragment fragment, String alertTag) {

        // Both update alerts send the user to the store listing.
        if (alertTag.equals(ALERT_TAG_ANY_UPDATE_FOR_CONDITION_CHECK) || alertTag.equals(ALERT_TAG_ANY_UPDATE_FOR_VISIBLED)) {
            VersionCheckUtility.getInstance().showPlayStoreFor31club();
        }
    }

    /**
     * オーバライドBaseFragment
     */
    @Override
    public void onClickCancelButton(DialogFragment fragment, String alertTag) {
        // The update prompts zero the stored version status before they show, so rerunning the
        // check here goes past the update branch and no loop occurs.
        if (alertTag.equals(ALERT_TAG_RECEIVE_MESSAGE)) {
            visibledProcesses();
        }else if (alertTag.equals(ALERT_TAG_ANY_UPDATE_FOR_CONDITION_CHECK)) {
            checkConditionInfo();
        }else if (alertTag.equals(ALERT_TAG_ANY_UPDATE_FOR_VISIBLED)) {
            visibledProcesses();
        }
    }

    /**
     * API非同期処理 (LoaderManager.LoaderCallbacks<Response<ApiMembersConditionResult>>)
     */

    // Loaderの生成
    @Override
    public Loader<Response<ApiMembersConditionResult>> onCreateLoader(int id, Bundle args) {
        // Only requestApiGetStatusInfo starts this loader, and it always passes args; without args
        // no loader is created.
        if (args == null) {
            return null;
        }

        // Remembered so cancelApiConnector destroys the same loader later.
        loaderId = id;

        // API接続準備
        apiGetStatus = new ApiMembersCondition<>(getActivity());
        // 取得済みメッセージリストの最終の日時が設定されていれば設定する
        if (!args.getString(MESSAGE_DATETIME).equals("")) {
            // Sends the time of the cached message list with the condition request only when one
            // exists.
            apiGetStatus.setLastMessageRequestDatetime(args.getString(MESSAGE_DATETIME));
        }
        return apiGetStatus;
    }

    // Loaderの処理の終了時
    @Override
    public void onLoadFinished(@NonNull Loader<Response<ApiMembersConditionResult>> loader, final Response<ApiMembersConditionResult> data) {
        // Defers the handling to a later turn of this thread's message loop, outside the loader
        // callback, where finishApiConnector hides the progress dialog and may show alerts.
        new Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        finishApiConnector(loader, data);
                    }
                }
        );
    }

    // Loaderのリセット時
    @Override
    public void onLoaderReset(Loader<Response<ApiMembersConditionResult>> loader) {
    }

    @Override
    public void onMessageItemClicked(GetMessageListResult.Result.Message message) {
        // Hides the message badge on the bottom menu and persists the hidden state before opening
        // the detail screen.
        FragmentMainBinding fb = (FragmentMainBinding) DataBindingUtil.bind(getView());
        if(fb != null){
            fb.menu.getVm().isShowBagdgeMessage.set(false);
            SPUtils.put(getContext(),"show_message_badge",false);
        }

        Intent intent = new Intent(getActivity(), MessageActivity.class);
        // The selected message goes to MessageActivity as an extra under MessageDetailFragment's
        // key.
        intent.putExtra(MessageDetailFragment.MESSAGE, message);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_slide_top_enter, R.anim.activity_hold);
    }

    @Override
    public void onIcemileItemClicked() {
        startActivity(new Intent(getActivity(), MembershipActivity.class));
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold);
        }
    }

    @Override
    public void onIcemileButtonClicked() {
        Intent intent = new Intent(getActivity(), SignUpActivity.class);
        // This action is set on the sign-up intent, as the login reminder dialog also does.
        intent.setAction("GENUINE_SIGN_UP");
        startActivity(intent);
    }

    /**
     * API処理のキャンセル
     */
    private void cancelApiConnector() {
        // Cancels the in-flight request and destroys the loader, so only one condition request can
        // deliver a result.
        if (apiGetStatus != null) {
            apiGetStatus.cancel();
            apiGetStatus = null;
        }
        getLoaderManager().destroyLoader(loaderId);
    }

    /**
     * ユーザステータス情報取得APIのリクエスト
     */
    private void requestApiGetStatusInfo() {
        // 他のAPI接続を切断
        cancelApiConnector();

        // 読み込み中ダイアログ表示
        showProgressDialog(null);

        // cacheDate stays empty when the message cache has no save time, so the loader omits the
        // last-request parameter.
        String cacheDate = "";
        long time = getCacheTime("messages2");
        if(time > 0) {
            // A save time of, say, 1700000000000 ms becomes a Date and is formatted with the API
            // date-time string resource.
            final String apiDateTimeFormat = getString(R.string.common_api_date_time_format);
            cacheDate = DateFormatter.dateToString(new Date(time), apiDateTimeFormat);
        }

        Bundle args = new Bundle();
        args.putString(MESSAGE_DATETIME, cacheDate);

        // restartLoader drops any existing loader with id 0 and calls onCreateLoader with these
        // args.
        getLoaderManager().restartLoader(0, args, this);
    }

    /**
     * API接続が終了した場合の処理
     */
    private void finishApiConnector(Loader<Response<ApiMembersConditionResult>> loader, final Response<ApiMembersConditionResult> data) {
        // API接続終了宣言
        hideProgressDialog();

        // The base-class helper decides whether the response counts as success or error and calls
        // the matching method below.
        apiConnectorFinishProcess(data, new BaseFragment.ApiConnectorFinishInterface() {
            @Override
            public void successProcess() {
                // Saving under "status" also updates the cache time that isInThePeriod("status")
                // checks; top images are saved only when a condition came back.
                if (data.getResult() != null && data.getResult().getContents() != null) {
                    Condition condition = null;
                    if (data.getResult().getContents().getCondition() != null) {
                        condition = data.getResult().getContents().getCondition();
                        // 条件情報更新
                        saveData("status", condition);

                        if (data.getResult().getContents().getTopImages() != null) {
                            ArrayList<TopImage> topImages = data.getResult().getContents().getTopImages();
                            saveData("top_images", topImages);
                        }
                        // The error flag is cleared only when a condition is present; a success
                        // without one leaves it unchanged.
                        isStatusCheckError = false;
                    }
                }
            }

            @Override
            public void errorProcess(String errorMessage) {
                // Consumed by the next visibledProcesses pass, which then skips the condition
                // request once.
                isStatusCheckError = true;
            }
        });

        // Runs after both success and error, using whatever condition is cached, which after an
        // error may be an older one.
        checkConditionInfo();
    }

    private void visibledProcesses() {
        // The version record is kept by InfoManager, not by the fragment cache that holds the
        // condition and messages.
        Version version = (Version) InfoManager.loadData(getActivity(), "version");

        sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = sharedPref.edit();

        boolean messageFlag = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean("RECEIVE_MESSAGE", false);

        Condition condition = (Condition) this.loadData("status");
        // A cached condition whose phone check is 0 counts as expired, so that case always leads
        // to a condition refresh on this path unless the error flag is set.
        boolean isInThePeriod = this.isInThePeriod("status");

        if (condition != null && condition.getValid_cellphone() == 0) {
            isInThePeriod = false;
        }

        // Only one branch runs per pass, in order: update prompt, then message prompt, then
        // condition refresh; with version status 2 and a pending message, the first pass shows the
        // update, Cancel reruns with status 0 and shows the message prompt, and its Cancel reaches
        // the refresh check.
        if (condition != null && version != null && version.getStatus() == 2) {
            version.setStatus(0);
            // Status is zeroed and saved before the prompt, so the prompt's Cancel rerun skips
            // this branch.
            InfoManager.saveData(getActivity(), "version", version);

            VersionCheckUtility.getInstance().showAnyUpdateAlert(this, ALERT_TAG_ANY_UPDATE_FOR_VISIBLED);
        } else if (messageFlag) {
            showGcmMessageAlert();
        } else if (!isInThePeriod && !isStatusCheckError) {
            // データキャッシュ有効期限切れ時はAPI接続を優先実施
            isShowedInvalidAuthAlert = false;
            // Clearing the flag first arms the account alerts that checkConditionInfo shows once
            // this request finishes.
            requestApiGetStatusInfo();
        } else {
            // Reached when the cache is still valid or the previous request failed; resetting the
            // error flag lets a later pass retry.
            isStatusCheckError = false;
        }

        // The view model, bottom menu and a new adapter are bound again on every pass, including
        // the reruns from Cancel.
        mMainViewModel.setViewHandler(this);
        myBinding.setVm(mMainViewModel);

        if ( myBinding.refreshLayout != null ) {
            // Sets the two colours the pull-to-refresh spinner cycles through.
            myBinding.refreshLayout.setColorSchemeColors(0xffe12991, 0xff034ea2);
        }

        BottomMenuViewModel mBottomMenuViewModel = new BottomMenuViewModel(getContext());
        mBottomMenuViewModel.setMenuViewHandler(this);
        myBinding.menu.setVm(mBottomMenuViewModel);

        MessageListViewAdapter messageListViewAdapter = new MessageListViewAdapter(getContext());
        messageListViewAdapter.setViewHandler(this);
        messageListViewAdapter.setIcemileViewHandler(this);
        myBinding.recyclerView.setAdapter(messageListViewAdapter);
        myBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        GetMessageListResult.Result message = null;
        // If nothing is cached under messages2, message is null and reading its list throws; the
        // catch treats that the same as an empty cache.
        try {
            message = (GetMessageListResult.Result) this.loadData("messages2");
            myMessageList = message.messages;
        } catch (Exception e) {
            myMessageList = null;
            AppLog.e(TAG, "Exception: " + e.getMessage());
        }

        if (myMessageList != null) {
            // Cached messages are shown at once; a fetch follows only when the message cache has
            // expired.
            messageListViewAdapter.setMessageList(myMessageList);
            messageListViewAdapter.notifyDataSetChanged();
            if (message != null && message.campaign != null)
                mMainViewModel.setCampaign(message.campaign);
            if (!this.isInThePeriod("messages2")) {
                myBinding.getVm().isLoading.set(true);
                doRequestServiceGetMessageList();
            }
        } else {
            // With no cached list, the spinner is shown and a fetch always starts.
            myBinding.getVm().isLoading.set(true);
            doRequestServiceGetMessageList();
        }
    }


    private void checkConditionInfo() {

        // Checks in order: the update prompt first, then, only when armed, the first failing check
        // among phone validity, email validity and the shop flag.
        Version version = (Version) InfoManager.loadData(getActivity(), "version");
        Condition condition = (Condition) this.loadData("status");


        if (condition != null && version != null && version.getStatus() == 2) {
            version.setStatus(0);
            InfoManager.saveData(getActivity(), "version", version);
            VersionCheckUtility.getInstance().showAnyUpdateAlert(this, ALERT_TAG_ANY_UPDATE_FOR_CONDITION_CHECK);
        }else if (!isShowedInvalidAuthAlert) {
            // Disarmed before any alert shows, so later calls do not repeat an account alert until
            // visibledProcesses arms it again.
            isShowedInvalidAuthAlert = true;
            // 認証無効検査(携帯)
            if (condition != null && condition.getValid_cellphone() == 0) {
                showAlertDialog(getString(R.string.cellphone_invalid_auth_error_message), AlertDialogFragment.ALERT_BUTTON_TYPE.RESETTING, ALERT_TAG_INVALID_CELLPHONE);
                // 認証無効検査(メール)
            } else if (condition != null && condition.getValid_email() == 0) {
                showAlertDialog(getString(R.string.email_invalid_auth_error_message), AlertDialogFragment.ALERT_BUTTON_TYPE.MAILAUTH, ALERT_TAG_INVALID_EMAIL);
               // ホームショップ設定検査
            } else if (condition != null && condition.getIs_favorite_shop_register() == 1) {
                // The not-set-shop alert shows when the condition's favorite-shop field equals 1.
                showAlertDialog(getString(R.string.myshop_not_setting_message), AlertDialogFragment.ALERT_BUTTON_TYPE.OK, ALERT_TAG_NOT_SETTING_MYSHOP);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void registerInBackground() {
        // Token lookup and registration start from a background task; see SAsyncTask.
        new SAsyncTask(this).execute();
    }

    private void requestApiRegTokenAsynkTask(String token) {

        AppLog.d(TAG, "Device token: " + token);

        try {
            // Registers the token with badge, alert and sound all 0; results come back to the two
            // callbacks below.
            ApiMembersDeviceAsyncTask asyncTask = new ApiMembersDeviceAsyncTask(this.getActivity(), this);
            asyncTask.setToken(token);
            asyncTask.setBadge(0);
            asyncTask.setAlert(0);
            asyncTask.setSound(0);
            asyncTask.execute();
        } catch (ClassCastException e) {
            // Exceptions are only printed; with no success callback, isGCMRegist and the stored
            // status stay as they were, so the next resume tries again.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ApiAsyncTasklistenerInterface
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void onApiAsyncTaskExecuteSuccess(BaseApiAsyncTask<T> task, T result) {

        // Only the device registration task changes state: it stops further registration and
        // stores the permission state it sent with.
        if (task.getClass() == ApiMembersDeviceAsyncTask.class) {
            isGCMRegist = false;
            SPUtils.put(getContext(),"push_setting_status",notificationEnabled);
        }
    }

    /**
     * ApiAsyncTasklistenerInterface
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void onApiAsyncTaskExecuteFailure(BaseApiAsyncTask<T> task, T result) {

    }

    @Override
    public void onStop() {
        super.onStop();

        // Undoes the navigation menu visibility set in onStart.
        final NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();

        if (activity != null) {
            activity.setNavigationMenuVisibility(false);
        }
    }

    /**
     * AsyncTask
     */
    private static class SAsyncTask extends AsyncTask<Void, Void, String> {

        /**
         * A weak reference, so the pending task does not keep the fragment reachable.
         */
        private final WeakReference<MainFragment> mFragment;

        public SAsyncTask(MainFragment fragment) {
            mFragment = new WeakReference<MainFragment>(fragment);
        }

        @Override
        protected String doInBackground(Void... params) {
            String regId = null;
            MainFragment fragment = mFragment.get();

            // With notifications disabled, registration is sent with a null token and Firebase is
            // not asked.
            if (!fragment.notificationEnabled) {
                fragment.requestApiRegTokenAsynkTask(regId);
            } else {
                // The instance id arrives later in this listener, after doInBackground has already
                // returned.
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure nothing is registered, so the flags keep their values and the
                        // next resume retries.
                        if (!task.isSuccessful()) {
                            AppLog.e(fragment.TAG, "Get instance id failed: " + task.getException());
                            return;
                        }

                        // Device token
                        String deviceToken = task.getResult().getToken();
                        fragment.requestApiRegTokenAsynkTask(deviceToken);
                    }
                });

            }

            // The result is not used; all work happens through the fragment's methods.
            return null;
        }
    }

    private void showGcmMessageAlert() {
        // (GCM受信 - Main画面自身設定)
        final String message = getString(R.string.push_Message);
        // Shows the prompt and then clears the pending flag, so onStart and visibledProcesses do
        // not show it again.
        showAlertDialog(message, AlertDialogFragment.ALERT_BUTTON_TYPE.OK_CANCEL, ALERT_TAG_RECEIVE_MESSAGE);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("RECEIVE_MESSAGE", false).apply();
    }

    /**
     * Setting true makes the next onResume send the device token again, whatever the stored
     * permission state.
     */
    public static void setIsGCMRegist(boolean bool) {
        isGCMRegist = bool;
    }

    private void doRequestServiceGetMessageList() {
        // Each call builds a new client and fetches the message list; used by the startup checks,
        // the message prompt's OK and pull-to-refresh.
        new ThirtyOneHttpClient(getContext(), true).create(ThirtyOneHttpService.class).getMessageList()
                .enqueue(new Callback<GetMessageListResult>() {
                    @Override
                    public void onResponse(Call<GetMessageListResult> call, retrofit2.Response<GetMessageListResult> response) {
                        // A canceled call skips all handling, but the spinner is still cleared
                        // below.
                        if (!call.isCanceled()) {
                            if (response.isSuccessful()) {

                                GetMessageListResult getMessageListResult = response.body();
                                if (getMessageListResult != null && getMessageListResult.result != null) {
                                    // On success the list, the user points saved as membership,
                                    // the campaign and the whole result under messages2 are all
                                    // updated; the messages2 save time drives isInThePeriod and
                                    // the loader's cacheDate.
                                    myMessageList = getMessageListResult.result.messages;

                                    GetUserPointResult.Result.UserPoint userPoint = getMessageListResult.result.user_point;

                                    InfoManager.saveData(getContext(), "membership", userPoint);
                                    Content.Result.Campaign campaign = getMessageListResult.result.campaign;
                                    mMainViewModel.setCampaign(campaign);

                                    saveData("messages2", getMessageListResult.result);
                                    if (getActivity() != null) {
                                        // The adapter is rebuilt on the UI thread from the list
                                        // just stored.
                                        getActivity().runOnUiThread(() -> doSetupDisplayMessageItem());

                                        // The consent key defaults to true until the user answers
                                        // the consent dialog; guests who have answered get the SDK
                                        // started, if consented, plus the daily reminder, while
                                        // members are only asked if they have not answered.
                                        final boolean isOpenDialog = sharedPref.getBoolean("appsflyer_permission_dialog", true);
                                        if (AuthenticateManager.isGuestMode(MainFragment.this.getContext())) {
                                            if (isOpenDialog) {
                                                requestAppsFlyerPermission(AuthenticateManager.isGuestMode(MainFragment.this.getContext()));
                                            } else {
                                                startAppsFlyer();
                                                showDialog();
                                            }
                                        } else {
                                            if (isOpenDialog) {
                                                requestAppsFlyerPermission(AuthenticateManager.isGuestMode(MainFragment.this.getContext()));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // On 401 the error body is parsed; the one specific code shows a
                                // reminder dialog that ends in logout, and any other code logs out
                                // at once.
                                if (response.code() == 401) {
                                    jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Error error = ThirtyOneHttpClient.parseError(response.errorBody());
                                    if (String.valueOf(40100003).equals(error.result.errors.code)) {
                                        showLogoutReminderDialog();
                                    } else {
                                        logout();
                                    }
                                }

                                // Server errors of 500 and above show the shared error dialog;
                                // other failed codes show nothing.
                                if (response.code() >= 500) {
                                    ThirtyOneHttpErrorDialog.with(getContext(), response.code()).show();
                                }
                            }
                        }

                        // Runs for every response, canceled or not, so the spinner never stays on
                        // after a reply.
                        myBinding.getVm().isLoading.set(false);
                    }

                    @Override
                    public void onFailure(Call<GetMessageListResult> call, Throwable t) {
                        // Network failures also clear the spinner and show the error dialog built
                        // from the throwable.
                        myBinding.getVm().isLoading.set(false);
                        ThirtyOneHttpErrorDialog.with(getContext(), t).show();
                    }
                });
    }

    private void doSetupDisplayMessageItem() {
        // A new adapter with the current list replaces the bound one rather than updating it in
        // place.
        MessageListViewAdapter messageListViewAdapter = new MessageListViewAdapter(getContext());
        messageListViewAdapter.setViewHandler(this);
        messageListViewAdapter.setIcemileViewHandler(this);
        messageListViewAdapter.setMessageList(myMessageList);

        FragmentMainBinding fb = (FragmentMainBinding) DataBindingUtil.bind(getView());
        if(fb != null && fb.recyclerView != null){
            fb.recyclerView.setAdapter(messageListViewAdapter);
            fb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        doShowMenuBadge();
    }

    private void doShowMenuBadge(){
        jp.co.wellera.android.thirtyoneclub.extensions.formatter.Date.now(getString(R.string.common_api_date_format));

        FragmentMainBinding fb = (FragmentMainBinding) DataBindingUtil.bind(getView());

        // Last pushed timestamps live in their own private preferences file; the defaults are
        // fixed strings used when none have been stored yet.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("jp.co.wellera.android.thirtyoneclub.preferences.date", Context.MODE_PRIVATE);
        String lastDateMessage = sharedPreferences.getString("LastPushedDateMessage", "2017-04-01 00:00");
        String lastDateCoupon = sharedPreferences.getString("LastPushedDateCoupon", "2017-04-01 00:00");

        /*show badge on menu*/
        if(myMessageList != null && !myMessageList.isEmpty()){
            for (GetMessageListResult.Result.Message message : myMessageList) {
                if(message.pushed != null) {
                    // A message newer than the stored mark turns on the message badge and persists
                    // both the new mark and the badge flag.
                    if (message.pushed.compareTo(lastDateMessage) > 0) {
                        if (fb != null)
                            fb.menu.getVm().isShowBagdgeMessage.set(true);
                        lastDateMessage = message.pushed;
                        sharedPreferences.edit().putString("LastPushedDateMessage", lastDateMessage).apply();
                        SPUtils.put(getContext(),"show_message_badge",true);
                    }
                    // The coupon badge counts only messages that have a positive coupon id and
                    // come after the fixed cutoff string, tracked with its own stored mark.
                    if (message.pushed.compareTo("2017-05-01") > 0 && message.couponId > 0) {
                        if (message.pushed.compareTo(lastDateCoupon) > 0) {
                            if (fb != null)
                                fb.menu.getVm().isShowBagdgeCoupon.set(true);
                            lastDateCoupon = message.pushed;
                            sharedPreferences.edit().putString("LastPushedDateCoupon", lastDateCoupon).apply();
                            SPUtils.put(getContext(),"show_coupon_badge",true);
                        }
                    }
                }
            }
        }
        /*end show badge on menu*/
    }

    @Override
    public void gotoCampaign(String webViewName) {
        // Does nothing when no campaign has been loaded into the view model.
        Content.Result.Campaign camp = mMainViewModel.campaign.get();
        if (camp == null) return;

        if (getActivity() != null) {
            CampaignFragment fragment = CampaignFragment.newInstance(webViewName, camp.type);
            // Opens the campaign page for the given web view name and campaign type in the main
            // container.
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), fragment, R.id.mainContent, null, 2);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads messages without the loader or the startup checks.
        doRequestServiceGetMessageList();
    }

    private void showDialog() {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Dates are compared as locale-formatted day strings, so the reminder shows at most once
        // per calendar day.
        String lastDayLogin = defaultSharedPreferences.getString("last_login_date", null);
        String now = SimpleDateFormat.getDateInstance().format(new Date());
        if (now.equals(lastDayLogin)) {
            return;
        }
        // Both flags are written before the dialog shows, so closing it still counts as shown for
        // that day.
        boolean isFirst = defaultSharedPreferences.getBoolean("login_reminder_dialog_first_time", true);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean("login_reminder_dialog_first_time", false);
        editor.putString("last_login_date", now);
        editor.apply();

        // The expiry date comes from the membership points saved by the message fetch, or stays
        // empty when none are saved.
        GetUserPointResult.Result.UserPoint userPoint = (GetUserPointResult.Result.UserPoint) InfoManager.loadData(getContext(), "membership");
        String expiredDate = "";
        if (userPoint != null) {
            expiredDate = userPoint.expired_date;
        }

        String contentDialog = String.format(getString(R.string.main_login_reminder_dialog_content), expiredDate);

        RoundCornerDialog.Builder dialogBuilder = new RoundCornerDialog.Builder(requireContext());
        // The first reminder uses one cancel label; later ones add the daily text and use another
        // label.
        if (isFirst) {
            dialogBuilder.setNegativeButton(getString(R.string.main_login_reminder_dialog_cancel));
        } else {
            contentDialog = contentDialog + getString(R.string.main_login_reminder_dialog_content_daily);
            dialogBuilder.setNegativeButton(getString(R.string.main_login_reminder_dialog_cancel_1));
        }
        dialogBuilder.setTitle(getString(R.string.main_login_reminder_dialog_title))
                .setContent(contentDialog)
                .setBoldCancel(true)
                .setPositiveButton(getString(R.string.main_login_reminder_dialog_confirm))
                .setOnClickListener(new RoundCornerDialog.Builder.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // Confirming opens sign-up with the same action as the icemile button.
                        Intent intent = new Intent(getActivity(), SignUpActivity.class);
                        intent.setAction("GENUINE_SIGN_UP");
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).create().show();
    }

    private void showLogoutReminderDialog() {
        RoundCornerDialog dialog = new RoundCornerDialog.Builder(requireContext())
                .setContent(getString(R.string.main_logout_reminder_dialog_content))
                .setBoldConfirm(true)
                .setPositiveButton(getString(R.string.main_logout_reminder_dialog_confirm))
                .setOnClickListener(new RoundCornerDialog.Builder.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        logout();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .create();
        // Not cancelable and with only a positive button, so the user can leave it only by
        // confirming, which logs out.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Either answer marks the consent dialog as answered; only a yes sets the permission and
     * starts the SDK, and guests see the daily reminder after answering.
     */
    private void requestAppsFlyerPermission(boolean isLogginGuest) {
        RoundCornerDialog dialog = new RoundCornerDialog.Builder(requireContext())
                .setContent(getString(R.string.app_flyer_permission))
                .setBoldCancel(true)
                .setPositiveButton(getString(R.string.nav_back_to_top_dialog_confirm))
                .setNegativeButton(getString(R.string.nav_back_to_top_dialog_cancel))
                .setOnClickListener(new RoundCornerDialog.Builder.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // Uses the editor assigned in visibledProcesses.
                        editor.putBoolean("appsflyer_permission_dialog", false).apply();
                        editor.putBoolean("appsflyer_permission", true).apply();
                        startAppsFlyer();
                        if (isLogginGuest) {
                            showDialog();
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        editor.putBoolean("appsflyer_permission_dialog", false).apply();
                        editor.putBoolean("appsflyer_permission", false).apply();
                        if (isLogginGuest) {
                            showDialog();
                        }
                    }
                }).create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void startAppsFlyer() {
        // The SDK starts only when consent is stored as true; the default is false.
        boolean canRequest = sharedPref.getBoolean("appsflyer_permission", false);
        if (canRequest) {
            AppsFlyerLib.getInstance().start(requireContext());
        }
    }
}
