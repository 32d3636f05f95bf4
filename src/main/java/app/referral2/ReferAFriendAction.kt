package app.referral2

import app.competitions.ReferAFriendRepository
import app.logging.core.BasePlayer
import app.network2.ReferAFriendRepositoryImpl
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReferAFriendAction(
    val referAFriendRepository: ReferAFriendRepository
) : BasePlayer<Any?, Any?>(7) {
    /**
     * The input is ignored. The repository must also be a ReferAFriendRepositoryImpl, or the cast throws.
     */
    override suspend fun loadAsync(input: Any?, coroutineScope: CoroutineScope?): ApiResult<Any?> {
        return (this.referAFriendRepository as ReferAFriendRepositoryImpl).getRafUserDetails()
    }
}
