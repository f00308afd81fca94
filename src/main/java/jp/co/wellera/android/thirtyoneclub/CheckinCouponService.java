/*
 * Sends queued coupon check-ins to the server one at a time in the background. Each pass loads the
 * list saved under "checkin_coupon" and sends the first coupon's id and shop code. A reply starts
 * the next pass, so entries go out in order until the list is empty and the service stops itself.
 * The isRequest flag stops a new request from starting while one is pending. A local
 * "CONNECTION_CHANGED" broadcast that reports a connection starts a new pass, for example after a
 * failed request.
 */
package jp.co.wellera.android.thirtyoneclub;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.wellera.android.thirtyoneclub.api.model.CheckinCoupon;
import jp.co.wellera.android.thirtyoneclub.api.model.Response;
import jp.co.wellera.android.thirtyoneclub.api.result.ApiCouponsCheckinResult;
import jp.co.wellera.android.thirtyoneclub.api.task.ApiAsyncTaskCallback;
import jp.co.wellera.android.thirtyoneclub.api.task.ApiCouponsCheckinAsyncTask;
import jp.co.wellera.android.thirtyoneclub.base.BaseApiAsyncTask;
import jp.co.wellera.android.thirtyoneclub.manager.InfoManager;

/**
 * Created to send coupon check-in request to the server in the background.
 */
public class CheckinCouponService extends Service implements ApiAsyncTaskCallback {

    /**
     * Set just before a task starts and cleared on a reply or when starting throws, so overlapping
     * triggers from onStartCommand and the receiver do not send a second request at once.
     */
    private boolean isRequest = false;
    private boolean isConnected;
    /**
     * Replaced on each pass, even one that returns early because a request is pending; the success
     * callback removes this object's first entry and saves it back.
     */
    private CheckinCoupon checkinCouponList;
    private Context mContext;
    private static final String SUCCESS = "SUCCESS";


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mContext = context;
            if ("CONNECTION_CHANGED".equals(intent.getAction())) {
                isConnected = intent.getBooleanExtra(
                    "CONNECTION_STATUS", false
                );

                // Only a connect event while nothing is pending starts a pass; a disconnect just
                // records the state.
                if (isConnected == true && isRequest == false) {
                    requestApiRegCheckinCoupon();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        mContext = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("CONNECTION_CHANGED");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(receiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        requestApiRegCheckinCoupon();
        // START_STICKY asks the system to recreate the service if it is killed, and onStartCommand
        // then begins another pass.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // ブロードキャスト解除
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(receiver);
    }

    /**
     * To call API of the coupon check-in.
     */
    private void requestApiRegCheckinCoupon() {
        // Load the saved check-in coupon list.
        checkinCouponList = (CheckinCoupon) InfoManager.loadData(
            mContext, "checkin_coupon");
        // A missing or empty queue means every check-in has been sent, so the service ends itself.
        if (checkinCouponList == null || checkinCouponList.isEmpty()) {
            stopSelf();
            return;
        }

        int couponId = checkinCouponList.getFirstCouponId();
        String shopCode = checkinCouponList.getFirstShopCode();
        // A blank shop code leaves that entry unsent and the service running until a later
        // trigger.
        if (isRequest == true || shopCode == null || shopCode.equals("")) {
            return;
        }
        try {
            isRequest = true;
            ApiCouponsCheckinAsyncTask task = new ApiCouponsCheckinAsyncTask(mContext, this);
            task.setId(couponId);
            task.setShopCode(shopCode);
            task.execute();

        } catch (ClassCastException e) {
            // Clearing the flag when starting the task throws lets the next trigger try again.
            isRequest = false;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            isRequest = false;
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <T> void onApiAsyncTaskExecuteSuccess(BaseApiAsyncTask<T> task, T result) {

        // Replies from other task types are ignored and leave the flag set.
        if (task.getClass() == ApiCouponsCheckinAsyncTask.class) {
            try {
                Response<ApiCouponsCheckinResult> response =
                    (Response<ApiCouponsCheckinResult>) result;
                if (response.getHttpStatus() == 200) {
                    if (response.getResult().getContents().getStatus().equals(SUCCESS)) {
                        // Only a 200 reply whose status is SUCCESS removes the first coupon and saves
                        // the rest; any other reply keeps it at the front, so the next call sends
                        // the same coupon again.
                        checkinCouponList.remove(0);
                        InfoManager.saveData(mContext, "checkin_coupon", checkinCouponList);
                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            // Clearing the flag before the next pass lets it send the following coupon, or the
            // same one again after a reply without SUCCESS.
            isRequest = false;
            requestApiRegCheckinCoupon();
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public <T> void onApiAsyncTaskExecuteFailure(BaseApiAsyncTask<T> task, T result) {
        // A failure does not retry at once; the entry stays queued until a reconnect broadcast or
        // a new start command.
        isRequest = false;
    }
}
