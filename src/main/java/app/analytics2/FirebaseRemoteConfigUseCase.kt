package app.analytics2

import app.competitions.RemoteConfigDataSource
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.subscription.DataState
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Fetches and activates Firebase Remote Config and publishes the parsed values on [flow]; the
 * latest result is replayed to late collectors. A pushed config update is published through
 * [results] (the same flow).
 */
class FirebaseRemoteConfigUseCase(
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : BasePlayer<Unit, FirebaseRemoteConfigResult>(7) {

    val results: MutableSharedFlow<FirebaseRemoteConfigResult> get() = flow

    /** The last load: Success(true) once fetched and activated, Error when it failed; replayed to late collectors. */
    val mLoadConfigState = MutableSharedFlow<DataState<Boolean>>(replay = 1)

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<FirebaseRemoteConfigResult> =
        try {
            remoteConfigDataSource.fetchAndActivate()
            val result = FirebaseRemoteConfigResult(remoteConfigDataSource.getConfigs())
            emit(result)
            mLoadConfigState.emit(DataState.Success(true))
            ApiResult.Success(result)
        } catch (e: Exception) {
            mLoadConfigState.emit(DataState.Error(e))
            ApiResult.Failure(e)
        }
}
