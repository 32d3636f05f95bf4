/*
 * Message-only SelfExclusionException subtype, equal to another instance when messages match.
 */
package app.auth.error

internal data class LoginUnavailableException(override val message: String) :
    SelfExclusionException(message)
