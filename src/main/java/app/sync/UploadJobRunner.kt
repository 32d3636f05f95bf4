/*
 * Runs one of two jobs chosen by kind, casting the four constructor values to different types in
 * each branch. Kind 0 forwards three of them to the callback's updateParameters. Any other kind
 * runs a session upload. It reads log level, session id, fallback flag and network cap from the
 * job's bundle, then lazily creates the shared network tracker and uploader under the service
 * locator lock. Finally it uploads either the one named session or every stored session found
 * relative to the cutoff.
 */
package app.sync

import android.os.PersistableBundle
import android.util.Log

import com.microsoft.clarity.jobs.UploadSessionJob

import io.FileLookup
import logging.Logger
import models.LogLevel
import models.SessionMetadata
import network.NetworkUsageTracker
import repository.SessionMetadataStore
import app.storage.ServiceLocator
import sorting.SortOrder
import unit.TextDirectionSpec
import upload.SessionUploader

import java.io.File

import kotlin.jvm.internal.Ref

class UploadJobRunner(
    val target: Any?,
    val extras: Any?,
    val state: Any?,
    val projectId: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val callback = target as ActionCallback
                // A value of the wrong type makes its cast throw ClassCastException before
                // updateParameters runs.
                callback.updateParameters(
                    extras as () -> Unit,
                    state as ScreenParcelCreator,
                    projectId as TextDirectionSpec
                )
                Unit
            }
            else -> {
                val parameters = extras as PersistableBundle
                UploadSessionJob.a
                // A missing key yields "None". A stored name that matches no LogLevel constant
                // makes valueOf throw IllegalArgumentException.
                val levelName = parameters.getString("clarity_log_level", "None")
                Logger.level = LogLevel.valueOf(levelName)
                val localSessionInfo = state as Ref.ObjectRef<Any?>
                val lock = ServiceLocator.lock
                val job = target as UploadSessionJob
                val projectKey = projectId as String
                // The caller's Ref receives this project's service-locator result, so the caller
                // can read it after invoke returns.
                localSessionInfo.element = ServiceLocator.forProject(job.applicationContext, projectKey)

                val sessionId = parameters.getString("clarity_session_id")
                val isFallback = parameters.getBoolean("clarity_is_fallback")
                val appContext = job.applicationContext
                // Null when the key is absent, which keeps a missing cap distinct from a stored 0.
                val maxDailyUsageMb: Long? =
                    if (parameters.containsKey("clarity_max_daily_network_usage_mb")) {
                        parameters.getLong("clarity_max_daily_network_usage_mb", 0L)
                    } else {
                        null
                    }
                // Created only on the first run; later runs reuse the existing tracker and ignore
                // their own maxDailyUsageMb.
                val tracker = synchronized(lock) {
                    if (ServiceLocator.networkUsageTracker == null) {
                        ServiceLocator.networkUsageTracker = NetworkUsageTracker(appContext, maxDailyUsageMb)
                    }
                    ServiceLocator.networkUsageTracker!!
                }
                // Same lazy pattern, so the uploader keeps the tracker and project key of
                // whichever run created it first.
                val uploader = synchronized(lock) {
                    if (ServiceLocator.sessionUploader == null) {
                        ServiceLocator.sessionUploader = SessionUploader(job.applicationContext, tracker, projectKey)
                    }
                    ServiceLocator.sessionUploader!!
                }

                if (sessionId != null) {
                    val message = "Upload job started for session '$sessionId'."
                    if (Logger.isEnabled(LogLevel.Info)) {
                        Log.i("Clarity", Logger.format(message))
                    }
                    // A fallback run is passed to upload as non-regular.
                    val isRegular = !isFallback
                    val metadataStore = uploader.metadataStore
                    // The file check and the read happen under one lock, so the file cannot be
                    // swapped between them by code that takes the same lock.
                    val json: String? = synchronized(SessionMetadataStore.lock) {
                        val fileStore = metadataStore.fileStore
                        val existing = if (FileLookup.find(fileStore, sessionId, 6).exists()) sessionId else null
                        if (existing != null) metadataStore.fileStore.readText(existing) else null
                    }
                    val metadata = if (json != null) SessionMetadata.parse(json) else null
                    // Nothing is uploaded when the session has no stored file or its metadata
                    // parses to null.
                    if (metadata != null) {
                        uploader.upload(metadata, isRegular)
                    }
                } else {
                    if (Logger.isEnabled(LogLevel.Info)) {
                        Log.i("Clarity", Logger.format("Upload job started for all sessions."))
                    }
                    val isRegular = !isFallback
                    val metadataStore = uploader.metadataStore
                    val sessions = synchronized(SessionMetadataStore.lock) {
                        // three days in milliseconds
                        val cutoff = System.currentTimeMillis() - 259200000
                        val files = FileLookup.list(metadataStore.fileStore, null, cutoff, 1) as Iterable<File>
                        // Every file is read and parsed while the lock is held, so the uploads
                        // below run without holding it.
                        val contents = files.map { metadataStore.fileStore.readFile(it) }
                        contents.map { SessionMetadata.parse(it) }.toList()
                    }
                    // Sessions upload one at a time in SortOrder(2) order; an empty list uploads
                    // nothing.
                    for (session in sessions.sortedWith(SortOrder(2))) {
                        uploader.upload(session, isRegular)
                    }
                }
                Unit
            }
        }
    }
}
