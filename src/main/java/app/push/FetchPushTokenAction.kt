/*
 * Requests the current Firebase Messaging token and returns success at once, before the token
 * arrives. The TokenFetchListener registered here gets the task result later and uses this
 * action's account repository and analytics. Both public methods run the same request.
 */
package app.push

import app.result.ApiResult
import com.google.firebase.messaging.FirebaseMessaging
import app.competitions.AccountRepository
import app.domain.Analytics
import kotlinx.coroutines.CoroutineScope
import app.result.Success
import app.logging.core.BasePlayer

class FetchPushTokenAction(
    val accountRepository: AccountRepository,
    val analytics: Analytics
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(input: Any?, coroutineScope: CoroutineScope?): ApiResult<Any?> {
        // Input must be Unit, or the cast throws ClassCastException.
        input as Unit
        val instance = FirebaseMessaging.getInstance()
        val tokenTask = instance.token
        tokenTask.addOnCompleteListener(TokenFetchListener(this))
        return Success(Unit)
    }

    /** Home's start asks for the token again; the listener hands it to the account. */
    suspend fun refreshFcmToken() = loadAsync(Unit, null)

    suspend fun setFcmTokenToServer() = loadAsync(Unit, null)
}
