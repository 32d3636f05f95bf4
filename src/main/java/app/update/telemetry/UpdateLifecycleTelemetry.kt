/*
 * Sends analytics events and keeps persistent attempt counters across the app-update lifecycle.
 * The phase observer collects sessions from SessionStore and acts only when the phase changes. On
 * each change it sends that phase's event and re-keys the TelemetryStore counters through
 * bumpAttempts. checkVersionChange compares the stored lastSeenVersion with the running version at
 * start. From that it reports a finished update, an install that was launched but left the version
 * unchanged, or a download left waiting at least a day. The report methods record install prompt
 * outcomes, and reportInstallLaunched stamps installLaunchedAtMillis, which the next
 * checkVersionChange reads and clears.
 */
package app.update.telemetry

import android.util.Log

import analytics2.AnalyticsTracker

import app.core2.InstallerLookup

import kotlinx.coroutines.flow.Flow

import com.telmerix.corelib.autoupdate.domain.models.TelemetryState
import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession

import app.install.InstallFailureReason

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import dialog.ForceUpdateDialogData

import versioning.toVersionCode

/**
 * Analytics and version-change detection for app updates.
 * Handles:
 * - startPhaseObserver (phase transitions → prompting, download outcomes, stalls)
 * - startInstallObserver (install results)
 * - checkVersionChange (cold/warm start comparison)
 * - version tracking
 */
