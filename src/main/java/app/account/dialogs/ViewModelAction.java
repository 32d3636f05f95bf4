/*
 * Runs one action on an AccountClosedViewModel, chosen by kind. Kinds 0, 1, 3 and 5 reset its
 * state, and 4 and 6 navigate to the primary or secondary destination. Kind 2 launches a
 * CoroutineBody, and any other value launches an EmailLoginAction.
 */
package app.account.dialogs;

import androidx.lifecycle.ViewModelKt;

import app.arguments.CaseDispatchFunction;
import kotlinx.coroutines.BuildersKt;
import app.navigation3.PrimaryDestination;
import app.navigation3.SecondaryDestination;
import app.tasks.AccountClosedViewModel;
import app.tasks.CoroutineBody;
import app.tasks.EmailLoginAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    /**
     * Branch selector fixed at construction; values outside 0 to 6 do not fail but fall through to
     * the email login launch.
     */
    public final int kind;
    public final AccountClosedViewModel viewModel;

    public ViewModelAction(AccountClosedViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.resetState();
                return Unit.INSTANCE;
            case 1:
                viewModel.resetState();
                return Unit.INSTANCE;
            case 2: {
                AccountClosedViewModel viewModel = this.viewModel;
                // Launched in the view model's scope with an empty context and default start, so
                // it is dispatched at once and cancelled when the view model is cleared; invoke
                // returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineBody(0, null, viewModel));
                return Unit.INSTANCE;
            }
            case 3:
                viewModel.resetState();
                return Unit.INSTANCE;
            case 4:
                PrimaryDestination destination = PrimaryDestination.INSTANCE;
                // Both navigation cases pass the same CaseDispatchFunction(12) as the second
                // argument; only the destination differs.
                this.viewModel.navigateTo(destination, (kotlin.jvm.functions.Function1) new CaseDispatchFunction(12));
                return Unit.INSTANCE;
            case 5:
                viewModel.resetState();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.navigateTo(SecondaryDestination.INSTANCE, (kotlin.jvm.functions.Function1) new CaseDispatchFunction(12));
                return Unit.INSTANCE;
            default:
                AccountClosedViewModel viewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailLoginAction(viewModel2, false, null, 0));
                return Unit.INSTANCE;
        }
    }
}
