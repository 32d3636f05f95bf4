package updateconfig

import app.competitions.RemoteConfigDataSource
import app.download.ApkUpdateData
import dialog.ForceUpdateDialogData
import kotlinx.coroutines.flow.MutableSharedFlow
import versioning.toVersionCode

/**
 * The new-app-version use case: reads the update that remote config announces
 * (androidAppUpdateConfig) and emits it on [newAppVersions] when its version is newer than the
 * installed one ([appData]). The last update stays cached for late collectors.
 */
class ConfigHolder(
    private val repository: RemoteConfigDataSource,
    private val appData: ForceUpdateDialogData,
) {
    val newAppVersions = MutableSharedFlow<ApkUpdateData>(replay = 1)

    /** Emits the announced update if it is newer than the installed version; else nothing. */
    suspend fun add() {
        val config = repository.getConfigs().appUpdateConfig
        val version = config.appVersion.toVersionCode()
        if (version <= appData.version.toVersionCode()) return
        newAppVersions.emit(
            ApkUpdateData(
                appUpdateWebsiteUrl = config.appUpdateUrl.ifBlank { null },
                appUpdateFileUrl = config.appUpdateFileUrl.ifBlank { null },
                newAppVersion = version,
                versionName = config.appVersion,
                // The checksum is checked only when remote config asks for it.
                sha256 = config.sha256.takeIf { config.verifySha256 && it.isNotBlank() },
                useOwnedDownloader = config.useOwnedDownloader,
            )
        )
    }
}
