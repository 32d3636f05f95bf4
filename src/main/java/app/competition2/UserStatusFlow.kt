package app.competition2

import app.analytics2.FirebaseRemoteConfigUseCase
import app.competitions.AccountRepository
import app.competitions.AuthenticationStatusInterface
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import session.AuthState

/**
 * Low-level class that manages the eligibility status of a user, utilizing remote configurations and shared flow updates.
 *
 * @property webContextUseCase UseCase for fetching the web context, which tells whether the user has an active subscription.
 * @property firebaseRemoteConfigUseCase UseCase for fetching configuration parameters from Firebase Remote Config.
 * @property isUKUserUseCase UseCase for determining if the user resides in the United Kingdom.
 * @property authInterface Interface for accessing the user's login state.
 * @property accountRepo Repository for additional account-related operations.
 */
class UserStatusFlow(
    private val webContextUseCase : ProfileCompletionUseCase,
    private val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
    private val isUKUserUseCase : UkUserCheck,
    private val authInterface: AuthenticationStatusInterface,
    private val accountRepo: AccountRepository
) : BasePlayer<Unit, Boolean>() {

    private val timeoutDuration = 3000L
    private val retryAttempts = 10
    private val replayCount = 2
    /**
     * The third input to the combine below, isPurchaseBypass. It starts at false, so the combine has
     * all three inputs; its results go out through flow.
     */
    private val sharedFlow = MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(false) }
    private val mutex = Mutex()

    /**
     * A failed result, or any value that is not a WebContextResponse, counts as no subscription.
     */
    private suspend fun loadHasSubscription() = webContextUseCase.loadAsync(Unit, null)
        .let { (it as? ApiResult.Success)?.value as? WebContextResponse}
        .let { it?.hasSubscription ?: false }

    /**
     * Any non-Success result counts as not a UK user.
     */
    private suspend fun loadIsUKUser() = isUKUserUseCase.loadAsync(Unit, null)
        .let {  if(it is Success) it.value else false}

    /** Whether the user is in the UK (FeatureFlagLoader's region check). */
    suspend fun isUKUser() = loadIsUKUser()


    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun observeEligibility(scope: CoroutineScope?): ApiResult<Boolean> {
        // combine emits only once all three sources have a value. With region unlock off, the user
        // is always eligible. When logged out, the user never is.
        val eligible = combine(
            firebaseRemoteConfigUseCase.flow,
            authInterface.state,
            sharedFlow
        ){ isRegionUnlockEnable, isUserAuthenticated, isPurchaseBypass ->

            if(isRegionUnlockEnable.firebaseRemoteConfigs.appConfig?.subscriptionFeatureFlag != true) true
            else {
                if(isUserAuthenticated.authStatus != AuthState.Authenticated) false
                else {
                    // Boolean.or does not short-circuit, so both loads run on every recomputation,
                    // even when the account value is already true.
                    accountRepo.getSessionCookie()
                        .let { (it as? ApiResult.Success)?.value?.isAccountValid }
                        .let { it ?: false }
                        .let { it.or(isPurchaseBypass).or(loadHasSubscription()).or(loadIsUKUser())}
                }
            }
        }.first()
        // The current value is returned and also published to the collectors of flow.
        emit(eligible)
        return Success(eligible)
    }


    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<Boolean> {
       return observeEligibility(scope)
    }

}
