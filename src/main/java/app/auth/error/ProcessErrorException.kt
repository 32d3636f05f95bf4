package app.auth.error

/** The server could not process the request. Uses WITHOUT_LOGOUT, like the other request errors. */
internal data class ProcessErrorException(
    override val message: String
) : CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
