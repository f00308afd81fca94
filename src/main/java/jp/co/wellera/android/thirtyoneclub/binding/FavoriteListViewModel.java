/*
 * Holds the user's favorite flavors for a data-bound list and keeps them in step with the server.
 * start calls loadFavorites, which fills the observable flavors list from the favorites endpoint.
 * onItemClicked passes a row's action code to addToFavorite, updateFavorite or deleteFromFavorite,
 * and each of these sends one asynchronous Retrofit call. Every request sets isLoading and every
 * callback clears it, so overlapping requests share one flag and the first to finish clears it.
 * Responses of 500 and above and transport failures open an error dialog; other unsuccessful codes
 * end without any notice.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteListViewModel extends BaseObservable {

    public static final String TAG = FlavorListViewModel.class.getSimpleName();
    /**
     * Bound to a progress indicator; it is set true before each request and false in both
     * callbacks of every request.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Rows for the list; loadFavorites replaces them all at once, and deleteFromFavorite removes
     * one entry at a time.
     */
    public final ObservableList<GetFlavorListResult.Result.Flavor> flavors = new ObservableArrayList<>();
    /**
     * Held weakly so this view model does not keep the screen alive; get() may return null after
     * the context is collected, and that value is passed straight to the HTTP client and the error
     * dialog.
     */
    private WeakReference<Context> mContext;

    public FavoriteListViewModel(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * Entry point for the screen; it only triggers the first load.
     */
    public void start() {
        loadFavorites();
    }

    /**
     * @param type -1: add to favorite, 0: update favorite, 1 delete favorite
     */
    public void onItemClicked(FavoriteItemViewModel data, int type) {
        final GetFlavorListResult.Result.Flavor flavor = data.flavor.get();
        AppLog.d(TAG, "On item clicked: " + flavor.id + " with flag: " + type);
        // Codes other than -1, 0 and 1 match no case, so nothing happens beyond the log line.
        switch (type) {
            case -1:
                addToFavorite(data);
                break;
            case 1:
                deleteFromFavorite(data);
                break;
            case 0:
                updateFavorite(data);
                break;
        }
    }

    public void loadFavorites() {
        AppLog.d(TAG, "Load favorites");
        // A new client is built for each request from the current context; every call site in this
        // class passes true as the second argument.
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        Call<GetFlavorListResult> call = client.create(ThirtyOneHttpService.class).getFavoriteList();
        call.enqueue(new Callback<GetFlavorListResult>() {
            @Override
            public void onResponse(Call<GetFlavorListResult> call, Response<GetFlavorListResult> response) {
                isLoading.set(false);
                // A cancelled call is ignored, but isLoading has already been cleared above.
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorListResult result = response.body();
                        // Only a fully populated body replaces the list; a null body, null result
                        // or null flavors leaves the previous rows in place rather than emptying
                        // them.
                        if (result != null && result.result != null && result.result.flavors != null) {
                            // The list is cleared and then refilled, so old rows are never merged
                            // with new ones.
                            flavors.clear();
                            flavors.addAll(result.result.flavors);
                        }
                    } else {
                        // Only server-side failures are shown; a 4xx such as 404 ends silently
                        // with the list unchanged.
                        if (response.code() >= 500) {
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetFlavorListResult> call, Throwable t) {
                isLoading.set(false);
                // Unlike onResponse, there is no cancellation check here, so any throwable
                // delivered to onFailure opens the dialog.
                ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
            }
        });
    }

    public void addToFavorite(FavoriteItemViewModel data) {
        final GetFlavorListResult.Result.Flavor flavor = data.flavor.get();
        // Final copy so the anonymous callback can update this row's own isFavorite.
        final FavoriteItemViewModel vm = data;
        AppLog.d(TAG, "Add to favorite: " + flavor.id);
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        Call<GetFlavorDetailResult> call = client.create(ThirtyOneHttpService.class).addToFavorite(flavor.id);
        call.enqueue(new Callback<GetFlavorDetailResult>() {
            @Override
            public void onResponse(Call<GetFlavorDetailResult> call, Response<GetFlavorDetailResult> response) {
                isLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorDetailResult result = response.body();
                        if (result != null && result.result != null) {
                            AppLog.d(TAG, "Flavor detail: " + result.result.status);
                            // The flag is written on the Flavor object first and then copied into
                            // the row's observable, so a later rebind from the same Flavor shows
                            // the same state; the status value is only logged.
                            flavor.is_favorite = true;
                            vm.isFavorite.set(flavor.is_favorite);
                        }

                    } else {
                        if (response.code() >= 500) {
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetFlavorDetailResult> call, Throwable t) {
                isLoading.set(false);
                ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
            }
        });
    }

    public void updateFavorite(FavoriteItemViewModel data) {
        final GetFlavorListResult.Result.Flavor flavor = data.flavor.get();
        final FavoriteItemViewModel vm = data;
        AppLog.d(TAG, "Delete from favorite: " + flavor.id);
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        // Always sends false as the second argument, whatever the row's current state, and on
        // success the row is marked as not a favorite.
        Call<GetFlavorDetailResult> call = client.create(ThirtyOneHttpService.class).updateFavorite(flavor.id, false);
        call.enqueue(new Callback<GetFlavorDetailResult>() {
            @Override
            public void onResponse(Call<GetFlavorDetailResult> call, Response<GetFlavorDetailResult> response) {
                isLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorDetailResult result = response.body();
                        if (result != null && result.result != null) {
                            flavor.is_favorite = false;
                            vm.isFavorite.set(flavor.is_favorite);
                        }

                    } else {
                        if (response.code() >= 500) {
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetFlavorDetailResult> call, Throwable t) {
                isLoading.set(false);
                ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
            }
        });
    }

    public void deleteFromFavorite(FavoriteItemViewModel data) {
        final GetFlavorListResult.Result.Flavor flavor = data.flavor.get();
        AppLog.d(TAG, "Delete from favorite: " + flavor.id);
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        Call<GetFlavorDetailResult> call = client.create(ThirtyOneHttpService.class).deleteFromFavorite(flavor.id);
        call.enqueue(new Callback<GetFlavorDetailResult>() {
            @Override
            public void onResponse(Call<GetFlavorDetailResult> call, Response<GetFlavorDetailResult> response) {
                isLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorDetailResult result = response.body();
                        if (result != null && result.result != null) {
                            // Removes the Flavor object read from the row, so only that row leaves
                            // the bound list.
                            flavors.remove(flavor);
                        }

                    } else {
                        if (response.code() >= 500) {
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetFlavorDetailResult> call, Throwable t) {
                isLoading.set(false);
                ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
            }
        });
    }
}
