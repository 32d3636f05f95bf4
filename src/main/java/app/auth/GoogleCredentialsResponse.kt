package app.auth

import f5.l0_2

/**
 * Holds the l0_2 result returned for a credential request.
 */
data class GoogleCredentialsResponse(val result: l0_2)
