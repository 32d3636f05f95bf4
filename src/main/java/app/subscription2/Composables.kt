/*
 * Builds the pass management page from a SubscriptionManagementViewModel taken from Koin, and
 * shows whichever dialog the state asks for. Page buttons and the arrival flags call the view
 * model (updateActionState, showInvoiceDetails), whose state carries flags in
 * SubscriptionManagementData; ManagementDialogs reads those flags in a fixed order and shows at
 * most one dialog. The invoice payment embeds InvoiceCheckout, which gets a
 * UniversalCheckoutViewModel per invoice id and hands its checkout URL to HostedPayPage. A paid
 * page clears the pay state and reloads everything, and a failed one reports the error through the
 * management view model. JvmName sets the class name that Java callers see.
 */
@file:JvmName("Composables")

package app.subscription2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.SavingsLines
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import app.subscription.UniversalCheckoutState
import app.subscription.UniversalCheckoutViewModel
import com.melrorel.winyourdreamcar.R
import com.melrorel.winyourdreamcar.navigation.destinations.BenefitsInfoPopUpDestination
import com.melrorel.winyourdreamcar.navigation.destinations.PaymentMethodsManagementPageDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import androidx.compose.ui.window.Dialog
import org.koin.core.parameter.parametersOf

/**
 * The pass management page (subscription_management_page): the current plan, the member's savings, the invoices, renew or
 * cancel, and paying an open invoice. [openRenewDialog] and [openPayInvoice] open the renew dialog
 * or the invoice payment on arrival (past-due banners link here with them). The plan's payment methods
 * and its benefits pop-up open through [navigator].
 */
@Composable
fun BooleanPreviewPair(openRenewDialog: Boolean, openPayInvoice: Boolean) = BooleanPreviewPair(openRenewDialog, openPayInvoice, null)

/**
 * The two-argument overload passes a null navigator, so the benefits and payment-methods links
 * then do nothing.
 */
@Composable
fun BooleanPreviewPair(openRenewDialog: Boolean, openPayInvoice: Boolean, navigator: DestinationsNavigator?) {
    val viewModel = koinViewModel<SubscriptionManagementViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    // Data that is not SubscriptionManagementData falls back to currentState, so data is never
    // null.
    val data = viewState.data as? SubscriptionManagementData ?: viewModel.currentState
    // The effect is keyed on the view model and both flags, so it runs on arrival and again only
    // when one of them changes; plain recompositions do not reopen a dialog the user has closed.
    // With both flags set, the renew call runs first, then the invoice call.
    LaunchedEffect(viewModel, openRenewDialog, openPayInvoice) {
        if (openRenewDialog) viewModel.updateActionState()
        if (openPayInvoice) viewModel.showInvoiceDetails()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.current_subscription), style = MaterialTheme.typography.headlineSmall)
        // The spinner sits above the content rather than replacing it, so stale data stays visible
        // while loading.
        if (viewState.isLoading) CircularProgressIndicator()
        // The error line follows data.isError, not viewState.error.
        if (data.isError) Text(stringResource(R.string.something_went_wrong), color = MaterialTheme.colorScheme.error)
        data.currentPlan?.let { plan ->
            plan.name?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            plan.totalEntries?.let { Text(stringResource(R.string.s_entries_monthly, it)) }
            // Both buttons call updateActionState; wasCanceled only changes their label and style.
            if (plan.wasCanceled) {
                Button(onClick = viewModel::updateActionState, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.renew_subscription)) }
            } else {
                OutlinedButton(onClick = viewModel::updateActionState, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel_your_subscription)) }
            }
            // With a null navigator, the safe call makes this link a no-op.
            TextButton(onClick = { navigator?.navigate(BenefitsInfoPopUpDestination) }) { Text(stringResource(R.string.drawer_title)) }
            TextButton(onClick = { navigator?.navigate(PaymentMethodsManagementPageDestination) }) { Text(stringResource(R.string.primary_payment_method)) }
        }
        // The savings block shows only when savings are present.
        data.savings?.let { SavingsLines(it) }
        data.invoiceHistory.forEach { invoice ->
            val open = invoice.invoiceId == data.openInvoice?.invoiceId
            InvoiceRow(invoice, onPay = if (open) viewModel::showInvoiceDetails else null)
        }
    }
    // The dialogs are composed after the page on every pass, and they show only when one of their
    // flags is set.
    ManagementDialogs(viewModel, data)
}

/**
 * The dialogs the management view model opens: cancel, reactivate, renew, and the invoice payment. The invoice
 * payment is tested before the renew dialog, whose Pay closes it and opens the payment.
 */
