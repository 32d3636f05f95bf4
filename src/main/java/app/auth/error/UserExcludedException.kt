/*
 * Self-exclusion error for an excluded user, forwarding just its message to
 * SelfExclusionException.
 */
package app.auth.error

data class UserExcludedException(
    override val message: String
) : SelfExclusionException(message)
