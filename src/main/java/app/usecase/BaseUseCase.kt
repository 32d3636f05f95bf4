package app.usecase

import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's use cases: [loadAsync] runs the use case once and returns its [ApiResult];
 * a use case that publishes values emits them to [flow], which [invoke] and [launchIn] return.
 */
abstract class BaseUseCase<P, R> {

    /**
     * replay = 1 gives a late collector the latest value, and DROP_OLDEST makes emitting never
     * suspend: a newer value replaces one not yet collected.
     */
    val flow = MutableSharedFlow<R>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    abstract suspend fun loadAsync(params: P, scope: CoroutineScope? = null): ApiResult<R>

    suspend fun execute(
        params: P,
        scope: CoroutineScope?,
        onSuccess: suspend (R) -> Unit,
        onFailure: suspend (Exception) -> Unit,
    ) {
        when (val result = loadAsync(params, scope)) {
            is ApiResult.Success -> onSuccess(result.value)
            is ApiResult.Failure -> onFailure(result.exception)
        }
    }

    /** A cold flow that runs [loadAsync] on each collection and emits its result. */
    fun load(params: P): Flow<ApiResult<R>> = kotlinx.coroutines.flow.flow {
        emit(loadAsync(params, null))
    }

    /**
     * Runs [loadAsync] in [scope] and returns [flow] at once, so the use case may already be
     * running before anyone collects. The result itself is discarded; collectors get only the
     * values the use case emits to [flow].
     */
    fun launchIn(params: P, scope: CoroutineScope?): SharedFlow<R> {
        if (scope == null) {
            throw Exception("Usecase running with <Flow> doesn't have a valid CoroutineScope")
        }
        scope.launch { loadAsync(params, scope) }
        return flow
    }

    operator fun invoke(params: P, scope: CoroutineScope?): SharedFlow<R> = launchIn(params, scope)
}
