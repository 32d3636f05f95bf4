/*
 * Loads the current user's wallet page info from the account repository as a BasePlayer that takes
 * no input.
 */
package app.cart

import app.competitions.AccountRepository
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.responses.MyWalletPageInfo
import kotlinx.coroutines.CoroutineScope

class ReleaseCartAction(private val repo: AccountRepository) :
    BasePlayer<Unit, MyWalletPageInfo>() {

    /**
     * Both the Unit parameter and the scope are unused here.
     */
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?) =
        repo.getCurrentUser()
}
