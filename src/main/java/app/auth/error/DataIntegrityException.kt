/*
 * Holds a message and passes the WITHOUT_LOGOUT failure flow to CategorizedException.
 */
package app.auth.error

internal data class DataIntegrityException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
