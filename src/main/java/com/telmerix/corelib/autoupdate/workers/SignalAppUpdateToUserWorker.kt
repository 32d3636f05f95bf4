/*
 * Runs as a WorkManager coroutine job that asks the injected ConfigHolder to add an app version
 * signal and then reports the work as done.
 */
package com.telmerix.corelib.autoupdate.workers

import analytics2.KeyValueStorage

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dialog.ForceUpdateDialogData

import kotlinx.coroutines.coroutineScope

import updateconfig.ConfigHolder

class SignalAppUpdateToUserWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val newAppVersionUseCase: ConfigHolder,
    private val config: ForceUpdateDialogData,
    private val storageInterface: KeyValueStorage
) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {

        /**
         * Add app version signal, if required
         */
        newAppVersionUseCase.add()

        // Success is returned whenever add completes. If add throws, the exception propagates out
        // of doWork instead of becoming a failure or retry result.
        return@coroutineScope Result.success()
    }

    companion object

}
