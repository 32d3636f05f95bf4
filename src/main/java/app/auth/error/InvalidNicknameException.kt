/*
 * Message-only exception categorized with the WITH_LOGOUT flow, as
 * CommunicationChannelBlockedException is.
 */
package app.auth.error

internal data class InvalidNicknameException(override val message: String) :
    CategorizedException(message, FailureFlow.WITH_LOGOUT)
