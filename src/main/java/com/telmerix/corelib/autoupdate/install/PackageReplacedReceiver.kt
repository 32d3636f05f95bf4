package com.telmerix.corelib.autoupdate.install

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import channels.createUpdateNotificationChannel
import dialog.ForceUpdateDialogData
import app.installer.NotificationLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Fired by the system after this package was replaced
 * (`android.intent.action.MY_PACKAGE_REPLACED`). If the finished install was flagged as
 * ours, it posts a tap-to-open "Update complete" notification; otherwise it stays quiet.
 */
class PackageReplacedReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Best label for this app: prefer the brand name from [ForceUpdateDialogData], fall back to
     * the installed app label from the OS, then a neutral "the app".
     */
    fun resolveAppName(context: Context): String =
        runCatching { get<ForceUpdateDialogData>().appName }.getOrNull()
            ?: runCatching { context.packageManager.getApplicationLabel(context.applicationInfo).toString() }.getOrNull()
            ?: "the app"

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or any other action is ignored.
        if (context == null || intent?.action != Intent.ACTION_MY_PACKAGE_REPLACED) return

        // Read and clear the pending-relaunch flag under [NotificationLock], so it is consumed
        // at most once; a read failure counts as not our install (no nudge).
        val isOurInstall = synchronized(NotificationLock) {
            try {
                val prefs = context.applicationContext
                    .getSharedPreferences("autoupdate_install_flags", Context.MODE_PRIVATE)
                val pending = prefs.getBoolean("pending_owned_relaunch", false)
                // commit() writes synchronously, so the removal is stored before the lock is
                // released. A repeated broadcast then reads false and posts nothing.
                if (pending) prefs.edit().remove("pending_owned_relaunch").commit()
                pending
            } catch (e: Exception) {
                Log.d("Updater", "[installer] could not read the pending-relaunch flag", e)
                false
            }
        }
        if (!isOurInstall) {
            Log.d("Updater", "[replaced] not our install (or already reopened), staying quiet")
            return
        }

        try {
            val nm = NotificationManagerCompat.from(context)
            if (!nm.areNotificationsEnabled()) return   // user blocked notifications — skip silently, don't spin up the channel
            createUpdateNotificationChannel(context)

            // CLEAR_TASK makes the tap start the replaced app in a fresh task instead of resuming
            // a stale one.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            if (launch == null) {
                Log.d("Updater", "[replaced] no launcher intent, skipping reopen notification")
                return
            }
            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts.
            // FLAG_IMMUTABLE stops the launch intent from being altered when it is sent.
            val pi = PendingIntent.getActivity(
                context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val appName = resolveAppName(context)
            val notif = NotificationCompat.Builder(context, "app_update_complete")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("Update complete")
                .setContentText("Tap to open $appName.")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build()
            // Reposting under 1003 replaces an earlier notice instead of stacking.
            // InstallStatusActivity cancels this id after a reopen.
            nm.notify(1003, notif)
        } catch (e: Exception) {
            // The flag was already cleared above, so a failure here is not retried on a later
            // broadcast.
            Log.d("Updater", "[replaced] update-complete notification failed", e)
        }
    }
}
