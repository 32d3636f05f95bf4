package app.subscription2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.SubscriptionsData
import app.subscription.SubscriptionsViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.di3.ActionContext
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * The pass plans list (subscription_list_screen): the monthly / yearly switch and the plans; a
 * chosen plan opens its checkout. [ftdMode] is the upsell flow, which offers "maybe later".
 */
@Composable
fun BooleanPreview(ftdMode: Boolean?) {
    val upsell = ftdMode == true
    val viewModel = koinViewModel<SubscriptionsViewModel>(parameters = { parametersOf(upsell) })
    val viewState by viewModel.viewState.collectAsState()
    val data = viewState.data as? SubscriptionsData ?: viewModel.currentState
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.explore_botb_pass_plans), style = MaterialTheme.typography.headlineSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = data.isMonthlyClicked, onClick = viewModel::selectMonthly, label = { Text(stringResource(R.string.month_plans)) })
            FilterChip(selected = !data.isMonthlyClicked, onClick = viewModel::selectYearly, label = { Text(stringResource(R.string.yearly_plans)) })
        }
        if (viewState.isLoading && data.plans.isEmpty()) CircularProgressIndicator()
        val actions = koinInject<ActionContext>()
        val showEntriesInfo = remember { mutableStateOf(false) }
        val buttonText = stringResource(R.string.subscribe_now)
        data.plans.forEach { plan ->
            PlanCard(plan, data.isMonthlyClicked, actions, buttonText, viewModel::onPlanSelected, showEntriesInfo)
        }
        data.subscriptionPostalEntry?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        if (upsell) {
            TextButton(onClick = viewModel::onUpsellDismissed) { Text(stringResource(R.string.maybe_later)) }
        }
    }
}

/**
 * The main screen's message sheet: [message] in a bottom sheet while [sheetState] is shown (the
 * home screen opens it, e.g. with the postal entry text).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusMessage(sheetState: SheetState, message: String?) {
    if (message == null || !sheetState.isVisible) return
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = { scope.launch { sheetState.hide() } }, sheetState = sheetState) {
        Text(message, modifier = Modifier.padding(16.dp))
    }
}
