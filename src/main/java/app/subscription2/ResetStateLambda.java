/*
 * Switches a subscriptions view model between monthly and yearly selection, then sets a boolean
 * held in a Compose mutable state to false.
 */
package app.subscription2;

import app.subscription.SubscriptionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateLambda implements Function0 {
    public final int kind;
    public final SubscriptionsViewModel viewModel;
    public final androidx.compose.runtime.MutableState loadingState;

    public ResetStateLambda(SubscriptionsViewModel viewModel, androidx.compose.runtime.MutableState loadingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 selects monthly and any other kind selects yearly. The state is written only
            // after the select call returns, so if that call throws, the state keeps its old
            // value.
            case 0:
                SubscriptionsViewModel viewModel = this.viewModel;
                viewModel.selectMonthly();
                loadingState.setValue(false);
                return Unit.INSTANCE;
            default:
                viewModel = this.viewModel;
                viewModel.selectYearly();
                loadingState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
