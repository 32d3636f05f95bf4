/*
 * A WorkManager coroutine worker that hands its whole job to UpdateChecker.runUpdateCheck and
 * returns that call's Result.
 */
package com.telmerix.corelib.autoupdate.engine.owned

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.dispatch.UpdateChecker
import updatesession.UpdateSessionHolder

/**
 * Owned/WorkManager engine. Runs [UpdateChecker.runUpdateCheck] for [engine].
 */
class ApkDownloadWorker(
    workerParams: WorkerParameters,
    context: Context,
    val engine: UpdateSessionHolder,
) : CoroutineWorker(context, workerParams) {
    /**
     * No retry or error handling here; success, retry or failure comes entirely from the checker,
     * given the session holder and the fixed 540000 ms value.
     */
    override suspend fun doWork(): Result {
        // 540000 ms = 9 minutes
        return UpdateChecker.runUpdateCheck(engine, 540000L)
    }
}
