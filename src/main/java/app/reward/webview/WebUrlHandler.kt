/*
 * Maps a URL to an in-app reaction: a dialler, email or browser effect, navigation to a mapped
 * screen, a logout, or nothing. handleUrlNavigation first starts a background load of the reward
 * eligibility flag. It then asks urlResolver for the URL's destination and branches on the result.
 * The cached canPlayRewardCompetition gates reward competitions, while the SpotTheBall branch asks
 * eligibilityUseCase afresh through isUrlAllowed. Subclasses supply the three use cases.
 */
package app.reward.webview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import app.auth.CheckLocalSessionAction
import app.competition2.UrlBlacklistedParams
import app.competition2.ProfileCompletionUseCase
import app.competition2.UrlDestinationUseCase
import app.navigation3.CheckoutComplete
import app.navigation3.CompetitionTab
import app.navigation3.DynamicCompetition
import app.navigation3.Login
import app.navigation3.NavigationDispatcher
import app.navigation3.NavigationSource
import app.navigation3.PrizeDetailsScreen
import app.navigation3.RewardsScreen
import app.navigation3.SpotTheBall
import app.navigation3.WebViewUnmapped
import app.navigation3.toScreen
import app.rewards.BaseViewModel
import app.result.ApiResult
import account.items.DialNumber
import account.items.LogOut
import account.items.MessageType
import account.items.OpenBrowser
import account.items.SendEmail
import account.items.ShowSnackBarRes
import account.items.UiEffect
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.blacklist.UrlDestinationDictionary
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * handleUrlNavigation returns the prevented flag. It is true by default and false only for
 * NavigationSource destinations, and for WebViewUnmapped when shouldNavigateIfAllowed is false.
 */
abstract class WebUrlHandler<S>(actionDispatch: NavigationDispatcher) : BaseViewModel<S>(actionDispatch) {
    /**
     * Stays false until a successful eligibility load sets it. A failed load leaves the previous
     * value, and a null flag in the response counts as false.
     */
    var canPlayRewardCompetition: Boolean = false

    /**
     * Set by the first handleUrlNavigation call. Because a running or completed job stops a new
     * launch, the flag is loaded once per view model.
     */
    var navigationJob: Job? = null

    abstract val rewardUseCase: ProfileCompletionUseCase
    abstract val eligibilityUseCase: CheckLocalSessionAction
    abstract val urlResolver: UrlDestinationUseCase

    /**
     * Calls the use case with Unit and a null second argument; only a Success result updates the
     * flag.
     */
    suspend fun loadRewardEligibility() {
        val result = rewardUseCase.invoke(Unit, null)
        if (result is ApiResult.Success) {
            val response = result.data
            canPlayRewardCompetition = response.canPlayRewardCompetition ?: false
        }
    }

