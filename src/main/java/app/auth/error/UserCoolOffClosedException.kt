package app.auth.error

import java.util.Date

/**
 * Self-exclusion error for a cool-off closure, carrying a nullable expiry date with its message.
 */
data class UserCoolOffClosedException(
    override val message: String,
    val expiredDate: Date?
) : SelfExclusionException(message)
