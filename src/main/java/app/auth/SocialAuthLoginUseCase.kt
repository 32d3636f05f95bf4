package app.auth

import app.competitions.SocialAuthRepository
import app.result.ApiResult
import app.usecase.BaseUseCase
import com.melrorel.domain.entities.responses.login.LoginResponse
import xq.c0_2

class SocialAuthLoginUseCase(
    private val socialAuthRepository: SocialAuthRepository
) : BaseUseCase<GoogleCredentialsResponse, LoginResponse>() {
    override suspend fun execute(request: GoogleCredentialsResponse, scope: c0_2?): ApiResult<LoginResponse> =
        socialAuthRepository.signInWithGoogle(request.result)
}
