/*
 * Drives an APK update through a stored session state machine. runUpdate takes an idle or waiting
 * session through STARTING, DOWNLOADING and VERIFYING to READY_TO_INSTALL, or parks it in
 * WAITING_RETRY or FAILED through parkForRetry. checkForUpdates decides whether the stored phase
 * is due and calls the injected startDownload, while scheduleBackstopWork launches runUpdate in
 * scope, one job at a time. watchdogTick and retryNow reset stale or failed sessions and then call
 * checkForUpdates. Session read-modify-writes in the public methods run under mutex, but download
 * and verify write progress and phases outside it while doing their network and file work.
 */
package app.dispatch

import app.update.telemetry.SessionStore
import com.telmerix.corelib.autoupdate.domain.models.UpdateDirective
import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdateErrorType
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request
import updatesession.UpdateSessionHolder

/**
 * The owned APK download engine: downloads the directive's APK into [updatesDir] with resumable
 * range requests, verifies it, and keeps the stored [UpdateSession] in step. [startDownload]
 * enqueues the download work, [cancelDownload] cancels it, [hasValidatedNetwork] tells whether a
 * validated network is up.
 */
class ApkUpdater(
    val store: SessionStore,
    val downloadClient: DownloadClient,
    val fileHasher: FileHasher,
    val updatesDir: File,
    val scope: CoroutineScope,
    private val startDownload: () -> Any?,
    private val cancelDownload: () -> Any?,
    private val hasValidatedNetwork: () -> Any?,
    val progressNotifier: UpdateDownloader,
    val clock: () -> Long = downloadClient.now,
) : UpdateSessionHolder {

    /** Guards every read-modify-write of the stored session. */
    val mutex = Mutex()

    /**
     * Every stored session change, unfiltered.
     */
    val session: Flow<UpdateSession> = store.sessions

    /**
     * Emits only when the directive differs from the previous one, so progress writes within a
     * session do not re-emit.
     */
    val directiveFlow: Flow<UpdateDirective?> = store.sessions.map { it.directive }.distinctUntilChanged()

    /**
     * The running download coroutine; it is set only in scheduleBackstopWork and cancelled by
     * dropDownloads or the watchdog.
     */
    private var job: Job? = null

    /**
     * One file per version, e.g. version 42 maps to update-42.apk in updatesDir; download appends
     * to it across attempts.
     */
    fun apkFile(directive: UpdateDirective): File = File(updatesDir, "update-${directive.version}.apk")

    override suspend fun reconcile(directive: UpdateDirective) {
        mutex.withLock {
            val stored = store.getSession().directive ?: return
            // Any change in URL, version or checksum cancels work and deletes downloaded files;
            // the stored session is left as it is, and nothing happens when no directive is
            // stored.
            if (stored.apkUrl != directive.apkUrl || stored.version != directive.version || stored.sha256 != directive.sha256) {
                dropDownloads()
            }
        }
    }

    override suspend fun clearDownloads() {
        mutex.withLock {
            dropDownloads()
            // Keeps only the directive; every other session field goes back to UpdateSession's
            // defaults.
            store.updateSession { UpdateSession(directive = it.directive) }
        }
    }

    override fun readyApkFile(session: UpdateSession): File? {
        val directive = session.directive ?: return null
        // Only READY_TO_INSTALL yields a file, and only while that file still exists on disk.
        if (session.phase != UpdatePhase.READY_TO_INSTALL) return null
        return apkFile(directive).takeIf { it.exists() }
    }

    override suspend fun watchdogTick() {
        mutex.withLock {
            val current = store.getSession()
            if (current.phase in activePhases) {
                // An active phase with no live job means the stored phase is stale.
                val running = job?.isActive == true
                if (!running) {
                    // The process died mid-download: start over from the file on disk.
                    store.updateSession { it.copy(phase = UpdatePhase.READY, phaseEnteredAtMillis = clock()) }
                } else if (clock() - maxOf(current.lastProgressAtMillis, current.phaseEnteredAtMillis) > STALL_MILLIS) {
                    job?.cancel()
                    parkForRetry(current, UpdateError(UpdateErrorType.NETWORK, "stalled"))
                }
            }
        }
        // Runs after the lock is released because checkForUpdates takes mutex itself, and Mutex is
        // not reentrant.
        checkForUpdates()
    }

    override suspend fun retryNow() {
        mutex.withLock {
            val current = store.getSession()
            if (current.phase == UpdatePhase.FAILED || current.phase == UpdatePhase.WAITING_RETRY ||
                current.phase == UpdatePhase.WAITING_NETWORK
            ) {
                store.updateSession {
                    // attemptCount returns to 0, so the retry gets the full MAX_ATTEMPTS budget
                    // and the shortest backoff.
                    it.copy(phase = UpdatePhase.READY, attemptCount = 0, nextRetryAtMillis = null, lastError = null, phaseEnteredAtMillis = clock())
                }
            }
        }
        // Outside the lock for the same reason as in watchdogTick.
        checkForUpdates()
    }

    /** Enqueues the download work when the stored owned session is due to download. */
    suspend fun checkForUpdates() {
        mutex.withLock {
            val current = store.getSession()
            // Sessions without a directive, or not using the owned downloader, are left alone.
            if (current.directive?.useOwnedDownloader != true) return
            val due = when (current.phase) {
                UpdatePhase.IDLE, UpdatePhase.READY -> true
                // A missing retry time counts as due immediately.
                UpdatePhase.WAITING_RETRY -> (current.nextRetryAtMillis ?: 0L) <= clock()
                // hasValidatedNetwork returns Any?, so only a Boolean true counts as due.
                UpdatePhase.WAITING_NETWORK -> hasValidatedNetwork() == true
                else -> false
            }
            // startDownload is called while mutex is still held.
            if (due) startDownload()
        }
    }

    /** Runs the download in [scope] unless it already runs; the work waits for its end. */
    fun scheduleBackstopWork() {
        synchronized(this) {
            // A second call while the job runs does nothing; synchronized is used because this
            // function does not suspend.
            if (job?.isActive == true) return
            job = scope.launch {
                // Only cancellation escapes; any other failure parks the session for retry.
                try {
                    runUpdate()
                } catch (ce: CancellationException) {
                    // Rethrown so that cancellation from dropDownloads or the watchdog ends the
                    // coroutine without being counted as a failed attempt.
                    throw ce
                } catch (e: Exception) {
                    Logger.e("Updater", e) { "Update failed" }
                    // Parks against the session as stored now, including the attemptCount that
                    // runUpdate already raised.
                    mutex.withLock { parkForRetry(store.getSession(), UpdateError(UpdateErrorType.INTERNAL, e.message)) }
                }
            }
        }
    }

    /** Downloads and verifies the stored directive's APK. */
    suspend fun runUpdate() {
        val directive = mutex.withLock {
            val current = store.getSession()
            val directive = current.directive ?: return
            // Skips work when another run is in an active phase, the APK is ready, or attempts are
            // used up; retryNow is the only shown way out of FAILED.
            if (!directive.useOwnedDownloader || current.phase in activePhases || current.phase == UpdatePhase.READY_TO_INSTALL ||
                current.phase == UpdatePhase.FAILED
            ) return
            // Without a validated network the phase becomes WAITING_NETWORK, which checkForUpdates
            // starts again once the network is validated.
            if (hasValidatedNetwork() != true) {
                store.updateSession { it.copy(phase = UpdatePhase.WAITING_NETWORK, phaseEnteredAtMillis = clock()) }
                return
            }
            store.updateSession {
                // attemptCount counts started attempts; parkForRetry compares it with
                // MAX_ATTEMPTS.
                it.copy(phase = UpdatePhase.STARTING, attemptCount = it.attemptCount + 1, phaseEnteredAtMillis = clock(), lastError = null)
            }
            directive
        }
        val file = apkFile(directive)
        // verify runs only when download returned no error.
        val error = download(directive, file) ?: verify(directive, file)
        mutex.withLock {
            if (error != null) {
                parkForRetry(store.getSession(), error)
            } else {
                store.updateSession { it.copy(phase = UpdatePhase.READY_TO_INSTALL, phaseEnteredAtMillis = clock(), nextRetryAtMillis = null) }
                // The progress notification is removed once the file has been verified.
                progressNotifier.cancelProgressNotification()
            }
        }
    }

    /**
     * Puts [session] into WAITING_RETRY with an exponential delay, or into FAILED once
     * [MAX_ATTEMPTS] attempts are used. The caller holds [mutex].
     */
    suspend fun parkForRetry(session: UpdateSession, error: UpdateError): UpdateSession {
        progressNotifier.cancelProgressNotification()
        val now = clock()
        return store.updateSession {
            // Because runUpdate raises attemptCount before each attempt, the fifth failed attempt
            // lands in FAILED.
            if (session.attemptCount >= MAX_ATTEMPTS) {
                it.copy(phase = UpdatePhase.FAILED, lastError = error, nextRetryAtMillis = null, phaseEnteredAtMillis = now)
            } else {
                // The delay doubles per attempt: attempt 1 waits 30 s, attempt 2 waits 60 s,
                // attempt 3 waits 120 s, and attempt 4 waits 240 s; a count of 0 is coerced to
                // shift 0.
                val delay = RETRY_BASE_MILLIS shl (session.attemptCount - 1).coerceIn(0, 5)
                it.copy(phase = UpdatePhase.WAITING_RETRY, lastError = error, nextRetryAtMillis = now + delay, phaseEnteredAtMillis = now)
            }
        }
    }

    private fun dropDownloads() {
        cancelDownload()
        job?.cancel()
        // Deletes every file in updatesDir, not only the current version's APK; listFiles gives
        // null when the directory is missing, so nothing is deleted then.
        updatesDir.listFiles()?.forEach { it.delete() }
        progressNotifier.cancelProgressNotification()
    }

    // Resumes from the bytes already on disk; returns the error, or null when the file is complete.
    private suspend fun download(directive: UpdateDirective, file: File): UpdateError? = withContext(Dispatchers.IO) {
        updatesDir.mkdirs()
        // length() is 0 for a missing file, so a fresh download sends no Range header.
        val offset = file.length()
        val etag = store.getSession().etag
        val builder = Request.Builder().url(directive.apkUrl)
        if (offset > 0L) {
            builder.header("Range", "bytes=$offset-")
            // With If-Range, a server whose ETag no longer matches replies 200 with the whole
            // file, which the append check below handles by overwriting.
            if (etag != null) builder.header("If-Range", etag)
        }
        try {
            downloadClient.client.newCall(builder.build()).execute().use { response ->
                if (response.code == 416 && offset > 0L) return@withContext null
                if (!response.isSuccessful) return@withContext UpdateError(UpdateErrorType.HTTP, "HTTP ${response.code}")
                val body = response.body ?: return@withContext UpdateError(UpdateErrorType.HTTP, "empty body")
                // Only 206 appends; a 200 reply restarts from byte 0 and truncates the file.
                val append = response.code == 206
                val start = if (append) offset else 0L
                // contentLength counts only the bytes still to come, so the offset is added; e.g.
                // 4 MB on disk plus a 6 MB partial body gives 10 MB, and -1 leaves the total null.
                val total = body.contentLength().takeIf { it >= 0L }?.let { it + start }
                store.updateSession {
                    // The response's ETag replaces the stored one and becomes null when the server
                    // sends none.
                    it.copy(phase = UpdatePhase.DOWNLOADING, bytesDownloaded = start, totalBytes = total, etag = response.header("ETag"),
                        phaseEnteredAtMillis = clock(), lastProgressAtMillis = clock())
                }
                var current = start
                var reported = start
                val output = try {
                    FileOutputStream(file, append)
                } catch (e: IOException) {
                    return@withContext UpdateError(UpdateErrorType.STORAGE, e.message)
                }
                output.use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(65536)
                        while (true) {
                            // Cancellation is checked before each 64 KiB read, so cancelling the
                            // job stops the loop between reads.
                            ensureActive()
                            val read = input.read(buffer)
                            if (read == -1) break
                            out.write(buffer, 0, read)
                            current += read
                            // Progress is stored and notified once per 512 KiB written, not on
                            // every read.
                            if (current - reported >= PROGRESS_STEP_BYTES) {
                                reported = current
                                store.updateSession { it.copy(bytesDownloaded = current, lastProgressAtMillis = clock()) }
                                progressNotifier.showProgressNotification(current, total)
                            }
                        }
                    }
                }
                // Records the bytes written after the last 512 KiB step.
                store.updateSession { it.copy(bytesDownloaded = current, lastProgressAtMillis = clock()) }
                null
            }
        } catch (e: IOException) {
            // Only IOException becomes a NETWORK error; other exceptions propagate to the caller,
            // where scheduleBackstopWork parks them as INTERNAL.
            UpdateError(UpdateErrorType.NETWORK, e.message)
        }
    }

    // A checksum or structure mismatch deletes the file, so the next attempt starts from zero.
    private suspend fun verify(directive: UpdateDirective, file: File): UpdateError? {
        store.updateSession { it.copy(phase = UpdatePhase.VERIFYING, phaseEnteredAtMillis = clock()) }
        return withContext(Dispatchers.IO) {
            val expected = directive.sha256
            // The hex comparison ignores case; a directive without sha256 skips the checksum and
            // goes straight to the APK structure check.
            if (expected != null && !FileHasher.computeSha256Hex(file).equals(expected, ignoreCase = true)) {
                file.delete()
                UpdateError(UpdateErrorType.CHECKSUM_MISMATCH, null)
            } else if (!fileHasher.structuralCheck.isValidApk(file)) {
                file.delete()
                UpdateError(UpdateErrorType.BAD_SOURCE, "not an APK")
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * Phases in which an attempt counts as underway; watchdogTick expects a live job in them.
         */
        val activePhases = setOf(UpdatePhase.STARTING, UpdatePhase.DOWNLOADING, UpdatePhase.VERIFYING)
        const val MAX_ATTEMPTS = 5
        const val RETRY_BASE_MILLIS = 30_000L
        const val STALL_MILLIS = 120_000L
        /**
         * 512 KiB between stored progress updates.
         */
        const val PROGRESS_STEP_BYTES = 512L * 1024L
    }
}
