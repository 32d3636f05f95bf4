package app.auth

import app.competitions.SocialAuthRepository
import app.result.ApiResult
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.responses.login.LoginResponse
import kotlinx.coroutines.CoroutineScope

class SocialAuthLoginUseCase(
    private val socialAuthRepository: SocialAuthRepository
) : BasePlayer<GoogleCredentialsResponse, LoginResponse>() {
    override suspend fun loadAsync(request: GoogleCredentialsResponse, scope: CoroutineScope?): ApiResult<LoginResponse> =
        socialAuthRepository.signInWithGoogle(request.result)
}
