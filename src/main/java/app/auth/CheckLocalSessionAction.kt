package app.auth

import app.competitions.LocalRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope

class CheckLocalSessionAction(private val localRepo: LocalRepository) : BasePlayer<Any?, Boolean>(7) {
    override suspend fun loadAsync(params: Any?, scope: CoroutineScope?): ApiResult<Boolean> {
        // True only when the value stored under ".BOTB=" is non-empty.
        return Success(localRepo.getValue(".BOTB=").isNotEmpty())
    }

    /** The same check with no arguments (SubscriptionCheckoutViewModel calls it so). */
    suspend operator fun invoke(): ApiResult<Boolean> = execute(Unit, null)
}
