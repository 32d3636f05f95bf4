package app.auth.error

/**
 * Uses WITHOUT_LOGOUT, the same flow as FileTypeNotAcceptedException and PasswordProtectedFileException.
 */
internal data class DocumentNotRequestedException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
