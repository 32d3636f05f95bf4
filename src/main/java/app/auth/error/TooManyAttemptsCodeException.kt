package app.auth.error

/**
 * Error for too many code attempts, also carrying a nullable auth hash and next action.
 */
data class TooManyAttemptsCodeException(
    override val message: String,
    val authHash: String?,
    val nextAction: String?
) : CategorizedException(message, 3)
