package app.raffle2

import app.update.telemetry.UpdateLifecycleTelemetry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cold-start version check that BotbUkApplication.onCreate launches once per process (kind 20):
 * reports a completed or stalled update of the app to the update telemetry.
 */
class ServiceStartTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val telemetry: UpdateLifecycleTelemetry,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        telemetry.checkVersionChange()
    }
}
