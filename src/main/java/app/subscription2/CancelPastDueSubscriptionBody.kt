package app.subscription2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rewards.BaseViewData
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.flow.StateFlow

/** The cancellation page's state: the management view model's view state. */
val SubscriptionManagementViewModel.uiState: StateFlow<BaseViewData> get() = viewState

/** The page opened: the activity-scoped view model outlives earlier visits, so the plan and invoices load again. */
fun SubscriptionManagementViewModel.onLaunch() = refreshAll()

/** Back on the page: a load that failed is tried again. */
fun SubscriptionManagementViewModel.onResume() {
    if (currentState.isError) refreshAll()
}

/** The page left: a dialog it opened does not stay open for the next visit. */
fun SubscriptionManagementViewModel.onDispose() = hideActionDialog()

/** A refresh asked for by the host (the trigger set). */
fun SubscriptionManagementViewModel.onRefreshTrigger(refresh: Boolean) {
    if (refresh) refreshAll()
}

/** A reload asked for by the host (the trigger set). */
fun SubscriptionManagementViewModel.onReloadTrigger(reload: Boolean) {
    if (reload) refreshAll()
}

/** The cancellation page (subscription_cancelation_page): cancel the current plan, or keep it. */
@Composable
fun CancelPastDueSubscriptionBody(uiState: BaseViewData, data: Any, viewModel: SubscriptionManagementViewModel) {
    val management = data as? SubscriptionManagementData ?: viewModel.currentState
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.cancel_your_subscription), style = MaterialTheme.typography.headlineSmall)
        management.currentPlan?.name?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        Button(onClick = { viewModel.setCancelling(true) }, enabled = !uiState.isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel_anyway))
        }
        TextButton(onClick = { viewModel.navigateBack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.keep_subscription))
        }
    }
}
