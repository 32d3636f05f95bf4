package app.auth.error

/**
 * Message-only exception categorized WITHOUT_LOGOUT, unlike PhoneAlreadyInUseException, which uses
 * WITHOUT_REFRESH_TOKEN.
 */
internal data class DuplicatePhoneException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
