package app.competition2

import app.competitions.CacheSource

/**
 * Holds the source of the current authentication status; invoking it gives the status's changes.
 */
class AuthenticationStatusHolder(val authenticationStatusInterface: CacheSource) {
    operator fun invoke() = authenticationStatusInterface.state
}
