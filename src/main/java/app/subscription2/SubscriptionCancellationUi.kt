package app.subscription2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/** The cancellation page (subscription_cancelation_page): cancel the current plan, or keep it. */
@Composable
fun SubscriptionPreview() {
    val viewModel = koinViewModel<SubscriptionManagementViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    val data = viewState.data as? SubscriptionManagementData ?: viewModel.currentState
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.cancel_your_subscription), style = MaterialTheme.typography.headlineSmall)
        data.currentPlan?.name?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        Button(onClick = { viewModel.setCancelling(true) }, enabled = !viewState.isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel_anyway))
        }
        TextButton(onClick = { viewModel.navigateBack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.keep_subscription))
        }
    }
}
