package app.account

import app.competitions.Account
import app.competitions.LocalRepository
import app.logging.core.BasePlayer
import app.network2.WebStorageSession
import com.melrorel.domain.entities.UserDetails
import com.telmerix.corelib.domain.models.AffiliateData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class UpdateAffiliateCase(
    private val accountRepo: Account,
    private val localrepo: LocalRepository
) : BasePlayer<UserDetails, Response<UserDetails>>(7) {
    override suspend fun loadAsync(input: UserDetails, scope: CoroutineScope): Response<UserDetails> {
        // localrepo must be a WebStorageSession; any other LocalRepository makes this cast throw
        // ClassCastException.
        val storage = (localrepo as WebStorageSession).storage
        val optimizeToken = (storage.get("affiliateDataKey", null) as AffiliateData?)?.optimizeToken
        // With no stored affiliate data, the id falls back to an empty string while the token
        // stays null.
        val correctedAffiliateId =
            (storage.get("affiliateDataKey", null) as AffiliateData?)?.correctedAffiliateId ?: ""
        val updatedDetails = input.copy(
            correctedAffiliateId = correctedAffiliateId,
            optimizeToken = optimizeToken
        )
        return accountRepo.registerWithEmail(updatedDetails)
    }
}
