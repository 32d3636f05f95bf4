/*
 * Turns the update session into a WorkManager result: it succeeds at once unless the owned
 * downloader is in use, and otherwise schedules backstop work and waits for a terminal phase.
 */
package app.dispatch

import androidx.work.ListenableWorker
import updatesession.UpdateSessionHolder
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object UpdateChecker {
    val terminalPhases = setOf(
        UpdatePhase.IDLE,
        UpdatePhase.READY_TO_INSTALL,
        UpdatePhase.FAILED,
    )

    suspend fun runUpdateCheck(
        store: UpdateSessionHolder,
        timeoutMillis: Long,
    ): ListenableWorker.Result {
        val current = (store as ApkUpdater).session.first()
        // A null directive or flag counts as false, so the check succeeds without waiting.
        if (current.directive?.useOwnedDownloader != true)
            return ListenableWorker.Result.success()

        val updater = store as ApkUpdater
        updater.scheduleBackstopWork()
        val reached = withTimeoutOrNull(timeoutMillis) {
            updater.session.first { it.phase in terminalPhases }
        }
        // A null from withTimeoutOrNull means the timeout elapsed first, so the work is retried.
        return if (reached != null) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }
}
