package app.competition2

import app.competitions.LocalRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Low-level class that persists a selected environment to local storage.
 *
 * @property localRepo Repository for interacting with environment preferences in local storage.
 */
class EnvironmentSaver(
    private val localRepo: LocalRepository,
) : BasePlayer<AppEnvironment, Unit>() {

    override suspend fun loadAsync(params: AppEnvironment, scope: CoroutineScope?): ApiResult<Unit> {
        // Stores the constant's name under the key EnvironmentLoader reads, so renaming a constant
        // makes earlier saved values fail to load.
        localRepo.storage.set(
            "KEY_ENVIRONMENT",
            params.name
        )
        return Success(Unit)
    }
}
