/*
 * Checks the web session context, keeps the app's login state in step with it, and returns that
 * context with a locally stored profile-completed flag merged in. completeProfileCheck reads both
 * the session response and the stored flag before branching, and loadAsync simply delegates to it.
 * On success, the user id decides between the logout and login actions. On failure, the
 * repository's Failure is returned as it is, after logging out only when no cookie is stored.
 */
package app.competition2

import app.auth.LoginData
import app.auth.SetAuthenticatedStatusAction
import app.auth.SetLoggedOutStatusAction
import app.competitions.AccountRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import analytics2.KeyValueStorage
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import kotlinx.coroutines.CoroutineScope

class ProfileCompletionUseCase(
    private val accountRepo: AccountRepository,
    private val handleLogInUseCase: SetAuthenticatedStatusAction,
    private val handleLogoutUseCase: SetLoggedOutStatusAction,
    private val storageInterface: KeyValueStorage,
) : BasePlayer<Unit, WebContextResponse>() {

    /**
     * Fetches the web session context, syncs the logged-in status with it and adds the stored profile-completed flag.
     */
    suspend fun completeProfileCheck(scope: CoroutineScope?): ApiResult<WebContextResponse> {
        val apiResult = accountRepo.getSessionCookie()
        // The flag defaults to false when nothing is stored under that key.
        val profileCompleted = storageInterface.get("profile_completed", false)

        when (apiResult) {
            is Success -> {
                // An empty or all-zero user id means the session is not logged in
                val webContextData = apiResult.value
                val userId = webContextData.userId

                if (userId.isNullOrEmpty() || userId == "00000000-0000-0000-0000-000000000000") {
                    handleLogoutUseCase.setLoggedOutStatus(scope)
                } else {
                    val cookie = storageInterface[".BOTB=", ""]
                    // A null or blank stored cookie skips the login call, so the current status is
                    // left untouched.
                    cookie?.takeIf { it.isNotBlank() }?.let {
                        handleLogInUseCase.execute(LoginData(userId, it), null)
                    }
                }

                // The stored flag is applied only on success; the failure branch returns the
                // repository result without it.
                return Success(webContextData.copy(profileCompletedManually = profileCompleted))
            }

            is Failure -> {
                val cookie = storageInterface[".BOTB=", ""]

                // Without a stored session cookie, make sure we're logged out
                if (cookie.isNullOrBlank()) {
                    handleLogoutUseCase.execute(Unit, null)
                }

                return apiResult
            }
        }
    }

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<WebContextResponse> = completeProfileCheck(scope)
}
