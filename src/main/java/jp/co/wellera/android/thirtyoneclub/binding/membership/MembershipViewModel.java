/*
 * Drives the membership screen. It shows a cached user-point record first, then fetches the
 * current one over HTTP and forwards the class, donut progress and next-class text to a
 * MembershipNavigation. The userPoint change callback is the hub: cached data only blanks the
 * effective point, while online data resets the class-up index and recomputes the donut. When the
 * record has class-up entries, updateDonutProgress shows one entry per call, and onClassUpFinished
 * advances to the next until the current class is shown. Button handlers forward to the navigation
 * and ignore clicks while loading. detach drops the navigation reference.
 */
package jp.co.wellera.android.thirtyoneclub.binding.membership;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;
import jp.co.wellera.android.thirtyoneclub.fragment.membership.MembershipNavigation;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MembershipViewModel extends BaseObservable implements Callback<GetUserPointResult> {
    public static final String TAG = "MembershipViewModel";

    /**
     * Shown class ids are clamped to MIN_CLASS_ID..MAX_CLASS_ID. At or above the maximum, the
     * donut is forced full and setNextClassText receives true.
     */
    public static final int MAX_CLASS_ID = 6;
    private static final int MIN_CLASS_ID = 1;
    /**
     * mDataSource holds one of these values and decides which branch the userPoint callback takes.
     */
    public static final int DATA_SOURCE_CACHE = 0;
    public static final int DATA_SOURCE_ONLINE = 1;

    /**
     * mClassUpIndex is CLASS_UP_NONE before any class-up entry is shown. While entries are being
     * shown, it is the positive index of the next entry. It becomes CLASS_UP_FINISHED once every
     * entry has been shown.
     */
    private final int CLASS_UP_NONE = 0;
    private final int CLASS_UP_FINISHED = -1;
    /**
     * Next-class point value passed on while a class-up entry is displayed.
     */
    private final int DEFAULT_CLASS_UP_NEXT_CLASS_POINT = 1;

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<GetUserPointResult.Result.UserPoint> userPoint = new ObservableField<>();
    public final ObservableField<Content.Result.Maintenance> maintenance = new ObservableField<>();
    public final ObservableField<Content.Result.Campaign> campaign = new ObservableField<>();
    /**
     * Weak, so this view model does not keep the context alive; get() may return null once the
     * context is collected.
     */
    private WeakReference<Context> mContext;
    private MembershipNavigation mMembershipNavigation;
    private int mDataSource;
    private int mClassUpIndex;

    public MembershipViewModel(Context context, MembershipNavigation membershipNavigation) {
        mContext = new WeakReference<>(context);
        mMembershipNavigation = membershipNavigation;

        userPoint.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // For cached data the donut is not recomputed, and the effective point is shown as
                // empty.
                if (mDataSource == DATA_SOURCE_CACHE) {
                    if (mMembershipNavigation != null) {
                        mMembershipNavigation.setEffectivePoint("");
                    }
                } else {
                    // Online data restarts the class-up sequence from the first entry.
                    mClassUpIndex = CLASS_UP_NONE;
                    if (mMembershipNavigation != null) {
                        mMembershipNavigation.setEffectivePoint("0"); //0ポイントに戻す
                    }
                    updateDonutProgress();
                }
            }
        });
    }

    /**
     * Called after a class-up step ends. Once the index is CLASS_UP_FINISHED the current class is
     * already shown, so further calls do nothing.
     */
    public void onClassUpFinished() {
        if (mClassUpIndex != CLASS_UP_FINISHED) {
            updateDonutProgress();
        }
    }

    public void updateDonutProgress() {
        if (userPoint.get() == null) {
            return;
        }

        int class_id = 0;
        String class_name = null;
        String class_color = null;
        int class_max_point = 0;
        String next_class_name = null;
        float donutProgress = 0;
        int next_class_point = 0;
        GetUserPointResult.Result.ClassUp classUp = null;

        List<GetUserPointResult.Result.ClassUp> classUpList = userPoint.get().class_up_list;
        // Trace with two entries: the first call shows entry 0 at full donut (index becomes 1),
        // the next shows entry 1 (index becomes 2), and the third finds 2 >= size, sets
        // CLASS_UP_FINISHED and falls through to the current class. A null or empty list leaves
        // the index at CLASS_UP_NONE, so the current class shows at once.
        if (classUpList != null && classUpList.size() > 0) {
            if (mClassUpIndex >= classUpList.size()) {
                mClassUpIndex = CLASS_UP_FINISHED;
            } else {
                classUp = classUpList.get(mClassUpIndex);
                donutProgress = 100;
                class_id = classUp.before_class_id;
                class_name = classUp.before_class_name;
                class_color = classUp.before_class_color;
                class_max_point = classUp.before_max_class_point;
                next_class_name = classUp.achievement_class_name;
                next_class_point = DEFAULT_CLASS_UP_NEXT_CLASS_POINT;
                mClassUpIndex++;
            }
        }

        // The current-class values are used only when no class-up entry was shown in this call.
        if (mClassUpIndex == CLASS_UP_NONE || CLASS_UP_FINISHED == mClassUpIndex) {
            class_id = userPoint.get().class_id;
            class_name = userPoint.get().class_name;
            class_color = userPoint.get().class_color;
            class_max_point = userPoint.get().effective_point;
            next_class_name = userPoint.get().next_class_name;
            next_class_point = userPoint.get().next_class_point;

            try {
                // Percent through the current class band. For example, effective 150, minimum 100
                // and maximum 300 give (50*100)/200 = 25. Any exception resets the value to 0.
                donutProgress = ((userPoint.get().effective_point - userPoint.get().class_minimum_point) * 100F)
                        / (userPoint.get().class_max_point - userPoint.get().class_minimum_point);

                if (class_id >= MAX_CLASS_ID) {
                    donutProgress = 100f;
                }
            } catch (Exception e){
                AppLog.e(TAG, "Exception: " + e.getMessage());
                donutProgress = 0;
            }
        }

        if (mMembershipNavigation != null) {
            // The stored flag defaults to true, so the tutorial opens on every update until false
            // is stored under this key.
            Boolean showTutorial = (Boolean) SPUtils.get(mContext.get(), "show_membership_tutorial_dialog", true);
            if (showTutorial) {
                mMembershipNavigation.gotoTutorial();
            }

            // Clamps, for example, 0 (no class in the data) up to 1 and 7 down to 6, so the view
            // only receives ids 1 to 6.
            if (class_id < MIN_CLASS_ID) {
                class_id = MIN_CLASS_ID;
            }
            if (class_id > MAX_CLASS_ID) {
                class_id = MAX_CLASS_ID;
            }

            mMembershipNavigation.setClassId(class_id);
            mMembershipNavigation.setClassName(class_name);
            mMembershipNavigation.setDonutProgress(donutProgress, class_max_point, class_color, classUp);
            mMembershipNavigation.setNextClassText(next_class_name, next_class_point, class_id >= MAX_CLASS_ID);
        }
    }

    /**
     * Shows cached data first, then blocks clicks and sends the request. This object receives the
     * reply in onResponse or onFailure.
     */
    public void loadUserPoint() {
        loadLocalData();

        isLoading.set(true);
        setClickableBlock(true);
        new ThirtyOneHttpClient(mContext.get(), true)
                .create(ThirtyOneHttpService.class)
                .getUserPoint()
                .enqueue(this);
    }

    @Override
    public void onResponse(Call<GetUserPointResult> call, Response<GetUserPointResult> response) {
        isLoading.set(false);
        setClickableBlock(false);
        if (!call.isCanceled() && response.isSuccessful()) {
            GetUserPointResult result = response.body();
            if (result == null || result.result == null) {
                return;
            }

            // A maintenance status above 0 switches the background and returns before campaign,
            // error and point data are applied.
            if (result.result.maintenance != null) {
                maintenance.set(result.result.maintenance);
                if (maintenance.get().status > 0) {
                    if (mMembershipNavigation != null) {
                        mMembershipNavigation.setBackgroundColor(true);
                    }
                    return;
                }
            }

            if (result.result.campaign != null) {
                campaign.set(result.result.campaign);
            }

            // A reported error opens a dialog, but processing continues, so point data in the same
            // response is still applied.
            if (result.result.cm_errors != null && result.result.cm_errors.status > 0) {
                showError(result.result.cm_errors.code);
            }

            if (result.result.user_point != null) {
                // This must be set before userPoint.set so the change callback takes the online
                // branch. The record is then saved as the next cache.
                mDataSource = DATA_SOURCE_ONLINE;
                userPoint.set(result.result.user_point);

                InfoManager.saveData(mContext.get(), "membership", userPoint.get());
            }
        } else if (response != null && response.code() >= 500) {
            ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
        }
    }

    @Override
    public void onFailure(Call<GetUserPointResult> call, Throwable t) {
        isLoading.set(false);
        setClickableBlock(false);
        ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
    }

    private void setClickableBlock(boolean block) {
        if (mMembershipNavigation != null) {
            mMembershipNavigation.setClickableBlock(block);
        }
    }

    /**
     * Marks the source as cache before setting the value, so the callback skips the donut. The
     * cached class name is blanked before display.
     */
    public void loadLocalData() {
        mDataSource = DATA_SOURCE_CACHE;
        GetUserPointResult.Result.UserPoint point = (GetUserPointResult.Result.UserPoint) InfoManager.loadData(mContext.get(), "membership");
        if (point != null) {
            point.class_name = "";
            userPoint.set(point);
        }
    }

    /**
     * The click handlers below are ignored while a request is in flight.
     */
    public void onTutorialButtonClicked(View view) {
        if (mMembershipNavigation != null && !isLoading.get()) {
            mMembershipNavigation.gotoTutorial();
        }
    }

    public void onMileHistoryButtonClicked(View view) {
        if (mMembershipNavigation != null && !isLoading.get()) {
            mMembershipNavigation.gotoMileHistory();
        }
    }

    public void onCampaignButtonClicked(View view, String url) {
        if (mMembershipNavigation != null && !isLoading.get()) {
            mMembershipNavigation.gotoCampaign(url);
        }
    }

    public void onStampButtonClicked(View view) {
        if (mMembershipNavigation != null && !isLoading.get()) {
            mMembershipNavigation.gotoShopStamp();
        }
    }

    public void showError(String errorCode) {
        if (mMembershipNavigation != null) {
            mMembershipNavigation.showErrorDialog(errorCode);
        }
    }

    /**
     * Has no loading check; it opens the image from whichever record is current.
     */
    public void onNextClassPrClicked(View view) {
        if (mMembershipNavigation != null && userPoint.get() != null) {
            mMembershipNavigation.openNextClassPr(userPoint.get().notice_class_up_push_img);
        }
    }

    /**
     * Every use of the navigation checks for null, so callbacks that arrive after this still
     * update the fields but reach no view.
     */
    public void detach() {
        mMembershipNavigation = null;
    }
}
