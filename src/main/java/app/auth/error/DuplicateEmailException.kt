package app.auth.error

/**
 * Same WITHOUT_LOGOUT category as the other duplicate exceptions, holding only a message.
 */
internal data class DuplicateEmailException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
