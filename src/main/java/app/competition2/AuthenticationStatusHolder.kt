package app.competition2

import app.competitions.CacheSource

/**
 * Holds the source of the current authentication status.
 */
class AuthenticationStatusHolder(val authenticationStatusInterface: CacheSource)
