package app.auth.error

/**
 * Uses WITHOUT_LOGOUT, shared with PasswordProtectedFileException and DocumentNotRequestedException.
 */
internal data class FileTypeNotAcceptedException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
