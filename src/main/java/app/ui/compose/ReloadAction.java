/*
 * Action that clears a ResettableStateModel and then navigates it to a fixed route. Mode 0 goes to
 * HomeRoute.INSTANCE with a SelectorMapper(12). Any other mode goes to CompetitionList.ROUTE with
 * a CaseDispatchFunction(18).
 */
package app.ui.compose;

import app.arguments.CaseDispatchFunction;
import app.home.ResettableStateModel;
import app.lifestyle.SelectorMapper;
import app.navigation3.CompetitionList;
import app.navigation3.HomeRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final int mode;
    public final ResettableStateModel state;

    public ReloadAction(ResettableStateModel resettableStateModel, int mode) {
        this.mode = mode;
        this.state = resettableStateModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // In both branches resetState runs before navigateTo, so the state is already
                // cleared when navigation starts.
                this.state.resetState();
                SelectorMapper selectorMapper = new SelectorMapper(12);
                ResettableStateModel resettableStateModel = this.state;
                resettableStateModel.navigateTo(HomeRoute.INSTANCE, selectorMapper);
                return Unit.INSTANCE;
            default:
                this.state.resetState();
                this.state.navigateTo(CompetitionList.ROUTE, new CaseDispatchFunction(18));
                return Unit.INSTANCE;
        }
    }
}
