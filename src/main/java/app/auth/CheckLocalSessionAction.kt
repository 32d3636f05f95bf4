package app.auth

import app.competitions.LocalRepository
import app.logging.core.BasePlayer
import app.network2.WebStorageSession
import app.result.Success
import kotlinx.coroutines.CoroutineScope

class CheckLocalSessionAction(private val localRepo: LocalRepository) : BasePlayer(7) {
    override suspend fun execute(params: Any?, scope: CoroutineScope?): Any? {
        // True only when the value stored under ".BOTB=" is non-empty. The repository must be a
        // WebStorageSession, or the cast throws.
        return Success((localRepo as WebStorageSession).readValue(".BOTB=").isNotEmpty())
    }
}
