/*
 * Builds the app's default notification channel from string resources, with high importance and
 * badges on, and registers it. Calling it again with the same ID refreshes the name and
 * description rather than adding a channel.
 */
package jp.co.calsazo.thirtyoneclub.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import jp.co.calsazo.thirtyoneclub.R

/**
 * FCM notification channel設定の作成
 */
fun Context.createOrUpdateNotificationChannel() {
    // Resources are read through the application context, so any Context, such as the messaging
    // service, can call this.
    val applicationContext: Context = this.applicationContext
    val channelId: String = applicationContext.getString(R.string.default_notification_channel_id)
    val channelName: CharSequence =
        applicationContext.getString(R.string.default_notification_channel_name)
    val channelDescription: String =
        applicationContext.getString(R.string.default_notification_channel_description)
    val channel =
        NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
    channel.description = channelDescription
    channel.setShowBadge(true)

    val notificationManager: NotificationManager? =
        ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        )
    // A null manager skips registration silently, with no error.
    notificationManager?.createNotificationChannel(channel)
}
