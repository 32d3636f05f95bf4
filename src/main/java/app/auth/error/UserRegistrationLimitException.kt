/*
 * Self-exclusion error for a reached registration limit, forwarding only its message upward.
 */
package app.auth.error

data class UserRegistrationLimitException(
    override val message: String
) : SelfExclusionException(message)
