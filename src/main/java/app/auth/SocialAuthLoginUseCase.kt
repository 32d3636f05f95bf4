/*
 * Signs in through SignInProvider using the result field of GoogleCredentialsResponse. The
 * provider's ApiResult is returned as is, with no extra checks.
 */
package app.auth

import app.competitions.SignInProvider
import app.result.ApiResult
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import kotlinx.coroutines.CoroutineScope

class SocialAuthLoginUseCase(
    private val socialAuthRepository: SignInProvider
) : BasePlayer<GoogleCredentialsResponse, SocialSignInResponse>() {
    override suspend fun loadAsync(request: GoogleCredentialsResponse, scope: CoroutineScope?): ApiResult<SocialSignInResponse> =
        socialAuthRepository.signIn(request.result)
}
