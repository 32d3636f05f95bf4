package analytics2

/**
 * The Telvonex session state of a user; an anonymous session carries no user hash.
 */
sealed interface SessionState {
    data object Anonymous : SessionState
}