class UpdateLifecycleTelemetry(
    private val store: SessionStore,
    private val telemetryStore: TelemetryStore,
    private val uiData: ForceUpdateDialogData,
    private val analytics: AnalyticsTracker?,
    private val resolveInstallerPackage: () -> Any?,
    private val now: () -> Long = System::currentTimeMillis
) {
    /**
     * Guard for startPhaseObserver: the first successful compareAndSet flips it, so a second call
     * on the same instance never launches a second collector.
     */
    private val phaseObserverStarted = AtomicBoolean(false)
    /**
     * Separate guard for startInstallObserver, so the two observers can each be started once,
     * independently.
     */
    private val installObserverStarted = AtomicBoolean(false)

    /** Set once the cold-start version check has been launched (BotbUkApplication.onCreate). */
    val started = AtomicBoolean(false)

    /** Start observing phase transitions for analytics. */
    fun startPhaseObserver(scope: CoroutineScope) {
        // The null-tracker check comes before the compareAndSet, so a refused start leaves
        // phaseObserverStarted false; since analytics is a val, later calls are refused the same
        // way.
        when {
            analytics == null -> {
                logTelemetry("no tracker bound, phase observer not started")
                return
            }

            // compareAndSet(false, true) succeeds for exactly one caller; every other caller sees
            // true and returns here.
            !phaseObserverStarted.compareAndSet(false, true) -> {
                logTelemetry("phase observer already started")
                return
            }

            else -> { /* proceed */
            }
        }

        // The collection runs until the given scope is cancelled; nothing in this class stops it.
        scope.launch {
            // distinctUntilChangedBy drops consecutive sessions with the same phase, so progress
            // updates inside DOWNLOADING fire nothing, while leaving a phase and coming back fires
            // its branch again.
            store.sessions
                .distinctUntilChangedBy { it.phase }
                .collect { session ->
                    when (session.phase) {
                        // This branch runs once per entry into READY_TO_INSTALL, so the download
                        // counter counts prompts reached, not bytes or retries.
                        UpdatePhase.READY_TO_INSTALL -> {
                            // Always record download attempts at first prompt
                            telemetryStore.updateTelemetry { t ->
                                bumpAttempts(t, session.directive?.version?.toLong(), downloadIncrement = 1)
                            }

                            // With no directive the version is 0uL, which formats as "0.0.0" and
                            // can never pass the newer-than-installed check below.
                            val version = session.directive?.version ?: 0uL
                            // All three cases send the same succeeded event and differ only in the
                            // byte count and log text: measured bytes if any, otherwise the
                            // reported totalBytes or 0.
                            when {
                                // Any positive measured count wins, whichever downloader was used.
                                session.bytesDownloaded > 0L -> {
                                    analytics?.trackImpl(
                                        "app_update_download_succeeded", mapOf(
                                            "version" to version.formatVersion(),
                                            "bytes" to session.bytesDownloaded,
                                            "method" to engineName(session)
                                        )
                                    )
                                    logTelemetry(
                                        "download succeeded for ${version.formatVersion()} " +
                                            "(${session.bytesDownloaded} bytes)"
                                    )
                                }

                                // This also matches when there is no directive, because null !=
                                // true.
                                session.directive?.useOwnedDownloader != true -> {
                                    analytics?.trackImpl(
                                        "app_update_download_succeeded", mapOf(
                                            "version" to version.formatVersion(),
                                            "bytes" to (session.totalBytes ?: 0L),
                                            "method" to engineName(session)
                                        )
                                    )
                                    logTelemetry(
                                        "download completed for ${version.formatVersion()} " +
                                            "(DownloadManager, content_length=${session.totalBytes ?: 0})"
                                    )
                                }

                                else -> {
                                    analytics?.trackImpl(
                                        "app_update_download_succeeded", mapOf(
                                            "version" to version.formatVersion(),
                                            "bytes" to (session.totalBytes ?: 0L),
                                            "method" to engineName(session)
                                        )
                                    )
                                    logTelemetry(
                                        "download completed for ${version.formatVersion()} " +
                                            "(no tracking info, content_length=${session.totalBytes ?: 0})"
                                    )
                                }
                            }

                            // Stall-before-first-install telemetry (once per version)
                            val stallReported =
                                telemetryStore.telemetry.first().stalledReportedVersion
                            // A stall only counts when the offered version is above the running
                            // version code; for example, offered 3001002 against running 3001002
                            // gives false.
                            val newerDirectiveExists = version > uiData.version.toVersionCode().toULong()
                            // Measured when the phase is first observed, not later, so the stall
                            // event fires here only if phaseEnteredAtMillis was already at least a
                            // day old at that moment.
                            val stalled = now() - session.phaseEnteredAtMillis
                            // Comparing with stalledReportedVersion limits this event to once per
                            // version until a FAILED, IDLE or WAITING_RETRY phase clears that
                            // field.
                            val shouldFireStall = stallReported != version.toLong()
                                && newerDirectiveExists
                                && stalled >= STALL_THRESHOLD_MS
                            if (shouldFireStall) {
                                analytics?.trackImpl(
                                    "app_update_install_not_completed", mapOf(
                                        "from_version" to uiData.version,
                                        "to_version" to session.directive?.version?.formatVersion(),
                                        "download_run_attempts" to session.attemptCount,
                                        "install_attempts" to
                                            telemetryStore.telemetry.first().installAttempts,
                                        "download_attempts" to
                                            telemetryStore.telemetry.first().downloadAttempts,
                                        "last_error" to session.lastError?.errorSummary()
                                            ?.take(MAX_ERROR_MESSAGE_LENGTH),
                                        "engine" to engineName(session),
                                        "session_phase" to session.phase.name,
                                        "stage" to "never_launched"
                                    )
                                )
                                logTelemetry(
                                    "install never launched for ${session.directive?.version?.formatVersion()} " +
                                        "(download ready, reporting once)"
                                )
                                // Recording the version stops repeats, and clearing
                                // installLaunchedAtMillis keeps checkVersionChange from also
                                // reporting a dialog_launched stall.
                                telemetryStore.updateTelemetry {
                                    it.copy(
                                        stalledReportedVersion = session.directive?.version?.toLong(),
                                        installLaunchedAtMillis = null
                                    )
                                }
                            }
                        }

                        // Failures without a directive version are only logged and leave the
                        // counters untouched.
                        UpdatePhase.FAILED -> {
                            val version = session.directive?.version ?: 0uL
                            val engine = engineName(session)
                            if (version > 0uL) {
                                analytics?.trackImpl(
                                    "app_update_terminal_failure", mapOf(
                                        "version" to version.formatVersion(),
                                        "download_run_attempts" to session.attemptCount,
                                        "install_attempts" to
                                            telemetryStore.telemetry.first().installAttempts,
                                        "download_attempts" to
                                            telemetryStore.telemetry.first().downloadAttempts,
                                        "last_error" to session.lastError?.errorSummary()
                                            ?.take(MAX_ERROR_MESSAGE_LENGTH),
                                        "engine" to engine
                                    )
                                )
                                // With no increments, bumpAttempts keeps the counts for the same
                                // version and zeroes them for a different one. Clearing
                                // stalledReportedVersion lets the stall be reported again later.
                                telemetryStore.updateTelemetry {
                                    bumpAttempts(it, version.toLong())
                                        .copy(stalledReportedVersion = null)
                                }
                            } else {
                                logTelemetry("ignoring terminal failure event (no valid version)")
                            }
                        }

                        // The reset event is sent even when version is 0uL, in which case it
                        // reports "0.0.0".
                        UpdatePhase.IDLE -> {
                            val version = session.directive?.version ?: 0uL
                            val engine = engineName(session)
                            analytics?.trackImpl(
                                "app_update_reset", mapOf(
                                    "version" to version.formatVersion(),
                                    "download_run_attempts" to session.attemptCount,
                                    "install_attempts" to
                                        telemetryStore.telemetry.first().installAttempts,
                                    "download_attempts" to
                                        telemetryStore.telemetry.first().downloadAttempts,
                                    "engine" to engine
                                )
                            )
                            // Unlike READY and DOWNLOADING, this runs even with no directive.
                            // The version becomes 0L, which zeroes the counters unless they were
                            // already tracked under 0.
                            telemetryStore.updateTelemetry {
                                bumpAttempts(it, version.toLong()).copy(stalledReportedVersion = null)
                            }
                        }

                        // backoff_until passes nextRetryAtMillis through as it is, including null.
                        UpdatePhase.WAITING_RETRY -> {
                            val version = session.directive?.version ?: 0uL
                            val engine = engineName(session)
                            analytics?.trackImpl(
                                "app_update_retry", mapOf(
                                    "version" to version.formatVersion(),
                                    "download_run_attempts" to session.attemptCount,
                                    "backoff_until" to session.nextRetryAtMillis,
                                    "engine" to engine
                                )
                            )
                            telemetryStore.updateTelemetry {
                                bumpAttempts(it, version.toLong())
                                    .copy(stalledReportedVersion = null)
                            }
                        }

                        // installIncrement = 0 is the default, so this call only re-keys the
                        // counters to the offered version without counting anything.
                        UpdatePhase.READY -> {
                            val version = session.directive?.version ?: 0uL
                            if (version > 0uL) {
                                analytics?.trackImpl(
                                    "app_update_check", mapOf("version" to version.formatVersion())
                                )
                                telemetryStore.updateTelemetry {
                                    bumpAttempts(it, version.toLong(), installIncrement = 0)
                                }
                            }
                        }

                        // download_started reports the session's own attemptCount. The download
                        // counter itself is bumped only on READY_TO_INSTALL.
                        UpdatePhase.DOWNLOADING -> {
                            val version = session.directive?.version ?: 0uL
                            if (version > 0uL) {
                                analytics?.trackImpl(
                                    "app_update_download_started", mapOf(
                                        "version" to version.formatVersion(),
                                        "attempt" to session.attemptCount,
                                        "engine" to engineName(session)
                                    )
                                )
                                telemetryStore.updateTelemetry {
                                    bumpAttempts(it, version.toLong(), installIncrement = 0)
                                }
                            }
                        }

                        else -> { /* other phases */
                        }
                    }
                }
        }
    }

    /** Start observing install results. */
    fun startInstallObserver(results: Flow<*>, scope: CoroutineScope) {
        // Unlike the phase observer, this one starts even when no tracker is bound, because it
        // only logs.
        if (!installObserverStarted.compareAndSet(false, true)) {
            logTelemetry("install observer already started")
            return
        }

        scope.launch {
            // Results are typed as Flow<*> and only go to the debug log through their toString;
            // nothing here changes telemetry or sends events.
            results.collect { result ->
                logTelemetry("install result: $result")
            }
        }
    }

    /** Check for version changes (cold start detection of install completion). */
    suspend fun checkVersionChange() {
        // Both previousVersion and currentVersion hold uiData.version values and are compared with
        // ==, so any difference at all counts as an update.
        val currentVersion = uiData.version
        val session = store.getSession()
        val telemetry = telemetryStore.telemetry.first()
        val previousVersion = telemetry.lastSeenVersion

        // With no stamp stored, this start cannot be compared with anything, so it only records
        // the current version and sends no event.
        if (previousVersion == null) {
            logTelemetry("first run, stamping $currentVersion")
            telemetryStore.updateTelemetry {
                it.copy(lastSeenVersion = currentVersion)
            }
            return
        }

        if (previousVersion == currentVersion) {
            // A launch timestamp left over while the version is unchanged means the install prompt
            // was shown but the new build is not running.
            if (telemetry.installLaunchedAtMillis != null) {
                analytics?.trackImpl(
                    "app_update_install_not_completed", mapOf(
                        "from_version" to currentVersion,
                        "to_version" to session.directive?.version?.formatVersion(),
                        "download_run_attempts" to session.attemptCount,
                        "install_attempts" to telemetry.installAttempts,
                        "download_attempts" to telemetry.downloadAttempts,
                        "last_error" to session.lastError?.errorSummary()
                            ?.take(MAX_ERROR_MESSAGE_LENGTH),
                        "engine" to engineName(session),
                        "session_phase" to session.phase.name,
                        "stage" to "dialog_launched"
                    )
                )
                logTelemetry(
                    "install not completed for ${session.directive?.version?.formatVersion()} " +
                        "(phase=${session.phase}, error=${session.lastError?.errorSummary()})"
                )
                telemetryStore.updateTelemetry {
                    it.copy(
                        stalledReportedVersion = session.directive?.version?.toLong(),
                        installLaunchedAtMillis = null
                    )
                }
            } else {
                // Check for "never launched" stall — download ready but install never launched
                val directiveVersion = session.directive?.version
                // With no directive and no reported version, both sides are null, so this counts
                // as already reported and the stall branch is skipped.
                val alreadyReported = telemetry.stalledReportedVersion == directiveVersion?.toLong()
                val isReadyToInstall = session.phase == UpdatePhase.READY_TO_INSTALL

                // These are the same three stall tests as in the phase observer, plus the phase
                // check. They run at start, so a download that became a day old while the app was
                // closed is still caught.
                if (isReadyToInstall && !alreadyReported
                    && (directiveVersion ?: 0uL) > currentVersion.toVersionCode().toULong()
                    && now() - session.phaseEnteredAtMillis >= STALL_THRESHOLD_MS
                ) {
                    analytics?.trackImpl(
                        "app_update_install_not_completed", mapOf(
                            "from_version" to currentVersion,
                            "to_version" to session.directive?.version?.formatVersion(),
                            "download_run_attempts" to session.attemptCount,
                            "install_attempts" to telemetry.installAttempts,
                            "download_attempts" to telemetry.downloadAttempts,
                            "last_error" to session.lastError?.errorSummary()
                                ?.take(MAX_ERROR_MESSAGE_LENGTH),
                            "engine" to engineName(session),
                            "session_phase" to session.phase.name,
                            "stage" to "never_launched"
                        )
                    )
                    logTelemetry(
                        "install never launched for ${session.directive?.version?.formatVersion()} " +
                            "(download ready, reporting once)"
                    )
                    telemetryStore.updateTelemetry {
                        it.copy(
                            stalledReportedVersion = session.directive?.version?.toLong(),
                            installLaunchedAtMillis = null
                        )
                    }
                } else {
                    // Reached both when nothing stalled and when the stall was already reported.
                    logTelemetry("no version change ($currentVersion)")
                }
            }
            return
        }

        // The cast turns a non-String result into a ClassCastException, which the catch handles
        // like a lookup failure and maps to null.
        val installerPkg = try {
            resolveInstallerPackage() as String?
        } catch (e: Exception) {
            logTelemetry("installer lookup failed: ${e.message}")
            null
        }
        // Known installer package names map to fixed labels; any other non-null name is sent as it
        // is, and null becomes "unknown".
        val method = when (installerPkg) {
            "com.example.app" -> "in_app"
            "com.sec.android.app.samsungapps" -> "galaxy_store"
            "com.android.vending" -> "play_store"
            "com.google.android.packageinstaller", "com.android.packageinstaller" -> "manual_install"
            else -> installerPkg ?: "unknown"
        }

        // in_app_attempt is the string "true" only if reportInstallLaunched ran and nothing since
        // has cleared its timestamp.
        analytics?.trackImpl(
            "app_update_success", mapOf(
                "previous_version" to previousVersion,
                "new_version" to currentVersion,
                "method" to method,
                "download_run_attempts" to session.attemptCount,
                "install_attempts" to telemetry.installAttempts,
                "download_attempts" to telemetry.downloadAttempts,
                "in_app_attempt" to (telemetry.installLaunchedAtMillis != null).toString(),
                "engine" to if (session.directive != null) engineName(session) else null,
                "minutes_to_update" to session.directive?.let { dir ->
                    val discoveredMs = dir.discoveredAtMillis
                    // minutes_to_update uses integer division, so 150,000 ms since discovery gives
                    // 2. A discovery time of zero or below means unknown, and the value is null.
                    if (discoveredMs <= 0L) null
                    else ((now() - discoveredMs) / 60_000L)
                }
            )
        )

        logTelemetry(
            "version change $previousVersion -> $currentVersion (method=" +
                "$method, attempts=${session.attemptCount})"
        )
        // Stamping the new version first means the next start takes the unchanged-version path.
        // All counters and stall markers are zeroed for the next update.
        telemetryStore.updateTelemetry {
            it.copy(
                lastSeenVersion = currentVersion,
                stalledReportedVersion = null,
                installAttempts = 0,
                downloadAttempts = 0,
                attemptsForVersion = null,
                installLaunchedAtMillis = null
            )
        }
    }

    /** Report a failed install attempt (for analytics). */
    suspend fun reportInstallFailed(reason: InstallFailureReason, statusCode: Int, message: String?) {
        // Only reports; the counters and stored timestamps are left as they are.
        val session = store.getSession()
        val telemetry = telemetryStore.telemetry.first()

        analytics?.trackImpl(
            "app_update_install_failed", mapOf(
                "from_version" to uiData.version,
                "to_version" to session.directive?.version?.formatVersion(),
                "reason" to reason.name,
                "status_code" to statusCode,
                "message" to message?.take(MAX_ERROR_MESSAGE_LENGTH),
                "engine" to engineName(session),
                "install_attempts" to telemetry.installAttempts,
                "download_attempts" to telemetry.downloadAttempts
            )
        )

        logTelemetry(
            "install failed: $reason (code=$statusCode, ${message ?: "no message"})"
        )
    }

    /** Report that the install prompt was launched. */
    suspend fun reportInstallLaunched() {
        val session = store.getSession()
        // With no directive the version is null, and bumpAttempts then keys the counters to null,
        // zeroing them unless they were already null-keyed.
        val version = session.directive?.version?.toLong()

        // The counts sent below come from the state updateTelemetry returns, not from a separate
        // read of telemetry.
        val telemetry = telemetryStore.updateTelemetry { t ->
            bumpAttempts(t, version, installIncrement = 1).copy(
                installLaunchedAtMillis = now()
            )
        }

        analytics?.trackImpl(
            "update_install_launched", mapOf(
                "from_version" to uiData.version,
                "to_version" to session.directive?.version?.formatVersion(),
                "engine" to engineName(session),
                "download_run_attempts" to session.attemptCount,
                "install_attempts" to telemetry.installAttempts,
                "download_attempts" to telemetry.downloadAttempts
            )
        )

        logTelemetry(
            "install launched for " +
                "${session.directive?.version?.formatVersion()} " +
                "(install_attempts=${telemetry.installAttempts}, run_attempts=${session.attemptCount}, " +
                "engine=${engineName(session)})"
        )
    }

    /** Report that the install completed for this version. */
    suspend fun reportInstallSucceeded() {
        // Counters are not reset here; that happens in checkVersionChange once the new version is
        // actually running.
        val session = store.getSession()
        val telemetry = telemetryStore.telemetry.first()

        analytics?.trackImpl(
            "app_update_install_succeeded", mapOf(
                "from_version" to uiData.version,
                "to_version" to session.directive?.version?.formatVersion(),
                "install_attempts" to telemetry.installAttempts
            )
        )

        logTelemetry(
            "install succeeded for ${session.directive?.version?.formatVersion()}"
        )
    }

    /** Bump attempt counters, resetting if version changed. */
    internal fun bumpAttempts(
        t: TelemetryState,
        version: Long?,
        installIncrement: Int = 0,
        downloadIncrement: Int = 0
    ): TelemetryState {
        // The counters carry on only while attemptsForVersion equals the given version (null
        // equals null). For example, stored 3001002 with installAttempts 2 and a call for 3001002
        // with installIncrement 1 gives 3. A call for 3002000 instead gives 1, with
        // downloadAttempts reset to 0.
        val sameVersion = t.attemptsForVersion == version
        return t.copy(
            attemptsForVersion = version,
            installAttempts = (if (sameVersion) t.installAttempts else 0) + installIncrement,
            downloadAttempts = (if (sameVersion) t.downloadAttempts else 0) + downloadIncrement
        )
    }

    companion object {

        /**
         * 24 hours in milliseconds; a READY_TO_INSTALL phase at least this old counts as stalled.
         */
        private const val STALL_THRESHOLD_MS = 86_400_000L
        /**
         * Error summaries and install failure messages are cut to this many characters with take
         * before they are sent.
         */
        private const val MAX_ERROR_MESSAGE_LENGTH = 100

        /** Derive engine name for telemetry. */
        fun engineName(session: UpdateSession): String {
            // A missing directive or a null flag gives "legacy"; only an explicit true gives
            // "owned".
            return if (session.directive?.useOwnedDownloader == true) "owned" else "legacy"
        }

        fun UpdateError.errorSummary(): String {
            // The detail, when present, is added after a colon, so a null detail leaves just the
            // type name.
            val detail = this.detail?.let { ":$it" }.orEmpty()
            return "${type.name}$detail"
        }

        /**
         * The value is split into three-digit groups, so 3001002 formats as "3.1.2" and 12034005
         * as "12.34.5".
         */
        fun ULong.formatVersion(): String {
            val major = this / 1_000_000u
            val minor = this / 1_000u % 1_000u
            val patch = this % 1_000u
            return "${major}.${minor}.${patch}"
        }

        /**
         * Returns the Int that Log.d gives back; callers ignore it.
         */
        fun logTelemetry(message: String): Int =
            Log.d("Updater", "[telemetry] $message")
    }
}
