/*
 * Message-only SelfExclusionException subtype; data-class equality compares the message alone.
 */
package app.auth.error

internal data class LimitForgotPasswordException(override val message: String) :
    SelfExclusionException(message)
