package session

/**
 * The user's sign-in state. Declaration order matters: TelvonexWSRepositoryAuthObserver switches on
 * the ordinal (Authenticated reconnects with the user's token, LoggedOut and Unauthenticated drop
 * the token, Initial leaves the connection alone).
 */
enum class AuthState {
    Authenticated,
    LoggedOut,
    Unauthenticated,
    Initial,
}
