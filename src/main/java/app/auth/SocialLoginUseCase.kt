/*
 * Logs in with a social provider's external ID token. It passes only that token to the repository
 * and returns its ApiResult unchanged, without the result-code mapping the email login does.
 */
package app.auth

import app.competitions.AccountRepository
import app.result.ApiResult
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.requests.login.SocialLoginRequest
import com.melrorel.domain.entities.responses.login.LoginResponse
import kotlinx.coroutines.CoroutineScope

class SocialLoginUseCase(private val accountRepository: AccountRepository) : BasePlayer<SocialLoginRequest, LoginResponse>() {
    override suspend fun loadAsync(request: SocialLoginRequest, scope: CoroutineScope?): ApiResult<LoginResponse> {
        return accountRepository.loginWithSocial(request.externalIdToken)
    }
}
