/*
 * Turns incoming deep links into navigation and holds a link back while the user is logged out.
 * handleOpenPage gets links from the attribution listener, stores each one through DeeplinkStore
 * and checks the login state. It then sends a screen that resolveDestination finds to the
 * navigator, or passes the link to the delivery holder. When the auth status stops being Guest or
 * NotConnected, loadConfig reads the stored link and opens it. A competitionPage link passed to
 * the delivery holder waits in the second collector until the published active competitions
 * contain its id. The shared state tracks the login flag, the active competitions and the current
 * navigationDestination.
 */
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import co.touchlab.kermit.Logger
import app.navigation3.DestinationMapper
import app.navigation3.NavigationDispatcher
import app.result.ApiResult
import app.rewards.BaseViewModel
import app.competitions.AuthenticationStatusInterface
import app.navigation3.AppScreen
import app.navigation3.Navigate
import app.navigation3.toCompetitionScreen
import app.analytics2.CompetitionRequest
import app.result.Failure
import app.result.Success
import kotlinx.serialization.json.Json
import org.koin.core.component.get
import session.AuthState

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
            // collectLatest cancels the previous status's work when a new status arrives, which is
            // the only way the endless signal() collection below stops.
            AuthLifecycleHandler()

                .collectLatest { status ->
                    if (status == LoginStatus.Guest || status == LoginStatus.NotConnected) {
                        // Guest or logged out: competitions are cleared and the user is marked
                        // logged out before a fresh competition load is asked for.
                        updateState(
                            getData().copy(
                                activeCompetitions = emptyList(),
                                isLoggedIn = false

                            )
                        )

                        // This collection never completes by itself; it runs until the next auth
                        // status cancels it.
                        getActiveCompetitionsUseCase.signal().collect {
                            refreshWithLoginStatus(it)
                        }
                    }
                    else loadConfig() // logged in: a link parked while logged out opens now

                }
        }
        // A campaign link (competitionPage) parked in the delivery holder opens its competition once the active
        // competitions hold its id.
        viewModelScope.launch {
            // A newer pending destination cancels the wait for the previous one; null, which is
            // emitted after routing, falls through the return below.
            deepLinkUseCase.pendingDestination.collectLatest { dest ->
                val id = dest?.takeIf { it.path == "competitionPage" }?.args?.get("competitionId") ?: return@collectLatest
                // This suspends until a published list holds a competition whose id, as a string,
                // equals the argument, so id 42 matches "42".
                val competition = getActiveCompetitionsUseCase.flow.map { list -> list.competitions.find { it.id.toString() == id } }.first { it != null } ?: return@collectLatest
                // The holder is cleared first so the same link is not opened twice.
                deepLinkUseCase.emit(null)
                navigateTo(toCompetitionScreen(competition))
            }
        }
        // The attribution SDK's deep links open as the app's own links do.
        viewModelScope.launch {
            // The listed params are added after deep_link_value, so a param with that key replaces
            // the action; keys become strings.
            deepLinkUseCase.deepLinkDeliveryInterface.deepLinkListener().collect { link ->
                handleOpenPage(mapOf<String, Any>("deep_link_value" to link.action) + link.params.entries.associate { it.key.toString() to it.value!! })
            }
        }

    }

    /**
     * An empty list is ignored, which keeps the earlier competitions in the state.
     */
    suspend fun refreshWithLoginStatus(list: CompetitionsList) {
        if (list.competitions.isEmpty()) return
        val currentState = getData()

        updateState(
            currentState.copy(
                isLoggedIn = checkLoginStatus(),
                activeCompetitions = list.competitions
            )
        )
    }

    /**
     * Reads the link stored while the user was logged out and opens it only if the login check now
     * passes.
     */
    fun loadConfig() {
        viewModelScope.launch {
            when (
                val dest = getDeepLinkDestinationUseCase.loadAsync(Unit)
            ) {
                is ApiResult.Success -> {
                    // A Success with no stored destination leaves the state untouched.
                    dest.value?.let { extracted ->
                        // Set as current destination for UI
                        updateState(
                            getData().copy(
                                isLoggedIn = checkLoginStatus(),
                                navigationDestination = extracted
                            )
                        )
                        // Logged in: the parked link is taken and opened (a campaign link through the delivery holder).
                        if (getData().isLoggedIn) {
                            // The stored link is cleared before navigating, so a later log-in does
                            // not open it again.
                            setDeeplinkDestinationUseCase.saveDeeplinkDestination(null)
                            // When resolveDestination gives null, the link goes to the delivery
                            // holder, where a competitionPage link is picked up by the collector
                            // in init.
                            resolveDestination(extracted.path)?.let { navigateTo(it) } ?: deepLinkUseCase.emit(extracted)
                        }
                    }
                }

                is ApiResult.Failure -> {
                    // A stored value that cannot be read counts as logged out with no destination.
                    updateState(
                        getData().copy(
                            isLoggedIn = false,
                            navigationDestination = null
                        )
                    )

                }

                else -> {}
            }
        }
    }

    /**
     * Needs string values for "deep_link_value" and "deep_link_sub1"; the sub1 value becomes the
     * path and every param, those two included, becomes a string argument.
     */
    fun handleOpenPage(params:Map<String,Any>) {
        Logger.d("handleOpenPage $params")


        // A missing or non-string value is logged as an error, while a missing sub1 below returns
        // silently.
        if(params["deep_link_value"] !is String){
            Logger.e("Unknown open page deep link params $params")
            return
        }

        if(params["deep_link_sub1"] !is String){
            return
        }

        val path = params["deep_link_sub1"] as String

        // For example, {deep_link_value=open, deep_link_sub1=competitionPage, competitionId=42}
        // gives path "competitionPage" with competitionId "42".
        val extracted = params
            .mapValues { it.value.toString() }

        val navDest = NavigationDestination(path, extracted)

        updateState(
            getData().copy(
                navigationDestination = navDest
            )
        )

        viewModelScope.launch {
            // The link is stored before the login check, so it stays stored unless a branch below
            // clears it.
            setDeeplinkDestinationUseCase.saveDeeplinkDestination(
                navDest
            )

            when (val loginStatus = loginStatusUseCase.loadAsync(Unit, null)
            ) {
                is ApiResult.Success -> {


                    val screen = resolveDestination(
                        navDest.path
                    )

                    // The link is routed now when the user is logged in, or, when logged out, only
                    // if the path contains TokenSanitiser.RPLXYZ.
                    if ((loginStatus.value) || (loginStatus is ApiResult.Success && navDest.path.contains(
                            TokenSanitiser.RPLXYZ
                        ))
                    ) {
                        // Routed now, so no longer parked for a log-in.
                        setDeeplinkDestinationUseCase.saveDeeplinkDestination(null)

                        // With no screen, a RPLXYZ_FULL path opens the subscription screen only
                        // when a "token" argument is present; any other path goes to the delivery
                        // holder.
                        if (screen == null) {


                            if (navDest.path.contains(
                                    TokenSanitiser.RPLXYZ_FULL
                                )
                            ) {


                                if (navDest.args?.get("token") != null) {

                                    // A null navigator means nothing is sent.
                                    navigator?.let {
                                        it.navigate(
                                            DestinationMapper.toScreen(
                                                UrlDestinationDictionary(
                                                    "undefined",
                                                    "subscription"
                                                )
                                            )
                                        )
                                    }
                                }

                            } else deepLinkUseCase.emit(
                                navDest
                            )

                        } else {
                            // The holder is cleared only when a navigator exists; otherwise any
                            // pending destination stays.
                            navigator?.let {
                                it.navigate(screen)

                                deepLinkUseCase.emit(null)
                            }

                        }
                    } else {


                        // Only asks for a reload; the returned flow is not collected here.
                        getActiveCompetitionsUseCase.signal()


                        // The link stays stored and in the state, so loadConfig can open it after
                        // log-in.
                        updateState(
                            getData().copy(
                                isLoggedIn = false,
                                navigationDestination = navDest


                            )
                        )



                        // A RPLXYZ_FULL path that carries a token opens the subscription screen
                        // even while the user is logged out.
                        if (navDest.path.contains(
                                TokenSanitiser.RPLXYZ_FULL
                            )
                        ) {


                            if (navDest.args?.get("token") != null) {

                                navigator?.let {
                                    it.navigate(
                                        DestinationMapper.toScreen(
                                            UrlDestinationDictionary(
                                                "undefined",
                                                "subscription"
                                            )
                                        )
                                    )
                                }
                            }

                        }


                    }
                }

                is ApiResult.Failure -> {


                    // A failed login check is treated as logged out, and the stored link is kept.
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
     * Maps the path to a screen through the URL destination use case; a Failure gives null, which
     * callers treat as unresolved.
     */
    suspend fun resolveDestination(deepLinkValue: String): AppScreen? {

        return when (val result = isUrlBlacklistedUseCase.loadAsync(
            UrlBlacklistedParams(
                deepLinkValue
            ), null
        )) {
            is ApiResult.Success -> {
                DestinationMapper.toScreen(
                    result.value
                )
            }

            is ApiResult.Failure -> {

                null
            }
        }
    }

    /**
     * A Failure counts as logged out.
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
     * Starts with both boolean fields false, no competitions and no destination.
     */
    override fun createEmptyData(): ExternalCommandViewModelState {
        return ExternalCommandViewModelState(false, false, emptyList(), null)
    }
}

/** The login states the deep-link handler tells apart: Guest (not logged in) and NotConnected (logged out). */
private object LoginStatus {
    val Guest = AuthState.Unauthenticated
    val NotConnected = AuthState.LoggedOut
}

/** The user's login state as the app's authentication status source publishes it. */
private fun DeepLinkViewModel.AuthLifecycleHandler() = get<AuthenticationStatusInterface>().state.map { it.authStatus }

/** Asks for the active competitions again and gives the flow the use case publishes them on. */
private suspend fun GetActiveCompetitionsUseCase.signal() = also { loadAsync(CompetitionRequest(), null) }.flow

/** The destination DeeplinkStore keeps (null when none is stored); an unreadable one is a Failure. */
private fun LocalRepoHolder.loadAsync(params: Unit): ApiResult<NavigationDestination?> = try {
    // A failing read or a value that does not decode as a NavigationDestination ends up in the
    // Failure branch.
    Success(localRepo.getValue("deeplinkDestination").ifEmpty { null }?.let { Json.decodeFromString(NavigationDestination.serializer(), it) })
} catch (e: Exception) {
    Failure(e)
}

/** The dispatcher this view model sends its navigation through (null: nothing is sent). */
private val DeepLinkViewModel.navigator get() = actionDispatcher

/** Sends [screen] to the navigator, as navigateTo does; no screen sends nothing. */
private suspend fun NavigationDispatcher.navigate(screen: AppScreen?) {
    // A null screen is dropped without sending anything.
    if (screen != null) dispatchNavigation(Navigate(screen))
}
