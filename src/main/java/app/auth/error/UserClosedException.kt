/*
 * Self-exclusion error for a closed user, passing only its message to SelfExclusionException.
 */
package app.auth.error

data class UserClosedException(
    override val message: String
) : SelfExclusionException(message)
