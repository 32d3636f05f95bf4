/*
 * Runs one of many unrelated coroutine bodies, chosen by caseIndex, behind a single suspend
 * function type. The fields saved, input and payload carry that case's arguments, and each case
 * casts them to the types it needs. Cases that need a coroutine scope treat the invocation
 * receiver as one. Most cases finish with Unit. Case 15 loops until it is cancelled or an error
 * escapes, and the default case reports a channel send as a ChannelResult.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.arguments.CaseDispatchFunction
import app.browser.BrowserLauncher
import app.callbacks.ResultCallback
import app.lifestyle.SelectorMapper
import app.collectors.FetchRewardByIdContinuation
import app.config3.CompetitionScreenConfig
import actions.MainSuspendLambda
import app.intent.DispatchingSuspendLambda
import blackfriday.BFLeaderboardState
import app.home.ConfigSyncCoroutine
import app.loading.LoadRequest
import app.navigation3.ActionScreen
import app.navigation3.CompetitionTab
import app.navigation3.DynamicCompetition
import app.navigation3.Login
import app.navigation3.NavigationSource
import datetime.DateTimeUtils
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.telmerix.corelib.domain.models.NavigationDestination
import app.ui4.u7_2
import app.ui4.y7_2
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Coroutine body shared by several screens; [caseIndex] selects which one runs.
 */
