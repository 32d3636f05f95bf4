/*
 * Writes flow emissions into UpdaterViewModel.updateState. Selector 0 stores each value as the
 * nullable engine diagnostics, and every other selector treats values as InstallStatus events that
 * adjust the failure fields and busy flag. Both paths cast the current value to
 * UpdateInstallerState and write back a copy, so updateState must already hold that type before
 * the first emission.
 */
package app.updater

import app.engine.EngineDiagnostics
import app.installer.CompletedStatus
import app.installer.ConfirmStatus
import app.installer.InstallResult
import app.installer.InstallStatus
import app.installer.ReopenStatus
import kotlinx.coroutines.flow.FlowCollector

class UpdateInstallerStateCollector(
    val viewModel: UpdaterViewModel,
    val selector: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val updateState = viewModel.updateState
                updateState.value =
                    (updateState.value as UpdateInstallerState)
                        .copy(engineDiagnostics = value as EngineDiagnostics?)
            }
            else -> {
                val updateState = viewModel.updateState
                val current = updateState.value as UpdateInstallerState
                // ConfirmStatus clears the failure message and reason but keeps busy.
                // InstallResult sets both from the event and clears busy. CompletedStatus changes
                // nothing. A non-InstallStatus value throws ClassCastException.
                when (val event = value as InstallStatus) {
                    // Installed only clears the busy flag, and any earlier failure message stays shown.
                    ReopenStatus -> updateState.value = current.copy(installBusy = false)
                    is ConfirmStatus ->
                        updateState.value =
                            current.copy(
                                installFailureMessage = null,
                                installFailureReason = null,
                            )
                    is InstallResult ->
                        updateState.value =
                            current.copy(
                                installFailureMessage =
                                    failureMessage(event.reason, event.statusCode),
                                installFailureReason = event.reason,
                                installBusy = false,
                            )
                    is CompletedStatus -> Unit
                }
            }
        }
    }
}
