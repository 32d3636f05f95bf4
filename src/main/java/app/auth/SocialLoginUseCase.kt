package app.auth

import app.competitions.Account
import app.result.ApiResult
import app.usecase.BaseUseCase
import com.melrorel.domain.entities.requests.login.SocialLoginRequest
import com.melrorel.domain.entities.responses.login.LoginResponse
import xq.c0_2

class SocialLoginUseCase(private val accountRepository: Account) : BaseUseCase<SocialLoginRequest, LoginResponse>() {
    override suspend fun execute(request: SocialLoginRequest, scope: c0_2?): ApiResult<LoginResponse> {
        return accountRepository.loginWithSocial(request.externalIdToken)
    }
}
