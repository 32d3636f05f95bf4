package app.competition.screen

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.UiState
import app.ui3.StateSuspendLambda
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.botbPassTicketsFor
import app.di3.ActionContext
import app.ui4.CompetitionScaffoldContent
import app.competition.ui.HomeViewModelAction
import app.callbacks.PrizeContent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import mq.ComposableSlot
import app.core.RewardPrizeComposables
import app.util.ParametersSupplier
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.subscription2.ActionInvoker
import app.subscription2.PresenterSuspendLambda
import actions.ResumeAction
import actions.SheetRequestEffect
import actions.ViewModelAction
import app.prize2.PrizeDrawComposables
import app.config3.CompetitionScreenConfig
import app.lifestyle.ScreenEvents
import app.home.CompetitionViewModel
import app.home.FreeCompetitionViewModel
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.home.TicketsPageState
import app.ui6.ScreenEffects
import app.koin.lambda.PrizeComposables
import app.ui.compose.BarSetup
import app.ui.compose.ButtonStyle
import app.ui.compose.UiComposables

/**
 * Screen content for competitions: kind 0 shows the competition with the configured id,
 * any other kind shows the free competition screen.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val parameters: Array<Any?>,
    @JvmField val competitionId: CompetitionScreenConfig,
    @JvmField val kind: Int,
) : ComposableSlot<ActionContext, Composer, Int, Unit> {

    override fun invoke(it: ActionContext, composer: Composer, changed: Int) {
        val kind = kind
        val parameters = parameters
        val empty = Composer.Empty
        // Any kind other than 0 takes the free competition path, so an unknown kind never fails
        // and always shows that screen.
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.c0(-756919808)
                // Throws IllegalStateException with this message when no owner is available,
                // before any view model is resolved.
                val owner = checkNotNull(h6.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersFactory = composerImpl.Q()
                // The factory is rebuilt only when the parameters change or nothing is stored yet,
                // so recomposition with the same parameters reuses it.
                if (parametersChanged || parametersFactory === empty) {
                    parametersFactory = ParametersSupplier(parameters, 21)
                    composerImpl.n0(parametersFactory)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope: Scope = currentKoinScope(composer, 0)
                // Resolved from the nearest owner's store, so this view model belongs to the
                // screen and not to the activity.
                val viewModel = resolveViewModel(
                    CompetitionViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    parametersFactory as Function0<ParametersHolder>,
                )
                composerImpl.q(false)

                // Each callback below is rebuilt only when the view model changes, so its identity
                // stays stable across recompositions with the same view model.
                val startChanged = composerImpl.i(viewModel)
                var startEffect = composerImpl.Q()
                if (startChanged || startEffect === empty) {
                    startEffect = PresenterSuspendLambda(viewModel, null, 6)
                    composerImpl.n0(startEffect)
                }
                k1.g_2.i(viewModel, composer, startEffect as Function2<Any?, Any?, Any?>)
                val resumeEvent = Lifecycle.Event.ON_RESUME
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = ActionInvoker(viewModel, 27)
                    composerImpl.n0(onResume)
                }
                n8.w_2.d(resumeEvent, onResume as Function0<Unit>, composer, 6)
                val exitChanged = composerImpl.i(viewModel)
                var onExit = composerImpl.Q()
                if (exitChanged || onExit === empty) {
                    onExit = ActionInvoker(viewModel, 28)
                    composerImpl.n0(onExit)
                }
                ScreenEffects.ExitEffect(onExit as Function0<Unit>, composer, 0)

                composerImpl.c0(-83380510)
                // The cast throws ClassCastException if the value is not a ComponentActivity.
                val activity = composerImpl.k(g.i_2.a) as ComponentActivity
                val activityOwner: ViewModelStoreOwner = activity
                composerImpl.d0(-1614864554)
                val activityExtras = defaultExtras(activityOwner, composer, 8)
                val activityScope: Scope = currentKoinScope(composer, 0)
                // HomeViewModel is resolved from the activity's own store, so every screen in that
                // activity gets the same instance and its ticket list.
                val homeViewModel = resolveViewModel(
                    HomeViewModel::class,
                    activityOwner.viewModelStore,
                    null,
                    activityExtras,
                    null,
                    activityScope,
                    null,
                )
                composerImpl.q(false)
                val homeState = h1.u2_2.p(homeViewModel.state, composer)
                // When the home state has no data yet, the default state supplies the ticket list,
                // which keeps tickets non-null.
                val homeMainState = (homeState.value as UiState<*>).data as MainViewModelState?
                val tickets = (homeMainState ?: HomeViewModel.defaultState()).tickets
                val config = competitionId
                val id = config.competitionId

                // The lookup reruns only when the id or the ticket list changes. If no ticket has
                // the id it yields null, and with duplicate ids the first match wins.
                val ticketsChanged = composerImpl.e(id) or composerImpl.g(tickets)
                var found = composerImpl.Q()
                if (ticketsChanged || found === empty) {
                    found = tickets.firstOrNull { ticket -> ticket.id == id }
                    composerImpl.n0(found)
                }
                var competition = found as Competition?

                // Keeps the last matching competition shown while the list no longer contains it
                val idChanged = composerImpl.e(id)
                var lastCompetition = composerImpl.Q()
                // The stored competition is reset to null whenever the id changes, so a
                // competition kept for an earlier id never shows for a new one.
                if (idChanged || lastCompetition === empty) {
                    lastCompetition = k1.g_2.y(null)
                    composerImpl.n0(lastCompetition)
                }
                val lastCompetitionState = lastCompetition as MutableState<Competition?>
                // The store must happen before the fallback below. A fresh match always replaces
                // the kept value, and the kept value is used only when the current list has no
                // match.
                if (competition != null) {
                    lastCompetitionState.value = competition
                }
                if (competition == null) {
                    competition = lastCompetitionState.value
                }
                val featuredPrize: Prize? = competition?.featuredPrize

                val fillMaxSize = h0.l2_2.c
                Modifier.then(fillMaxSize)
                val measurePolicy = h0.q_2.d(b2.b_2.b, false)
                val compoundKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val modifier = b2.a_2.c(fillMaxSize, composer)
                val factory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(compoundKeyHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(modifier, composer, b3.g_2.d)

                val content: Unit?
                if (competition == null) {
                    composerImpl.c0(-1249136449)
                    composerImpl.q(false)
                    content = null
                } else {
                    composerImpl.c0(-1249136448)
                    // Known type ids pick a dedicated screen. Any other id falls to the reward
                    // check, and reward competitions get the same content as type ONE.
                    when (competition.overrideCompetitionTypeID) {
                        CompetitionTypeID.ONE -> {
                            composerImpl.c0(1789637465)
                            RewardPrizeComposables.Content(featuredPrize, competition.featuredPrizeId, config, composer, 512)
                            composerImpl.q(false)
                        }

                        CompetitionTypeID.TWO -> {
                            composerImpl.c0(1789644989)
                            PrizeDrawComposables.Content(
                                competition.id,
                                featuredPrize,
                                competition.featuredPrizeId,
                                false,
                                composer,
                                0,
                            )
                            composerImpl.q(false)
                        }

                        CompetitionTypeID.THREE -> {
                            composerImpl.c0(1789653055)
                            PrizeComposables.Content(competition, composer, 0)
                            composerImpl.q(false)
                        }

                        CompetitionTypeID.FOUR -> {
                            composerImpl.c0(1789657822)
                            ScreenEvents.Content(competition, composer, 0)
                            composerImpl.q(false)
                        }

                        else -> {
                            composerImpl.c0(-355033812)
                            if (competition.isRewardCompetition) {
                                composerImpl.c0(-354993543)
                                RewardPrizeComposables.Content(featuredPrize, competition.featuredPrizeId, config, composer, 512)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(-354711474)
                                UiComposables.Screen(
                                    null, true, false, null, false, false, null, false,
                                    BarSetup(false, false, ButtonStyle.Back, false, 11),
                                    null, null, null, 0, null, null, null, 0L,
                                    u1.d_2.f(1109096389, CompetitionScaffoldContent(21, competition, config), composer),
                                    composer, 48, 12582912, 130813,
                                )
                                composerImpl.q(false)
                            }
                            composerImpl.q(false)
                        }
                    }
                    composerImpl.q(false)
                    content = Unit
                }
                if (content == null) {
                    // With no competition to show, the not-found message appears only once loading
                    // has finished and the list is non-empty. While loading, or when the list is
                    // empty, the placeholder screen is shown instead.
                    if (!(homeState.value as UiState<*>).isLoading && tickets.isNotEmpty()) {
                        composerImpl.c0(-1246978538)
                        val homeChanged = composerImpl.i(homeViewModel)
                        var action = composerImpl.Q()
                        if (homeChanged || action === empty) {
                            // Rebuilt only when the home view model changes.
                            action = HomeViewModelAction(homeViewModel, 21)
                            composerImpl.n0(action)
                        }
                        CompetitionComposables.MessageScreen(6, "No competition found", composer, action as Function0<Unit>)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1247314237)
                        UiComposables.Screen(
                            null, true, false, null, false, false, null, false,
                            BarSetup(false, false, ButtonStyle.Back, false, 11),
                            null, null, null, 0, null, null, null, 0L,
                            CompetitionComposables.placeholderContent,
                            composer, 48, 12582912, 130813,
                        )
                        composerImpl.q(false)
                    }
                }

                // Stored once and not tied to any key, so the overlay flag starts true and keeps
                // its value across recompositions and id changes.
                var overlayVisible = composerImpl.Q()
                if (overlayVisible === empty) {
                    overlayVisible = k1.g_2.y(true)
                    composerImpl.n0(overlayVisible)
                }
                val overlayState = overlayVisible as MutableState<Boolean>
                // Also stored once without a key, so the same effect object is reused for the life
                // of this composition.
                var overlayEffect = composerImpl.Q()
                if (overlayEffect === empty) {
                    overlayEffect = StateSuspendLambda(overlayState, null, 10)
                    composerImpl.n0(overlayEffect)
                }
                k1.g_2.i(Unit, composer, overlayEffect as Function2<Any?, Any?, Any?>)
                y.y_2.c(
                    overlayState.value,
                    null,
                    y.s0_2.a,
                    y.m0_2.e(z.d_2.x(300, 6, null), 2),
                    null,
                    CompetitionComposables.overlayContent,
                    composer,
                    199680,
                    18,
                )
                composerImpl.q(true)
                composerImpl.q(false)
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.c0(-756919808)
                val owner = checkNotNull(h6.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersFactory = composerImpl.Q()
                if (parametersChanged || parametersFactory === empty) {
                    parametersFactory = ParametersSupplier(parameters, 22)
                    composerImpl.n0(parametersFactory)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope: Scope = currentKoinScope(composer, 0)
                val viewModel = resolveViewModel(
                    FreeCompetitionViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    parametersFactory as Function0<ParametersHolder>,
                )
                composerImpl.q(false)

                val startChanged = composerImpl.i(viewModel)
                var startEffect = composerImpl.Q()
                if (startChanged || startEffect === empty) {
                    startEffect = PresenterSuspendLambda(viewModel, null, 7)
                    composerImpl.n0(startEffect)
                }
                k1.g_2.i(viewModel, composer, startEffect as Function2<Any?, Any?, Any?>)
                val resumeEvent = Lifecycle.Event.ON_RESUME
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = ActionInvoker(viewModel, 29)
                    composerImpl.n0(onResume)
                }
                n8.w_2.d(resumeEvent, onResume as Function0<Unit>, composer, 6)
                val exitChanged = composerImpl.i(viewModel)
                var onExit = composerImpl.Q()
                if (exitChanged || onExit === empty) {
                    onExit = ViewModelAction(viewModel, 0)
                    composerImpl.n0(onExit)
                }
                ScreenEffects.ExitEffect(onExit as Function0<Unit>, composer, 0)

                composerImpl.c0(1865983943)
                val state = h1.u2_2.p(viewModel.state, composer)
                // When the state has no data, the default page state is used, so pageState is
                // never null below.
                val pageState = (state.value as UiState<*>).data as TicketsPageState?
                    ?: FreeCompetitionViewModel.defaultState()
                val activity = composerImpl.k(g.i_2.a) as ComponentActivity
                val activityOwner: ViewModelStoreOwner = activity
                composerImpl.d0(-1614864554)
                val activityExtras = defaultExtras(activityOwner, composer, 8)
                val activityScope: Scope = currentKoinScope(composer, 0)
                val homeViewModel = resolveViewModel(
                    HomeViewModel::class,
                    activityOwner.viewModelStore,
                    null,
                    activityExtras,
                    null,
                    activityScope,
                    null,
                )
                composerImpl.q(false)
                // A missing home state falls back to the defaults, so botbPassEnabled is always
                // readable.
                val homeMainState = (com.google.android.gms.internal.measurement.a_2.e(homeViewModel.state, composer) as UiState<*>).data as MainViewModelState?
                    ?: HomeViewModel.defaultState()

                val walletDetails = pageState.walletDetails
                val availableTickets: Int?
                if (walletDetails != null) {
                    val count = botbPassTicketsFor(walletDetails, pageState.ticketSelection)
                    // A count of zero or less becomes null, so only a positive ticket count is
                    // ever passed on. For example, 0 gives null and 3 gives 3.
                    availableTickets = if (count <= 0) null else count
                } else {
                    availableTickets = null
                }
                // The count is shown only when the pass is enabled in the home state. Otherwise it
                // is null even when tickets are available.
                val botbPassTickets = if (availableTickets != null && homeMainState.botbPassEnabled) availableTickets else null

                // Two separate sheet states are kept. The request effect below drives only the
                // second one, while the first goes to the content unchanged.
                val sheetState = h1.s5_2.f(true, null, composer, 6, 2)
                val requestSheetState = h1.s5_2.f(true, null, composer, 6, 2)
                val sheetRequest = pageState.sheetRequest
                // The effect is rebuilt when the page state or the request sheet state changes.
                // The sheet request itself is passed as the key.
                val sheetChanged = composerImpl.i(pageState) or composerImpl.g(requestSheetState)
                var sheetEffect = composerImpl.Q()
                if (sheetChanged || sheetEffect === empty) {
                    sheetEffect = SheetRequestEffect(pageState, requestSheetState, null, 0)
                    composerImpl.n0(sheetEffect)
                }
                k1.g_2.i(sheetRequest, composer, sheetEffect as Function2<Any?, Any?, Any?>)
                val screenChanged = composerImpl.i(viewModel)
                var onScreenResume = composerImpl.Q()
                if (screenChanged || onScreenResume === empty) {
                    // This is a second resume callback, distinct from the one above. Both are
                    // registered for ON_RESUME.
                    onScreenResume = ResumeAction(viewModel, 0)
                    composerImpl.n0(onScreenResume)
                }
                n8.w_2.d(resumeEvent, onScreenResume as Function0<Unit>, composer, 6)
                // The coroutine scope is created once and not tied to any key, so it is reused for
                // every recomposition of this screen.
                var rememberedScope = composerImpl.Q()
                if (rememberedScope === empty) {
                    rememberedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                    composerImpl.n0(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                val modifier = Modifier
                y9.s.U(modifier, "FreeCompetitionScreen")
                UiComposables.Screen(
                    null, true, false, null, false, false, modifier, false,
                    BarSetup(false, false, ButtonStyle.Back, false, 11),
                    null, null, null, 0, null, null, null, 0L,
                    u1.d_2.f(
                        1635225988,
                        PrizeContent(
                            viewModel,
                            pageState,
                            state,
                            sheetState,
                            botbPassTickets,
                            competitionId,
                            coroutineScope,
                            requestSheetState,
                        ),
                        composer,
                    ),
                    composer, 48, 12582912, 130749,
                )
                composerImpl.q(false)
            }
        }
    }
}
