/*
 * Forwards the given CompleteProfileData straight to AccountRepository.completeProfile and returns
 * that ApiResult unchanged; the scope argument plays no part in the call.
 */
package app.account

import app.competitions.AccountRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.requests.registration.CompleteProfileData
import com.melrorel.domain.entities.responses.registration.CompleteProfileResponse
import kotlinx.coroutines.CoroutineScope

class CompleteProfileCase(
    private val accountRepo: AccountRepository
) : BasePlayer<CompleteProfileData, CompleteProfileResponse>(7) {
    override suspend fun loadAsync(input: CompleteProfileData, scope: CoroutineScope?): ApiResult<CompleteProfileResponse> {
        return accountRepo.completeProfile(input)
    }
}
