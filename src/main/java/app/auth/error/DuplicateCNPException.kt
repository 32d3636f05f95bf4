package app.auth.error

/**
 * Message-only data exception categorized with the WITHOUT_LOGOUT failure flow, like
 * DuplicateAccountException.
 */
internal data class DuplicateCNPException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
