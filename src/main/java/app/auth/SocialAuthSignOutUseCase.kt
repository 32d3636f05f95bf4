package app.auth

import app.competitions.SocialAuthSessionRepository
import app.result.ApiResult
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class SocialAuthSignOutUseCase(
    private val socialAuthRepository: SocialAuthSessionRepository
) : BasePlayer<Unit, Unit>() {
    override suspend fun loadAsync(request: Unit, scope: CoroutineScope?): ApiResult<Unit> =
        socialAuthRepository.authSignOut()
}
