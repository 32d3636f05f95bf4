package app.logging.core

import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Base of the app's use cases: [loadAsync] (or [execute]) does the work once and returns its
 * [ApiResult]; values a use case publishes with [emit] reach the collectors of [flow], which keeps
 * the latest one for late collectors. (The R8 build merged this class with player, layout and
 * logger pieces of the libraries; the kind argument picked the use-case part, 7.)
 */
abstract class BasePlayer<in In, Out>(kind: Int = 7) {

    /** The latest emitted value is replayed; an older one is dropped rather than suspending. */
    val flow: MutableSharedFlow<Out> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)

    open suspend fun loadAsync(params: In, scope: CoroutineScope? = null): ApiResult<Out> =
        throw NotImplementedError("${this::class.simpleName} implements neither loadAsync nor execute")

    open suspend fun execute(params: In, scope: CoroutineScope?): ApiResult<Out> = loadAsync(params, scope)

    suspend fun emit(value: Out) {
        flow.emit(value)
    }

    /** Runs the use case and hands its value to onSuccess, or its exception to onFailure. */
    open suspend fun execute(
        params: In,
        scope: CoroutineScope?,
        onSuccess: suspend (Out) -> Unit,
        onFailure: suspend (Exception) -> Unit,
    ) {
        when (val result = execute(params, scope)) {
            is ApiResult.Success -> onSuccess(result.value)
            is ApiResult.Failure -> onFailure(result.exception)
        }
    }

    /**
     * Starts the use case in [scope] and returns [flow] at once, so the work may already run
     * before anyone collects; a successful result is published on the flow.
     */
    open fun launchIn(params: In, scope: CoroutineScope?): SharedFlow<Out> {
        if (scope == null) {
            throw Exception("Usecase running with <Flow> doesn't have a valid CoroutineScope")
        }
        scope.launch {
            val result = execute(params, scope)
            if (result is ApiResult.Success) emit(result.value)
        }
        return flow
    }

    suspend operator fun invoke(params: In, scope: CoroutineScope?): ApiResult<Out> = execute(params, scope)

    /** The use case's one result as a flow: collecting it runs [execute]. */
    fun load(params: In): Flow<ApiResult<Out>> = flow { emit(execute(params, null)) }
}
