/*
 * Checks in the background whether remote config has announced a version newer than the installed
 * one and, if so, posts a notification that opens UpdateInstallerActivity. The latest version is
 * read from ConfigHolder through the Koin global context, and the installed version comes in
 * through the constructor.
 */
package com.telmerix.corelib.autoupdate.workers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import java.time.LocalTime
import org.koin.core.context.GlobalContext
import updateconfig.ConfigHolder
import versioning.toVersionCode

/**
 * WorkManager's default reflection-based factory looks for a (Context, WorkerParameters)
 * constructor, so this worker has to be built by a factory that also supplies currentAppVersion.
 */
internal class CheckUpdateAvailableWorker (
    workerParams: WorkerParameters,
    private val context: Context,
    private val currentAppVersion: String
) : CoroutineWorker(context, workerParams) {

    companion object {}

    /**
     * The result is success whether or not a notification is posted, so WorkManager never retries
     * this run.
     */
    override suspend fun doWork(): Result {
        // Latest available version (the one remote config announced); a blank value means none is known
        val latestVersion = GlobalContext.get().get<ConfigHolder>().newAppVersions.replayCache.lastOrNull()?.versionName.orEmpty().takeIf { it.isNotBlank() }
        if (latestVersion != null) {
            // Both versions go through toVersionCode, and only a strictly greater latest code
            // notifies. An equal or lower code does nothing.
            if (latestVersion.toVersionCode() > currentAppVersion.toVersionCode()) {
                // A newer version than the installed one is available: notify the user

                // Set Activity to open when user taps on the Notification
                val intent = Intent(context, UpdateInstallerActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

                // With request code 0 and FLAG_UPDATE_CURRENT, each run reuses the same
                // PendingIntent. FLAG_IMMUTABLE keeps the receiver from changing its intent.
                val pendingIntent: PendingIntent =
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                //Create the notification
                val builder = NotificationCompat.Builder(context, "new_app_version")
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentTitle("🚀 New update: ${LocalTime.now()}")
                    .setContentText("Timed worker")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                // The title embeds LocalTime.now(), so each posting shows the time this worker
                // ran.
                val notification: Notification = builder.build()

                // Fixed ID 1002 means a later run replaces the earlier notification instead of
                // stacking a new one.
                NotificationManagerCompat
                    .from(context)
                    .notify(1002, notification)
            }
        }

        // return success result
        return Result.success()
    }

}
