/*
 * Immutable snapshot of the update screen. UpdateInstallerStateCollector replaces it via copy,
 * changing only the fields each event touches.
 */
package app.updater

import app.download.DownloadState
import app.engine.EngineDiagnostics
import app.install.InstallFailureReason

data class UpdateInstallerState(
    val state: DownloadState,
    val websiteUrl: String?,
    val engineDiagnostics: EngineDiagnostics?,
    val installFailureMessage: String?,
    val installFailureReason: InstallFailureReason?,
    val installBusy: Boolean,
)
