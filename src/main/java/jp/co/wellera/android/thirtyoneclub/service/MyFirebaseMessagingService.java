/*
 * Handles Firebase Cloud Messaging data messages: it drops them until a TOKEN preference exists,
 * updates per-type badge counters stored through SPUtils, then either posts a system notification
 * or, when an activity is visible, sets a RECEIVE_MESSAGE preference and sends a local
 * RECEIVE_MESSAGE broadcast with the type. After each non-empty data message the launcher icon
 * badge is set to the sum of the message and update counters. Types "0", "1" and "2" open
 * MainActivity, FlavorActivity and CouponActivity from the notification.
 */
package jp.co.wellera.android.thirtyoneclub.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.App;
import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.activity.CouponActivity;
import jp.co.wellera.android.thirtyoneclub.activity.FlavorActivity;
import jp.co.wellera.android.thirtyoneclub.activity.MainActivity;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.SPUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * One fixed ID per type, so a new notification of a type replaces the earlier one of that
     * type.
     */
    public static final int MESSAGE_NOTIFICATION_ID = 36865;
    public static final int UPDATE_NOTIFICATION_ID = 36866;
    public static final int COUPON_NOTIFICATION_ID = 36867;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        AppLog.i(TAG, "Receive message: " + remoteMessage.getFrom());

        // TOKENがnullの場合は処理しない
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String token = preferences.getString("TOKEN", null);
        // Without a stored token the message is dropped before any badge or notification change.
        if(token == null) {
            return;
        }

        Map<String, String> data = remoteMessage.getData();
        if(data != null && !data.isEmpty()) {
            String type = data.get("type");
            String message = data.get("message");

            // アイコン設定
            int badge_count = (int) SPUtils.get(getApplicationContext(), "message_badge_count", 0);
            int update_badge_count = (int) SPUtils.get(getApplicationContext(), "update_badge_count", 0);
            if ("0".equals(type)) {
                SPUtils.put(getApplicationContext(), "message_badge_count", ++badge_count);
            } else if ("1".equals(type)) {
                SPUtils.put(getApplicationContext(), "update_badge_count", ++update_badge_count);
            }

            // アプリのバックグランドではない場合はアクティビティに通知
            if(!App.isActivityVisible()) {
                sendNotification(type, message);
            }else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                sharedPreferences.edit().putBoolean("RECEIVE_MESSAGE", true).apply();

                Intent intent = new Intent("RECEIVE_MESSAGE");
                intent.putExtra("type", type);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }

            // Applied in both branches, e.g. 3 messages and 1 update show 4 on the icon.
            int addBadgeCount = badge_count + update_badge_count;
            ShortcutBadger.applyCount(getApplicationContext(), addBadgeCount);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        AppLog.d(TAG, "On new token: " + token);
    }

    private void sendNotification(String type, String message) {
        // Both fields are required; the counters have already been updated even when nothing is
        // shown.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(message)) {
            return;
        }

        int NOTIFICATION_ID = 0;
        Intent intent = null;
        if ("0".equals(type)) { // お知らせ
            NOTIFICATION_ID = MESSAGE_NOTIFICATION_ID;
            intent = new Intent(this, MainActivity.class);
        } else if ("1".equals(type)) { // 限定フレーバー
            NOTIFICATION_ID = UPDATE_NOTIFICATION_ID;
            intent = new Intent(this, FlavorActivity.class);
        } else if ("2".equals(type)) { // クーポン
            NOTIFICATION_ID = COUPON_NOTIFICATION_ID;
            intent = new Intent(this, CouponActivity.class);
        }

        // Types other than "0", "1" and "2" produce no notification.
        if (intent == null) {
            return;
        }

        // CLEAR_TOP brings an existing instance of the target activity forward by closing those
        // above it, and the target receives RECEIVE_MESSAGE true.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("RECEIVE_MESSAGE", true);
        // FLAG_ONE_SHOT lets the pending intent fire only once; all types share request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        String channelTitle = getString(R.string.default_notification_channel_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(contentIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelTitle,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

}
