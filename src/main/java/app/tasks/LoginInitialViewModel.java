/*
 * View model whose empty state opens the auth lobby on the LOGIN tab with its second field null.
 * Navigation is handed to BaseViewModel.
 */
package app.tasks;

import app.rewards.BaseViewModel;
import app.navigation3.NavigationDispatcher;

public final class LoginInitialViewModel extends BaseViewModel {
	public LoginInitialViewModel(final NavigationDispatcher navigator) {
		super(navigator);
	}

	@Override
	public final Object createEmptyData() {
		return new AuthLobbyState(LobbyTab.LOGIN, null);
	}
}
