/*
 * Self-exclusion error for a missing user, forwarding just its message to SelfExclusionException.
 */
package app.auth.error

data class UserNotFoundException(
    override val message: String
) : SelfExclusionException(message)
