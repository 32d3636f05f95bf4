package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.requests.login.ReopenAccountRequest
import com.melrorel.domain.entities.requests.registration.CompleteProfileData
import com.melrorel.domain.entities.responses.MyWalletPageInfo
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.responses.login.ReopenAccountResponse
import com.melrorel.domain.entities.responses.registration.CompleteProfileResponse
import com.melrorel.domain.entities.responses.registration.EmailValidationResponse
import com.melrorel.domain.entities.responses.registration.RegistrationResponse

/**
 * The player's account on the site API: log in, register, complete the profile, reopen a closed
 * account, and read the current user and the web-session context. Each call gives a Success with
 * the response body or a Failure with the mapped error.
 */
interface AccountRepository {
    suspend fun completeProfile(data: CompleteProfileData): ApiResult<CompleteProfileResponse>

    suspend fun getCurrentUser(): ApiResult<MyWalletPageInfo>

    /** The web context of the current session cookie, cached for a short time. */
    suspend fun getSessionCookie(): ApiResult<WebContextResponse>

    suspend fun loginWithEmail(email: String, password: String): ApiResult<LoginResponse>

    suspend fun loginWithSocial(token: String): ApiResult<LoginResponse>

    /** Bypasses the web-context cache for the next [millis] milliseconds. */
    fun pauseCache(millis: Long)

    suspend fun reopenAccount(request: ReopenAccountRequest): ApiResult<ReopenAccountResponse>

    suspend fun registerWithEmail(details: UserDetails): ApiResult<RegistrationResponse>

    suspend fun validateSignupEmail(email: String): ApiResult<EmailValidationResponse>
}
