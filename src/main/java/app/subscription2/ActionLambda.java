/*
 * Turns one integer variant into one no-argument action on a SubscriptionManagementViewModel, so a
 * single class can serve as many different UI callbacks. The constructor fixes the variant and the
 * view model, and invoke reads both on every run and dispatches through one switch. The actions
 * are of four kinds: direct view model calls such as clearLoadingState or showSubscriptionSheet,
 * state updates that write back a modified copy of getData(), navigation through navigateTo, and
 * coroutines launched in the view model's viewModelScope. Every branch returns Unit.INSTANCE, as
 * Function0 expects.
 */
package app.subscription2;

import app.arguments.CaseDispatchFunction;
import app.di2.ModuleDispatcher;
import app.navigation3.CompetitionRoute;
import app.navigation3.HomeRoute;
import app.navigation3.PassPlansRoute;
import app.navigation3.PassSupportRoute;
import app.rewards.BaseViewModel;
import app.subscription.SubscriberLPContinuation;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import app.subscription.WasCanceledLoader;
import app.tasks.LoginEffectsContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    // Selects which view model action this callback performs.
    public final int variant;
    /**
     * Shared by every variant. Each call reads the current data from it, so a state update copies
     * whatever getData() holds when invoke runs, not what it held at construction.
     */
    public final SubscriptionManagementViewModel viewModel;

    /**
     * The view model comes first and the variant second. Nothing checks the range, so any value
     * outside 0 to 28 falls to the default branch.
     */
    public ActionLambda(SubscriptionManagementViewModel subscriptionManagementViewModel, int i) {
        this.variant = i;
        this.viewModel = subscriptionManagementViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Many variants share a body. Variants 0, 9, 10, 12 to 14, 16 to 18, 20 to 22 and 24 to 26
        // only call clearLoadingState, and 5 and 7 both call showSubscriptionSheet. Renumbering a
        // caller therefore changes its behaviour without any compile error.
        switch (this.variant) {
            case 0:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 1:
                SubscriptionManagementViewModel subscriptionManagementViewModel = this.viewModel;
                // The trailing int tells copy$default which positional arguments replace fields,
                // and every other field keeps its value from getData(). Cases 1, 11, 15 and 23
                // differ in that mask and in which boolean slot they set to true: none, the sixth,
                // the seventh or the eighth.
                subscriptionManagementViewModel.updateState(SubscriptionManagementData.copy$default((SubscriptionManagementData) subscriptionManagementViewModel.getData(), null, null, null, null, false, false, false, false, false, false, 0, 0, false, null, null, false, null, false, false, null, null, null, null, 134201343), null, null, true);
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 27 and 28 each build a new CaseDispatchFunction(12) on every call and
                // differ only in the route passed to navigateTo.
                CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(12);
                this.viewModel.navigateTo(CompetitionRoute.INSTANCE, caseDispatchFunction);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.hideActionDialog();
                return Unit.INSTANCE;
            case 4:
                SubscriptionManagementViewModel viewModel = this.viewModel;
                // launch returns at once, so navigateTo below does not wait for the
                // LoginEffectsContinuation coroutine to finish. Because the coroutine lives in
                // viewModelScope, it is cancelled if the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginEffectsContinuation(4, null, viewModel));
                ModuleDispatcher moduleDispatcher = new ModuleDispatcher(20);
                viewModel.navigateTo(HomeRoute.INSTANCE, moduleDispatcher);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.showSubscriptionSheet();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.updateActionState();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.showSubscriptionSheet();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.showInvoiceDetails();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 11:
                SubscriptionManagementViewModel subscriptionManagementViewModel2 = this.viewModel;
                subscriptionManagementViewModel2.updateState(SubscriptionManagementData.copy$default((SubscriptionManagementData) subscriptionManagementViewModel2.getData(), null, null, null, null, false, true, false, false, false, false, 0, 0, false, null, null, false, null, false, false, null, null, null, null, 134215711), null, null, true);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 13:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 14:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 15:
                SubscriptionManagementViewModel subscriptionManagementViewModel3 = this.viewModel;
                subscriptionManagementViewModel3.updateState(SubscriptionManagementData.copy$default((SubscriptionManagementData) subscriptionManagementViewModel3.getData(), null, null, null, null, false, false, true, false, false, false, 0, 0, false, null, null, false, null, false, false, null, null, null, null, 134215743), null, null, true);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 17:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 18:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 19:
                SubscriptionManagementViewModel viewModel2 = this.viewModel;
                // Starts WasCanceledLoader with false as its third argument. InvoiceActionLambda's
                // default branch starts the same class with true.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WasCanceledLoader(null, viewModel2, false));
                return Unit.INSTANCE;
            case 20:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 21:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 22:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 23:
                SubscriptionManagementViewModel subscriptionManagementViewModel4 = this.viewModel;
                subscriptionManagementViewModel4.updateState(SubscriptionManagementData.copy$default((SubscriptionManagementData) subscriptionManagementViewModel4.getData(), null, null, null, null, false, false, false, true, false, false, 0, 0, false, null, null, false, null, false, false, null, null, null, null, 134215743), null, null, true);
                return Unit.INSTANCE;
            case 24:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 25:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 26:
                this.viewModel.clearLoadingState();
                return Unit.INSTANCE;
            case 27:
                PassPlansRoute passPlansRoute = PassPlansRoute.INSTANCE;
                CaseDispatchFunction caseDispatchFunction2 = new CaseDispatchFunction(12);
                this.viewModel.navigateTo(passPlansRoute, caseDispatchFunction2);
                return Unit.INSTANCE;
            case 28:
                PassSupportRoute passSupportRoute = PassSupportRoute.INSTANCE;
                CaseDispatchFunction caseDispatchFunction3 = new CaseDispatchFunction(12);
                this.viewModel.navigateTo(passSupportRoute, caseDispatchFunction3);
                return Unit.INSTANCE;
            // Any variant not listed above, including negative values and values above 28, lands
            // here and starts a SubscriberLPContinuation in viewModelScope.
            default:
                SubscriptionManagementViewModel viewModel3 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriberLPContinuation(viewModel3, null));
                return Unit.INSTANCE;
        }
    }
}
