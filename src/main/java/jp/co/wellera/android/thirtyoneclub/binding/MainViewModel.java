/*
 * Holds the state a main screen binds to: the current campaign and a loading flag. A
 * swipe-to-refresh raises the flag and hands the reload to a handler registered through
 * setViewHandler. A tap on the campaign button reads the stored campaign. It then either opens a
 * confirmation dialog for an external browser or navigates inside the app, depending on the
 * campaign's ex_browser value.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.fragment.MainNavigation;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class MainViewModel extends BaseObservable {

    /**
     * Implemented by the screen to perform the reload; it is called only from onRefreshListener.
     */
    public interface ViewHandler {
        void onRefresh();
    }
    private Context context;
    private ViewHandler handler;
    private MainNavigation mMainNavigation;

    /**
     * Filled through setCampaign; each button click acts on the campaign set most recently.
     */
    public final ObservableField<Content.Result.Campaign> campaign;
    /**
     * Set to true when a refresh starts; nothing in this class sets it back, so clearing it is
     * left to code outside this class.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();


    public MainViewModel(@NonNull Context context, MainNavigation mNavigation) {
        this.context = context;
        this.mMainNavigation = mNavigation;
        campaign = new ObservableField<Content.Result.Campaign>();
    }


    /**
     * Only calls through to the superclass, so the behavior matches BaseObservable's.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void setViewHandler(@NonNull ViewHandler handler) {
        this.handler = handler;
    }

    /**
     * A field rather than a method so a layout can bind it to a SwipeRefreshLayout. The flag is
     * raised before the handler is checked, so with no handler set the flag still turns true and
     * no reload call is made.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isLoading.set(true);
            if (handler != null) {
                handler.onRefresh();
            }
        }
    };

    public void setCampaign(Content.Result.Campaign campaign) {
        this.campaign.set(campaign);
    }


    /**
     * Does nothing while no campaign is set. An ex_browser of "1" with a non-null url opens the
     * browser dialog. An ex_browser of "0" navigates in-app, even with a null url. Any other
     * value, or "1" with a null url, does nothing.
     */
    public void onCampaignButtonClicked(View view) {
        AppLog.d("TAG", "onCampaignButtonClicked");
        Content.Result.Campaign campaign = this.campaign.get();
        if (campaign == null) {
            return;
        }

        if ("1".equals(campaign.ex_browser) && campaign.url != null) {
            openBrowser(campaign.url);

        } else if ("0".equals(campaign.ex_browser)) {
            if (mMainNavigation != null && campaign != null) {
                mMainNavigation.gotoCampaign(campaign.url);

                AppLog.d("FlavorCampaignStatus", campaign.status + "");
            }
        }

    }

    /**
     * The url is parsed as-is, and the dialog is built with the context given to the constructor.
     */
    private void openBrowser(String url) {
        BrowserOpenConfirmDialog.with(context, Uri.parse(url)).show();
    }
}
