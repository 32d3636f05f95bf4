package app.auth

import app.competitions.SocialAuthSessionRepository
import app.result.ApiResult
import app.usecase.BaseUseCase
import xq.c0_2

class SocialAuthSignOutUseCase(
    private val socialAuthRepository: SocialAuthSessionRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun execute(request: Unit, scope: c0_2?): ApiResult<Unit> =
        socialAuthRepository.authSignOut()
}
