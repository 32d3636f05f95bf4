/*
 * A view model whose state is a CartSuccessState, starting from (false, null, 0, false).
 * resetState writes an equal fresh value, so the reset state always matches the initial one.
 */
package app.home;

import app.navigation3.NavigationDispatcher;
import app.rewards.BaseViewModel;

public final class ResettableStateModel extends BaseViewModel {
    @Override
    public final Object createEmptyData() {
        return new CartSuccessState(false, null, 0, false);
    }

    public final void resetState() {
        updateState(new CartSuccessState(false, null, 0, false), null, null, true);
    }

    public ResettableStateModel(NavigationDispatcher navigationDispatcher) {
        super(navigationDispatcher);
    }
}
