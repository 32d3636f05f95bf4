package app.account

import app.competitions.Account
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class AccountStringCase(
    private val accountRepo: Account
) : BasePlayer<String, Response<Boolean>>(7) {
    override suspend fun loadAsync(input: String, scope: CoroutineScope): Response<Boolean> {
        // The input string goes to submitToken as is, with no trimming or checks.
        return accountRepo.submitToken(input)
    }
}
