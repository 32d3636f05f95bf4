/*
 * Fetches the user's refer-a-friend details from the repository when BasePlayer calls loadAsync,
 * and returns the repository's ApiResult unchanged.
 */
package app.referral2

import app.competitions.ReferAFriendRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReferAFriendAction(
    val referAFriendRepository: ReferAFriendRepository
) : BasePlayer<Any?, Any?>(7) {
    /**
     * The input is ignored.
     */
    override suspend fun loadAsync(input: Any?, coroutineScope: CoroutineScope?): ApiResult<Any?> {
        return this.referAFriendRepository.getRafUserDetails()
    }
}
