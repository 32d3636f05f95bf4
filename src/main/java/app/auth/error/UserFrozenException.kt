/*
 * Self-exclusion error for a frozen user, forwarding just its message to SelfExclusionException.
 */
package app.auth.error

data class UserFrozenException(
    override val message: String
) : SelfExclusionException(message) {
}
