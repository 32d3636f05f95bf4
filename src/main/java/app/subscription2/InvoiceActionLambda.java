/*
 * Runs one of five invoice or subscription actions on a SubscriptionManagementViewModel, chosen by
 * a variant fixed at construction. Variant 0 navigates to SubscriptionManagementPage2(3), and
 * variants 1 and 2 clear the loading state. Variant 3 records the priority invoice in a copy of
 * getData(). Any other value recomputes the ticket and item totals from the available exclusives,
 * then starts WasCanceledLoader.
 */
package app.subscription2;

import app.arguments.CaseDispatchFunction;
import app.navigation3.SubscriptionManagementPage2;
import app.rewards.BaseViewModel;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import app.subscription.CompetitionItemUI;
import app.subscription.WasCanceledLoader;

import java.util.ArrayList;

import com.melrorel.domain.entities.responses.subscription.InvoiceData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvoiceActionLambda implements Function0 {
    // Selects which invoice action this callback performs.
    public final int variant;
    public final SubscriptionManagementViewModel viewModel;

    public InvoiceActionLambda(SubscriptionManagementViewModel subscriptionManagementViewModel, int i) {
        this.variant = i;
        this.viewModel = subscriptionManagementViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SubscriptionManagementPage2 settingsRoute = new SubscriptionManagementPage2(3);
                CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(12);
                this.viewModel.navigateTo(settingsRoute, caseDispatchFunction);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 3:
                SubscriptionManagementViewModel subscriptionManagementViewModel = this.viewModel;
                SubscriptionManagementData subscriptionManagementData = (SubscriptionManagementData) subscriptionManagementViewModel.getData();
                // findPriorityInvoice may return null. In that case the copy stores null as the
                // invoice id but still sets the boolean slot before it to true.
                InvoiceData priorityInvoice = subscriptionManagementData.findPriorityInvoice();
                // The trailing int tells copy$default which arguments overwrite fields. All other
                // fields are taken from the data read just above.
                subscriptionManagementViewModel.updateState(SubscriptionManagementData.copy$default(subscriptionManagementData, null, null, null, null, false, false, false, false, false, false, 0, 0, false, null, null, true, priorityInvoice != null ? priorityInvoice.getInvoiceId() : null, false, false, null, null, null, null, 132642815), null, null, true);
                return Unit.INSTANCE;
            default:
                SubscriptionManagementViewModel subscriptionManagementViewModel2 = this.viewModel;
                SubscriptionManagementData subscriptionManagementData2 = (SubscriptionManagementData) subscriptionManagementViewModel2.getData();
                ArrayList availableExclusives = subscriptionManagementData2.getAvailableExclusives();
                // Sums the tickets of every exclusive into an int. An empty list gives a total of
                // 0 and a count of 0, and two items with 2 and 3 tickets give 5 and 2. The sum
                // wraps if it passes Integer.MAX_VALUE.
                int size = availableExclusives.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // Each element is cast to CompetitionItemUI, so an element of any other type
                    // throws ClassCastException.
                    i += ((CompetitionItemUI) availableExclusives.get(i2)).tickets;
                }
                subscriptionManagementViewModel2.updateState(SubscriptionManagementData.copy$default(subscriptionManagementData2, null, null, null, null, false, false, false, false, false, false, i, subscriptionManagementData2.getAvailableExclusives().size(), false, null, null, false, null, false, false, null, null, null, null, 134203391), null, null, true);
                // The totals are written before the loader is launched, and launch does not wait
                // for the loader to finish.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(subscriptionManagementViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WasCanceledLoader(null, subscriptionManagementViewModel2, true));
                return Unit.INSTANCE;
        }
    }
}
