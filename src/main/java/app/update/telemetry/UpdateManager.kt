/*
 * Runs APK updates down one of two paths, chosen by the stored directive's useOwnedDownloader: the
 * owned engine or ApkInstaller. Most methods read the stored session first and branch on that
 * flag. applyUpdate turns ApkUpdateData into a directive and replaces the stored session. The
 * public flows derive the install file, directive, download status and engine diagnostics from
 * each session write, and drop repeated values.
 */
package app.update.telemetry

import android.content.Context
import app.download.ApkUpdateData
import app.download.DownloadIssue
import app.download.DownloadState
import app.engine.EngineDiagnostics
import com.telmerix.corelib.autoupdate.domain.models.UpdateErrorType
import model.DownloadNotStarted
import com.telmerix.corelib.autoupdate.domain.models.UpdateDirective
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import dialog.ForceUpdateDialogData
import updatesession.UpdateSessionHolder
import install.ApkInstaller
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * The opt-in covers mapLatest in readyInstallFile, which cancels a lookup still running when a new
 * phase arrives; only a phase change starts a new lookup, and a thrown error emits null and ends
 * that flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UpdateManager(
    private val context: Context,
    config: ForceUpdateDialogData,
    private val sessionStore: SessionStore,
    private val ownedEngine: UpdateSessionHolder,
    private val now: () -> Long = System::currentTimeMillis,
) {
    private val installer = ApkInstaller(context, config)

    // Re-evaluated whenever the stored session changes.
    val readyInstallFile: Flow<File?> = sessionStore.sessions
        .map { it.phase }
        .distinctUntilChanged()
        .mapLatest { getReadyInstallFile() }
        .catch { emit(null) }

    val directives: Flow<UpdateDirective?> = sessionStore.sessions
        .map { it.directive }
        .distinctUntilChanged()

    /** The download as the installer screen shows it, from the stored session's phase and bytes. */
    val downloadStatus: Flow<DownloadState> = sessionStore.sessions
        .map { session ->
            when (session.phase) {
                UpdatePhase.STARTING, UpdatePhase.DOWNLOADING, UpdatePhase.VERIFYING -> {
                    val total = session.totalBytes ?: -1L
                    // Example: 50 of 200 bytes gives Running(50, 200, 25f); a null totalBytes
                    // becomes -1, and a total of 0 or -1 leaves the percentage null.
                    DownloadState.Running(
                        session.bytesDownloaded,
                        total,
                        if (total > 0L) session.bytesDownloaded * 100f / total else null,
                    )
                }
                // Both waiting phases report the phase name as the reason, with an UNKNOWN issue.
                UpdatePhase.WAITING_NETWORK, UpdatePhase.WAITING_RETRY ->
                    DownloadState.Paused(session.phase.name, DownloadIssue.UNKNOWN)
                // Falls back to the phase name when no error detail was stored.
                UpdatePhase.FAILED -> DownloadState.Failed(session.lastError?.detail ?: session.phase.name)
                else -> DownloadNotStarted
            }
        }
        .distinctUntilChanged()

    /**
     * The owned engine's state after each write; a failed download whose error a new download can
     * cure (network, HTTP, storage, checksum) counts as retryable.
     */
    val downloadEvents: Flow<EngineDiagnostics?> = sessionStore.sessions
        .map { session ->
            session.directive?.takeIf { it.useOwnedDownloader }?.let {
                // Built only for owned-downloader directives; with no directive, or a non-owned
                // one, the flow emits null.
                EngineDiagnostics(
                    session.phase,
                    session.attemptCount,
                    session.lastError,
                    session.lastError != null && session.lastError.type != UpdateErrorType.BAD_SOURCE &&
                        session.lastError.type != UpdateErrorType.INTERNAL,
                )
            }
        }
        .distinctUntilChanged()

    /**
     * Each session write here puts in a new UpdateSession, so earlier progress, bytes, attempts
     * and errors are dropped.
     */
    suspend fun applyUpdate(update: ApkUpdateData) {
        val now = now()
        // A missing or blank APK URL leaves the directive null.
        val directive = update.appUpdateFileUrl?.takeIf { it.isNotBlank() }?.let {
            UpdateDirective(
                version = update.newAppVersion.toULong(),
                apkUrl = it,
                sha256 = update.sha256,
                websiteUrl = update.appUpdateWebsiteUrl,
                useOwnedDownloader = update.useOwnedDownloader,
                discoveredAtMillis = now,
            )
        }
        // Owned path: the installer starts first, then the engine reconciles the directive, then
        // the session is replaced by one holding only that directive; with no URL nothing is
        // stored.
        if (update.useOwnedDownloader) {
            installer.startOwnedDownload()
            directive?.let { ownedDirective ->
                ownedEngine.reconcile(ownedDirective)
                sessionStore.updateSession { UpdateSession(directive = ownedDirective) }
            }
            return
        }
        // Non-owned path: an owned session in any phase but IDLE has its engine downloads cleared
        // before the session switches over.
        val previous = sessionStore.getSession()
        if (previous.directive?.useOwnedDownloader == true && previous.phase != UpdatePhase.IDLE) {
            ownedEngine.clearDownloads()
        }
        // Written as DOWNLOADING before the installer runs, even when the directive is null.
        sessionStore.updateSession { UpdateSession(directive = directive, phase = UpdatePhase.DOWNLOADING) }
        installer.installUpdate(update)
    }

    /** Stops the download under way (owned engine or download manager) and drops its file. */
    suspend fun cancelDownload() {
        // Branches on the stored directive; with no directive it takes the installer path.
        if (sessionStore.getSession().directive?.useOwnedDownloader == true) {
            ownedEngine.clearDownloads()
        } else {
            installer.prepareInstall()
        }
    }

    /** Drops a failed or stale download, so that the next schedule starts from scratch. */
    suspend fun discardDownload() = cancelDownload()

    /** Starts the download of a newly announced version. */
    suspend fun scheduleApkDownload(update: ApkUpdateData) = applyUpdate(update)

    /**
     * The APK to install: the owned engine's verified file, else the download manager's finished
     * download; null when neither is ready.
     */
    suspend fun ownedApkFile(): File? = getReadyInstallFile() ?: installer.downloadedFile()

    /**
     * An owned directive clears the engine's downloads and returns; every other case, including no
     * directive, goes to installer.prepareInstall.
     */
    suspend fun resumeDownload() {
        val session = sessionStore.getSession()
        if (session.directive?.useOwnedDownloader == true) {
            ownedEngine.clearDownloads()
            return
        }
        installer.prepareInstall()
    }

    suspend fun resumeDownloadIfNewer(lastVersion: ULong) {
        val session = sessionStore.getSession()
        // Returns without action when no directive is stored or it is not owned.
        val directive = session.directive ?: return
        if (!directive.useOwnedDownloader) return
        if (directive.version > lastVersion) return
        ownedEngine.clearDownloads()
    }

    /**
     * Returns a file only when the owned directive is READY_TO_INSTALL and the engine's file
     * exists on disk; otherwise null, so ownedApkFile falls back to the installer's download.
     */
    suspend fun getReadyInstallFile(): File? {
        val session = sessionStore.getSession()
        if (session.directive?.useOwnedDownloader == true && session.phase == UpdatePhase.READY_TO_INSTALL) {
            val file = ownedEngine.readyApkFile(session)
            if (file?.exists() == true) return file
        }
        return null
    }

    /**
     * Only owned directives get a watchdog tick.
     */
    suspend fun ensureOwnedDownload() {
        val session = sessionStore.getSession()
        if (session.directive?.useOwnedDownloader != true) return
        ownedEngine.watchdogTick()
    }

    /**
     * Owned directives ask the engine to retry now. Otherwise the installer is prepared, and a
     * stored directive is rebuilt into ApkUpdateData. applyUpdate then takes the non-owned path
     * again and rewrites the session as DOWNLOADING.
     */
    suspend fun applyDirective() {
        val session = sessionStore.getSession()
        if (session.directive?.useOwnedDownloader == true) {
            ownedEngine.retryNow()
            return
        }
        installer.prepareInstall()
        val directive = session.directive
        if (directive != null) {
            applyUpdate(
                ApkUpdateData(
                    directive.websiteUrl,
                    directive.apkUrl,
                    directive.version.toLong(),
                    null,
                    null,
                    directive.sha256,
                    directive.useOwnedDownloader,
                )
            )
        }
    }

    /**
     * Clears engine downloads only when skipDownload is false and the stored directive is owned;
     * otherwise it does nothing.
     */
    suspend fun downloadIfNeeded(skipDownload: Boolean) {
        if (skipDownload) return
        val directive = sessionStore.getSession().directive ?: return
        if (directive.useOwnedDownloader) {
            ownedEngine.clearDownloads()
        }
    }
}
