package app.competition2

import app.competitions.LocalRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Low-level class that loads the last saved environment from storage, defaulting to "PRODUCTION" if none is found.
 *
 * @property localRepo Repository for accessing local environment storage.
 */
class EnvironmentLoader(
    private val localRepo: LocalRepository,
) : BasePlayer<Unit, AppEnvironment>() {

    private val defaultEnvironment = "PRODUCTION"
    /**
     * A null or empty stored value falls back to PRODUCTION. valueOf throws
     * IllegalArgumentException for a stored name that matches no AppEnvironment constant.
     */
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?) : ApiResult<AppEnvironment>{
        val env = localRepo.storage
            .get("KEY_ENVIRONMENT", "")
            .let { it ?: "" }
            .ifEmpty { defaultEnvironment }
            .let { AppEnvironment.valueOf(it) }

        return Success(env)
    }
}
