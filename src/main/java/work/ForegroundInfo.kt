/*
 * Builds the ForegroundInfo that WorkManager needs to run expedited sync work as a foreground
 * service on older Android. It first creates the sync channel where the platform has channels,
 * then builds a low-priority notification on that channel. Every call uses the same notification
 * id, so repeated syncs reuse one notification.
 */
package work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo

private const val SYNC_NOTIFICATION_ID = 0
private const val SYNC_CHANNEL_ID = "SyncNotificationChannel"

/**
 * What an expedited worker shows while it runs in the foreground on Android 11 and older: a
 * quiet "syncing" notification on its own channel.
 */
fun createForegroundInfo(context: Context): ForegroundInfo {
    val notification = syncNotification(context)
    // From Android 10 the data sync foreground service type is passed with the notification;
    // earlier versions have no service types, so the two-argument constructor is used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ForegroundInfo(SYNC_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
        ForegroundInfo(SYNC_NOTIFICATION_ID, notification)
    }
}

private fun syncNotification(context: Context): Notification {
    // Channels exist only from Android 8. Creating a channel that already exists only updates its
    // name, so running this on every call is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(SYNC_CHANNEL_ID, "Sync", NotificationManager.IMPORTANCE_DEFAULT)
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
    return NotificationCompat.Builder(context, SYNC_CHANNEL_ID)
        .setSmallIcon(com.jph.pandora.R.drawable.ic_splash)
        .setContentTitle("Syncing")
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .build()
}
