package app.auth.error

/** The e-mail address is already registered. Uses WITHOUT_LOGOUT, like DuplicateEmailException. */
internal data class EmailAlreadyRegisteredException(
    override val message: String
) : CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
