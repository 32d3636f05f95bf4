/*
 * Builds a TelemetryState transform that copies the session directive's version into
 * targetVersion, or null without a directive; kind 0 also clears startedAtMillis.
 */
package app.update.telemetry

import com.telmerix.corelib.autoupdate.domain.models.TelemetryState
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession

class TelemetryDirectiveMapper(
    private val session: UpdateSession,
    private val kind: Int,
) : (TelemetryState) -> TelemetryState {
    override fun invoke(current: TelemetryState): TelemetryState =
        when (kind) {
            0 -> current.copy(startedAtMillis = null, targetVersion = session.directive?.version?.toLong())
            else -> current.copy(targetVersion = session.directive?.version?.toLong())
        }
}
