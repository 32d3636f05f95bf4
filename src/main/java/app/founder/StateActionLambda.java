/*
 * Runs one of three actions on an ActiveCompetitionsViewModel, picked by the stored index: reset
 * state then refresh, plain refresh, or posting ClearEffect.
 */
package app.founder;

import account.items.ClearEffect;
import app.home.ActiveCompetitionsViewModel;
import app.home.PrizesState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.rewards.BaseViewModel;

public final class StateActionLambda implements Function0 {
    public final int $field;
    public final ActiveCompetitionsViewModel $this_getState;

    public StateActionLambda(ActiveCompetitionsViewModel this_getState, int viewModel) {
        this.$field = viewModel;
        this.$this_getState = this_getState;
    }

    @Override
    public final Object invoke() {
        switch (this.$field) {
            case 0:
                // One shared immutable empty list is passed for all three list slots of the copied
                // state.
                final java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
                ActiveCompetitionsViewModel activeCompetitionsViewModel = this.$this_getState;
                // The copy starts from getData cast to PrizesState; updateState runs before
                // refresh, so the copied state is already in place when refresh starts.
                activeCompetitionsViewModel.updateState(PrizesState.copy$default((PrizesState) activeCompetitionsViewModel.getData(), null, null, null, null, null, empty, empty, empty, 127), null, null, true);
                activeCompetitionsViewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                this.$this_getState.refresh();
                return Unit.INSTANCE;
            default:
                // Any index other than 0 and 1 posts ClearEffect without touching state.
                this.$this_getState.postAction(ClearEffect.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
