package app.auth.error

/**
 * Message-only data exception categorized with the WITHOUT_LOGOUT flow, equal by message.
 */
internal data class DuplicateAccountException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
