package app.auth

import app.competitions.Account
import app.result.ApiResult
import app.usecase.BaseUseCase
import com.melrorel.domain.entities.requests.login.SocialLoginRequest
import com.melrorel.domain.entities.responses.login.LoginResponse
import kotlinx.coroutines.CoroutineScope

class SocialLoginUseCase(private val accountRepository: Account) : BaseUseCase<SocialLoginRequest, LoginResponse>() {
    override suspend fun execute(request: SocialLoginRequest, scope: CoroutineScope?): ApiResult<LoginResponse> {
        return accountRepository.loginWithSocial(request.externalIdToken)
    }
}
