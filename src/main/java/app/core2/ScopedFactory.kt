/*
 * Runs one of four update-related tasks chosen by index, each reading what it needs from the Koin
 * scope at call time. Index 0 looks up the installer package, 1 and 2 enqueue and cancel the same
 * uniquely named download work, and any other index checks the active network's capabilities.
 */
package app.core2

import android.net.ConnectivityManager
import com.telmerix.corelib.autoupdate.engine.owned.ApkDownloadWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.dispatch.UpdateChecker

/** Suppliers used by the update definitions, selected by [index]. */
class ScopedFactory(@JvmField val scope: Scope, @JvmField val index: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> InstallerLookup.findInstallerPackage(scope)
            1 -> {
                // Enqueues the unique APK download work
                val context = scope.androidContext()
                UpdateChecker.terminalPhases
                // Backoff of 30 s, inside WorkManager's bounds of 10 s to 5 h.
                val request = OneTimeWorkRequestBuilder<ApkDownloadWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                    .build()
                val workManager = WorkManager.getInstance(context)
                // KEEP leaves an already enqueued or running ApkDownloadWork in place and drops
                // this request, so repeated calls never start a second download. A worker asking
                // to retry waits about 30 s, then 60 s, then 120 s.
                workManager.enqueueUniqueWork("ApkDownloadWork", ExistingWorkPolicy.KEEP, request)
                Unit
            }
            2 -> {
                // Cancels the unique APK download work
                val context = scope.androidContext()
                UpdateChecker.terminalPhases
                val workManager = WorkManager.getInstance(context)
                // The name must match the one enqueued in index 1; cancelling when no such work
                // exists does nothing.
                workManager.cancelUniqueWork("ApkDownloadWork")
                Unit
            }
            else -> {
                // Returns false when there is no active network or its capabilities are null;
                // capability 16 is checked only when both exist.
                val manager = scope.androidContext().getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val networkCapabilities = if (activeNetwork != null) {
                    manager.getNetworkCapabilities(activeNetwork)
                } else {
                    null
                }
                // 16: validated internet connection
                networkCapabilities != null && networkCapabilities.hasCapability(16)
            }
        }
    }
}
