package app.home

import app.navigation3.ActionDispatchViewModel
import app.navigation3.NavigationDispatcher

/**
 * The activity's navigator: the single receiver of [NavigationDispatcher]. MainActivity creates it
 * before setContent, so commands sent while the first screen composes are kept (replay 1) until
 * the nav host collects [navigationEvents].
 */
class NavigationViewModel(
    navigationDispatcher: NavigationDispatcher,
) : ActionDispatchViewModel(navigationDispatcher) {

    /** Navigate and PopBackstack commands for the nav host. */
    val navigationEvents get() = actionsFlow

    /** One-off UI effects (snackbars, dialogs) for the activity's content. */
    val uiEvents get() = uiActionsFlow
}
