/*
 * Runs the cancel-subscription use case for SubscriptionManagementViewModel and routes the
 * outcome. When showDialog is set, success closes every cancel and renew dialog, navigates, posts
 * a past-due confirmation and refreshes all data. When it is not set, success goes to the view
 * model's success callback with the canceled flag read before the request. Failure always reaches
 * the failure callback with that same flag.
 */
package app.subscription

import account.items.ShowPastDueCancelConfirmation
import app.di2.ModuleDispatcher
import app.navigation3.NavigationSource
import app.result.Failure
import app.result.Success

class WasCanceledLoader(val viewModel: SubscriptionManagementViewModel, val showDialog: Boolean) {

    suspend fun load() {
        // Taken before the request so the callbacks see the plan as it was when the action started
        val currentPlan = (viewModel.currentState() as SubscriptionManagementData).currentPlan
        // A missing current plan counts as not canceled.
        val wasCanceled = currentPlan != null && currentPlan.wasCanceled
        val result = viewModel.cancelSubscriptionUseCase.execute(Unit, null)
        when (result) {
            is Success -> {
                if (showDialog) {
                    val data = viewModel.currentState() as SubscriptionManagementData
                    viewModel.updateState(
                        data.copy(
                            isError = false,
                            cancelDialog1Visible = false,
                            cancelDialog2Visible = false,
                            cancelDialog3Visible = false,
                            cancelDialog4Visible = false,
                            renewSubscriptionDialogVisible = false
                        ),
                        useCurrent = false
                    )
                    viewModel.navigateTo(NavigationSource, ModuleDispatcher(20))
                    // The voided ticket and competition counts come from the state read before the
                    // dialogs were closed.
                    viewModel.postAction(
                        ShowPastDueCancelConfirmation(
                            data.pastDueVoidedTicketCount,
                            data.pastDueVoidedCompetitionCount
                        )
                    )
                    // Reloads the screen's data after the confirmation has been queued.
                    viewModel.refreshAll()
                } else {
                    viewModel.onSubscriptionActionSucceeded(wasCanceled)
                }
            }
            is Failure -> {
                if (showDialog) {
                    val data = viewModel.currentState() as SubscriptionManagementData
                    // On failure only the renew dialog is closed here, and the failure callback
                    // below runs in both modes.
                    viewModel.updateState(data.copy(renewSubscriptionDialogVisible = false))
                }
                viewModel.onSubscriptionActionFailed(wasCanceled)
            }
        }
    }
}
