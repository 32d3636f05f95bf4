package app.auth.error

/**
 * Uses WITHOUT_LOGOUT, the same flow as FileTypeNotAcceptedException.
 */
internal data class PasswordProtectedFileException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
