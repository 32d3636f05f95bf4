/*
 * Holds a message and passes the WITH_LOGOUT failure flow to CategorizedException.
 */
package app.auth.error

internal data class CommunicationChannelBlockedException(override val message: String) :
    CategorizedException(message, FailureFlow.WITH_LOGOUT)
