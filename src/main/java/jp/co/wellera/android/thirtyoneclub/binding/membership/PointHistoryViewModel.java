/*
 * Loads the point history page by page and appends each page to an observable list bound to the
 * history list. currentPage and maxPage track the paging. The page counter is advanced before each
 * request, and a successful response replaces both counters with the server's page and max_page
 * values. isLoading keeps one request in flight at a time, and calls stop sending requests once
 * currentPage reaches maxPage.
 */
package jp.co.wellera.android.thirtyoneclub.binding.membership;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointHistoryViewModel extends BaseObservable {
    public static final String TAG = "PointHistoryViewModel";

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableArrayList<GetUserPointHistoryResult.Result.PointHistory> pointHistoryList = new ObservableArrayList<>();
    private WeakReference<Context> mContext;
    /**
     * currentPage starts at 0, so the first call asks for page 1. maxPage is unbounded until the
     * first response reports the real count.
     */
    private int currentPage;
    private int maxPage;

    public PointHistoryViewModel(Context context) {
        mContext = new WeakReference<>(context);
        maxPage = Integer.MAX_VALUE;
    }

    public void getPointHistory(boolean loadMore) {
        AppLog.d(TAG, "Get point history with load more: " + loadMore);

        // A call made while a request is pending is dropped, not queued.
        if (isLoading.get()) {
            return;
        }

        // Example: after a response with page 3 and max_page 3, the next call finds 3 < 3 false
        // and returns without sending a request.
        if (currentPage < maxPage) {
            currentPage++;
        } else {
            return;
        }

        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        client.create(ThirtyOneHttpService.class)
                .getUserPointHistory(currentPage)
                .enqueue(new Callback<GetUserPointHistoryResult>() {
                    @Override
                    public void onResponse(Call<GetUserPointHistoryResult> call, Response<GetUserPointHistoryResult> response) {
                        isLoading.set(false);
                        // isLoading is cleared before the cancel check, so a cancelled call does
                        // not leave loading set.
                        if (call.isCanceled()) {
                            return;
                        }

                        if (response.isSuccessful()) {
                            GetUserPointHistoryResult result = response.body();
                            if (result != null && result.result != null && result.result.user_point_history != null) {
                                GetUserPointHistoryResult.Result.UserPointHistory historyResult = result.result.user_point_history;

                                // The server's values replace the local counters, so paging
                                // follows the page actually returned.
                                currentPage = historyResult.page;
                                maxPage = historyResult.max_page;
                                // Pages are appended, and the list is never cleared here; once the
                                // last page is loaded, further calls add nothing.
                                pointHistoryList.addAll(historyResult.point_history_list);
                            }
                        } else if (response.code() >= 500) {
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserPointHistoryResult> call, Throwable t) {
                        isLoading.set(false);
                        ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
                    }
                });
    }
}