    suspend fun handleUrlNavigation(
        url: String,
        shouldNavigateIfAllowed: Boolean = false,
        navOptions: NavOptionsBuilder.() -> Unit = {}
    ): Boolean {
        var prevented = true

        // Load the reward eligibility once, unless a load is already running or done
        if (navigationJob == null || navigationJob?.isActive != true) {
            if (navigationJob == null || navigationJob?.isCompleted != true) {
                // The launch does not suspend this call, so the URL resolution below goes ahead
                // without waiting for the flag.
                navigationJob = viewModelScope.launch {
                    loadRewardEligibility()
                }
            }
        }

        // A Failure result skips every branch, so the call returns true with no effect posted.
        val result = urlResolver.invoke(UrlBlacklistedParams(url), null)
        when (result) {
            is ApiResult.Success -> {
                val dictionaryValues = result.data
                val includePrizesInNavigationScreens = dictionaryValues.toScreen()

                val action: UiEffect? = when (dictionaryValues) {
                    is UrlDestinationDictionary.DIALLER -> DialNumber(dictionaryValues.phoneNumber)
                    is UrlDestinationDictionary.EMAIL -> SendEmail(dictionaryValues.recipient)
                    is UrlDestinationDictionary.BROWSER -> OpenBrowser(dictionaryValues.url)
                    else -> null
                }

                // Dialler, email and browser entries become a posted effect and are checked first,
                // so they never navigate; prevented stays true for them.
                if (action != null) {
                    postAction(action)
                } else if (includePrizesInNavigationScreens != null) {
                    when (includePrizesInNavigationScreens) {
                        is NavigationSource -> {
                            navigateTo(includePrizesInNavigationScreens, navOptions)
                            // This is the only early return, and it skips the log line below.
                            return false
                        }

                        is WebViewUnmapped -> {
                            if (shouldNavigateIfAllowed) {
                                navigateTo(includePrizesInNavigationScreens, navOptions)
                            } else {
                                prevented = false
                            }
                        }

                        is Login -> {
                            // Reads the query flags case-insensitively; a missing parameter
                            // compares as not equal. For example, ?LogOut=TRUE&suspended=true
                            // gives SUSPENDED, ?LogOut=true gives CLOSED, and a URL without
                            // LogOut=true gives null. A parse exception also gives null through
                            // getOrNull.
                            val reason = runCatching {
                                val uri = Uri.parse(url)
                                if (!uri.getQueryParameter("LogOut").equals("true", ignoreCase = true)) {
                                    null
                                } else if (uri.getQueryParameter("suspended").equals("true", ignoreCase = true)) {
                                    LogoutReason.SUSPENDED
                                } else {
                                    LogoutReason.CLOSED
                                }
                            }.getOrNull()

                            if (reason != null) {
                                postAction(LogOut(reason.type))
                            } else {
                                // Without a logout reason, this navigates to a fresh Login and
                                // ignores navOptions.
                                navigateTo(Login())
                            }
                        }

                        is CheckoutComplete -> {
                            // The lambda only calls navOptions, so this applies the same options
                            // as the other branches.
                            navigateTo(includePrizesInNavigationScreens) { navOptions() }
                        }

                        is PrizeDetailsScreen -> {
                            navigateTo(includePrizesInNavigationScreens, navOptions)
                        }

                        is SpotTheBall -> {
                            // This asks the login status on every call. A failure counts as not
                            // allowed and leads to the rewards screen instead.
                            if (isUrlAllowed()) {
                                navigateTo(includePrizesInNavigationScreens, navOptions)
                            } else {
                                navigateTo(RewardsScreen, navOptions)
                            }
                        }

                        is DynamicCompetition -> {
                            // A free (reward) competition opens only for those who may play it.
                            if (includePrizesInNavigationScreens.competitionScreenConfig.isRewardCompetition) {
                                // Reads the cached flag as it stands, which is false while no load
                                // has succeeded yet.
                                if (canPlayRewardCompetition) {
                                    navigateTo(includePrizesInNavigationScreens, navOptions)
                                } else {
                                    postAction(ShowSnackBarRes(R.string.not_curently_unavailable, MessageType.WARNING))
                                }
                            } else {
                                navigateTo(includePrizesInNavigationScreens, navOptions)
                            }
                        }

                        is CompetitionTab -> {
                            navigateTo(includePrizesInNavigationScreens, navOptions)
                        }

                        else -> {
                            // Any other screen type navigates the same way as the plain cases
                            // above.
                            navigateTo(includePrizesInNavigationScreens, navOptions)
                        }
                    }
                }
            }

            is ApiResult.Failure -> {}
        }

        Logger.d("URL $url prevented to navigate in WEBVIEW: $prevented")
        return prevented
    }

    /**
     * Returns the use case's Boolean on success and false on any failure.
     */
    suspend fun isUrlAllowed(): Boolean {
        val result = eligibilityUseCase.invoke(Unit, null)

        return when (result) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> false
        }
    }
}
