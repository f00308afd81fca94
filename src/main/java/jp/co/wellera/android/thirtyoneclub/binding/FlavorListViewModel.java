/*
 * Supplies the flavor list for one category, from a local cache when possible and from the server
 * otherwise. loadFlavors first tries the InfoManager entry keyed by the type, and uses a non-empty
 * cached list only while InfoManager reports the flavors period as current. Otherwise, or when
 * forceUpdate is true, it fetches from the server, replaces the observable list and writes the new
 * list back to the cache so that later loads can skip the network. dataLoading is set before both
 * paths and cleared on each exit.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlavorListViewModel extends BaseObservable {

    public static final String TAG = "FlavorListViewModel";
    public static final int FLAVOR_OTHER_COLUMN_NUM = 3;
    public static final int FLAVOR_MONTH_COLUMN_NUM = 1;
    public final ObservableBoolean dataLoading = new ObservableBoolean(false);
    public final ObservableList<GetFlavorListResult.Result.Flavor> flavors = new ObservableArrayList<>();
    /**
     * Category string; it forms both the cache key and the server request parameter.
     */
    private String mFlavorType;
    private WeakReference<Context> mContext;

    public FlavorListViewModel(Context context, String type) {
        mContext = new WeakReference<>(context);
        mFlavorType = type;
    }

    public void start() {
        loadFlavors(false);
    }

    public void loadFlavors(boolean forceUpdate) {
        dataLoading.set(true);
        if (!forceUpdate) {
            // The key is "flavors_" followed by the type, so a type X reads flavors_X; the stored
            // object must be an ArrayList of Flavor for the cast to succeed.
            ArrayList<GetFlavorListResult.Result.Flavor> list = (ArrayList<GetFlavorListResult.Result.Flavor>) InfoManager.loadData(mContext.get(), String.format("%s_%s", "flavors", mFlavorType));
            AppLog.d(TAG, "Load local data: " + (list != null ? list.size() : "null"));
            if (list != null && !list.isEmpty()) {
                // Freshness is checked against the single key "flavors", not the per-type key, so
                // one period setting governs every category.
                if (InfoManager.isInThePeriod(mContext.get(), "flavors")) {
                    dataLoading.set(false);
                    // Cached entries replace the current list.
                    flavors.clear();
                    flavors.addAll(list);
                    return;
                }
            }
        }
        // Reached when forceUpdate is true, when the cache is missing or empty, or when the period
        // has passed.
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        Call<GetFlavorListResult> call = client.create(ThirtyOneHttpService.class).getFlavorList(mFlavorType);
        call.enqueue(new Callback<GetFlavorListResult>() {
            @Override
            public void onResponse(Call<GetFlavorListResult> call, Response<GetFlavorListResult> response) {
                dataLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorListResult result = response.body();
                        // Only a complete body updates both the list and the cache; otherwise the
                        // current rows and the cached data stay as they are.
                        if (result != null && result.result != null && result.result.flavors != null) {
                            flavors.clear();
                            flavors.addAll(result.result.flavors);
                            // save data local
                            InfoManager.saveData(mContext.get(), String.format("%s_%s", "flavors", mFlavorType), result.result.flavors);
                        }
                    } else {
                        // Unsuccessful codes below 500 end without a dialog and leave the list
                        // unchanged.
                        if (response.code() >= 500) {
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetFlavorListResult> call, Throwable t) {
                dataLoading.set(false);
                ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
            }
        });
    }
}
