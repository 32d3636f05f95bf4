package app.competition2

import app.competitions.AuthenticationStatusInterface

/**
 * Holds the source of the current authentication status.
 */
class AuthenticationStatusHolder(val authenticationStatusInterface: AuthenticationStatusInterface)
