/*
 * Turns incoming FCM messages into system notifications. Refreshed tokens go to Repro and
 * CacheUtil. A message is shown only when a login token is cached, it has a notification payload,
 * Repro's checks pass, and its type and body are non-blank. The push type picks both the
 * PendingIntent request code and the notification ID, so each type keeps one notification that
 * later pushes of that type replace.
 */
package jp.co.calsazo.thirtyoneclub.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.CacheUtil
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import timber.log.Timber

class CustomFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Repro.setPushRegistrationID(token)
        CacheUtil.firebaseToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val authToken = CacheUtil.token
        // The double negation reduces to isNullOrEmpty(): with no cached login token, every push
        // is dropped before anything is logged or shown.
        if (!authToken.isNullOrEmpty().not()) return

        // Data-only messages have no notification payload and stop here, so this method never
        // shows them.
        val notification = remoteMessage.notification ?: return
        Timber.d("getTitle: " + notification.title)
        Timber.d("getTitleLocalizationKey: " + notification.titleLocalizationKey)
        Timber.d("getTitleLocalizationArgs: " + notification.titleLocalizationArgs)
        Timber.d("getBody: " + notification.body)
        Timber.d("getBodyLocalizationKey: " + notification.bodyLocalizationKey)
        Timber.d("getBodyLocalizationArgs: " + notification.bodyLocalizationArgs)
        Timber.d("getImageUrl: " + notification.imageUrl)
        Timber.d("getChannelId: " + notification.channelId)
        Timber.d("getClickAction: " + notification.clickAction)
        Timber.d("getColor: " + notification.color)
        Timber.d("getIcon: " + notification.icon)
        Timber.d("getSound: " + notification.sound)
        Timber.d("getTag: " + notification.tag)
        Timber.d("getLink: " + notification.link)
        val data = remoteMessage.data
        Timber.d("onMessageReceived: data = $data")
        // 対象のpush通知がRePro SDK向けかを確認
        if (!Repro.applicationShouldHandlePushNotification(this, data)) {
            // 対象のpush通知がrepro SDK向けの場合、ここではハンドリングしない
            // repro SDKがpush通知を処理する
            Timber.d("Ignore repro push notification: it will be handled by SDK: $data")
            return
        }

        // すでに受信済みのpush通知か確認
        if (Repro.isAlreadyReceivedPushNotification(this, data)) {
            Timber.d("Ignore repro push notification: it is already received: $data")
            return
        }

        // RePro SDKにpush通知を受信済みとして記録
        Timber.d("Mark repro push notification as received: $data")
        // Marking happens before sendNotification, so a message later rejected for a blank type or
        // body is still recorded as received.
        Repro.markPushNotificationReceived(this, data)

        val type = data["type"]
        // The type, link and message_id come from the data map, while the text comes from the
        // notification body; a missing body becomes an empty string, which sendNotification
        // rejects.
        val message = notification.body ?: ""
        val link = data["link"]
        val messageId = data["message_id"]
        sendNotification(
            pushType = type,
            pushMessage = message,
            pushLink = link,
            messageId = messageId
        )
    }

    /**
     * 通知を発行
     */
    private fun sendNotification(
        pushType: String?,
        pushMessage: String,
        pushLink: String?,
        messageId: String?,
    ) {
        // For example, type "2" with body "Sale" passes, while type " " or an empty body returns
        // without posting anything.
        if (pushType.isNullOrBlank() || pushMessage.isBlank()) return

        // Type "1" gives 36866, used both as request code and notification ID; any unlisted type
        // such as "5" maps to 0, so all such pushes share and overwrite one notification slot.
        val requestCode = when (pushType) {
            "0" -> MESSAGE_NOTIFICATION_ID
            "1" -> UPDATE_NOTIFICATION_ID
            "2" -> COUPON_NOTIFICATION_ID
            else -> 0
        }
        // The request code matches the notification ID and FLAG_UPDATE_CURRENT is set, so each
        // notification refers to its own PendingIntent, whose link follows that notification's
        // latest push. Android 12 (S) and above require a mutability flag, hence FLAG_IMMUTABLE there.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            MainActivity.createPushIntent(this, pushLink.orEmpty()),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val appName = getString(R.string.app_name)
        val bigTextStyle =
            NotificationCompat.BigTextStyle()
                .setBigContentTitle(appName)
                .bigText(pushMessage)
        // The title is always the app name, and BigTextStyle repeats the body so long text can
        // expand. Priority, sound and defaults apply before Android 8, where channel importance
        // takes over.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setContentTitle(appName)
            .setContentText(pushMessage)
            .setSmallIcon(R.drawable.push)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setStyle(bigTextStyle)
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // notification channelの設定
        createOrUpdateNotificationChannel()
        // The channel is created or refreshed just before posting, so it exists when notify runs;
        // notify with an ID that is already showing replaces that notification.
        notificationManager.notify(requestCode, notificationBuilder.build())
    }

    companion object {
        // Push種別ごとの通知ID
        private const val MESSAGE_NOTIFICATION_ID = 36865
        private const val UPDATE_NOTIFICATION_ID = 36866
        private const val COUPON_NOTIFICATION_ID = 36867
    }
}
