package updatesession

import com.telmerix.corelib.autoupdate.domain.models.UpdateDirective
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import java.io.File

/**
 * The owned APK download engine as UpdateManager and the download worker see it; the
 * implementation is app.dispatch.ApkUpdater.
 */
interface UpdateSessionHolder {
    /** Drops the stored download when [directive] names another APK than the stored one. */
    suspend fun reconcile(directive: UpdateDirective)

    /** Cancels the download work and deletes the downloaded files. */
    suspend fun clearDownloads()

    /** The downloaded APK of [session], or null when none is ready. */
    fun readyApkFile(session: UpdateSession): File?

    /** Restarts a download that is due for retry or stalled. */
    suspend fun watchdogTick()

    /** Clears a failure or pending retry and starts the download again. */
    suspend fun retryNow()
}
