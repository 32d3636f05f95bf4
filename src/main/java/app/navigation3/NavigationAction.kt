package app.navigation3

/**
 * A navigation command sent through NavigationDispatcher to the navigator: Navigate or
 * PopBackstack.
 */
sealed class NavigationAction
