package app.subscription2

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.subscription.CompetitionList
import checkout.webview.PaymentChromeClient
import checkout.webview.PaymentPageClient
import app.subscription.SubscriptionCheckoutState
import app.subscription.SubscriptionCheckoutViewModel
import app.subscription.SubscriptionType
import validation.ValidationResult
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The pass checkout (subscription_checkout_page): the chosen plan, its description and price (yearly,
 * also its price a month and saving); logged out, the e-mail page first; once the view model has a pay session, its
 * hosted checkout page, whose end opens the success screen (or the error page).
 */
@Composable
fun PlanSelectionItem(subscriptionPlan: SubscriptionPlan, ftdMode: Boolean?, selectedSubscriptionType: SubscriptionType) {
    val viewModel = koinViewModel<SubscriptionCheckoutViewModel>(
        parameters = { parametersOf(subscriptionPlan, selectedSubscriptionType, ftdMode == true) }
    )
    LaunchedEffect(viewModel) { viewModel.updatePricing(selectedSubscriptionType) }
    val viewState by viewModel.viewState.collectAsState()
    val state = viewState.data as? SubscriptionCheckoutState ?: viewModel.currentState
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.checkout), style = MaterialTheme.typography.headlineSmall)
        Text(state.selectedSubscriptionPlan.subscriptionName, style = MaterialTheme.typography.titleMedium)
        Text(state.selectedSubscriptionPlan.subscriptionDescription)
        Text(state.selectedSubscriptionPlan.subscriptionPrice, style = MaterialTheme.typography.titleLarge)
        // Yearly: the price a month and the saving (the view model's annual figures, the discount percentage by default).
        if (!state.isMonthly) {
            state.annualPerMonthValue?.let { Text("$it ${stringResource(R.string.s_per_month)}") }
            state.yearlySaving?.let { Text(stringResource(R.string.save_percent, it)) }
        }
        val access = state.checkoutAccess
        when {
            viewState.error != null || state.pageState == CompetitionList.ERROR ->
                Text(stringResource(R.string.something_went_wrong), color = MaterialTheme.colorScheme.error)
            viewState.isLoading || state.isSessionLoading -> CircularProgressIndicator()
            state.pageState == CompetitionList.EMAIL -> {
                // Logged out: the e-mail for the pay session, or log in instead.
                val invalid = state.emailValidationStatus == ValidationResult.INVALID
                OutlinedTextField(
                    value = state.email.orEmpty(),
                    onValueChange = viewModel::onEmailChanged,
                    label = { Text(stringResource(R.string.email_address_hint)) },
                    isError = invalid,
                    supportingText = if (invalid) ({ Text(stringResource(R.string.email_error)) }) else null,
                    singleLine = true,
                )
                Button(onClick = viewModel::onEmailSubmit) { Text(stringResource(R.string.next_action)) }
                TextButton(onClick = viewModel::onLoginClick) { Text(stringResource(R.string.login)) }
            }
            access != null -> HostedPayPage(
                access.url, SubscriptionCheckoutViewModel.SUCCESS_URL, SubscriptionCheckoutViewModel.FAILURE_URL,
                onSuccess = viewModel::onPaymentCompleted, onFailure = { viewModel.onPaymentFailed("", "404") },
                modifier = Modifier.fillMaxSize(), onPaymentFailure = viewModel::onPaymentFailed,
            )
        }
    }
}

/**
 * The hosted pay page in a web view: it ends on the success or failure address its pay session was opened with
 * (PaymentPageClient, which also hooks the page's payment events); a payment failure the page reports reaches
 * [onPaymentFailure] with its message and code (PaymentChromeClient), and a popup the page opens stands over it.
 */
@Composable
internal fun HostedPayPage(
    url: String, successUrl: String, failureUrl: String, onSuccess: () -> Unit, onFailure: () -> Unit, modifier: Modifier,
    onPaymentFailure: (String, String) -> Unit = { _, _ -> onFailure() },
) {
    val page = remember { mutableStateOf<WebView?>(null) }
    val popup = remember { mutableStateOf<WebView?>(null) }
    Box(modifier) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.setSupportMultipleWindows(true)
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    webViewClient = PaymentPageClient(emptyList<Any>(), successUrl, { paid -> if (paid) onSuccess() else onFailure() }, failureUrl, {})
                    webChromeClient = PaymentChromeClient({}, onPaymentFailure, page, context, popup)
                    page.value = this
                }
            },
            update = { webView -> if (webView.url != url) webView.loadUrl(url) },
            modifier = Modifier.fillMaxSize(),
        )
        popup.value?.let { window -> AndroidView(factory = { window }, modifier = Modifier.fillMaxSize()) }
    }
}
