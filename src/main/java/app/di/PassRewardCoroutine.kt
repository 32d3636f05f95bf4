/*
 * Runs the view model's two use cases and turns their results into screen state or an error
 * status. Loading the detail enables the button and sets its label; claiming raises the success
 * dialog or shows a generic error. It reads params and changes state only through the view model
 * it is given.
 */
package app.di

import app.result.Failure
import app.result.Success
import app.status.StatusType
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

internal class PassRewardCoroutine(private val viewModel: PassRewardViewModel) {

    /**
     * A failed fetch changes nothing, so the button keeps whatever state it already had.
     */
    suspend fun fetchRewardDetail(scope: CoroutineScope) {
        when (
            val result = viewModel.getRewardDetailUseCase(
                params = viewModel.params,
                scope = scope
            )
        ) {
            is Success -> {
                viewModel.updateState {
                    copy(
                        isCtaButtonEnabled = true,
                        ctaText = "CASHBACK ACTIVATE"
                    )
                }
            }

            is Failure -> {}
        }
    }

    /**
     * Only the reward id from params is sent when claiming.
     */
    suspend fun claimReward(scope: CoroutineScope) {
        when (val result = viewModel.claimRewardUseCase(viewModel.params.rewardId, scope)) {
            is Success -> {
                viewModel.updateState {
                    copy(showActivationSuccessDialog = true)
                }
            }

            is Failure -> {
                viewModel.showStatus(R.string.something_went_wrong, StatusType.ERROR)
            }
        }
    }
}
