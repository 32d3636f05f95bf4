/*
 * Registers a user by e-mail after adding stored affiliate values to the given UserDetails. Both
 * values are read from the AffiliateData saved under "affiliateDataKey" in local storage, copied
 * into the details, and the result of registerWithEmail is returned as is.
 */
package app.account

import app.competitions.AccountRepository
import app.competitions.LocalRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.responses.registration.RegistrationResponse
import com.telmerix.corelib.domain.models.AffiliateData
import kotlinx.coroutines.CoroutineScope

class UpdateAffiliateCase(
    private val accountRepo: AccountRepository,
    private val localrepo: LocalRepository
) : BasePlayer<UserDetails, RegistrationResponse>(7) {
    override suspend fun loadAsync(input: UserDetails, scope: CoroutineScope?): ApiResult<RegistrationResponse> {
        val storage = localrepo.storage
        val optimizeToken = storage.get<AffiliateData>("affiliateDataKey", null)?.optimizeToken
        // With no stored AffiliateData, correctedAffiliateId falls back to an empty string while
        // optimizeToken stays null, so the two fields reach registration differently.
        val correctedAffiliateId =
            storage.get<AffiliateData>("affiliateDataKey", null)?.correctedAffiliateId ?: ""
        // copy keeps every other field of input and leaves the caller's object as it was.
        val updatedDetails = input.copy(
            correctedAffiliateId = correctedAffiliateId,
            optimizeToken = optimizeToken
        )
        return accountRepo.registerWithEmail(updatedDetails)
    }
}
