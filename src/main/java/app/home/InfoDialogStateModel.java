/*
 * Holds whether the TorsaVik header info dialog is shown, starting hidden. toggleInfoDialog flips
 * that flag by replacing the state with a new TorsaVikHeaderInfoState.
 */
package app.home;

import app.rewards.BaseViewModel;

public final class InfoDialogStateModel extends BaseViewModel {
    public InfoDialogStateModel() {
        super(null);
    }

    @Override
    public final Object createEmptyData() {
        return new TorsaVikHeaderInfoState(false);
    }

    /**
     * Each call reads the current state first, so two calls in a row restore the original
     * visibility.
     */
    public final void toggleInfoDialog() {
        TorsaVikHeaderInfoState torsaVikHeaderInfoState = (TorsaVikHeaderInfoState) getData();
        TorsaVikHeaderInfoState currentState = (TorsaVikHeaderInfoState) getData();
        boolean visible = !torsaVikHeaderInfoState.isInfoDialogVisible;
        updateState(new TorsaVikHeaderInfoState(visible), null, null, true);
    }
}