class NavigationSuspendLambda(
    private val caseIndex: Int,
    var saved: Any?,
    var input: Any?,
    val payload: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fills only the case index and payload and leaves saved and input null, so it suits cases
     * that read nothing but payload and the receiver.
     */
    constructor(caseIndex: Int, payload: Any?) : this(caseIndex, null, null, payload)

    /**
     * Leaves saved null, for cases whose arguments fit in input and payload.
     */
    constructor(input: Any?, payload: Any?, caseIndex: Int) : this(caseIndex, null, input, payload)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The casts in each branch assume the constructor received the matching types; a mismatch
        // throws ClassCastException at the cast.
        when (caseIndex) {
            0 -> {
                val intent = input as Intent
                val viewModel = payload as HomeViewModel
                val action = intent.action
                val deepLinkData = intent.data
                // Checkout links return at once and change neither state nor navigation.
                if (deepLinkData != null && deepLinkData.toString().contains("exampleapp://checkout?")) return Unit
                if (deepLinkData.toString().contains("deep_link_value")) {
                    val deepLinkUri = Uri.parse(deepLinkData.toString())
                    val deepLinkParameters = mutableMapOf<String, String>()
                    // Query parameters with a null value are left out of the map.
                    deepLinkUri.queryParameterNames.forEach { key ->
                        deepLinkUri.getQueryParameter(key)?.let { value ->
                            deepLinkParameters[key] = value
                        }
                    }
                    viewModel.updateState(
                        (viewModel.currentState() as DeepLinkState).copy(
                            navigationDestination = NavigationDestination(
                                deepLinkParameters["deep_link_sub1"].toString(),
                                deepLinkParameters
                            )
                        )
                    )
                    return Unit
                }
                // Only an ACTION_VIEW intent that carries data is resolved to a screen; any other
                // intent falls through to navigateBack.
                val screen = if (Intent.ACTION_VIEW.equals(action) && deepLinkData != null) {
                    viewModel.resolveDeepLink(deepLinkData.toString())
                } else {
                    null
                }
                if (screen != null) when (screen) {
                    is CompetitionTab -> {
                        // When competitions are already in state, the deep-linked id is matched
                        // against them. Otherwise the raw link goes to DispatchingSuspendLambda as
                        // a competitionPage destination on the view model scope.
                        if ((viewModel.currentState() as DeepLinkState).competitions.isNotEmpty()) {
                            val competitionId = screen.competition.id
                            val matchingCompetition = (viewModel.currentState() as DeepLinkState).competitions.find { it.id == competitionId }
                            if (matchingCompetition != null) {
                                // A null mobile-only flag becomes false when it is passed as
                                // isRewardRequired.
                                val rewardRequired = matchingCompetition.isMobileOnlyCompetition
                                viewModel.navigateTo(
                                    DynamicCompetition(
                                        CompetitionScreenConfig(
                                            id = matchingCompetition.id,
                                            title = matchingCompetition.mobileTitle,
                                            imageUrl = null,
                                            askReward = matchingCompetition.isRewardCompetition,
                                            isRewardRequired = rewardRequired ?: false
                                        )
                                    )
                                )
                            } else {
                                // An id with no matching competition navigates back instead of
                                // opening a screen.
                                viewModel.navigateBack(NavigationSource, false)
                            }
                        } else {
                            val navDest = NavigationDestination("competitionPage", null, deepLinkData.toString())
                            viewModel.viewModelScope.launch(block = DispatchingSuspendLambda(viewModel, navDest, null, 7))
                        }
                    }
                    is ActionScreen -> {
                        viewModel.navigateBack(NavigationSource, false)
                    }

                    is Login -> {
                        // Login is handed to MainSuspendLambda on the view model scope, not
                        // navigated to directly.
                        viewModel.viewModelScope.launch(block = MainSuspendLambda(viewModel, screen, null, 8))
                    }

                    else -> {
                        // Every other resolved screen is navigated to directly, with
                        // SelectorMapper(17) as the second argument.
                        viewModel.navigateTo(screen, SelectorMapper(17))
                    }
                } else {
                    viewModel.navigateBack(NavigationSource, false)
                }
                return Unit
            }
            1 -> {
                val viewModel = input as TimerViewModel
                val scope = receiver as CoroutineScope
                // The countdown runs in the receiver scope. collectLatest cancels the handler's
                // unfinished work on a tick whenever a newer tick arrives.
                viewModel.countdownTimer.countdownTo(payload as LocalDateTime, scope)
                    .collectLatest(ActionCallback(viewModel, null, 1))
                return Unit
            }
            2 -> {
                // Fetches by prize id on the view model scope. It passes one handler built from
                // prize and competition for the fetched data and a second one as the fallback.
                Logger.d(tag = "InternetFallback") { "Start fetching House Details" }
                val viewModel = saved as PrizesViewModel
                val prize = input as Prize
                val competition = payload as Competition
                viewModel.internetFallback.fetch(
                    prize.id,
                    viewModel.viewModelScope,
                    HouseDetailsCoroutine(viewModel, prize, competition, null),
                    PrizeFetchFallback(viewModel, prize, competition, null)
                )
                return Unit
            }
            3 -> {
                val viewModel = input as PrizesViewModel
                val scope = receiver as CoroutineScope
                // Counts down to the payload time for the prizes screen, with the same
                // latest-tick-wins collection as the timer case.
                viewModel.countdownTimer.countdownTo(payload as LocalDateTime, scope)
                    .collectLatest(StateUpdateLambda(viewModel, null, 2))
                return Unit
            }
            4 -> {
                val viewModel = input as SearchViewModel
                val scope = receiver as CoroutineScope
                // The target time arrives as a string and is parsed before the countdown starts.
                viewModel.countdownTimer.countdownTo(DateTimeUtils.parseDateTime(payload as String), scope)
                    .collectLatest(StateUpdateLambda2(viewModel, null, 1))
                return Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                (input as Flow<Any?>).collectLatest(CompetitionList(scope, payload as LobbyRepository, null))
                return Unit
            }
            6 -> {
                val viewModel = input as CompetitionDetailsViewModel
                val scope = receiver as CoroutineScope
                // Counts down for competition details, and RefreshLambda handles each latest tick.
                viewModel.countdownTimer.countdownTo(payload as LocalDateTime, scope)
                    .collectLatest(RefreshLambda(viewModel, null, 2))
                return Unit
            }
            7 -> {
                val scope = receiver as CoroutineScope
                // Starts one async job in the receiver scope for each element of the request
                // array, and all of them run concurrently.
                val jobs = (input as Array<LoadRequest>).map {
                    scope.async(block = ar.q0_2(2, 5, null))
                }
                // Waits for every job, then passes the first non-null result, or null if none, to
                // the callback. For example, results null, A, B give A.
                val firstResult = jobs.awaitAll().firstOrNull { it != null } as LoadResult?
                (payload as ResultCallback).invoke(firstResult)
                return Unit
            }
            8 -> {
                val viewModel = input as PrizeDetailsViewModel
                val scope = receiver as CoroutineScope
                // Counts down for prize details, and CompetitionStateUpdate handles each latest
                // tick.
                viewModel.countdownTimer.countdownTo(payload as LocalDateTime, scope)
                    .collectLatest(CompetitionStateUpdate(viewModel, null, 1))
                return Unit
            }
            9 -> {
                throw IllegalStateException("Not implemented")
            }
            10 -> {
                // Waits one second before the URL is opened.
                delay(1000L)
                val context = input as Context
                val url = payload as String
                // Any failure while parsing or opening is caught, so the case still returns Unit.
                runCatching {
                    val uri = Uri.parse(url)
                    BrowserLauncher.open(context, uri)
                }
                return Unit
            }
            11 -> {
                val viewModel = payload as ConfigSyncCoroutine
                // The state is read before the suspending fetch, and the copy written back is
                // built from that earlier snapshot.
                val state = viewModel.currentState() as BFLeaderboardState
                val isEthereumEnabled = viewModel.fetchEthereumEnabled()
                viewModel.updateState(state.copy(isEthereumEnabled = isEthereumEnabled))
                return Unit
            }
            12 -> {
                val animatable = input as z.v1
                val producerScope = receiver as k1.y1_2
                // Collects a snapshot flow built from the animatable and passes each value to a
                // collector that holds the producer scope and the MutableState.
                snapshotFlow(r3.j0_2(animatable, 14))
                    .collect(ar.g0_2(producerScope, animatable, payload as MutableState<*>, 6))
                return Unit
            }
            13 -> {
                val animationState = payload as z.c1_2
                animationState.h?.d(animationState, z.d_2.j, animationState.g)
                // The lock makes the value copy, the resume and the clearing of the stored
                // continuation one step, so the continuation is resumed once and then dropped.
                animationState.k.withLock {
                    animationState.d = animationState.b.value
                    animationState.j?.resume(animationState.b.value)
                    animationState.j = null
                }
                return Unit
            }
            14 -> {
                val selected = saved as String?
                if (selected != null) {
                    val items = input as List<*>
                    val listState = payload as j0.x_2
                    // Acts only when the selected item is non-null and present in the list. Its
                    // index and -120 are then passed to the list state.
                    if (items.indexOf(selected) != -1) {
                        val index = items.indexOf(selected)
                        listState.f(index, -120)
                    }
                }
                return Unit
            }
            15 -> {
                val delayState = input as MutableLongState
                val pagerState = saved as PagerState
                val isAutoScrolling = payload as MutableState<Boolean>
                // This loop never returns normally. It ends only through cancellation or an error
                // thrown from the scroll.
                while (true) {
                    delay(delayState.longValue)
                    val numPages = pagerState.pageCount
                    // With zero or one page nothing scrolls, but the loop keeps waiting and
                    // checking.
                    if (numPages > 1) {
                        var nextPage = pagerState.currentPage
                        nextPage++
                        nextPage %= numPages
                        // The flag is true only while the animation runs. An error other than
                        // cancellation clears it and is rethrown, which ends the loop.
                        isAutoScrolling.value = true
                        try {
                            val animationSpec = tween<Float>(durationMillis = 500, easing = z.a0_2.c)
                            pagerState.animateScrollToPage(nextPage, animationSpec = animationSpec)
                        } catch (_: CancellationException) {
                        } catch (error: Throwable) {
                            isAutoScrolling.value = false
                            throw error
                        }
                        isAutoScrolling.value = false
                        delayState.longValue = 2000L
                    }
                }
            }
            16 -> {
                val sheetState = saved as y7_2
                // Watches the sheet state through a snapshot flow and feeds every emission to a
                // collector built from the two MutableState values.
                val flow = snapshotFlow(u7_2(sheetState, 1))
                val collector = ar.e0_2(19, input as MutableState<*>, payload as MutableState<*>)
                flow.collect(collector)
                return Unit
            }
            17 -> {
                val scope = receiver as CoroutineScope
                val sheetState = input as y7_2
                // Same watch as case 16, but the snapshot source also receives the receiver scope,
                // and emissions go to FetchRewardByIdContinuation built from payload.
                val flow = snapshotFlow(u7_2(sheetState, scope))
                val collector = FetchRewardByIdContinuation(payload as k1.k1_2, 9)
                flow.collect(collector)
                return Unit
            }
            else -> {
                // Sends the element and reports the outcome as a channel result.
                val channel = input as SendChannel<Any?>
                val element = payload
                // Exceptions from send are caught and turned into a closed result that carries the
                // cause. A successful send gives success(Unit).
                val result = runCatching { channel.send(element) }
                return if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
        }
    }
}
