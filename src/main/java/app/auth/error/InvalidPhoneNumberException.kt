/*
 * Message-only exception passing the WITHOUT_REFRESH_TOKEN flow to CategorizedException.
 */
package app.auth.error

internal data class InvalidPhoneNumberException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_REFRESH_TOKEN)
