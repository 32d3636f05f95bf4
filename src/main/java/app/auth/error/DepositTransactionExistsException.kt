package app.auth.error

/** A deposit transaction with the same id already exists. Uses WITHOUT_LOGOUT, like the Duplicate* errors. */
internal data class DepositTransactionExistsException(
    override val message: String
) : CategorizedException(message, FailureFlow.WITHOUT_LOGOUT)
