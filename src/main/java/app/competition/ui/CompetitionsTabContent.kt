/*
 * Renders one competitions-tab slot, chosen by an integer kind that is fixed at construction. Each
 * branch follows the same order: find a ViewModelStoreOwner, resolve a view model through Koin
 * with a remembered args copier, register resume callbacks, then emit UI. Kind 0 drives the wallet
 * screen from a WalletViewModel held by the nearest LocalViewModelStoreOwner. Kind 1 and every
 * other value both use a WinnersFeedViewModel held by the hosting activity and draw a section only
 * when the daily feed is enabled and non-empty. Those two branches differ only in the section
 * composable, the tracked screen name and the action codes they pass.
 */
package app.competition.ui

import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import app.home.WinnersFeedViewModel
import app.home.WalletViewModel
import app.home.WinnersFeedUiState
import app.ui6.ReconnectBanner
import mq.ComposableSlot
import app.di3.ActionContext
import androidx.compose.ui.Modifier as Modifier2
import y9.IconPainter
import t5.BaseTable
import app.competition.CompetitionCoroutine
import app.screens.ParametersCopier
import app.screens.UnitActionFunction0
import app.carousel.WinnersFeedRetryAction
import app.rewards.BaseViewModel
import app.rewards.BaseViewData
import app.util.findActivity
import app.core.LifecycleEffects
import wallet.walletScreen

/**
 * Content for a competitions tab slot; [kind] 0 shows the wallet screen,
 * 1 the "another winner" section and any other value the winners feed.
 */
