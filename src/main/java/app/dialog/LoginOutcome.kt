package app.dialog

/**
 * The dialog a login attempt leads to on the closed-account login screen: none, a failed login,
 * the reopen prompt or the suspended-account notice.
 */
abstract class LoginOutcome
