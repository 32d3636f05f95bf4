/*
 * Sends both opt-in flags as one request through the view model's UsefulInfoStubView use case,
 * then either writes the flags into the view model's state or emits an error snackbar effect. The
 * class keeps no state of its own, and run must be called from a coroutine because it suspends on
 * the request.
 */
package app.home

import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto
import com.melrorel.winyourdreamcar.R
import account.items.MessageType
import account.items.ShowSnackBarRes
import co.touchlab.kermit.Logger
import app.result.ApiResult
import app.result.Failure

/**
 * Submits the marketing preferences. A confirmed status stores both channels in the state;
 * a declined status or a failed call is logged and reported with a generic error.
 */
class MarketingOptInCoroutine(
    private val emailOptIn: Boolean,
    private val smsOptIn: Boolean,
    private val viewModel: WalletMarketingViewModel
) {
    suspend fun run() {
        val result = viewModel.UsefulInfoStubView.execute(
            MarketingPreferencesRequestDto(emailOptIn, smsOptIn),
            null
        )
        when (result) {
            is ApiResult.Success -> {
                val data = result.value
                // Because && binds tighter than ||, the module counts as dismissed when both
                // channels are accepted, and a dismissal already in the state is kept. For
                // example, email true and sms false leave the flag as it was.
                if (data.status == true) viewModel.updateState(item = viewModel.currentState().copy(
                    marketingEmailSubscribed = emailOptIn,
                    marketingSmsSubscribed = smsOptIn,
                    marketingModuleDismissed = emailOptIn && smsOptIn || viewModel.currentState().marketingModuleDismissed
                ))
                else {
                    // The status is compared with true, so a null status is treated as a decline
                    // and ends up here as well.
                    Logger.e("MyWallet marketing submit declined by server (Status=${data.status})")
                    viewModel.sendEffect(effect = ShowSnackBarRes(R.string.something_went_wrong,
                        MessageType.ERROR))
                }
            }
            is Failure -> {
                // Only the failure's message is logged; the user sees the same generic error as
                // for a decline.
                Logger.e("MyWallet marketing opt-in failed: ${result.value.message}")
                viewModel.sendEffect(effect = ShowSnackBarRes(R.string.something_went_wrong,
                    MessageType.ERROR))
            }
        }
    }
}
