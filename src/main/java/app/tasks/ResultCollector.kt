/*
 * Applies a boolean result to a target chosen by an integer mode, casting viewModel to the type
 * that mode expects. Callers must pair each mode with a matching viewModel, or the cast throws.
 * Modes 4 to 7 and the fallback copy isValid into one flag of the target's state. Mode 0 finishes
 * an AccountClosedViewModel login, mode 1 updates a FetchRewardDetailContinuation, and modes 2 and
 * 3 act only on a false result.
 */
package app.tasks

import app.compose2.ValueState
import app.rewards.BaseViewModel
import app.compose2.ComposeCallback
import app.ui4.FetchRewardDetailContinuation

internal class ResultCollector(
    private val stateBooleanResultMode: Int,
    private val viewModel: Any,
    private val isValid: Boolean,

    ) {
    suspend fun execute() {
        when (stateBooleanResultMode) {
            7 ->
                (viewModel as BaseViewModel<PageDataState>).launchOnce {
                    viewModel.data().copy(
                        triggerLoadPageData = isValid
                    )
                }

            5 ->
                (viewModel as BaseViewModel<PageDataState>).updateState(
                    viewModel.data().copy(
                        triggerLoadPageData = isValid
                    )
                )

            // EmailLoginAction uses mode 0 after a successful login. True navigates to the
            // redirect, and false emits an ActionInput carrying the current email and password.
            0 -> {
                (viewModel as AccountClosedViewModel).let {
                    it.updateState(
                        isLoading = false
                    )
                    if (isValid) {
                        it.navigateToRedirect()
                    } else {
                        it.onAction(
                            ActionInput(email = it.data().email, password = it.data().password)
                        )
                    }
                }
            }

            1 ->
                (viewModel as FetchRewardDetailContinuation).let {
                    // The job is cancelled only when the result is false, the continuation is
                    // active and skipCancel is unset. Then active takes isValid, and the callback
                    // runs in every case.
                    if (!isValid) {
                        if (it.active) {
                            if (!it.skipCancel) {
                                it.job?.cancel()
                            }
                        }
                    }
                    it.active = isValid
                    it.callback?.invoke()
                }

            // Mode 2 returns on true and invokes the callback only on false.
            2 ->
                if (isValid) return else (viewModel as ComposeCallback).invoke()

            // Mode 3 sets the ValueState to false only on a false result and leaves it unchanged
            // on true.
            3 ->
                if (isValid) return else (viewModel as ValueState).setValue(false)

            4 ->
                (viewModel as BaseViewModel<CompetitionFlowState>).updateState(
                    viewModel.data().copy(
                        shouldShowConfetti = isValid
                    )

                )

            // Any mode without its own branch, such as 8 or a negative number, falls through to
            // the final branch, which sets readAllNotifs.
            6 ->
                (viewModel as BaseViewModel<PaymentMethodState>).updateState(
                    viewModel.data().copy(
                        showPaymentMethodSheetWarning = isValid
                    )

                )

            else ->
                (viewModel as BaseViewModel<BFLeaderboardState>).updateState(
                    viewModel.data().copy(
                        readAllNotifs = isValid
                    )

                )
        }
    }
}
