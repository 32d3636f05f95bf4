/*
 * Keeps the updater screen's state in one StateFlow, fed by the download manager's status, its
 * download events, the installer's events and newly announced app versions. Downloads start only
 * after observeNewAppVersions is called: each version sets the website URL and schedules an APK
 * download on the IO dispatcher. startInstall, also reached through onDownloadComplete, passes the
 * owned APK to the session installer, or records a failure and reports it to telemetry when the
 * file is gone. refreshUpdate and retryUpdate stop the download, wait, then re-emit the last
 * cached version so an active version collector schedules it again.
 */
package app.updater

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.installer.InstallCallbacks
import app.install.InstallFailureReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DownloadNotStarted
import app.update.telemetry.UpdateLifecycleTelemetry
import app.update.telemetry.UpdateManager
import updateconfig.ConfigHolder

class UpdaterViewModel(
    private val newAppVersionUseCase: ConfigHolder,
    private val apkDownloadProvider: UpdateManager,
    private val apkSessionInstaller: InstallCallbacks,
    private val telemetry: UpdateLifecycleTelemetry,
    // The app's own package: the install session may only install an APK of this package.
    private val packageId: String,
) : ViewModel() {

    /**
     * Starts with the download not started, the four nullable fields empty and no install busy.
     */
    internal val updateState = MutableStateFlow(
        UpdateInstallerState(DownloadNotStarted, null, null, null, null, false),
    )

    val updateStateFlow = updateState.asStateFlow()

    internal var installing = false

    /**
     * The last launched install coroutine; startInstall reads isActive on it to drop duplicate
     * requests.
     */
    internal var installJob: Job? = null

    init {
        viewModelScope.launch {
            // collectLatest copies the state, so only the download status field changes and the
            // URL and install fields are kept.
            apkDownloadProvider.downloadStatus.collectLatest { status ->
                updateState.value = updateState.value.copy(state = status)
            }
        }

        viewModelScope.launch {
            // Download events and install events both write this view model's state through
            // separate collector instances.
            apkDownloadProvider.downloadEvents.collect(UpdateInstallerStateCollector(this@UpdaterViewModel, 0))
        }

        viewModelScope.launch {
            apkSessionInstaller.installEvents.collect(UpdateInstallerStateCollector(this@UpdaterViewModel, 1))
        }
    }

    /**
     * Cancels the running download, where retryUpdate discards it; both pause 500 ms before
     * re-emitting.
     */
    fun refreshUpdate() {
        viewModelScope.launch {
            apkDownloadProvider.cancelDownload()
            delay(500L)
            reemitLatestVersion()
        }
    }

    fun retryUpdate() {
        viewModelScope.launch {
            apkDownloadProvider.discardDownload()
            delay(500L)
            reemitLatestVersion()
        }
    }

    fun observeNewAppVersions() {
        viewModelScope.launch {
            // A newer version cancels the handling of the previous one, including a
            // scheduleApkDownload still running on IO.
            newAppVersionUseCase.newAppVersions.collectLatest { newAppVersion ->
                Log.d("Updater", "NewAppVersion emitted to ApkDownloadProvider:\n $newAppVersion")
                updateState.value = updateState.value.copy(websiteUrl = newAppVersion.appUpdateWebsiteUrl)
                withContext(Dispatchers.IO) {
                    apkDownloadProvider.scheduleApkDownload(newAppVersion)
                }
            }
        }
    }

    fun startInstall() {
        // Two quick calls: the second sees the first job active and returns; once installApk
        // returns, the job ends and a new call launches again.
        if (installJob?.isActive == true) {
            Log.d("Updater", "[installer] install already in flight, ignoring duplicate request")
            return
        }
        installJob = viewModelScope.launch {
            val apkFile = apkDownloadProvider.ownedApkFile()
            if (apkFile != null) {
                // Clears any earlier failure before the file goes to the installer.
                updateState.value = updateState.value.copy(
                    installFailureMessage = null,
                    installFailureReason = null,
                    installBusy = true,
                )
                apkSessionInstaller.installApk(apkFile, packageId)
                return@launch
            }

            Log.d("Updater", "[installer] owned APK file missing at install time")
            // A missing file is reported as UNKNOWN with code -1, since no installer status
            // exists.
            val errorCode = InstallFailureReason.UNKNOWN
            updateState.value = updateState.value.copy(
                installFailureMessage = failureMessage(errorCode, -1),
                installFailureReason = errorCode,
                installBusy = false,
            )
            // The failure state is already set, so a telemetry error is only logged.
            runCatching {
                telemetry.reportInstallFailed(errorCode, -1, "owned apk file missing")
            }.onFailure { e ->
                Log.d("Updater", "[installer] telemetry onInstallFailed failed", e)
            }
        }
    }

    /** The system installer was opened for the downloaded APK. */
    suspend fun userConfirmedInstall() {
        telemetry.reportInstallLaunched()
    }

    /** The download manager reports a finished download: its APK goes to the installer. */
    fun onDownloadComplete() = startInstall()

    // Emits the last cached version again so its collectors start over.
    private suspend fun reemitLatestVersion() {
        val versions = newAppVersionUseCase.newAppVersions
        // With an empty replay cache nothing is emitted and no download is rescheduled.
        val latest = versions.replayCache.lastOrNull() ?: return
        versions.emit(latest)
    }

}
