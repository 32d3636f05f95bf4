/*
 * Runs one of six loading jobs for the add-to-cart screen. Some collect flows: the subscription
 * flag, the pass campaign details and the wallet details. Others run once: starting the wallet
 * details load, refreshing hasSubscription from the web context, and loading subscription plans.
 * The one-shot jobs that write state cast the view model's data to AddToCartViewData, copy it and
 * pass it to updateState. They therefore need that data to already be of that type. Their failures
 * are either logged or dropped, and the state is left as it was.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import kotlinx.coroutines.CoroutineScope
import app.flow.FlowUtils
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import app.result.Failure
import app.result.Success
import app.tasks.ResultCollector
import app.analytics2.FlowEvent

// Each index runs a different loading job of the view model.
class CartScreenEffect(private val index: Int, private val viewModel: CompetitionEntryViewModel) {
    public final suspend operator fun invoke(scope: CoroutineScope?) {
        when (index) {
            0 -> {
                // Suspends while collecting the subscription flow, passing each value to a
                // ResultCollector built with the view model.
                FlowUtils.collect(viewModel.shouldShowSubscriptionUseCase.flow, ResultCollector(4, null, viewModel))
            }
            1 -> {
                // Only starts the wallet load here; the last branch collects the same use case's
                // flow separately.
                with(viewModel.walletPageDetailsUseCase) { execute(FlowEvent(true), null) }
            }
            2 -> {
                when (val response = with(viewModel.webContextUseCase) { loadAsync(Unit, null) }) {
                    is Success -> {
                        val webContextResponse = response.value as WebContextResponse
                        // A null hasSubscription in the response is stored as false.
                        viewModel.updateState(
                            (viewModel.data as AddToCartViewData).copy(hasSubscription = webContextResponse.hasSubscription ?: false)
                        )
                        return
                    }
                    is Failure -> {
                        val `throwable` = response.exception
                        // The level check skips the log call when the logger's minimum level is
                        // above Error.
                        if (Logger.state.level.ordinal <= Severity.Error.ordinal) {
                            Logger.processLog(Severity.Error, "", `throwable`, "AddToCart hasSubscription refresh failed")
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            3 -> {
                // Passes the view model's own scope rather than the scope given to invoke.
                val response = with(viewModel.allSubscriptionsUseCase) { loadAsync(Unit, viewModel.viewModelScope) }
                if (response is Success) {
                    viewModel.updateState((viewModel.data as AddToCartViewData).copy(plans = response.value))
                    return
                } else if (response !is Failure) {
                    throw NoWhenBranchMatchedException()
                } else {
                    // A failed plan load is ignored and the current plans stay in place.
                    return
                }
            }
            4 -> {
                // This case and the fallback both use DownloadSpec, differing only in their last
                // argument: 0 here, 1 for the wallet flow.
                FlowUtils.collect(viewModel.botbPassCampaignDetailsUseCase.flow, DownloadSpec(viewModel, null, 0))
            }
            else -> {
                FlowUtils.collect(viewModel.walletPageDetailsUseCase.flow, DownloadSpec(viewModel, null, 1))
            }
        }
    }
}
