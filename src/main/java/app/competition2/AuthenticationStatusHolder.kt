package app.competition2

import app.competitions.AuthenticationStatusInterface

/**
 * Holds the source of the current authentication status; invoking it gives the status's changes.
 */
class AuthenticationStatusHolder(val authenticationStatusInterface: AuthenticationStatusInterface) {
    operator fun invoke() = authenticationStatusInterface.state
}
