/*
 * Posts a silent, low-importance progress notification for an app update download each time an
 * instance is invoked as a function, taking the context from the host downloader. Each call checks
 * that notifications are enabled, registers the download channel, then builds and posts the
 * notification under a fixed id, so repeated calls replace one notification instead of adding new
 * ones.
 */
package app.dispatch

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class DownloadNotification(
    val host: UpdateDownloader,
    val totalSize: Long?,
    val downloaded: Long
) : () -> Unit {
    override fun invoke() {
        val ctx = host.context
        val notificationManager = NotificationManagerCompat.from(ctx)
        // With notifications disabled the call ends here and nothing is built or posted.
        if (!notificationManager.areNotificationsEnabled()) return

        val channel = NotificationChannel(
            "app_update_download",
            "app update download",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Shows progress while a new app version is downloading."
            setSound(null, null)
        }
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every call is harmless.
        ctx.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(ctx, "app_update_download").apply {
            setSmallIcon(android.R.drawable.stat_sys_download)
            setContentTitle("Downloading BOTB update...")
            setContentText("Getting the latest BOTB version")
            priority = NotificationCompat.PRIORITY_LOW
            setSilent(true)
            setOngoing(false)
            setOnlyAlertOnce(true)

            // Determinate progress only when the total size is known
            if (totalSize != null && totalSize > 0L) {
                // Multiplying before dividing keeps precision, e.g. 2500 of 10000 bytes gives 25;
                // a downloaded count above the total is clamped to 100.
                val progress = (downloaded * 100 / totalSize)
                    .toInt()
                    .coerceIn(0, 100)
                setProgress(100, progress, false)
            } else {
                // A null or zero total shows an indeterminate bar.
                setProgress(0, 0, true)
            }
        }

        val notification = builder.build()
        notificationManager.notify(1002, notification)
    }
}
