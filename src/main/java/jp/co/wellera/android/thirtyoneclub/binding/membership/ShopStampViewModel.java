/*
 * Fetches the user's stamp data and passes it to a ShopStampNavigation. getUserStamp sends one
 * request per call and sets isLoading around it. A successful response stores the stamp in
 * userStamp, and its change callback pushes the stamp to the navigation. Server errors of 500 and
 * above, and network failures, open an error dialog. The close button handler forwards to the
 * navigation.
 */
package jp.co.wellera.android.thirtyoneclub.binding.membership;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserStampResult;
import jp.co.wellera.android.thirtyoneclub.fragment.membership.ShopStampNavigation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopStampViewModel extends BaseObservable {
    public static final String TAG = PointHistoryViewModel.class.getSimpleName();

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Setting this triggers the callback registered in the constructor; a null value is never
     * forwarded.
     */
    public final ObservableField<GetUserStampResult.Result.UserStamp> userStamp = new ObservableField<>();

    private WeakReference<Context> mContext;
    private ShopStampNavigation mNavigation;

    public ShopStampViewModel(Context context, ShopStampNavigation navigation) {
        mContext = new WeakReference<>(context);
        mNavigation = navigation;

        // Registered once here, so every later set reaches the view without the response code
        // calling the navigation directly.
        userStamp.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (userStamp.get() != null && mNavigation != null) {
                    mNavigation.setUserStamp(userStamp.get());
                }
            }
        });
    }

    /**
     * There is no in-flight check, so each call starts a new request, and whichever response
     * arrives clears isLoading.
     */
    public void getUserStamp() {
        ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
        isLoading.set(true);
        client.create(ThirtyOneHttpService.class)
                .getUserStamp()
                .enqueue(new Callback<GetUserStampResult>() {
                    @Override
                    public void onResponse(Call<GetUserStampResult> call, Response<GetUserStampResult> response) {
                        isLoading.set(false);

                        // isLoading is cleared before the cancel check, so a cancelled call does
                        // not leave loading set.
                        if (call.isCanceled()) {
                            return;
                        }

                        if (response.isSuccessful()) {
                            GetUserStampResult result = response.body();
                            // A missing body, result or stamp leaves the previous value in place.
                            if (result != null && result.result != null && result.result.user_stamp != null) {
                                userStamp.set(result.result.user_stamp);
                            }
                        } else if (response.code() >= 500) {
                            // Only codes of 500 and above open a dialog; other failing codes are
                            // ignored.
                            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserStampResult> call, Throwable t) {
                        isLoading.set(false);
                        ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
                    }
                });
    }

    /**
     * The close action is forwarded even while a request is loading.
     */
    public void onCloseButtonClicked(View view) {
        if (mNavigation != null) {
            mNavigation.onCloseButtonClicked();
        }
    }
}
