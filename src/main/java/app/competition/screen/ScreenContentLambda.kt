/*
 * Renders a competition screen chosen by the configured competition id, for kind 0 only; any other
 * kind emits nothing. It resolves a screen-scoped CompetitionViewModel and an activity-scoped
 * HomeViewModel through Koin. It then looks the id up in the home state's merged playable
 * competitions and picks a layout from the competition's type. When no match is found, it shows
 * either a not-found message or a placeholder. A full-screen overlay fades out over the first
 * content on entry.
 */
package app.competition.screen

import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import app.lifestyle.LifestyleCompetitionContent
import com.melrorel.domain.entities.prizes.Prize
import app.di3.ActionContext
import app.core.RewardPrizeComposables
import app.util.ParametersSupplier
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.subscription2.ActionInvoker
import app.prize2.PrizeDrawComposables
import app.config3.CompetitionScreenConfig
import app.home.CompetitionViewModel
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.ui.compose.BarSetup
import app.ui.compose.BarStyle

/**
 * Screen content for competitions: kind 0 shows the competition with the configured id. The free
 * competition screen, which R8 had merged into this class as kind 1, is freeCompetitionContent.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val parameters: Array<Any?>,
    @JvmField val competitionId: CompetitionScreenConfig,
    @JvmField val kind: Int,
) {

    @Composable
    operator fun invoke(it: ActionContext) {
        when (kind) {
            0 -> {
                // Throws IllegalStateException with this message when no owner is in scope, so
                // this content must sit under a ViewModelStoreOwner.
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Remembered per parameters array, so the supplier is rebuilt only when a
                // different array instance is passed in.
                val parametersFactory = remember(parameters) { ParametersSupplier(parameters, 21) }
                val extras = defaultExtras(owner)
                val scope: Scope = currentKoinScope()
                // Scoped to the nearest owner's store, so the view model survives recomposition
                // but not removal of that owner.
                val viewModel = resolveViewModel(
                    CompetitionViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    parametersFactory as Function0<ParametersHolder>,
                )

                val resumeEvent = Lifecycle.Event.ON_RESUME
                val onResume = remember(viewModel) { ActionInvoker(viewModel, 28) }
                // Runs onResume on every ON_RESUME of the current lifecycle, including returns
                // from the background.
                LifecycleEventEffect(resumeEvent, onEvent = onResume as () -> Unit)
                val onExit = remember(viewModel) { ActionInvoker(viewModel, 27) }
                // Keyed on onExit, which changes only with viewModel, so the invoker runs once
                // when this content leaves composition or the view model instance changes.
                DisposableEffect(onExit) { onDispose { onExit.invoke() } }

                // The local context must be a ComponentActivity; any other context throws
                // ClassCastException here.
                val activity = LocalContext.current as ComponentActivity
                val activityOwner: ViewModelStoreOwner = activity
                val activityExtras = defaultExtras(activityOwner)
                val activityScope: Scope = currentKoinScope()

                // Uses the activity's store rather than the local owner, so this HomeViewModel
                // outlives the screen-level owner used above.
                val homeViewModel = resolveViewModel(
                    HomeViewModel::class,
                    activityOwner.viewModelStore,
                    null,
                    activityExtras,
                    null,
                    activityScope,
                    null,
                )
                val homeState = homeViewModel.viewState.collectAsState()
                // A null or missing MainViewModelState falls back to HomeViewModel.defaultState(),
                // so tickets is never null.
                val homeMainState = homeState.value.data as MainViewModelState?
                val tickets = (homeMainState ?: HomeViewModel.defaultState()).playableCompetitionsMerged
                val config = competitionId
                val id = config.competitionID

                // Recomputed only when the id or the list instance changes; with duplicate ids the
                // first entry in list order wins.
                val found = remember(id, tickets) { tickets.firstOrNull { ticket -> ticket.id == id } }
                var competition = found as Competition?

                // Keeps the last matching competition shown while the list no longer contains it
                // The stored competition is reset to null whenever the id changes, so a
                // competition kept for an earlier id never shows for a new one.
                val lastCompetition = remember(id) { mutableStateOf<Competition?>(null) }
                val lastCompetitionState = lastCompetition as MutableState<Competition?>
                // Writing on every composition that has a match keeps the stored copy current when
                // the list refreshes the same competition.
                if (competition != null) {
                    lastCompetitionState.value = competition
                }
                if (competition == null) {
                    competition = lastCompetitionState.value
                }
                val featuredPrize: Prize? = competition?.featuredPrize

                Box(Modifier.fillMaxSize()) {

                // Acts as a flag: Unit once one of the type branches below has rendered, null when
                // there was nothing to render.
                val content: Unit?
                if (competition == null) {
                    content = null
                } else {
                    when (competition.overrideCompetitionTypeID) {
                        CompetitionTypeID.FreeCompetition -> {
                            RewardPrizeComposables.Content(featuredPrize, competition.featuredPrizeId, config)
                        }

                        CompetitionTypeID.House -> {
                            PrizeDrawComposables.Content(
                                competition.id,
                                featuredPrize,
                                competition.featuredPrizeId,
                                false,
                            )
                        }

                        CompetitionTypeID.SubscriberCompetition -> {
                            CompetitionComposables.Screen(BarSetup(false, false, BarStyle.Back, false)) { CompetitionComposables.PrizesContent(competition, config) }
                        }

                        CompetitionTypeID.Lifestyle -> {
                            CompetitionComposables.Screen(BarSetup(false, false, BarStyle.Back, false)) { LifestyleCompetitionContent(competition, config) }
                        }

                        else -> {
                            // Types without a dedicated branch still use reward content when the
                            // competition flags itself as a reward competition, and the prize list
                            // otherwise.
                            if (competition.isRewardCompetition) {
                                RewardPrizeComposables.Content(featuredPrize, competition.featuredPrizeId, config)
                            } else {
                                CompetitionComposables.Screen(BarSetup(false, false, BarStyle.Back, false)) { CompetitionComposables.PrizesContent(competition, config) }
                            }
                        }
                    }
                    content = Unit
                }
                if (content == null) {
                    // The message needs loading finished and a non-empty list. For example,
                    // isLoading false with an empty list still shows the placeholder, and
                    // isLoading true with any list does too.
                    if (!homeState.value.isLoading && tickets.isNotEmpty()) {
                        // Remembered per homeViewModel so the back action keeps one lambda
                        // instance across recompositions.
                        val action = remember(homeViewModel) { { homeViewModel.navigateBack() } }
                        CompetitionComposables.MessageScreen("No competition found", action)
                    } else {
                        CompetitionComposables.Screen(BarSetup(false, false, BarStyle.Back, false), CompetitionComposables.placeholderContent)
                    }
                }

                // Starts true so the overlay covers the first frame; EnterTransition.None avoids
                // animating in something already visible.
                val overlayState = remember { mutableStateOf(true) }
                // Keyed on Unit, so it runs once after the first composition and the overlay then
                // fades out over 300 ms, never returning during this composition.
                LaunchedEffect(Unit) { overlayState.value = false }
                AnimatedVisibility(
                    overlayState.value,
                    enter = EnterTransition.None,
                    exit = fadeOut(tween(300)),
                    content = CompetitionComposables.overlayContent,
                )
                }
            }
        }
    }
}
