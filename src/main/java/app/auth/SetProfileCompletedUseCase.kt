/*
 * Stores true under "profile_completed" and wraps whatever storage.set returns in Success. This
 * use case never returns a Failure itself.
 */
package app.auth

import analytics2.KeyValueStorage
import app.result.ApiResult
import app.result.Success
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class SetProfileCompletedUseCase(
    private val storage: KeyValueStorage,
) : BasePlayer<Unit, Boolean>() {

    override suspend fun loadAsync(request: Unit, scope: CoroutineScope?): ApiResult<Boolean> {
        return Success(storage.set(key = "profile_completed", value = true))
    }
}
