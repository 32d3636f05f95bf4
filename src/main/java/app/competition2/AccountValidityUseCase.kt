/*
 * Reports whether the account is valid by reading the validity flag from the repository's
 * session-cookie response; loadAsync exposes this as a BasePlayer call that takes no parameters.
 */
package app.competition2

import app.competitions.AccountRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CoroutineScope

class AccountValidityUseCase(private val accountRepo: AccountRepository) : BasePlayer<Unit, Boolean>() {

    suspend fun fetchAccountValidity(scope: CoroutineScope?): ApiResult<Boolean> {
        // A null validity flag becomes false, and a repository failure is rewrapped with the same
        // exception.
        return when (val result = accountRepo.getSessionCookie()) {
            is Success -> Success(
                result.value.let { data ->
                    data.isAccountValid
                } ?: false
            )

            is Failure -> Failure(result.exception)
        }
    }

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<Boolean> = fetchAccountValidity(scope)
}
