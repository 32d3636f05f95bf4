/*
 * Returns FeedLoader.loadFeed() as the sign-out result. The cast is unchecked because of generic
 * erasure, so the data type is not checked here.
 */
package app.auth

import app.competitions.FeedLoader
import app.result.ApiResult
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import kotlinx.coroutines.CoroutineScope

class SocialAuthSignOutUseCase(
    private val socialAuthRepository: FeedLoader
) : BasePlayer<Unit, SocialSignInResponse>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadAsync(request: Unit, scope: CoroutineScope?): ApiResult<SocialSignInResponse> =
        socialAuthRepository.loadFeed() as ApiResult<SocialSignInResponse>
}
