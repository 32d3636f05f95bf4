package app.cart

import app.domain.AuthRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the current user from the auth repository; a null user passes through.
 */
class ReleaseCartAction(private val repo: AuthRepository) :
    BasePlayer<Unit, UserAccount?>() {

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?) =
        repo.getCurrentUser()
}
