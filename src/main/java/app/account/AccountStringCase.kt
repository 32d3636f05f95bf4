package app.account

import app.competitions.AccountRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.registration.EmailValidationResponse
import kotlinx.coroutines.CoroutineScope

class AccountStringCase(
    private val accountRepo: AccountRepository
) : BasePlayer<String, EmailValidationResponse>(7) {
    override suspend fun loadAsync(input: String, scope: CoroutineScope?): ApiResult<EmailValidationResponse> {
        // The e-mail goes to the sign-up check as is, with no trimming or checks.
        return accountRepo.validateSignupEmail(input)
    }
}
