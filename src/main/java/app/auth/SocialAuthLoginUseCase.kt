package app.auth

import app.competitions.SocialAuthRepository
import app.result.ApiResult
import app.usecase.BaseUseCase
import com.melrorel.domain.entities.responses.login.LoginResponse
import kotlinx.coroutines.CoroutineScope

class SocialAuthLoginUseCase(
    private val socialAuthRepository: SocialAuthRepository
) : BaseUseCase<GoogleCredentialsResponse, LoginResponse>() {
    override suspend fun execute(request: GoogleCredentialsResponse, scope: CoroutineScope?): ApiResult<LoginResponse> =
        socialAuthRepository.signInWithGoogle(request.result)
}
