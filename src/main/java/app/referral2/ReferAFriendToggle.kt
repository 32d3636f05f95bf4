/*
 * Sends a Boolean to the repository's updateRafUserDetails when BasePlayer calls loadAsync, and
 * returns its ApiResult unchanged.
 */
package app.referral2

import app.competitions.ReferAFriendRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReferAFriendToggle(
    val referAFriendRepository: ReferAFriendRepository
) : BasePlayer<Any?, Any?>(7) {
    override suspend fun loadAsync(input: Any?, coroutineScope: CoroutineScope?): ApiResult<Any?> {
        // A null or non-Boolean input throws here.
        val flag = input as Boolean
        return this.referAFriendRepository.updateRafUserDetails(flag)
    }
}
