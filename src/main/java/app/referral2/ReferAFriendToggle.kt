package app.referral2

import app.competitions.LobbyIconIds
import app.logging.core.BasePlayer
import app.network2.ApiCallHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReferAFriendToggle(
    val referAFriendRepository: LobbyIconIds
) : BasePlayer(7) {
    override fun loadAsync(input: Any?, coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // The input must be a non-null Boolean; null or any other type makes the cast throw.
        val flag = input as Boolean
        return (this.referAFriendRepository as ApiCallHandler).callApiWithFlag(flag, continuation)
    }
}
