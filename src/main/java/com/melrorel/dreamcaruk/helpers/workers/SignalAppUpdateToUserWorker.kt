/*
 * WorkManager coroutine worker built with a context, a version use case and storage. doWork
 * completes inside coroutineScope and returns success, so WorkManager treats each run as finished
 * and never retries it.
 */
package com.melrorel.dreamcaruk.helpers.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.melrorel.domain.usecases.auxiliary.NewAppVersionUseCase
import kotlinx.coroutines.coroutineScope
import storage.StorageInterface

class SignalAppUpdateToUserWorker(
    workerParams: WorkerParameters,
    private val context: Context,
    private val newAppVersionUseCase: NewAppVersionUseCase,
    private val storageInterface: StorageInterface,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            Result.success()
        }
    }

    companion object {
    }
}
