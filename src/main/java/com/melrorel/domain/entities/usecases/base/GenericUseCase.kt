/*
 * Subclasses implement run, and every other entry point delegates to it, differing only in how the
 * caller gets the outcome: blocking, suspending, through success and failure callbacks, or through
 * internalFlow, which has no replay, so collectors see only values emitted after they subscribe.
 */
package com.melrorel.domain.entities.usecases.base

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess

abstract class GenericUseCase<P, R> {

    /**
     * With DROP_OLDEST, emit never suspends; a slow collector loses the oldest values once more
     * than two are buffered.
     */
    val internalFlow =
        MutableSharedFlow<R>(
            replay = 0,
            extraBufferCapacity = 2,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val flow: MutableSharedFlow<R>
        get() = internalFlow

    abstract suspend fun run(params: P, scope: CoroutineScope?): ApiResult<R>

    /**
     * Blocks the calling thread until run finishes and passes run no scope.
     */
    fun runSameThread(params: P): ApiResult<R> = runBlocking(EmptyCoroutineContext) {
        run(params, null)
    }

    suspend fun runInline(
        params: P,
        coroutineScope: CoroutineScope? = null
    ): ApiResult<R> {
        return run(params, coroutineScope)
    }

    suspend fun runCallback(
        params: P,
        coroutineScope: CoroutineScope? = null,
        success: suspend (R) -> Unit,
        failure: suspend (Exception) -> Unit,
    ) {
        when (val result = run(params, coroutineScope)) {
            is ApiSuccess -> success(result.data)
            is ApiFailure -> failure(result.exception)
        }
    }

    fun runFlow(params: P, scope: CoroutineScope?): Flow<R> {
        // A null scope throws; run's ApiResult is discarded, so results reach callers only through
        // emissions into internalFlow.
        scope?.launch { run(params, scope) }
            ?: throw Exception("Usecase running with <Flow> doesn't have a valid CoroutineScope")
        return internalFlow
    }
}
