package com.telmerix.corelib.autoupdate.workers

import am.k_2

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import jl.a_2

import kotlinx.coroutines.coroutineScope

import nl.b_2

class SignalAppUpdateToUserWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val newAppVersionUseCase: b_2,
    private val config: a_2,
    private val storageInterface: k_2
) :
    CoroutineWorker(context, workerParams) {

    /**
     * coroutineScope waits for any child coroutines to finish before returning.
     */
    override suspend fun doWork(): Result = coroutineScope {

        /**
         * Add app version signal, if required
         */
        newAppVersionUseCase.add()

        // Reports success whenever add() returns; this worker never asks for a retry.
        return@coroutineScope Result.success()
    }

    companion object

}