internal class CompetitionsTabContent(
    private val args: Array<Any?>,
    private val modifier: Modifier2,
    private val kind: Int
) : ComposableSlot {

    /**
     * Composes the branch selected by kind and always returns Unit; the ActionContext, composer
     * and changed arguments are not read here.
     */
    @Composable
    override fun invoke(it: ActionContext, composer: Composer, changed: Int): Any {
        when (kind) {
            0 -> {
                val maybeProvided = LocalViewModelStoreOwner.current
                // Composition fails with IllegalStateException when no owner is provided through
                // the composition locals, before any view model is resolved.
                val owner = maybeProvided ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Keyed on args, so the copier is rebuilt only when a different args array is
                // passed, not on every recomposition.
                val txQueue = remember(args) { ParametersCopier(args, 15) }
                val extras = defaultExtras(owner)
                val scope = currentKoinScope()
                // Resolved against the owner's viewModelStore with no qualifier or key, together
                // with Koin's default extras for that owner and the current Koin scope.
                val vm = resolveViewModel(WalletViewModel::class, owner.viewModelStore, null, extras, null, scope, txQueue)
                val viewModel = vm as BaseViewModel

                // Remembered per view model, so the effect launched below is keyed on the view
                // model and restarts only when a different instance is resolved.
                val winnersFeedCoroutine = remember(viewModel) { CompetitionCoroutine(viewModel, null, 6) }
                LaunchedEffect(viewModel, winnersFeedCoroutine)

                // Remembered per view model, so the resume observer receives the same callback
                // instance on each recomposition.
                val onResume = remember(viewModel) { UnitActionFunction0(viewModel, 21) }
                LifecycleEffects.OnLifecycleEvent(Lifecycle.Event.ON_RESUME, onResume)

                val onPause = remember(viewModel) { UnitActionFunction0(viewModel, 22) }
                ReconnectBanner(onPause)

                walletScreen(modifier, viewModel as WalletViewModel)
                return Unit
            }
            1 -> {
                val context = LocalContext.current
                val activity = context as? ContextThemeWrapper
                val activity2 = activity?.let { it.findActivity() }
                // Prefers the activity reached from a ContextThemeWrapper through findActivity.
                // Otherwise the raw context must itself be a ComponentActivity, or the cast throws
                // ClassCastException. The view model is therefore held by the activity's store,
                // not by LocalViewModelStoreOwner.
                val compOwner = (activity2 as? ComponentActivity) ?: (context as ComponentActivity)
                val txQueue = remember(args) { ParametersCopier(args, 17) }
                val extras = defaultExtras(compOwner)
                val scope = currentKoinScope()
                val vm = resolveViewModel(WinnersFeedViewModel::class, compOwner.viewModelStore, null, extras, null, scope, txQueue)
                val viewModel = vm as BaseViewModel

                val onResume = remember(viewModel) { UnitActionFunction0(viewModel, 25) }
                LifecycleEffects.OnLifecycleEvent(Lifecycle.Event.ON_RESUME, onResume)

                val winnersViewModel = viewModel as WinnersFeedViewModel
                val stateFlow = winnersViewModel.viewState
                val _uiState = com.google.android.gms.internal.measurement.a_2.e(stateFlow)
                val copyState = (_uiState as BaseViewData<*>).data
                // Falls back to the view model's default state when the wrapped data is null, so
                // the checks below never see a null state.
                val winnersState = (copyState as WinnersFeedUiState?) ?: WinnersFeedViewModel.defaultState()

                // The argument 0 here, against 1 in the other winners branch, is the only
                // difference between the two retry actions.
                val onWinnersRetry = remember(winnersViewModel) {
                    WinnersFeedRetryAction(winnersViewModel, 0)
                }
                LifecycleEffects.OnLifecycleEvent(Lifecycle.Event.ON_RESUME, onWinnersRetry)

                // Both conditions must hold. With the flag on but feedItems empty, nothing is
                // tracked or drawn and the slot stays blank.
                if (winnersState.showDailyWinnersFeed && winnersState.feedItems.isNotEmpty()) {
                    IconPainter.trackScreen(modifier, "CompetitionsTab/AnotherWinner")
                    // Remembering the bound reference keeps the onPassClick value identical across
                    // recompositions while winnersViewModel stays the same.
                    val onPassClick = remember(winnersViewModel) { winnersViewModel::onPassClick }
                    BaseTable.AnotherWinner(
                        modifier = modifier,
                        feedItems = winnersState.feedItems,
                        dailyTotals = winnersState.dailyTotals,
                        onPassClick = onPassClick
                    )
                }
                return Unit
            }
            else -> {
                val context = LocalContext.current
                val activity = context as? ContextThemeWrapper
                val activity2 = activity?.let { it.findActivity() }
                // Uses the same owner lookup as the kind 1 branch, so both winners branches
                // resolve against the hosting activity's store.
                val compOwner = (activity2 as? ComponentActivity) ?: (context as ComponentActivity)
                val txQueue = remember(args) { ParametersCopier(args, 18) }
                val extras = defaultExtras(compOwner)
                val scope = currentKoinScope()
                val vm = resolveViewModel(WinnersFeedViewModel::class, compOwner.viewModelStore, null, extras, null, scope, txQueue)
                val viewModel = vm as BaseViewModel

                val onResume = remember(viewModel) { UnitActionFunction0(viewModel, 26) }
                LifecycleEffects.OnLifecycleEvent(Lifecycle.Event.ON_RESUME, onResume)

                val winnersViewModel = viewModel as WinnersFeedViewModel
                val stateFlow = winnersViewModel.viewState
                val _uiState = com.google.android.gms.internal.measurement.a_2.e(stateFlow)
                val copyState = (_uiState as BaseViewData<*>).data
                val winnersState = (copyState as WinnersFeedUiState?) ?: WinnersFeedViewModel.defaultState()

                val onWinnersRetry = remember(winnersViewModel) {
                    WinnersFeedRetryAction(winnersViewModel, 1)
                }
                LifecycleEffects.OnLifecycleEvent(Lifecycle.Event.ON_RESUME, onWinnersRetry)

                // Uses the same gate as kind 1, but draws the feed with IconPainter.WinnersFeed
                // and tracks it under its own screen name.
                if (winnersState.showDailyWinnersFeed && winnersState.feedItems.isNotEmpty()) {
                    IconPainter.trackScreen(modifier, "CompetitionsTab/WinnersFeed")
                    val onPassClick = remember(winnersViewModel) { winnersViewModel::onPassClick }
                    IconPainter.WinnersFeed(
                        modifier = modifier,
                        feedItems = winnersState.feedItems,
                        dailyTotals = winnersState.dailyTotals,
                        onPassClick = onPassClick
                    )
                }
                return Unit
            }
        }
    }
}
