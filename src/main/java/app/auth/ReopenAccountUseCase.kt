/*
 * Sends a reopen request for a closed account and checks the success flag in the response. A
 * repository failure is passed on unchanged. A response without a true flag becomes a ReopenFailed
 * error, so callers see success only when the server confirms it.
 */
package app.auth

import app.competitions.AccountRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.requests.login.ReopenAccountRequest
import com.melrorel.domain.entities.responses.login.ReopenAccountResponse
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope

class ReopenAccountUseCase(private val accountRepository: AccountRepository) : BasePlayer<ReopenAccountRequest, ReopenAccountResponse>() {
    override suspend fun loadAsync(request: ReopenAccountRequest, scope: CoroutineScope?): ApiResult<ReopenAccountResponse> {
        return when (val result = accountRepository.reopenAccount(request)) {
            is Success -> {
                val response = result.data
                // The check is against true, so both false and null lead to ReopenFailed.
                if (response.success == true) {
                    Success(response)
                } else {
                    Failure(SWError.LoginError.ReopenFailed)
                }
            }
            is Failure -> Failure(result.error)
        }
    }
}
