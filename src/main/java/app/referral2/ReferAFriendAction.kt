package app.referral2

import app.competitions.LobbyIconIds
import app.logging.core.BasePlayer
import app.network2.ApiCallHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReferAFriendAction(
    val referAFriendRepository: LobbyIconIds
) : BasePlayer(7) {
    /**
     * The input is ignored. The repository must also be an ApiCallHandler, or the cast throws.
     */
    override fun loadAsync(input: Any?, coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (this.referAFriendRepository as ApiCallHandler).loadReferralData(continuation)
    }
}