@Composable
private fun ManagementDialogs(viewModel: SubscriptionManagementViewModel, data: SubscriptionManagementData) {
    // when shows the first flag that is true, so the order decides which dialog wins when several
    // flags are set, for example cancel step 1 over step 2.
    when {
        // Each cancel step sits in a plain Dialog whose content gets a dependency from koinInject;
        // dismissing any step calls hideActionDialog.
        data.cancelDialog1Visible -> Dialog(onDismissRequest = viewModel::hideActionDialog) {
            CancelSubscriptionContent(viewModel, koinInject(), data)
        }
        data.cancelDialog2Visible -> Dialog(onDismissRequest = viewModel::hideActionDialog) {
            CancelSubscriptionBenefitsContent(viewModel, koinInject(), data)
        }
        data.cancelDialog3Visible -> Dialog(onDismissRequest = viewModel::hideActionDialog) {
            CancelSubscriptionReminderContent(viewModel, koinInject(), data)
        }
        // Confirming calls setCancelling(false), the counterpart of the setCancelling(true) on the
        // cancellation page.
        data.reactivateDialogVisible -> AlertDialog(
            onDismissRequest = viewModel::hideActionDialog,
            title = { Text(stringResource(R.string.renew_your_subscription)) },
            confirmButton = { TextButton(onClick = { viewModel.setCancelling(false) }) { Text(stringResource(R.string.renew_subscription)) } },
            dismissButton = { TextButton(onClick = viewModel::hideActionDialog) { Text(stringResource(R.string.close)) } },
        )
        // This branch needs both the flag and a non-null id, which smart-casts payingInvoiceId to
        // String for InvoiceCheckout; closing calls clearLoadingState rather than
        // hideActionDialog.
        data.payModalVisible && data.payingInvoiceId != null -> AlertDialog(
            onDismissRequest = viewModel::clearLoadingState,
            confirmButton = { TextButton(onClick = viewModel::clearLoadingState) { Text(stringResource(R.string.close)) } },
            text = { InvoiceCheckout(data.payingInvoiceId, viewModel) },
        )
        // Pay runs hideActionDialog before showInvoiceDetails in the same click; the payment
        // branch is tested first, so it shows even if the renew flag were still set.
        data.renewSubscriptionDialogVisible -> AlertDialog(
            onDismissRequest = viewModel::hideActionDialog,
            title = { Text(stringResource(R.string.renew_your_subscription)) },
            text = { Text(stringResource(R.string.complete_payment_to_keep_enjoying_your_botb_pass_membership)) },
            confirmButton = { TextButton(onClick = { viewModel.hideActionDialog(); viewModel.showInvoiceDetails() }) { Text(stringResource(R.string.pay)) } },
            dismissButton = { TextButton(onClick = viewModel::hideActionDialog) { Text(stringResource(R.string.close)) } },
        )
    }
}

/** The ends of an invoice's hosted page, as UniversalCheckoutViewModel opens it. */
private const val INVOICE_SUCCESS_URL = "https://www.shop.example"
/**
 * HostedPayPage passes both ends to PaymentPageClient, which uses them to report the page's
 * success or failure.
 */
private const val INVOICE_FAILURE_URL = "https://www.shop.example/404"

/**
 * The hosted payment page of one invoice, from the pay session UniversalCheckoutViewModel opens. The page ends on the
 * success or failure address the session was opened with: a paid invoice closes the dialog and reloads the page, a
 * failure shows the error.
 */
@Composable
private fun InvoiceCheckout(invoiceId: String, management: SubscriptionManagementViewModel) {
    // key = invoiceId gives each invoice its own view model, and parametersOf hands it the id, so
    // paying another invoice builds a new session rather than reusing the first.
    val checkout = koinViewModel<UniversalCheckoutViewModel>(key = invoiceId, parameters = { parametersOf(invoiceId) })
    val viewState by checkout.viewState.collectAsState()
    // access stays null until the pay session exists.
    val access = (viewState.data as? UniversalCheckoutState)?.checkoutAccess
    // stringResource is composable, so the message is read here; the onFailure callback cannot
    // call it.
    val error = stringResource(R.string.something_went_wrong)
    when {
        // The error branch is tested first, so a failed session shows the message instead of a
        // spinner.
        viewState.error != null -> Text(error, color = MaterialTheme.colorScheme.error)
        access == null -> CircularProgressIndicator()
        else -> HostedPayPage(
            access.url, INVOICE_SUCCESS_URL, INVOICE_FAILURE_URL,
            onSuccess = { management.clearLoadingState().also { management.refreshAll() } },
            onFailure = { management.showError(error, "") },
            modifier = Modifier.fillMaxWidth().height(480.dp), onPaymentFailure = management::showError,
        )
    }
}
