/*
 * Drives a single-flavor detail screen: it loads one flavor by id, works out which allergy and
 * calorie sections to show, and switches the favorite state on the server. start calls loadFlavor,
 * whose success path goes through setFlavor to fill the observable fields. A tap on the favorite
 * button only passes the current state to the registered FlavorDetailListener; an add or delete
 * request is sent only when addOrDeleteFavorite is called, and it picks the request from
 * isFavorite. All requests share isLoading and the same error-dialog handling for codes of 500 and
 * above and for transport failures.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlavorDetailViewModel extends BaseObservable {

    public static final String TAG = FlavorViewModel.class.getSimpleName();

    private WeakReference<Context> mContext;
    /**
     * Id given at construction; every request uses it, and it is set nowhere else.
     */
    private final ObservableField<Integer> mFlavorId = new ObservableField<>();
    public final ObservableField<GetFlavorDetailResult.Result.Flavor> flavor = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isFavorite = new ObservableBoolean(false);
    /**
     * setFlavor moves these flags only one way: isShowAllergy and isShowCalorie can be turned off
     * and isShowFlavorCalorie turned on, and none is reset, so values from an earlier setFlavor
     * call remain.
     */
    public final ObservableBoolean isShowAllergy = new ObservableBoolean(true);
    public final ObservableBoolean isShowCalorie = new ObservableBoolean(true);
    public final ObservableBoolean isShowFlavorCalorie = new ObservableBoolean(false);
    private FlavorDetailListener mFlavorDetailListener;

    public FlavorDetailViewModel(Context context, int flavorId) {
        mContext = new WeakReference<>(context);
        mFlavorId.set(flavorId);
    }

    /**
     * Requires a non-null flavor, since its fields are read directly.
     */
    public void setFlavor(GetFlavorDetailResult.Result.Flavor flavor) {
        this.flavor.set(flavor);
        isFavorite.set(flavor.is_favorite);
        // The allergy section is hidden only when all three allergy texts are null or empty; any
        // one non-empty text keeps it visible.
        if (TextUtils.isEmpty(flavor.allergy) && TextUtils.isEmpty(flavor.suger_cone_allergy) && TextUtils.isEmpty(flavor.waffle_cone_allergy)) {
            isShowAllergy.set(false);
        }

        // Example: kids 0, regular 250, king 0 and pop 0 turn the per-size calorie block on; all
        // four at zero or below leave it as it was.
        if (flavor.kids_calory > 0 || flavor.regular_calory > 0 || flavor.king_calory > 0 || flavor.pop_calory > 0) {
            isShowFlavorCalorie.set(true);
        }

        // The calorie section stays visible if per-size calories are shown or either cone has a
        // positive value; with all six values at zero or below it is hidden.
        if (isShowFlavorCalorie.get() || flavor.suger_cone_calory > 0 || flavor.waffle_cone_calory > 0) {
            // OK
        } else {
            isShowCalorie.set(false);
        }
    }

    public void start() {
        loadFlavor();
    }

    public void setOnClickListener(FlavorDetailListener listener) {
        mFlavorDetailListener = listener;
    }

    /**
     * Sends nothing to the server; it passes the current favorite state to the listener, and the
     * tap does nothing if no listener is set.
     */
    public void onFavoriteButtonClicked(View view) {
        if (mFlavorDetailListener != null) {
            mFlavorDetailListener.onClick(view, isFavorite.get());
        }
    }

    /**
     * Chooses by the current isFavorite value: true sends a delete, false sends an add.
     */
    public void addOrDeleteFavorite() {
        if (isFavorite.get()) {
            deleteFromFavorite();
        } else {
            addToFavorite();
        }
    }

    public void loadFlavor() {
        AppLog.d(TAG, "Load flavor: " + mFlavorId.get());
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        Call<GetFlavorDetailResult> call = client.create(ThirtyOneHttpService.class).getFlavorDetail(mFlavorId.get());
        call.enqueue(new Callback<GetFlavorDetailResult>() {
            @Override
            public void onResponse(Call<GetFlavorDetailResult> call, Response<GetFlavorDetailResult> response) {
                isLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorDetailResult result = response.body();
                        // The flavor is applied only when the body contains it, which lets the log
                        // line below read flavor.get() right after setFlavor has set it.
                        if (result != null && result.result != null && result.result.flavor != null) {
                            setFlavor(result.result.flavor);
                            AppLog.d(TAG, "Flavor detail: " + flavor.get().toString());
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

    private void addToFavorite() {
        AppLog.d(TAG, "Add to favorite: " + mFlavorId.get());
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        Call<GetFlavorDetailResult> call = client.create(ThirtyOneHttpService.class).addToFavorite(mFlavorId.get());
        call.enqueue(new Callback<GetFlavorDetailResult>() {
            @Override
            public void onResponse(Call<GetFlavorDetailResult> call, Response<GetFlavorDetailResult> response) {
                isLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorDetailResult result = response.body();
                        if (result != null && result.result != null) {
                            AppLog.d(TAG, "Flavor detail: " + result.result.status);
                        }
                        // Set true for any successful response, whether or not the body could be
                        // read; the body is only used for logging.
                        isFavorite.set(true);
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

    private void deleteFromFavorite() {
        AppLog.d(TAG, "Delete from favorite: " + mFlavorId.get());
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        Call<GetFlavorDetailResult> call = client.create(ThirtyOneHttpService.class).deleteFromFavorite(mFlavorId.get());
        call.enqueue(new Callback<GetFlavorDetailResult>() {
            @Override
            public void onResponse(Call<GetFlavorDetailResult> call, Response<GetFlavorDetailResult> response) {
                isLoading.set(false);
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        GetFlavorDetailResult result = response.body();
                        if (result != null && result.result != null) {
                            AppLog.d(TAG, "Flavor detail: " + result.result.status);
                        }
                        // As in addToFavorite, any successful response clears the flag, even if
                        // the body is empty.
                        isFavorite.set(false);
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

    /**
     * Implemented by the screen to receive favorite-button taps together with the favorite state
     * at the time of the tap.
     */
    public interface FlavorDetailListener {
        void onClick(View view, boolean isFavorite);
    }
}
