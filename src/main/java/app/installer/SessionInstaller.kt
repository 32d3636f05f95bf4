/*
 * Installs an APK through Android's PackageInstaller session API and reports the outcome as
 * InstallStatus values on a shared flow. installApk runs on the IO dispatcher. It abandons this
 * app's leftover sessions, creates a full-install session for the given package and streams the
 * file into it. It then enables the status component, releases the notification lock and commits
 * with a PendingIntent aimed at InstallStatusActivity. Session ids it touches are recorded in
 * pendingSessions. An exception turns the component back off, abandons the new session and emits
 * an UNKNOWN failure.
 */
package app.installer

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Log
import app.install.InstallFailureReason
import com.telmerix.corelib.autoupdate.install.InstallStatusActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

class SessionInstaller(
    private val context: Context
) : InstallCallbacks {

    /**
     * There is no replay, so values emitted while nobody collects are lost; the 8 extra slots only
     * absorb bursts for slow collectors.
     */
    private val statusChannel = MutableSharedFlow<InstallStatus>(extraBufferCapacity = 8)
    val statusFlow = statusChannel.asSharedFlow()
    override val installEvents get() = statusFlow
    /**
     * Action scoped to this app's package and set on every status intent.
     */
    private val statusAction = "${context.packageName}.APK_INSTALL_STATUS"
    val pendingSessions = PendingSessions()

    override suspend fun installApk(apkFile: File, packageId: String) {
        // Declared outside withContext so the catch block can abandon a session created before the
        // failure; null means no session exists yet.
        var sessionId: Int? = null
        try {
            withContext(Dispatchers.IO) {
                val packageInstaller = context.packageManager.packageInstaller
                val sessionParams = PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL
                ).apply {
                    setAppPackageName(packageId)
                }

                // Abandon sessions left over from earlier attempts
                try {
                    // Errors while listing or abandoning are swallowed so a stale session cannot
                    // stop a new install from starting.
                    for (sessionInfo in packageInstaller.mySessions) {
                        pendingSessions.sessionIds += sessionInfo.sessionId
                        packageInstaller.abandonSession(sessionInfo.sessionId)
                    }
                } catch (_: Throwable) {}

                val newSessionId = packageInstaller.createSession(sessionParams)
                sessionId = newSessionId
                pendingSessions.currentSessionId = newSessionId

                val session = packageInstaller.openSession(newSessionId)
                session.use {
                    // Streams the whole file from offset 0, declaring its length as the expected
                    // size.
                    session.openWrite("apk", 0, apkFile.length()).use { out ->
                        FileInputStream(apkFile).use { input ->
                            input.copyTo(out)
                        }
                        // Flushes the written bytes to storage before the session is committed.
                        session.fsync(out)
                    }
                    InstallStatusComponent.setComponentEnabled(context, true)
                    // Flags the install as ours, so that MY_PACKAGE_REPLACED offers to reopen the app.
                    NotificationLock.release(context, true)
                    // Commit returns at once; the result arrives later through the PendingIntent,
                    // which uses the session id as its request code.
                    session.commit(statusPendingIntent(newSessionId).intentSender)
                }
            }
        } catch (e: Exception) {
            Log.d("Updater", "[installer] session install threw: ${e.message}", e)
            InstallStatusComponent.setComponentEnabled(context, false)
            // Only a session created in this call is abandoned here; leftovers were handled
            // earlier.
            sessionId?.let { id ->
                pendingSessions.sessionIds += id
                try {
                    context.packageManager.packageInstaller.abandonSession(id)
                } catch (_: Throwable) {}
            }
            emitStatus(InstallResult(
                InstallFailureReason.UNKNOWN,
                1,
                e.message
            ))
        }
    }

    fun emitStatus(status: InstallStatus) {
        // tryEmit never suspends, and it returns false only when the buffer is full.
        if (!statusChannel.tryEmit(status)) {
            Log.d("Updater", "[installer] results buffer full, dropped $status")
        }
    }

    private fun statusPendingIntent(sessionId: Int): PendingIntent {
        val intent = Intent(context, InstallStatusActivity::class.java)
            .setAction(statusAction)
            .setPackage(context.packageName)

        // From Android 12 a PendingIntent must declare its mutability; it is mutable so the
        // installer can add its result extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // From Android 14 the creator must opt in before the PendingIntent may start an activity
        // from the background.
        val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From API level 36 the raw mode value 3 is passed instead of the named constant.
            val mode = if (Build.VERSION.SDK_INT >= 36) {
                3
            } else {
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
            }
            ActivityOptions.makeBasic()
                .setPendingIntentCreatorBackgroundActivityStartMode(mode)
                .toBundle()
        } else {
            null
        }

        // Because the request code is the session id, each session gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes one with the same id.
        return PendingIntent.getActivity(context, sessionId, intent, flags, options)
    }
}
