/*
 * Message-only exception categorized WITHOUT_REFRESH_TOKEN, the same flow as
 * InvalidPhoneNumberException.
 */
package app.auth.error

internal data class PhoneAlreadyInUseException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_REFRESH_TOKEN)
