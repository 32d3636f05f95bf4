package account.items

/**
 * A one-off effect a view model sends to its screen (snackbar, browser, cart, dialog ...),
 * delivered through NavigationDispatcher.uiActions. Open to Java subclasses in this package.
 */
abstract class UiEffect
