package app.home

import app.analytics2.CompetitionsList
import app.analytics2.DeeplinkStore
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.LocalRepoHolder
import androidx.lifecycle.viewModelScope
import app.auth.CheckLocalSessionAction
import com.melrorel.domain.entities.blacklist.UrlDestinationDictionary
import com.telmerix.corelib.domain.models.NavigationDestination
import app.competition2.UrlBlacklistedParams
import app.competition2.UrlDestinationUseCase
import app.deeplink.DeepLinkDeliveryHolder
import kotlinx.coroutines.launch
import co.touchlab.kermit.Logger
import app.navigation3.NavigationDispatcher
import app.result.ApiResult
import app.rewards.BaseViewModel
import app.competitions.CacheSource
import app.navigation3.AppScreen
import app.navigation3.Subscription
import app.navigation3.toScreen
import com.melrorel.domain.entities.AuthenticationStatus
import kotlinx.serialization.json.Json
import org.koin.core.component.get
import session.AuthState

/**
 * Tracks a pending deep link destination and the login state. Links are routed to a screen when
 * allowed, otherwise kept in state.
 */
class DeepLinkViewModel(
    navRemote: NavigationDispatcher,
    val isUrlBlacklistedUseCase: UrlDestinationUseCase,
    val deepLinkUseCase: DeepLinkDeliveryHolder,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val loginStatusUseCase: CheckLocalSessionAction,
    val getDeepLinkDestinationUseCase: LocalRepoHolder,
    val setDeeplinkDestinationUseCase: DeeplinkStore,
) : BaseViewModel<ExternalCommandViewModelState>(navRemote) {

    init {
        viewModelScope.launch {
            get<CacheSource>().state

                .collect { status: AuthenticationStatus ->
                    if (status.authStatus == AuthState.Unauthenticated || status.authStatus == AuthState.LoggedOut) {
                        updateState(
                            getData().copy(
                                activeCompetitions = emptyList(),
                                isLoggedIn = false

                            )
                        )

                        getActiveCompetitionsUseCase.flow.collect {
                            refreshWithLoginStatus(it)
                        }
                    }

                }
        }

    }

    suspend fun refreshWithLoginStatus(list: CompetitionsList) {
        // An empty list is ignored, so the earlier competitions and login flag stay as they were.
        if (list.competitions.isEmpty()) return
        val currentState = getData()

        updateState(
            currentState.copy(
                isLoggedIn = checkLoginStatus(),
                activeCompetitions = list.competitions
            )
        )
    }

    fun loadConfig() {
        viewModelScope.launch {
            when (
                val dest = runCatching { Json.decodeFromString(NavigationDestination.serializer(), getDeepLinkDestinationUseCase.localRepo.getValue("deeplinkDestination")) }
            ) {
                else -> {
                    // A missing or unreadable stored destination leaves state unchanged.
                    dest.getOrNull()?.let { extracted ->
                        // Set as current destination for UI
                        updateState(
                            getData().copy(
                                isLoggedIn = checkLoginStatus(),
                                navigationDestination = extracted
                            )
                        )
                    }
                }

            }
        }
    }

    fun handleOpenPage(params:Map<String,Any>) {
        Logger.d("handleOpenPage $params")


        // deep_link_value must be a string even though only deep_link_sub1 becomes the path.
        // Otherwise the link is logged as unknown.
        if(params["deep_link_value"] !is String){
            Logger.e("Unknown open page deep link params $params")
            return
        }

        // A missing or non-string deep_link_sub1 is dropped without logging.
        if(params["deep_link_sub1"] !is String){
            return
        }

        val path = params["deep_link_sub1"] as String

        // All params, including the two keys above, become string args. For example, a token of 42
        // becomes "42".
        val extracted = params
            .mapValues { it.value.toString() }

        val navDest = NavigationDestination(path, extracted)

        // State receives the destination before the login check, so it is set even if that check
        // fails.
        updateState(
            getData().copy(
                navigationDestination = navDest
            )
        )

        viewModelScope.launch {
            // The destination is persisted before the login check, so every branch below runs
            // after it is stored.
            setDeeplinkDestinationUseCase.saveDeeplinkDestination(
                navDest
            )

            when (val loginStatus = loginStatusUseCase.loadAsync(Unit, null)
            ) {
                is ApiResult.Success -> {


                    val screen = resolveDestination(
                        navDest.path
                    )

                    // Logged-in users, and any link whose path contains RPLXYZ, take the routing
                    // branch.
                    if ((loginStatus.value) || (loginStatus is ApiResult.Success && navDest.path.contains(
                            TokenSanitiser.RPLXYZ
                        ))
                    ) {

                        // With no mapped screen, RPLXYZ_FULL links with a token open subscription
                        // and those without a token do nothing. All other links go to
                        // deepLinkUseCase.
                        if (screen == null) {


                            if (navDest.path.contains(
                                    TokenSanitiser.RPLXYZ_FULL
                                )
                            ) {


                                if (navDest.args?.get("token") != null) {

                                    navigateTo(Subscription(false))
                                }

                            } else deepLinkUseCase.emit(
                                navDest
                            )

                        } else {
                            run {
                                // The pending link is cleared once navigation was issued.
                                navigateTo(screen)

                                deepLinkUseCase.emit(null)
                            }

                        }
                    } else {


                        // Logged-out users keep the destination in state with isLoggedIn set to
                        // false.
                        updateState(
                            getData().copy(
                                isLoggedIn = false,
                                navigationDestination = navDest


                            )
                        )



                        if (navDest.path.contains(
                                TokenSanitiser.RPLXYZ_FULL
                            )
                        ) {


                            // Token-bearing RPLXYZ_FULL links still open subscription while logged
                            // out.
                            if (navDest.args?.get("token") != null) {

                                navigateTo(Subscription(false))
                            }

                        }


                    }
                }

                is ApiResult.Failure -> {


                    // If the session check fails, the destination is kept and the user is treated
                    // as logged out.
                    updateState(
                        getData().copy(
                            isLoggedIn = false,
                            navigationDestination = navDest
                        )
                    )


                }

                else -> {}
            }

        }
    }

    /**
     * Returns null when the URL lookup fails. On success the result is mapped through
     * toScreen.
     */
    suspend fun resolveDestination(deepLinkValue: String): AppScreen? {

        return when (val result = isUrlBlacklistedUseCase.loadAsync(
            UrlBlacklistedParams(
                deepLinkValue
            ), null
        )) {
            is ApiResult.Success -> {
                result.value.toScreen()
            }

            is ApiResult.Failure -> {

                null
            }
        }
    }

    /**
     * A failed session check counts as logged out.
     */
    suspend fun checkLoginStatus(): Boolean {

        return when (val loginStatus = loginStatusUseCase.loadAsync(Unit, null)) {
            is ApiResult.Success -> {

                loginStatus.value
            }

            is ApiResult.Failure -> {

                false
            }
        }
    }

    /**
     * Starts logged out, with no competitions and no destination.
     */
    override fun createEmptyData(): ExternalCommandViewModelState {
        return ExternalCommandViewModelState(false, false, emptyList(), null)
    }
}
