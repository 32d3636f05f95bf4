package app.account

import app.competitions.Account
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.requests.registration.CompleteProfileData
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class CompleteProfileCase(
    private val accountRepo: Account
) : BasePlayer<CompleteProfileData, Response<Boolean>>(7) {
    override suspend fun loadAsync(input: CompleteProfileData, scope: CoroutineScope): Response<Boolean> {
        // Returns the repository response unchanged; this case makes no checks on the input.
        return accountRepo.completeProfile(input)
    }
}
