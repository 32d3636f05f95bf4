package app.auth

import app.competitions.SocialAuthSessionRepository
import app.result.ApiResult
import app.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineScope

class SocialAuthUnlinkUseCase(
    private val socialAuthRepository: SocialAuthSessionRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun execute(request: Unit, scope: CoroutineScope?): ApiResult<Unit> =
        socialAuthRepository.authSignOut()
}
