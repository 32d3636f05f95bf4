/*
 * Backs the subscription management screen: refreshAll loads the plan catalogue, current plan,
 * invoices, active competitions, played-and-lost competitions, wallet details and savings into
 * SubscriptionManagementData. The constructor also loads the featured and exclusive lobby
 * competitions once. The catalogue must load first because the current plan and each invoice take
 * their display names from it by product id. updateActionState picks which dialog opens,
 * onCancelConfirmed steps through the cancel dialogs, and setCancelling calls the cancel or
 * reactivate use case and reports through onSubscriptionActionSucceeded or
 * onSubscriptionActionFailed. A successful action calls refreshAll again so the screen shows the
 * changed plan.
 */
package app.subscription

import account.items.MessageType
import account.items.ShowSnackBar
import account.items.ShowSnackBarRes
import androidx.lifecycle.viewModelScope
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.WalletPageDetailsFlow
import app.delivery.OrderUseCase
import app.navigation3.NavigationDispatcher
import app.repository.CancelSubscriptionUseCase
import app.repository.GetAllSubscriptionsUseCase
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetInvoicesUseCase
import app.repository.GetPlayedAndLostCompsUseCase
import app.repository.ReactivateSubscriptionUseCase
import app.result.ApiResult
import app.analytics2.CompetitionRequest
import app.analytics2.FlowEvent
import app.rewards.BaseViewModel
import app.rewards.actions.SavingsFetchAction
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SubscriptionManagementViewModel(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val reactivateSubscriptionUseCase: ReactivateSubscriptionUseCase,
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    private val getPlayedAndLostCompsUseCase: GetPlayedAndLostCompsUseCase,
    private val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
    private val getSavingsUseCase: SavingsFetchAction,
    navRemote: NavigationDispatcher
) : BaseViewModel<SubscriptionManagementData>(navRemote) {
    /**
     * Public so the initial state can also be built outside the view model; each call constructs a
     * new instance, which createEmptyData returns.
     */
    companion object {
        fun defaultState(): SubscriptionManagementData = SubscriptionManagementData(
            plans = emptyList(),
            currentPlan = null,
            invoiceHistory = emptyList(),
            isError = false,
            activeCompetitions = emptyList(),
            cancelDialog1Visible = false,
            cancelDialog2Visible = false,
            cancelDialog3Visible = false,
            cancelDialog4Visible = false,
            reactivateDialogVisible = false,
            renewSubscriptionDialogVisible = false,
            pastDueVoidedCompetitionCount = 0,
            benefitsDialogVisible = false,
            playedAndLostCompetitions = null,
            walletDetails = MyWalletPageDetailsResponseDto(),
            payModalVisible = false,
            payingInvoiceId = null,
            invoicePaidPopUpVisible = false,
            paymentCompleted = false,
            savings = null,
            fullName = "",
            featuredCompetitions = emptyList(),
            exclusiveCompetitions = emptyList()
        )
    }

    // Resolved from Koin on first use
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase by inject()
    private val getInvoicesUseCase: GetInvoicesUseCase by inject()
    /**
     * Like the two properties above, this is not a constructor parameter, and the lobby load in
     * init is its first use.
     */
    private val getSubscriberCompetitionsLobby: OrderUseCase by inject()

    override fun createEmptyData(): SubscriptionManagementData = defaultState()

    init {
        // Featured and exclusive competitions are loaded only here, not in refreshAll, so they are
        // not reloaded after a cancel or reactivation.
        viewModelScope.launch {
            val result = getSubscriberCompetitionsLobby(Unit, viewModelScope)
            if (result is ApiResult.Success) {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        featuredCompetitions = result.data.data.featuredCompetitions,
                        exclusiveCompetitions = result.data.data.exclusiveCompetitions
                    )
                )
            }
        }
        // Starts after the lobby load is launched, and both then proceed at the same time.
        refreshAll()
    }

    fun refreshAll() {
        // isLoading goes true here, and only the plan chain sets it false again: on a catalogue,
        // current-plan or invoice failure, or on invoice success. The other three loads never
        // touch it.
        updateState(isLoading = true)
        viewModelScope.launch {
            // A failed catalogue load has already set isError and cleared loading, so the chain
            // stops here and neither the current plan nor the invoices load.
            val plans = loadAllSubscriptions() ?: return@launch
            // Its return value is unused, and a failure here does not stop the invoice load that
            // follows.
            loadCurrentPlan(plans)
            loadInvoices(plans)
        }
        viewModelScope.launch {
            val result = getActiveCompetitionsUseCase(CompetitionRequest(), viewModelScope)
            if (result is ApiResult.Success) {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        activeCompetitions = result.data.competitions
                    )
                )
            }
        }
        viewModelScope.launch {
            val result = getPlayedAndLostCompsUseCase(Unit, viewModelScope)
            if (result is ApiResult.Success) {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        playedAndLostCompetitions = result.data
                    )
                )
            }
        }
        // Wallet details and savings load in sequence, and savings run whatever the wallet result.
        viewModelScope.launch {
            val walletResult = getMyWalletPageDetailsUseCase(FlowEvent(), viewModelScope)
            if (walletResult is ApiResult.Success) {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        walletDetails = walletResult.data
                    )
                )
            }
            val savingsResult = getSavingsUseCase(Unit, viewModelScope)
            if (savingsResult is ApiResult.Success) {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        savings = (savingsResult.data as PassRewardsSavings).toSavingsUI()
                    )
                )
            }
        }
    }

    /**
     * Both outcome handlers close the four cancel dialogs and the reactivate dialog and end
     * loading, but leave renewSubscriptionDialogVisible as it is.
     */
    fun onSubscriptionActionFailed(isRenewalAction: Boolean) {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                cancelDialog1Visible = false,
                cancelDialog2Visible = false,
                cancelDialog3Visible = false,
                cancelDialog4Visible = false,
                reactivateDialogVisible = false
            ),
            isLoading = false
        )
        postAction(
            ShowSnackBarRes(
                title = if (isRenewalAction) R.string.failed_subscription_renewal else R.string.failed_subscription_cancellation,
                statusTypes = MessageType.ERROR
            )
        )
    }

    fun onSubscriptionActionSucceeded(isRenewalAction: Boolean) {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                cancelDialog1Visible = false,
                cancelDialog2Visible = false,
                cancelDialog3Visible = false,
                cancelDialog4Visible = false,
                reactivateDialogVisible = false
            ),
            isLoading = false
        )
        postAction(
            ShowSnackBarRes(
                title = if (isRenewalAction) R.string.subscription_renewed_successfully else R.string.subscription_cancelled_successfully,
                statusTypes = MessageType.SUCCESS
            )
        )
        // Only success reloads, so currentPlan (including wasCanceled) and the invoices match the
        // server again.
        refreshAll()
    }

    private suspend fun loadAllSubscriptions(): List<SubscriptionPlan>? {
        // The when covers Success and Failure, and both branches write state before returning.
        return when (val result = getAllSubscriptionsUseCase(Unit, viewModelScope)) {
            is ApiResult.Success -> {
                val plans = result.data
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        plans = plans
                    )
                )
                // Returned so the caller can match product ids without reading the state back.
                plans
            }
            is ApiResult.Failure -> {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        isError = true
                    ),
                    isLoading = false
                )
                null
            }
        }
    }

    /**
     * Closes all six action dialogs and leaves the benefits sheet and pay modal flags unchanged.
     */
    fun hideActionDialog() {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                cancelDialog1Visible = false,
                cancelDialog2Visible = false,
                cancelDialog3Visible = false,
                cancelDialog4Visible = false,
                reactivateDialogVisible = false,
                renewSubscriptionDialogVisible = false
            )
        )
    }

    /** The close icon of a cancel dialog: every dialog closes. */
    fun onDismiss() = hideActionDialog()

    /** "Keep subscription" in a cancel dialog: every dialog closes and the plan stays. */
    fun onKeepSubscription() = hideActionDialog()

    /**
     * "Cancel anyway": the plan's details lead to what it includes, that to the reminder, and the
     * reminder cancels the plan ([WasCanceledLoader] reports the outcome).
     */
    fun onCancelConfirmed() {
        val data = getData() as SubscriptionManagementData
        // Each confirm advances one step: dialog 1 goes to 2 and dialog 2 goes to 3. Any other
        // state, including dialog 3 showing or no dialog at all, starts WasCanceledLoader with
        // false.
        when {
            data.cancelDialog1Visible -> updateState(data.copy(cancelDialog1Visible = false, cancelDialog2Visible = true))
            data.cancelDialog2Visible -> updateState(data.copy(cancelDialog2Visible = false, cancelDialog3Visible = true))
            else -> viewModelScope.launch { WasCanceledLoader(this@SubscriptionManagementViewModel, false).load() }
        }
    }

    /**
     * Overrides the base hook to close the pay modal and forget the invoice being paid; no
     * isLoading value is passed here.
     */
    override fun clearLoadingState() {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                payModalVisible = false,
                payingInvoiceId = null
            )
        )
    }

    private suspend fun loadCurrentPlan(plans: List<SubscriptionPlan>): CurrentSubscriptionPlan? {
        return when (val result = getCurrentSubscriptionUseCase(Unit, viewModelScope)) {
            is ApiResult.Success -> {
                val currentSubscription: CurrentSubscriptionPlan = result.data
                // The current plan's name comes from the catalogue entry with the same productId;
                // no match leaves the name null.
                val planName = plans.find { it.productId == currentSubscription.productId }?.name
                val newCPlan = currentSubscription.copy(name = planName)
                updateState(
                    (getData() as SubscriptionManagementData).copy(currentPlan = newCPlan)
                )
                newCPlan
            }
            is ApiResult.Failure -> {
                updateState(
                    (getData() as SubscriptionManagementData).copy(
                        isError = true
                    ),
                    isLoading = false
                )
                null
            }
        }
    }

    fun showSubscriptionSheet() {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                benefitsDialogVisible = true
            )
        )
    }

    fun showInvoiceDetails() {
        val data = getData() as SubscriptionManagementData
        // findPriorityInvoice picks the invoice to pay. If it returns null, the pay modal still
        // opens with no invoice id.
        val id = data.findPriorityInvoice()
        updateState(
            data.copy(
                payModalVisible = true,
                payingInvoiceId = id?.invoiceId
            )
        )
    }

    private suspend fun loadInvoices(plans: List<SubscriptionPlan>) {
        when (val result = getInvoicesUseCase(Unit, viewModelScope)) {
            is ApiResult.Success -> {
                // Each invoice takes the name of the plan that matches its first line's product.
                // For example, a first line priced under the Gold plan's productId gives planName
                // "Gold". An invoice with no lines or an unknown product gets an empty name.
                val invoices = result.data.data.map { invoiceItem ->
                    val currentSubscriptionItem = invoiceItem.lines.data.firstOrNull()
                    val productId = currentSubscriptionItem?.pricing?.priceDetails?.productId
                    val planName = plans.find { it.productId == productId }?.name ?: ""
                    invoiceItem.copy(planName = planName)
                }
                // Success here is the normal end of the refresh chain and clears loading.
                updateState(
                    (getData() as SubscriptionManagementData).copy(invoiceHistory = invoices),
                    isLoading = false
                )
            }
            is ApiResult.Failure -> {
                updateState(
                    (getData() as SubscriptionManagementData).copy(isError = true),
                    isLoading = false
                )
            }
        }
    }

    /**
     * Picks one dialog in priority order: a canceled current plan opens the reactivate dialog.
     * Otherwise an invoice whose status is in statusSet opens the renew dialog, and otherwise
     * cancel dialog 1 opens.
     */
    fun updateActionState() {
        val data = getData() as SubscriptionManagementData
        val currentPlan = data.currentPlan
        if (currentPlan != null && currentPlan.wasCanceled) {
            updateState(
                (getData() as SubscriptionManagementData).copy(
                    cancelDialog1Visible = false,
                    cancelDialog2Visible = false,
                    cancelDialog3Visible = false,
                    cancelDialog4Visible = false,
                    reactivateDialogVisible = true
                )
            )
            return
        }
        // The first matching invoice is enough, and an empty history falls through to cancel
        // dialog 1.
        for (item in data.invoiceHistory) {
            if (SubscriptionManagementData.statusSet.contains(item.currentStatus)) {
                updateState(
                    data.copy(
                        renewSubscriptionDialogVisible = true
                    )
                )
                return
            }
        }
        updateState(
            data.copy(
                cancelDialog1Visible = true
            )
        )
    }

    /**
     * Closes the pay modal before showing the snackbar, whose title is the code, then a space,
     * then the error; for example "402" and "Declined" give "402 Declined".
     */
    fun showError(error: String, code: String) {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                payModalVisible = false,
                payingInvoiceId = null
            )
        )
        postAction(
            ShowSnackBar(
                title = "$code $error",
                statusTypes = MessageType.ERROR
            )
        )
    }

    /**
     * true cancels and false reactivates, and paymentCompleted is set to the same flag before the
     * call starts.
     */
    fun setCancelling(isCancelling: Boolean) {
        updateState(
            (getData() as SubscriptionManagementData).copy(
                payModalVisible = false,
                payingInvoiceId = null,
                paymentCompleted = isCancelling
            )
        )
        viewModelScope.launch {
            val result = if (isCancelling) {
                cancelSubscriptionUseCase(Unit, viewModelScope)
            } else {
                reactivateSubscriptionUseCase(Unit, viewModelScope)
            }
            // Any result other than Success counts as failure. The flag is inverted because the
            // handlers take whether the action was a renewal.
            if (result is ApiResult.Success) {
                onSubscriptionActionSucceeded(!isCancelling)
            } else {
                onSubscriptionActionFailed(!isCancelling)
            }
        }
    }
}
