package app.dispatch

import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession

/**
 * Moves an [UpdateSession] to a new phase and stamps the updater's current time onto it.
 * [branch] 0 → `STARTING` (one more attempt), 1 → `VERIFYING`, 2 → `READY_TO_INSTALL`, else → `READY`.
 */
class UpdateSessionTransition(val updater: ApkUpdater, val branch: Int) : Function1<UpdateSession, UpdateSession> {
  override fun invoke(p0: UpdateSession): UpdateSession {
    // Branch 3 and above reset attempts to 0 and drop the download id and last error.
    return when(branch) {
      0 -> {
        // Only a start counts an attempt. clock() is read twice, so the two timestamps may differ
        // slightly.
        val attempts = p0.attemptCount + 1
        p0.copy(phase = UpdatePhase.STARTING, attemptCount = attempts, phaseUpdatedAtMillis = updater.clock().toLong(), lastAttemptAtMillis = updater.clock().toLong(), lastErrorMessage = null)
      }
      1 -> p0.copy(phase = UpdatePhase.VERIFYING, phaseUpdatedAtMillis = updater.clock().toLong())
      2 -> p0.copy(phase = UpdatePhase.READY_TO_INSTALL, phaseUpdatedAtMillis = updater.clock().toLong())
      else ->
      p0.copy(phase = UpdatePhase.READY, attemptCount = 0, downloadId = null, phaseUpdatedAtMillis = updater.clock().toLong(), lastErrorMessage = null)
    }
  }

}
