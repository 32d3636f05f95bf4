/*
 * Builds the free competition screen inside a composition. It resolves a FreeCompetitionViewModel
 * from the current ViewModelStoreOwner with the given parameters, hands remembered start, resume
 * and exit callbacks on it to effect calls, and reads its TicketsPageState. It also resolves
 * HomeViewModel from the activity's store, so that the home state's pass flag can gate the
 * pass-ticket count. The page state, two sheet states, that count, the config and a remembered
 * coroutine scope then go to PrizeContent, which UiComposables.Screen draws under a back-style
 * bar. Remembered values are read in call order, so the remember steps must keep their order.
 */
package app.competition.screen

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.UiState
import com.melrorel.domain.entities.responses.botbPassTicketsFor
import app.callbacks.PrizeContent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.util.ParametersSupplier
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.subscription2.ActionInvoker
import actions.ResumeAction
import actions.SheetRequestEffect
import actions.ViewModelAction
import app.config3.CompetitionScreenConfig
import app.home.FreeCompetitionViewModel
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.home.TicketsPageState
import app.ui6.ScreenEffects
import app.ui.compose.BarSetup
import app.ui.compose.ButtonStyle
import app.ui.compose.UiComposables

/**
 * The free competition screen (reward competitions): kind 1 of ScreenContentLambda, where R8 had
 * merged it with the dynamic competition screen. Left out until the free-competition pieces
 * (FreeCompetitionViewModel = PrizeDetailViewModel, PrizeContent, SheetRequestEffect) compile.
 */
@Suppress("UNCHECKED_CAST")
internal fun freeCompetitionContent(parameters: Array<Any?>, competitionId: CompetitionScreenConfig, composer: Composer) {
        // Composer.Empty is what a remembered slot holds before anything is stored in it. Each
        // remember step below compares against it by identity to spot its first run.
        val empty = Composer.Empty
        run {
            run {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-756919808)
                // If the lookup yields null, checkNotNull throws an IllegalStateException with
                // this message, so the screen cannot compose without a ViewModelStoreOwner.
                val owner = checkNotNull(h6.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersFactory = composerImpl.rememberedValue()
                // The factory is rebuilt only when the flag is true or the slot is still empty.
                // Otherwise the same ParametersSupplier instance is reused across recompositions.
                if (parametersChanged || parametersFactory === empty) {
                    parametersFactory = ParametersSupplier(parameters, 22)
                    composerImpl.updateRememberedValue(parametersFactory)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope: Scope = currentKoinScope(composer, 0)
                // The view model is stored in the owner's viewModelStore, so it lives as long as
                // that owner rather than this composition. Its Koin parameters come from the
                // remembered factory.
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

                // This uses the same remember pattern keyed on the view model, so a different view
                // model instance gets a fresh start lambda instead of one bound to the old
                // instance.
                val startChanged = composerImpl.i(viewModel)
                var startEffect = composerImpl.rememberedValue()
                if (startChanged || startEffect === empty) {
                    startEffect = PresenterSuspendLambda(viewModel, null, 7)
                    composerImpl.updateRememberedValue(startEffect)
                }
                k1.g_2.i(viewModel, composer, startEffect as Function2<Any?, Any?, Any?>)
                // The same ON_RESUME event is used again further down for a second callback,
                // ResumeAction. Both callbacks target the same view model.
                val resumeEvent = Lifecycle.Event.ON_RESUME
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.rememberedValue()
                if (resumeChanged || onResume === empty) {
                    onResume = ActionInvoker(viewModel, 29)
                    composerImpl.updateRememberedValue(onResume)
                }
                n8.w_2.d(resumeEvent, onResume as Function0<Unit>, composer, 6)
                val exitChanged = composerImpl.i(viewModel)
                var onExit = composerImpl.rememberedValue()
                if (exitChanged || onExit === empty) {
                    onExit = ViewModelAction(viewModel, 0)
                    composerImpl.updateRememberedValue(onExit)
                }
                ScreenEffects.ExitEffect(onExit as Function0<Unit>, composer, 0)

                composerImpl.startReplaceGroup(1865983943)
                val state = h1.u2_2.p(viewModel.state, composer)
                // When the state carries no data yet, the default state stands in, so the code
                // below never reads a null page.
                val pageState = (state.value as UiState<*>).data as TicketsPageState?
                    ?: FreeCompetitionViewModel.defaultState()
                val activity = composerImpl.k(g.i_2.a) as ComponentActivity
                val activityOwner: ViewModelStoreOwner = activity
                composerImpl.d0(-1614864554)
                val activityExtras = defaultExtras(activityOwner, composer, 8)
                val activityScope: Scope = currentKoinScope(composer, 0)
                // This view model is resolved from the activity's store, not the screen's owner,
                // so it outlives this screen. No parameters factory is passed.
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
                val homeMainState = (com.google.android.gms.internal.measurement.a_2.e(homeViewModel.state, composer) as UiState<*>).data as MainViewModelState?
                    ?: HomeViewModel.defaultState()

                val walletDetails = pageState.walletDetails
                // A wallet count of zero or below counts as no tickets. For example, a count of 0
                // gives null and a count of 3 gives 3.
                val availableTickets: Int?
                if (walletDetails != null) {
                    val count = botbPassTicketsFor(walletDetails, pageState.ticketSelection)
                    availableTickets = if (count <= 0) null else count
                } else {
                    availableTickets = null
                }
                // Tickets are shown only when the home state enables the pass. For example, a
                // count of 3 with botbPassEnabled false still gives null to PrizeContent.
                val botbPassTickets = if (availableTickets != null && homeMainState.botbPassEnabled) availableTickets else null

                // Two sheet states are built the same way. This one goes only to PrizeContent,
                // while requestSheetState also feeds the sheet-request effect.
                val sheetState = h1.s5_2.f(true, null, composer, 6, 2)
                val requestSheetState = h1.s5_2.f(true, null, composer, 6, 2)
                val sheetRequest = pageState.sheetRequest
                // The `or` operator evaluates both calls every time, unlike `||`. The effect is
                // rebuilt when either result is true or the slot is empty.
                val sheetChanged = composerImpl.i(pageState) or composerImpl.g(requestSheetState)
                var sheetEffect = composerImpl.rememberedValue()
                if (sheetChanged || sheetEffect === empty) {
                    sheetEffect = SheetRequestEffect(pageState, requestSheetState, null, 0)
                    composerImpl.updateRememberedValue(sheetEffect)
                }
                k1.g_2.i(sheetRequest, composer, sheetEffect as Function2<Any?, Any?, Any?>)
                val screenChanged = composerImpl.i(viewModel)
                var onScreenResume = composerImpl.rememberedValue()
                if (screenChanged || onScreenResume === empty) {
                    onScreenResume = ResumeAction(viewModel, 0)
                    composerImpl.updateRememberedValue(onScreenResume)
                }
                n8.w_2.d(resumeEvent, onScreenResume as Function0<Unit>, composer, 6)
                // This slot has no key, so the coroutine scope is created once on the first
                // composition and the same scope is returned on every later pass.
                var rememberedScope = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                val modifier = Modifier
                y9.s.U(modifier, "FreeCompetitionScreen")
                // PrizeContent receives both the raw state holder and the unwrapped pageState,
                // along with the config passed in as competitionId.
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
