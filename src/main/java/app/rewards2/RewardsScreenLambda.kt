/*
 * Supplies the composable body for a navigation destination by choosing one of three reward flows
 * from a fixed integer and wiring each flow to its Koin view model. In every branch the view model
 * is resolved with the route as key and the stored args as parameters, and it is told onResume on
 * each resume. Its viewState is unwrapped from BaseViewData into that branch's state type, with a
 * default used when data is null. The main content appears only once topSection is non-null, user
 * actions go back through view model method references, and onBack leaves the screen.
 */
package app.rewards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.rewards.BaseViewData
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.di.CashbackActivationState
import app.di.PassRewardViewModel
import app.di.State
import app.di.RewardViewModel
import app.di.VoucherState
import app.di.VoucherViewModel

/**
 * Composable content for the reward screens; [screen] picks which one is shown:
 * 0 the pass reward (cashback) screen, 1 the reward screen, anything else the voucher screen.
 */
class RewardsScreenLambda(
    private val route: String?,
    private val args: Array<out Any?>,
    private val onBack: () -> Unit,
    private val screen: Int
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(it: NavBackStackEntry) {
        when (screen) {
            0 -> {
                // Keying by route means entries with the same route string in one ViewModel store
                // get the same instance; args are spread as positional parameters, so their order
                // must match what the view model's definition expects.
                val viewModel = koinViewModel<PassRewardViewModel>(key = route, parameters = { parametersOf(*args) })
                // This runs on every ON_RESUME, including the first one after entering the screen,
                // so whatever onResume loads is reloaded each time the user returns.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
                // Collects the view model's current state; falls back to an empty state.
                val state = (viewModel.viewState.collectAsState().value as BaseViewData)
                    .data as CashbackActivationState?
                    ?: CashbackActivationState(null, null, null, false, "", false)
                val topSection = state.topSection
                val included = state.included
                val howTo = state.howTo
                // The default state has a null topSection, so this branch draws nothing until the
                // view model publishes real data.
                if (topSection != null) {
                    CashbackActivatedDialog(
                        topSection,
                        included,
                        howTo,
                        state.ctaText,
                        state.isCtaButtonEnabled,
                        state.showActivationSuccessDialog,
                        onBack,
                        viewModel::onActivateCashback,
                        viewModel::onDismissActivationSuccessDialog,
                        viewModel::onGoToCompetitionsFromDialog,
                        Modifier
                    )
                }
            }

            1 -> {
                val viewModel = koinViewModel<RewardViewModel>(key = route, parameters = { parametersOf(*args) })
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
                // The cast to BaseViewData throws if viewState ever emits another type; only a
                // null data field falls back to the default State.
                val state = (viewModel.viewState.collectAsState().value as BaseViewData)
                    .data as State?
                    ?: State(null, null, null, "", true, false, null, emptyList(), false, false)
                val topSection = state.topSection
                val included = state.included
                val howTo = state.howTo
                if (topSection != null) {
                    CashbackOverlay(
                        topSection,
                        included,
                        howTo,
                        state.ctaText,
                        state.isCtaEnabled,
                        onBack,
                        viewModel::onClaimReward,
                        Modifier
                    )
                }
                // The address and success dialogs depend on separate flags, so both are composed
                // together if the view model sets both.
                if (state.showAddressDialog) {
                    WelcomePackAddressDialog(
                        Modifier,
                        state.existingAddress,
                        state.addressLookupResults,
                        state.isLoadingLookup,
                        viewModel::dismissAddressDialog,
                        { address -> viewModel.onAddressChanged(address) },
                        viewModel::onConfirmExistingAddress,
                        viewModel::onLookupAddress,
                        viewModel::onAddressSelected
                    )
                }
                if (state.showSuccessDialog) {
                    WelcomePackConfirmedDialog(Modifier) {
                        // The view model is dismissed before navigating back, so its success flag
                        // is cleared even though the screen is leaving.
                        viewModel.dismissSuccessDialog()
                        onBack()
                    }
                }
            }

            else -> {
                val viewModel = koinViewModel<VoucherViewModel>(key = route, parameters = { parametersOf(*args) })
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
                // As in the other branches, the default VoucherState has no topSection, which
                // hides the card while loading.
                val state = (viewModel.viewState.collectAsState().value as BaseViewData)
                    .data as VoucherState?
                    ?: VoucherState(null, null, null, null, null, false)
                val topSection = state.topSection
                val included = state.included
                val howTo = state.howTo
                if (topSection != null) {
                    RewardDetailsCard(
                        topSection,
                        included,
                        howTo,
                        state.voucherCode,
                        state.expiryDate,
                        state.isLoadingVoucher,
                        {
                            // Here onBack runs before onClose, the reverse of the success dialog
                            // above, so onClose executes after navigation back has been requested.
                            onBack()
                            viewModel.onClose()
                        },
                        viewModel::onRevealCode,
                        Modifier
                    )
                }
            }
        }
    }
}
