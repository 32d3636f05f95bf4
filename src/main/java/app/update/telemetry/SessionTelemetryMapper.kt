/*
 * Builds a TelemetryState transform for TelemetryStore.updateTelemetry. Kind 0 bumps attempts with
 * 4 and stamps startedAtMillis from owner.clock(); any other kind bumps with 2.
 */
package app.update.telemetry

import com.telmerix.corelib.autoupdate.domain.models.TelemetryState

class SessionTelemetryMapper(
    private val owner: UpdateLifecycleTelemetry,
    private val version: Long?,
    private val kind: Int,
) : (TelemetryState) -> TelemetryState {
    override fun invoke(current: TelemetryState): TelemetryState =
        when (kind) {
            0 -> UpdateLifecycleTelemetry.bumpAttempts(owner, current, version, 4).copy(
                startedAtMillis = owner.clock(),
            )
            else -> UpdateLifecycleTelemetry.bumpAttempts(owner, current, version, 2)
        }
}
