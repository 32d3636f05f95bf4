package app.updater

import app.engine.EngineDiagnostics
import app.install.InstallEvent
import app.install.InstallFailedEvent
import app.install.InstallFailureEvent
import app.install.InstallIdle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Selector 0 merges engine diagnostics into the state. Any other selector applies install events.
 */
class UpdateInstallerStateCollector(
    val viewModel: UpdaterViewModel,
    val selector: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val updateState = viewModel.updateState
                // copy keeps every other field and replaces only the diagnostics, including with
                // null.
                updateState.j(
                    null,
                    (updateState.value as UpdateInstallerState)
                        .copy(engineDiagnostics = value as EngineDiagnostics?),
                )
            }
            else -> {
                val updateState = viewModel.updateState
                val current = updateState.value as UpdateInstallerState
                when (val event = value as InstallEvent) {
                    // Idle only clears the busy flag, and any earlier failure message stays shown.
                    InstallIdle -> updateState.j(null, current.copy(installBusy = false))
                    is InstallFailedEvent ->
                        updateState.j(
                            null,
                            current.copy(
                                installFailureMessage = null,
                                installFailureReason = null,
                            ),
                        )
                    is InstallFailureEvent ->
                        updateState.j(
                            null,
                            current.copy(
                                installFailureMessage =
                                    InstallErrorContent.failureMessage(event.reason, event.detail),
                                installFailureReason = event.reason,
                                installBusy = false,
                            ),
                        )
                }
            }
        }
    }
}
