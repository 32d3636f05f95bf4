package app.auth.error

/**
 * Message-only exception given WITHOUT_LOGOUT, matching DuplicateCNPException and
 * DuplicateEmailException.
 */
internal data class DuplicateIDException(override val message: String) :
    CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
